/*
 * Drives IMA ad playback for a queue of ad breaks. playAdBreaks registers with the shared
 * AdTagLoader, queues the breaks and builds a fresh AdTracker. playNextAdBreak pops one break and
 * copies its tags into pendingAdTags. requestNextAdTag pops one tag and sends an AdsRequest, with
 * merged custom params, through a new AdsLoader. onAdsManagerLoaded attaches the listeners in
 * AdManager$1 and AdManager$2, which call back into requestNextAdTag and playNextAdBreak; once
 * both queues are empty, unblockContentIfDone hands control back to content.
 */
package com.jwplayer.ima;

import android.content.Context;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.google.ads.interactivemedia.v3.api.AdDisplayContainer;
import com.google.ads.interactivemedia.v3.api.AdErrorEvent;
import com.google.ads.interactivemedia.v3.api.AdsLoader;
import com.google.ads.interactivemedia.v3.api.AdsManager;
import com.google.ads.interactivemedia.v3.api.AdsManagerLoadedEvent;
import com.google.ads.interactivemedia.v3.api.AdsRequest;
import com.google.ads.interactivemedia.v3.api.BaseManager;
import com.google.ads.interactivemedia.v3.api.CompanionAdSlot;
import com.google.ads.interactivemedia.v3.api.ImaSdkFactory;
import com.google.ads.interactivemedia.v3.api.ImaSdkSettings;
import com.jwplayer.lifecycle.LifecycleEvent;
import com.jwplayer.lifecycle.LifecycleEventDispatcher;
import com.jwplayer.lifecycle.LifecycleObserver2;
import com.jwplayer.lifecycle.OnPauseObserver;
import com.jwplayer.lifecycle.OnResumeObserver;
import com.jwplayer.pub.api.configuration.ads.ima.ImaCompanionSlot;
import com.jwplayer.pub.api.media.ads.AdBreak;
import com.jwplayer.pub.api.media.ads.AdPosition;
import com.longtailvideo.jwplayer.bridge.PlayerController;
import com.longtailvideo.jwplayer.bridge.PlayerStateTracker;
import com.longtailvideo.jwplayer.bridge.javascript.dispatch.EventDispatcher;
import com.longtailvideo.jwplayer.core.TrackingContext;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CopyOnWriteArraySet;

