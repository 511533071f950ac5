// Stand-in for Google Mobile Ads' AdError (half-renamed name j.g.b.c.a.AdError; a type only).
package j.g.b.c.a;

public class AdError {
}
