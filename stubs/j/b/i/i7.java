// Stand-in for the VPN SDK's transport config type (a plain tunnel device has no transports to set up).
package j.b.i;

public class i7 {
}
