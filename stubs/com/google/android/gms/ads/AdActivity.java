// Stand-in for the Google Mobile Ads SDK (play-services-ads-api, not served by the registry): only the members the app calls; ads load nothing and report no fill.
package com.google.android.gms.ads;

import android.app.Activity;

/** The activity that shows full-screen ads; the stand-in never starts it. */
public class AdActivity extends Activity {
}
