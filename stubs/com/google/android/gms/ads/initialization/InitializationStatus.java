// Stand-in for Google Mobile Ads' InitializationStatus: no adapters.
package com.google.android.gms.ads.initialization;

import java.util.Collections;
import java.util.Map;

public class InitializationStatus {
    public Map<String, AdapterStatus> getAdapterStatusMap() {
        // Always empty; the real map lists each mediation adapter.
        return Collections.emptyMap();
    }
}
