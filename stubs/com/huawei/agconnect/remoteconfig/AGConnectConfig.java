// Stand-in for Huawei AppGallery Connect (com.huawei.agconnect, not served by the registry): only the members the app calls. Remote values are the defaults the app applies.
package com.huawei.agconnect.remoteconfig;

import com.huawei.hmf.tasks.Task;

public class AGConnectConfig {
    private static final AGConnectConfig INSTANCE = new AGConnectConfig();
    private int defaultsResource;

    public static AGConnectConfig getInstance() { return INSTANCE; }

    public void applyDefault(int xmlResourceId) { defaultsResource = xmlResourceId; }

    public void apply(ConfigValues values) { }

    /** The defaults and fetched values merged; with no server there are none to hand on. */
    public java.util.Map<String, Object> getMergedAll() { return new java.util.HashMap<>(); }

    /** There is no server: the fetch fails, and the app keeps its defaults. */
    public Task<ConfigValues> fetch() {
        return Task.failed(new IllegalStateException("AppGallery Connect is not available"));
    }
}
