// Stand-in for the VPN SDK's error type.
package j.b.l.p;

public class n_2 extends Exception {

    public n_2(String message) {
        super(message);
    }
}
