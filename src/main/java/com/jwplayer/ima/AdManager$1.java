/*
 * Reacts to an ads-manager error by logging it, reporting it through the current ad tracker, and
 * requesting the next pending tag so the break keeps going.
 */
package com.jwplayer.ima;

import android.util.Log;

import com.google.ads.interactivemedia.v3.api.AdErrorEvent;

final class AdManager$1 implements AdErrorEvent.AdErrorListener {
   public final AdManager manager;

   public AdManager$1(AdManager manager1) {
      this.manager = manager1;
   }

   @Override
   public final void onAdError(AdErrorEvent event) {
      Log.e("IMADBG", "Ad Error: " + event.getError().getMessage());
      AdManager manager = this.manager;
      manager.adTracker.onAdError(event);
      manager.requestNextAdTag();
   }
}
