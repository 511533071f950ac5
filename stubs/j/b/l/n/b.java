// Stand-in for the VPN SDK's completion callback; a is the one that does nothing.
package j.b.l.n;

public class b {
    public static final b a = new b();
}
