// Stand-in for the VPN backend's client info; the in-memory backend needs no host or carrier id.
package com.anchorfree.partner.api;

public class ClientInfo {

    public static b newBuilder() {
        return new b();
    }

    public static class b {

        public b a(String baseUrl) {
            return this;
        }

        public b c(String carrierId) {
            return this;
        }

        public ClientInfo b() {
            return new ClientInfo();
        }
    }
}
