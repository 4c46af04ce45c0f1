// Stand-in for org.androidannotations.api.SdkVersionHelper (AndroidAnnotations 3.x api; the served 4.8.0 api lacks it): only the member the app calls.
package org.androidannotations.api;

import android.os.Build;

public final class SdkVersionHelper {
    private SdkVersionHelper() {}

    public static int getSdkInt() { return Build.VERSION.SDK_INT; }
}
