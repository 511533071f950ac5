// Stand-in for the other VPN SDK's region entry: a lowercase country code.
package com.sdk.vpn.api.model;

public class Region {
    public String countryCode;
}
