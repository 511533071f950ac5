/*
 * Holds one static hook with an empty body, so calling it has no effect and needs no instance.
 */
package com.rallalia.unblock.securevpn.vpn.utils;

/**
 * Called by BaseActivity.onBackPressed before the press is counted. It does nothing visible and
 * never finishes the activity, so Back keeps the user on the screen.
 */
public class BackPressHandler {
    public static void onBackPressed() {
    }
}
