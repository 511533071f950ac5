// Stand-in for the VPN region backend's error type.
package com.vpnsdk.common.errors;

public class FetchError extends Exception {

    public FetchError(String message) {
        super(message);
    }
}
