// Stand-in for Google Mobile Ads' AdapterStatus (obfuscated name): a() description, b() latency.
package j.g.b.c.a.y;

public interface a {
    String a();

    int b();
}
