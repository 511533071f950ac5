// Stand-in for a Google Mobile Ads internal (obfuscated gs): the client API handle handed to bs.
package j.g.b.c.h.a;

public class gs {
}
