// Stand-in for Huawei AppGallery Connect (com.huawei.agconnect, not served by the registry): only the members the app calls.
package com.huawei.agconnect;

import android.content.Context;

public class AGConnectInstance {
    private static AGConnectInstance instance;

    public static AGConnectInstance getInstance() { return instance; }

    public static synchronized void initialize(Context context) {
        if (instance == null) instance = new AGConnectInstance();
    }
}
