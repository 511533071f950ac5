// Stand-in for Google Mobile Ads' OnInitializationCompleteListener (obfuscated name).
package j.g.b.c.a.y;

public interface c {
    void a(b initializationStatus);
}
