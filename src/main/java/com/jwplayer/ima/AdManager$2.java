/*
 * Turns IMA ad events into player tracking calls and ad-flow changes. Each event passes through
 * two switches. The first, keyed on the event type's ordinal, reports lifecycle events through the
 * manager's AdTracker and updates its pod counters, current ad and click-through flag. The second,
 * keyed on the type itself, drives the manager: companion slot visibility, starting on load,
 * blocking and unblocking content, and moving to the next break once all ads complete. Both
 * switches read and write state shared with AdManager, such as adPlaying, adLoaded and
 * currentAdBreak.
 */
package com.jwplayer.ima;

import android.util.Log;
import android.view.View;

import com.google.ads.interactivemedia.v3.api.Ad;
import com.google.ads.interactivemedia.v3.api.AdEvent;
import com.google.ads.interactivemedia.v3.api.AdPodInfo;
import com.google.ads.interactivemedia.v3.api.AdsManager;
import com.google.ads.interactivemedia.v3.api.CompanionAdSlot;
import com.jwplayer.pub.api.PauseReason;
import com.jwplayer.pub.api.PlayReason;
import com.jwplayer.pub.api.media.ads.AdPosition;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Locale;
import java.util.Objects;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

final class AdManager$2 implements AdEvent.AdEventListener {
   public final AdManager manager;
   public final AdsManager adsManager;

   public AdManager$2(AdManager manager, AdsManager adsManager1) {
      this.manager = manager;
      this.adsManager = adsManager1;
   }

