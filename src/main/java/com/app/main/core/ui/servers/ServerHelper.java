package com.app.main.core.ui.servers;

/**
 * Type of TopServersFragment.serverHelper; the fragment calls nothing on it.
 */
public class ServerHelper {
}