public class AdManager
      implements AdsLoader.AdsLoadedListener,
      AdPlaybackListener,
      LifecycleObserver2,
      OnPauseObserver,
      OnResumeObserver {

   public AdDisplayContainer adDisplayContainer;
   /**
    * These are rebuilt for each tag request, one SDK slot per configured slot; AdManager$2 shows
    * or hides them when an ad starts.
    */
   public ArrayList companionAdSlots;
   /**
    * The loader is released and replaced on every tag request, so at most one is held at a time.
    */
   public AdsLoader adsLoader;
   /**
    * Set when the SDK delivers a manager. It is destroyed and cleared when a new break queue
    * replaces it, or when content unblocks after a non-pre-roll break.
    */
   public AdsManager adsManager;
   public AdTracker adTracker;
   public AdBreak currentAdBreak;
   /**
    * Holds the breaks still to play; the head is removed when it becomes the current break.
    */
   public final CopyOnWriteArrayList pendingAdBreaks = new CopyOnWriteArrayList<>();
   public AdPosition currentAdPosition = AdPosition.UNKNOWN;
   /**
    * Holds the current break's tags still to request. An error moves on to the next tag, while
    * finishing all ads moves to the next break and discards the rest.
    */
   public final CopyOnWriteArrayList pendingAdTags = new CopyOnWriteArrayList<>();
   /**
    * In pre-roll mode the ads manager is kept when content unblocks, and cue points are sent to
    * the player once a manager loads.
    */
   public boolean isPreRoll = false;
   public boolean startWhenLoaded = false;
   /**
    * Reset before each request and set again by the LOADED event.
    */
   public boolean adLoaded = false;
   public boolean enabled = true;
   /**
    * Set when an ad starts on load, resumes or is clicked. Cleared when the loader or manager is
    * released, or when the activity pauses.
    */
   public boolean adPlaying = false;
   private boolean resumeAdOnResume = false;
   public final TrackingContext trackingContext;
   public final PlayerBridge playerBridge;
   public final ImaSdkFactory imaSdkFactory;
   public final FeelsLikeResultHandler contentProgressProvider;
   public final AdWebViewHolder webViewHolder;
   public final ImaVideoAdPlayer contentPlayer;
   public final PlayerController playerState;
   public final PlayerStateTracker stateTracker;
   public final EventDispatcher eventDispatcher;
   public final EventDispatcher adEventDispatcher;
   public final AdTagLoader adTagLoader;
   public final ViewGroup adContainer;
   public final Context context;
   public final ImaSdkSettings imaSdkSettings;
   public final List companionSlots;
   public final AdErrorEvent.AdErrorListener adErrorListener;

   /**
    * Registers for resume, pause and destroy lifecycle events so ad playback follows the host
    * activity.
    */
   public AdManager(
         PlayerBridge playerBridge,
         ImaSdkFactory imaSdkFactory,
         FeelsLikeResultHandler contentProgressProvider,
         AdWebViewHolder webViewHolder,
         ImaVideoAdPlayer contentPlayer,
         PlayerController playerState,
         PlayerStateTracker stateTracker,
         EventDispatcher eventDispatcher,
         EventDispatcher adEventDispatcher,
         AdTagLoader adTagLoader,
         ViewGroup adContainer,
         Context context,
         ImaSdkSettings imaSdkSettings,
         ArrayList companionSlots,
         AdErrorEvent.AdErrorListener adErrorListener,
         LifecycleEventDispatcher dispatcher,
         TrackingContext trackingContext) {
      this.trackingContext = trackingContext;
      this.playerBridge = playerBridge;
      this.imaSdkFactory = imaSdkFactory;
      this.contentProgressProvider = contentProgressProvider;
      this.webViewHolder = webViewHolder;
      this.contentPlayer = contentPlayer;
      this.playerState = playerState;
      this.stateTracker = stateTracker;
      this.eventDispatcher = eventDispatcher;
      this.adEventDispatcher = adEventDispatcher;
      this.adTagLoader = adTagLoader;
      this.adContainer = adContainer;
      this.context = context;
      this.imaSdkSettings = imaSdkSettings;
      this.companionSlots = companionSlots;
      this.adErrorListener = adErrorListener;

      dispatcher.addObserver(LifecycleEvent.ON_RESUME, this);
      dispatcher.addObserver(LifecycleEvent.ON_PAUSE, this);
      dispatcher.addObserver(LifecycleEvent.ON_DESTROY, this);
   }

   @Override
   public final void onComplete(boolean enabled) {
      this.enabled = enabled;
      if (!enabled) {
         this.startWhenLoaded = false;
         this.pendingAdBreaks.clear();
         this.unblockContentIfDone();
      }
   }

   /**
    * Does nothing for an empty list or a disabled manager. Otherwise the first break must have at
    * least one tag.
    */
   public final void playAdBreaks(ArrayList adBreaks, boolean isPreRoll, boolean startWhenLoaded) {
      if (!adBreaks.isEmpty()) {
         adBreaks.size();
         String firstTag = (String) ((AdBreak) adBreaks.get(0)).tags.get(0);
         if (this.enabled) {
            AdTagLoader loader = this.adTagLoader;
            CopyOnWriteArraySet observers = loader.observers;
            // The shared tag loader runs once. The first caller starts its background task,
            // callers arriving while it runs are added as observers, and callers after completion
            // get the result posted through its handler.
            switch (loader.state) {
               case UNSTARTED: {
                  loader.state = AdTagLoader.State.PENDING;
                  observers.add(this);
                  String tagUrl = loader.tagUrl;
                  AdTagLoadTask task = new AdTagLoadTask();
                  task.loader = loader;
                  task.url = tagUrl;
                  task.execute();
                  break;
               }
               case PENDING: {
                  observers.add(this);
                  break;
               }
               case COMPLETE: {
                  loader.handler.post(new PoiCallbackAdapter(loader, this, 1));
                  break;
               }
               default:
                  break;
            }

            this.isPreRoll = isPreRoll;
            this.startWhenLoaded = startWhenLoaded;
            AdBreak currentAdBreak = this.currentAdBreak;
            if (currentAdBreak != null) {
               // A repeated request for the current break (same tags, same non-empty offset) only
               // widens the pod size and possibly starts the ad. An empty offset always reloads.
               boolean sameTags = currentAdBreak.tags.equals(((AdBreak) adBreaks.get(0)).tags);
               boolean emptyOffset = ((AdBreak) adBreaks.get(0)).getOffset().equals("");
               boolean sameOffset = this.currentAdBreak.getOffset().equals(((AdBreak) adBreaks.get(0)).getOffset());
               // The same break is already loaded: only widen the pod size and start if ready
               if (!emptyOffset && sameTags && sameOffset) {
                  AdTracker tracker = this.adTracker;
                  int size = adBreaks.size();
                  AdTracker.PodTracker podTracker = tracker.podTracker;
                  if (podTracker.totalAds < size) {
                     podTracker.totalAds = size;
                  }

                  boolean adLoaded = this.adLoaded;
                  if (startWhenLoaded && adLoaded) {
                     this.adsManager.start();
                  }
                  return;
               }
            }

            // A new queue replaces whatever was left of the previous one.
            CopyOnWriteArrayList pending = this.pendingAdBreaks;
            pending.clear();
            pending.addAll(adBreaks);
            AdBreak adBreak = (AdBreak) adBreaks.get(0);
            AdPosition position = AdViewUpdateLambda.getPosition(adBreak);
            String tag = (String) adBreak.tags.get(0);
            ImaVideoAdPlayer player = this.contentPlayer;
            int size = adBreaks.size();
            TrackingContext tracking = this.trackingContext;
            EventDispatcher secondDispatcher = this.adEventDispatcher;
            EventDispatcher firstDispatcher = this.eventDispatcher;
            // A new tracker is built for each queue, sized by the number of breaks, and shared
            // with the content player so both report through it.
            AdTracker tracker = new AdTracker(tag, tracking, secondDispatcher, firstDispatcher, player, position, size);
            this.contentPlayer.adTracker = tracker;
            this.adTracker = tracker;
            BaseManager manager = this.adsManager;
            // An existing ads manager is destroyed and dropped before the next break starts.
            if (manager != null) {
               manager.destroy();
               this.adsManager = null;
               this.adPlaying = false;
            }

            this.playNextAdBreak();
         }
      }
   }

   /**
    * Does nothing until a manager exists. When the state tracker reports no ad playing, the pause
    * goes to the ad video player rather than the SDK manager.
    */
   public final void setAdPaused(boolean paused) {
      AdsManager manager = this.adsManager;
      if (manager == null) {
         return;
      }

      if (paused) {
         if (!this.stateTracker.isAdPlaying) {
            this.contentPlayer.pauseAd(null);
            return;
         }

         manager.pause();
         return;
      }

      manager.resume();
   }

   /**
    * Returns true and unblocks only when no breaks are queued; tags still pending for the current
    * break do not count. A pre-roll keeps its ads manager, any other break's manager is destroyed.
    */
   public final boolean unblockContentIfDone() {
      if (this.pendingAdBreaks.size() <= 0) {
         this.playerBridge.jsBridge.execute("playerInstance.plugins.imaPluginSdk.unblockContent();", true);
         BaseManager manager = this.adsManager;
         if (manager != null && !this.isPreRoll) {
            manager.destroy();
            this.adsManager = null;
            this.adPlaying = false;
         }

         return true;
      }

      return false;
   }

   public final void playNextAdBreak() {
      AdWebViewHolder holder = this.webViewHolder;
      WebView webView = holder.webView;
      if (webView != null) {
         holder.container.removeView(webView);
      }

      // This early return is where the whole chain ends once the break queue is empty.
      if (this.unblockContentIfDone()) {
         return;
      }

      CopyOnWriteArrayList pending = this.pendingAdBreaks;
      AdBreak adBreak = (AdBreak) pending.get(0);
      this.currentAdBreak = adBreak;
      this.currentAdPosition = AdViewUpdateLambda.getPosition(adBreak);
      CopyOnWriteArrayList tags = this.pendingAdTags;
      tags.clear();
      tags.addAll(adBreak.tags);
      pending.remove(0);
      this.requestNextAdTag();
   }

   /**
    * Works together with playNextAdBreak: an empty tag list moves to the next break, and that step
    * ends the flow once the break queue is empty too.
    */
   public final void requestNextAdTag() {
      CopyOnWriteArrayList tags = this.pendingAdTags;
      if (tags.size() <= 0) {
         this.playNextAdBreak();
         return;
      }

      String tag = (String) tags.get(0);
      tags.remove(0);
      this.adTracker.adTag = tag;
      ImaSdkFactory factory = this.imaSdkFactory;
      AdsRequest request = factory.createAdsRequest();
      request.setAdTagUrl(tag);
      HashMap customParams = this.currentAdBreak.customParams;
      if (customParams != null && !customParams.isEmpty()) {
         // Merge the break's custom params into the tag's cust_params value
         String adTagUrl = request.getAdTagUrl();
         // Without cust_params in the URL, a new parameter is appended in map order. For example,
         // {a=1, b=2} gives "&cust_params=a%3D1%26b%3D2", because the trailing "%26" (3
         // characters) is deleted.
         if (!adTagUrl.contains("cust_params=")) {
            StringBuilder builder = new StringBuilder("&cust_params=");
            for (Map.Entry entry : (Set<Map.Entry>) customParams.entrySet()) {
               builder.append((String) entry.getKey());
               builder.append("%3D");
               builder.append((String) entry.getValue());
               builder.append("%26");
            }
            builder.delete(builder.length() - 3, builder.length());
            request.setAdTagUrl(adTagUrl.concat(builder.toString()));
         } else {
            // Otherwise each pair is inserted right after "cust_params=" (12 characters). Every
            // insert goes at the same index, so pairs end up in reverse map order ahead of the
            // existing value, e.g. "cust_params=x%3D9" with {a=1} becomes
            // "cust_params=a%3D1%26x%3D9".
            int insertAt = adTagUrl.indexOf("cust_params=") + 12;
            StringBuilder builder = new StringBuilder(adTagUrl);
            for (Map.Entry entry : (Set<Map.Entry>) customParams.entrySet()) {
               builder.insert(insertAt,
                     ((String) entry.getKey()).concat("%3D").concat((String) entry.getValue()).concat("%26"));
            }
            request.setAdTagUrl(builder.toString());
         }
      }

      request.setContentProgressProvider(this.contentProgressProvider);
      // The request carries the player's current mute state.
      request.setAdWillPlayMuted(this.stateTracker.muted);
      this.adLoaded = false;
      this.adDisplayContainer = ImaSdkFactory.createAdDisplayContainer(this.adContainer, this.contentPlayer);
      this.companionAdSlots = new ArrayList<>();
      for (ImaCompanionSlot slot : (List<ImaCompanionSlot>) this.companionSlots) {
         CompanionAdSlot adSlot = factory.createCompanionAdSlot();
         adSlot.setContainer(null);
         adSlot.setSize(0, 0);
         this.companionAdSlots.add(adSlot);
      }
      this.adDisplayContainer.setCompanionSlots(this.companionAdSlots);
      AdDisplayContainer container = this.adDisplayContainer;
      // The previous loader is released before the new one is created, so only one loader and one
      // set of listeners stay attached.
      this.releaseAdsLoader();
      AdsLoader loader = factory.createAdsLoader(this.context, this.imaSdkSettings, container);
      loader.addAdErrorListener(this.adErrorListener);
      loader.addAdsLoadedListener(this);
      this.adsLoader = loader;
      loader.requestAds(request);
   }

   @Override
   public final void onAdsManagerLoaded(AdsManagerLoadedEvent event) {
      AdsManager manager = event.getAdsManager();
      manager.addAdErrorListener(new AdManager$1(this));
      manager.addAdEventListener(new AdManager$2(this, manager));
      manager.init();
      if (this.isPreRoll) {
         List<Float> adCuePoints = manager.getAdCuePoints();
         float[] cues = new float[adCuePoints.size()];
         for (int index = 0; index < adCuePoints.size(); index++) {
            cues[index] = adCuePoints.get(index).floatValue();
         }
         this.playerBridge.setCues(cues);
      }

      this.adsManager = manager;
   }

   @Override
   public final void onDestroy() {
      this.releaseAdsLoader();
   }

   @Override
   public final void onResume() {
      // onPause clears adPlaying, so an ad that onPause paused is remembered and resumed here.
      if (this.adPlaying || this.resumeAdOnResume) {
         this.resumeAdOnResume = false;
         this.setAdPaused(false);
      }
   }

   /**
    * Does nothing when no loader exists. Otherwise both listeners are detached before release, so
    * the released loader no longer calls back into this manager.
    */
   public final void releaseAdsLoader() {
      AdsLoader loader = this.adsLoader;
      if (loader != null) {
         loader.removeAdErrorListener(this.adErrorListener);
         this.adsLoader.removeAdsLoadedListener(this);
         this.adsLoader.release();
         this.adsLoader = null;
         this.adPlaying = false;
      }
   }

   @Override
   public final void onPause() {
      if (this.adPlaying) {
         this.adPlaying = false;
         this.resumeAdOnResume = true;
         this.setAdPaused(true);
      }
   }
}
