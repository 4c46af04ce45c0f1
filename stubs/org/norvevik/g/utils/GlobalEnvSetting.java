// Stand-in for the G+H adapter layer's environment switch org.norvevik.g.utils.GlobalEnvSetting (absent from the tree, not served): only the members the app calls; only the Google route exists, so isHms() is false.
package org.norvevik.g.utils;

import android.content.Context;

public final class GlobalEnvSetting {
    private GlobalEnvSetting() {}

    public static void init(Context context, Object options) {}

    public static void useGms() {}

    public static boolean isHms() { return false; }
}
