/*
 * Runnable that reports an ad update, through the tracker's dispatcher, for the tracker's most
 * recently started ad.
 */
package com.jwplayer.ima;

import com.google.ads.interactivemedia.v3.api.Ad;

final class AdTracker$1 implements Runnable {
   public final AdTracker tracker;

   public AdTracker$1(AdTracker tracker1) {
      this.tracker = tracker1;
   }

   @Override
   public final void run() {
      AdTracker tracker = this.tracker;
      Ad ad = tracker.startedAd;
      tracker.dispatcher.adUpdate(tracker.createEvent(ad, null));
   }
}
