// Stand-in for a Google Mobile Ads internal (obfuscated is): is.f.b is the shared client API handle.
package j.g.b.c.h.a;

public class is {
    public static final is f = new is();
    public final gs b = new gs();
}
