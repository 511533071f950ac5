// Stand-in for the VPN region backend: the region list is read from regions.json beside this class.
package com.vpnsdk.core;

import android.os.Handler;
import android.os.Looper;

import com.google.gson.Gson;
import com.vpnsdk.common.callbacks.RegionCallback;
import com.vpnsdk.common.errors.FetchError;
import com.vpnsdk.data.api.response.RegionResponse;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;

public class ServerManager {
    static final ServerManager instance = new ServerManager();
    final Requests requests = new Requests();

    public static ServerManager getInstance() {
        return instance;
    }

    public Requests getRequests() {
        return requests;
    }

    public static class Requests {

        public void fetchRegions(RegionCallback callback) {
            RegionResponse response = readRegions();
            Handler handler = new Handler(Looper.getMainLooper());
            if (response != null) {
                handler.post(() -> callback.onSuccess(response));
            } else {
                handler.post(() -> callback.onFailure(new FetchError("regions.json is missing or unreadable")));
            }
        }

        static RegionResponse readRegions() {
            try (InputStream in = ServerManager.class.getResourceAsStream("regions.json")) {
                return in == null ? null : new Gson().fromJson(new InputStreamReader(in, StandardCharsets.UTF_8), RegionResponse.class);
            } catch (IOException | RuntimeException e) {
                return null;
            }
        }
    }
}
