// Stand-in for Huawei AppGallery Connect (com.huawei.agconnect, not served by the registry): only the members the app calls.
package com.huawei.agconnect.remoteconfig;

public interface ConfigValues {
}
