/*
 * Loads a list of blocked host names from a raw resource into a shared static set and answers
 * whether a URL or host falls under a listed domain. emptyResponse gives a blank reply that
 * callers can serve instead of the real one. Until loadHosts has run, the set is empty and every
 * check returns false.
 */
package app.net;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.webkit.WebResourceResponse;

import com.rallalia.unblock.securevpn.R;

import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.HashSet;
import java.util.Set;

public class HostFilter {

    public static final Set<String> blockedHosts = new HashSet<>();
    public static boolean hostsLoaded = false;

    /**
     * Fills blockedHosts once from the host list res/raw/hosts.txt, one host a line.
     */
    public static void loadHosts(Context context) {
        if (hostsLoaded) {
            return;
        }
        // The flag is set before reading, so a read that throws midway is not retried and keeps
        // whatever lines were already added.
        hostsLoaded = true;
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(context.getResources().openRawResource(R.raw.hosts)))) {
            String line;
            while ((line = reader.readLine()) != null) {
                if (!line.trim().isEmpty()) {
                    blockedHosts.add(line.trim());
                }
            }
        } catch (IOException e) {
            Log.e("HostFilter..", e.toString());
        }
    }

    /**
     * check if url is blocked.
     */
    public static boolean isBlockedUrl(String stringUrl) {
        try {
            URL url = new URL(stringUrl);
            // A URL with no host part gives an empty host, which isBlockedHost treats as not
            // blocked.
            return isBlockedHost(url.getHost());
        } catch (MalformedURLException e) {
            Log.e("HostFilter..", e.toString());
            return false;
        }
    }

    /**
     * return blank response.
     */
    public static WebResourceResponse emptyResponse() {
        InputStream stream = new ByteArrayInputStream("".getBytes());
        return new WebResourceResponse("text/plain", "utf-8", stream);
    }

    /**
     * Tries the whole host, then each suffix after the next dot, stopping at a dotless label. For
     * ads.example.com it checks ads.example.com, then example.com, then stops at com, so a listed
     * domain blocks all its subdomains but a bare top-level label never matches.
     */
    public static boolean isBlockedHost(String host) {
        if (TextUtils.isEmpty(host)) {
            return false;
        }
        int index = host.indexOf(".");
        if (index < 0) {
            //non-match-able host
            return false;
        }
        //we'll match generic "second level domain" and it's subdomains
        return blockedHosts.contains(host) || (index + 1 < host.length() && isBlockedHost(host.substring(index + 1)));
    }
}
