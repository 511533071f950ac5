// Stand-in for the VPN region backend's callback: onSuccess(RegionResponse) or onFailure(error).
package com.vpnsdk.common.callbacks;

import com.vpnsdk.common.errors.FetchError;

public interface RegionCallback {
    void onSuccess(Object result);

    void onFailure(FetchError error);
}
