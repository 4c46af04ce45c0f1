// Stand-in for the G+H adapter layer's wrapper base org.norvevik.g.utils (absent from the tree, not served): only the members the routing classes in the build call.
package org.norvevik.g.utils;

import android.util.Log;

/** The routing log: each routed call is written at debug level. */
public final class XmsLog {
    private XmsLog() {}

    public static void d(String tag, String message) {
        Log.d(tag, message);
    }
}
