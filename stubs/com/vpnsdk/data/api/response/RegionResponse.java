// Stand-in for the VPN region backend's reply: the list of regions.
package com.vpnsdk.data.api.response;

import com.vpnsdk.data.api.model.Server;

import java.util.List;

public class RegionResponse {
    public List<Server> regions;
}
