// Stand-in for Google Mobile Ads' AdSize (obfuscated name): h the banner size, l another size.
package j.g.b.c.a;

public class g_2 {
    public static final g_2 h = new g_2();
    public static final g_2 l = new g_2();
}
