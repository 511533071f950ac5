// Stand-in for the native-ad template's style holder (obfuscated name j.g.b.a.a.a).
package j.g.b.a.a;

public class a {
    public Object a;
}
