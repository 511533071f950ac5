// Stand-in for a Google Mobile Ads internal (obfuscated xu): an ad request built from wu.
package j.g.b.c.h.a;

public class xu {
    public xu(wu builder) {
    }
}
