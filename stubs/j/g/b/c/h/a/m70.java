// Stand-in for a Google Mobile Ads internal (obfuscated m70): the mediation adapter creator handed to bs.
package j.g.b.c.h.a;

public class m70 {
}
