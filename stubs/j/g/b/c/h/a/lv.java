// Stand-in for a Google Mobile Ads internal (obfuscated lv): an AdLoader builder; it keeps the ad listener.
package j.g.b.c.h.a;

public class lv {
    public xq adListener;
}
