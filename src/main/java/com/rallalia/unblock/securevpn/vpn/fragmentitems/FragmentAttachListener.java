package com.rallalia.unblock.securevpn.vpn.fragmentitems;

/**
 * Marks the fragment that hands its region list to a FreeServersFragment page (ServersFragment).
 */
public interface FragmentAttachListener {
}
