// Stand-in for the VPN SDK's tunnel state; HomeActivity reads ordinal 1 as connected and 2 as idle.
package j.b.l.y;

public enum s2 {
    CONNECTING_VPN, CONNECTED, IDLE
}
