// Stand-in for the VPN SDK's config; it has no settings of its own.
package com.anchorfree.sdk;

import j.b.i.o7;

public class UnifiedSDKConfig {

    public static o7 newBuilder() {
        return new o7();
    }
}
