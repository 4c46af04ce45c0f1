// Stand-in for Huawei AppGallery Connect (com.huawei.agconnect, not served by the registry): only the members the app calls.
package com.huawei.agconnect;

/** There is no agconnect-services.json here, so no option has a value. */
public class AGConnectOptions {
    public String getString(String path) { return null; }
}
