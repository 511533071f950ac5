// Stand-in for Google Mobile Ads' LoadAdError (obfuscated name); b is its message.
package j.g.b.c.a;

public class m_2 extends a {
    public m_2(String message) {
        super(message);
    }
}
