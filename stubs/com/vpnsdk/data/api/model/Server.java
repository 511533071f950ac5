// Stand-in for the VPN region backend's server entry: a lowercase country code.
package com.vpnsdk.data.api.model;

public class Server {
    public String countryCode;
}
