// Stand-in for the VPN SDK's transport factory, with the ad SDK's null check merged into it.
package j.b.i;

public class q5 {

    public static i7 n() {
        return new i7();
    }

    public static i7 u() {
        return new i7();
    }

    public static i7 v() {
        return new i7();
    }

    public static <T> T j(T reference, String message) {
        if (reference == null) {
            throw new NullPointerException(message);
        }
        return reference;
    }
}
