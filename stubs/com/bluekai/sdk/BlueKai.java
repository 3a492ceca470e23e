// Stand-in for the BlueKai data platform SDK, which no registry here serves: it keeps the pairs it
// is given instead of sending them to BlueKai's servers.
package com.bluekai.sdk;

import java.util.HashMap;
import java.util.Map;

public class BlueKai {

    private final Map<String, String> params = new HashMap<>();

    public BlueKai() {
    }

    public synchronized void put(String key, String value) {
        params.put(key, value);
    }

    public synchronized Map<String, String> getParams() {
        return new HashMap<>(params);
    }
}
