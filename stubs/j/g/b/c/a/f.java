// Stand-in for Google Mobile Ads' AdRequest and its Builder f.a (obfuscated names; a request carries nothing).
package j.g.b.c.a;

public class f {
    public f(a builder) {
    }

    public static class a {
    }
}