   @Override
   public final void onAdEvent(AdEvent event) {
      // Progress events are not logged because they arrive continually while an ad plays.
      if (event.getType() != AdEvent.AdEventType.AD_PROGRESS) {
         Log.e("IMADBG", "Event: " + event.getType());
      }

      AdManager manager = this.manager;
      AdTracker adTracker = manager.adTracker;
      AdPosition adPosition = manager.currentAdPosition;
      // The offset is read before the event type is known, so every event needs a current break.
      String adBreakType = manager.currentAdBreak.getOffset();
      boolean isPreRoll = manager.isPreRoll;
      AdEvent.AdEventType eventType = event.getType();
      Ad ad = event.getAd();
      int ordinal = eventType.ordinal();
      // These are the defaults used below: a resume reports EXTERNAL unless it follows a
      // click-through.
      PauseReason clickThrough = PauseReason.CLICK_THROUGH;
      PlayReason playReason = PlayReason.EXTERNAL;
      // Tracking is dispatched on the event type's ordinal
      switch (ordinal) {
         case 8: {
            Objects.toString(event.getAdData());
            break;
         }
         case 20: {
            // A pre-roll request always reports PRE, whatever position the break computed.
            // Position and offset are lower-cased with Locale.US so the result does not depend on
            // the device locale, e.g. PRE becomes "pre".
            AdPosition adPositionCopy = isPreRoll ? AdPosition.PRE : adPosition;
            HashMap params = new HashMap<>();
            String positionName = adPositionCopy.toString();
            Locale locale = Locale.US;
            params.put("adposition", positionName.toLowerCase(locale));
            params.put("offset", adBreakType.toLowerCase(locale));
            adTracker.dispatcher.adLoaded(adTracker.createEvent(null, params));
            break;
         }
         case 3: {
            // Clearing currentAd keeps the forced-completion branch below from reporting this ad a
            // second time.
            adTracker.currentAd = null;
            Ad completedAd = event.getAd();
            adTracker.dispatcher.adComplete(adTracker.createEvent(completedAd, null));
            adTracker.podTracker.onAdFinished(event.getAd());
            break;
         }
         case 2: {
            // While this flag is set, every pause reports CLICK_THROUGH; the next resume also
            // reports CLICK_THROUGH and clears it.
            adTracker.clickedThrough = true;
            Ad clickedAd = event.getAd();
            adTracker.dispatcher.adClicked(adTracker.createEvent(clickedAd, null));
            break;
         }
         case 14: {
            adTracker.currentAd = null;
            Ad skippedAd = event.getAd();
            adTracker.dispatcher.adSkipped(adTracker.createEvent(skippedAd, null));
            adTracker.podTracker.onAdFinished(event.getAd());
            break;
         }
         case 15: {
            // The pod size only grows. A larger total from the SDK's pod info replaces the
            // tracker's count and a smaller one is ignored, e.g. a tracker total of 3 with pod
            // info 2 stays 3.
            AdPodInfo podInfo = ad.getAdPodInfo();
            if (podInfo != null) {
               AdTracker.PodTracker adPodTracker = adTracker.podTracker;
               int totalAds = podInfo.getTotalAds();
               if (adPodTracker.totalAds < totalAds) {
                  adPodTracker.totalAds = totalAds;
               }
            }

            AdTracker.PodTracker adPodTracker = adTracker.podTracker;
            Ad startedAd = event.getAd();
            // First ad of the pod opens the break
            if (adPodTracker.playedAds == 0) {
               adTracker.dispatcher.adBreakStart(adTracker.createEvent(startedAd, null));
            }

            // currentAd is what a later forced completion reports. startedAd is what the periodic
            // update in AdTracker$1 reads.
            adTracker.currentAd = event.getAd();
            Ad lastAd = adTracker.startedAd = event.getAd();
            adTracker.dispatcher.adStarted(adTracker.createEvent(lastAd, null));
            adTracker.onAdPlay(event.getAd(), playReason);
            break;
         }
         case 11: {
            // The reason stays CLICK_THROUGH for every pause until a resume clears the flag.
            PauseReason pauseReason = adTracker.clickedThrough ? clickThrough : PauseReason.EXTERNAL;
            adTracker.onAdPause(event.getAd(), pauseReason);
            break;
         }
         case 12:
            if (adTracker.clickedThrough) {
               adTracker.clickedThrough = false;
               playReason = PlayReason.CLICK_THROUGH;
            }
            adTracker.onAdPlay(event.getAd(), playReason);
            break;
         case 6: {
            // This completes only an ad still marked current. Completed or skipped ads have
            // already cleared currentAd, so they are not reported again.
            Ad adFocused = adTracker.currentAd;
            if (adFocused != null) {
               adTracker.dispatcher.adComplete(adTracker.createEvent(adFocused, null));
            }
            break;
         }
         default:
            break;
      }

      switch (event.getType()) {
         case STARTED: {
            // Filled slots are shown and unfilled ones are set to GONE so they take no layout
            // space. Only the filled ones are collected for the companions payload.
            ArrayList<CompanionAdSlot> filledSlots = new ArrayList<>();
            for (CompanionAdSlot slot : (ArrayList<CompanionAdSlot>) manager.companionAdSlots) {
               slot.getContainer().setVisibility(slot.isFilled() ? View.VISIBLE : View.GONE);
               if (slot.isFilled()) {
                  filledSlots.add(slot);
               }
            }
            // The payload looks like {"tag": current tag, "companions": [{"height": h, "width":
            // w}, ...]}. A JSON error is printed, and whatever was built is still sent.
            if (!filledSlots.isEmpty()) {
               BackPressHandler sizeChecker = manager.adTracker;
               JSONObject response = new JSONObject();
               JSONArray jsonArray = new JSONArray();
               for (CompanionAdSlot slot : filledSlots) {
                  JSONObject company = new JSONObject();
                  try {
                     company.put("height", slot.getHeight());
                     company.put("width", slot.getWidth());
                  } catch (JSONException e1) {
                     e1.printStackTrace();
                  }
                  jsonArray.put(company);
               }
               try {
                  response.put("tag", sizeChecker.adTag);
                  response.put("companions", jsonArray);
               } catch (JSONException e) {
                  e.printStackTrace();
               }
               sizeChecker.dispatcher.adCompanions(response.toString());
            }
            break;
         }
         case LOADED:
            // If the caller asked to start on load, playback starts here. Otherwise playAdBreaks
            // starts it later, when asked again for the same break with startWhenLoaded set and
            // adLoaded already true.
            manager.adLoaded = true;
            if (manager.startWhenLoaded) {
               manager.adPlaying = true;
               adsManager.start();
               return;
            }
            break;
         case CONTENT_PAUSE_REQUESTED:
            // Content stays blocked in the JavaScript player while the ad plays.
            manager.playerBridge.jsBridge.execute("playerInstance.plugins.imaPluginSdk.blockContent();", true);
            return;
         case CONTENT_RESUME_REQUESTED:
            // Content is unblocked only when no ad breaks remain queued.
            manager.unblockContentIfDone();
            return;
         case CLICKED:
            // A click is recorded as the player's pause reason.
            manager.playerState.pauseReason = clickThrough;
            // falls through: a click also marks the ad as playing
         case RESUMED:
            manager.adPlaying = true;
            manager.contentPlayer.onAdResumed();
            return;
         case ALL_ADS_COMPLETED:
            // Finishing all ads drops any remaining tags of this break. playNextAdBreak then
            // either loads the next queued break or unblocks content.
            manager.currentAdBreak = null;
            manager.releaseAdsLoader();
            manager.playNextAdBreak();
            return;
         default:
            break;
      }
   }
}
