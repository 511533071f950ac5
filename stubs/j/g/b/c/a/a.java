// Stand-in for Google Mobile Ads' AdError (obfuscated name); b is its message.
package j.g.b.c.a;

public class a {
    public final String b;

    public a(String message) {
        b = message;
    }
}
