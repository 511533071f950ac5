/*
 * Exercises HostFilter's static blocked-host set through isBlockedUrl and isBlockedHost. Each test
 * adds entries and clear removes them again.
 */
package app.net;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class HostFilterTest {

    /**
     * blockedHosts is static and outlives each test, so the entries added here are removed after
     * every test.
     */
    @After
    public void clear() {
        HostFilter.blockedHosts.remove("example.com");
        HostFilter.blockedHosts.remove("localhost");
    }

    @Test
    public void blocksListedHostAndItsSubdomainsOnly() {
        HostFilter.blockedHosts.add("example.com");
        assertTrue(HostFilter.isBlockedUrl("https://example.com/page"));
        // A listed host matches itself and any deeper subdomain, but only at a dot boundary.
        // notexample.com does not match example.com, and example.org differs in the last label.
        assertTrue(HostFilter.isBlockedUrl("http://ads.tracker.example.com/x.js"));
        assertFalse(HostFilter.isBlockedUrl("https://notexample.com/"));
        assertFalse(HostFilter.isBlockedUrl("https://example.org/"));
        assertFalse("entries are case-sensitive", HostFilter.isBlockedHost("EXAMPLE.com"));
    }

    @Test
    public void neverBlocksDotlessEmptyOrUnparseableHosts() {
        HostFilter.blockedHosts.add("localhost");
        HostFilter.blockedHosts.add("example.com");
        // localhost has no dot and stays unblocked even though it is listed.
        assertFalse(HostFilter.isBlockedUrl("http://localhost/"));
        assertFalse(HostFilter.isBlockedHost(""));
        assertFalse(HostFilter.isBlockedHost(null));
        // A string that does not parse as a URL is not blocked, even when it contains a listed
        // host.
        assertFalse(HostFilter.isBlockedUrl("not a url example.com"));
    }
}
