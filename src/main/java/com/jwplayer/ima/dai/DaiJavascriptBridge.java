/*
 * Receives calls from the player's JavaScript DAI plugin and turns most of them into tasks posted
 * on the given Handler, so creating, releasing, pausing and resuming the session and requesting
 * streams all run on the handler's thread, in the order they were posted. DaiSetupTask carries the
 * integer-coded simple actions and StreamRequestTask carries stream requests. Both read this
 * bridge's fields, and init's task stores the new ImaAdController in session, which later tasks
 * use. The constructor subscribes to SETUP events so that onAdConfig can rebuild imaSettings
 * before a session is built. getPreviousCuePointForStreamTime is the one call answered
 * synchronously on the caller's thread.
 */
package com.jwplayer.ima.dai;

import android.content.Context;
import android.os.Handler;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;

import androidx.lifecycle.LifecycleOwner;

import com.google.ads.interactivemedia.v3.api.CuePoint;
import com.google.ads.interactivemedia.v3.api.ImaSdkFactory;
import com.google.ads.interactivemedia.v3.api.ImaSdkSettings;
import com.jwplayer.api.FriendlyAdObstructionsImpl;
import com.jwplayer.api.advertising.config.dai.ImaDaiAdvertisingConfigModel;
import com.jwplayer.api.serialization.ImaDaiSettingsJson;
import com.jwplayer.events.ads.setup.AdConfigEvent;
import com.jwplayer.events.ads.setup.PlayerEventBus;
import com.jwplayer.lifecycle.LifecycleEventDispatcher;
import com.jwplayer.player.PlayerControlsImpl;
import com.jwplayer.player.events.ListenerNotifier;
import com.jwplayer.pub.api.configuration.ads.AdvertisingConfig;
import com.jwplayer.pub.api.configuration.ads.dai.ImaDaiAdvertisingConfig;
import com.longtailvideo.jwplayer.bridge.PlayerController;
import com.longtailvideo.jwplayer.bridge.ScriptBridge;
import com.longtailvideo.jwplayer.bridge.config.ConfigStore;
import com.longtailvideo.jwplayer.bridge.events.handlers.EventHandlerRegistry;
import com.longtailvideo.jwplayer.bridge.events.types.SetupEventType;
import com.longtailvideo.jwplayer.configuration.PlayerConfigHolder;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Bridges the JS and native components of the DAI plugin.
 */
public final class DaiJavascriptBridge implements PlayerEventBus.AdsPluginListener {
   /**
    * The posted tasks read these fields through the owner reference when they run, and init's task
    * passes them on to the ad controller and stream player adapter it builds.
    */
   public final ViewGroup adContainer;
   public final LifecycleOwner lifecycleOwner;
   public final LifecycleEventDispatcher eventDispatcher;
   public final Context context;

   /**
    * A proxy for sending calls to and from the player.
    */
   public final PlayerController playerProxy;
   /**
    * Controls playback of the player.
    */
   public final PlayerControlsImpl config;
   /**
    * Interface for making calls to the parent HTML page.
    */
   public final ScriptBridge jsSender;
   /**
    * Internal reference to the active DAI session.
    */
   public ImaAdController session;
   // Event handler lists
   public final EventHandlerRegistry playerEvents;

   public final EventHandlerRegistry playlistEvents;
   public final EventHandlerRegistry timeEvents;
   public final FriendlyAdObstructionsImpl friendlyObstructions;
   public final ListenerNotifier listeners;
   public final EventHandlerRegistry setupEvents;
   public final PlayerConfigHolder playerConfig;
   public final Handler handler;

   /**
    * Instance of IMA sdk settings for javascript ads
    */
   public ImaSdkSettings imaSettings;

   public DaiJavascriptBridge(ViewGroup container, ConfigStore configStore, Handler handler, Context context, LifecycleEventDispatcher eventDispatcher, PlayerController playerProxy, PlayerControlsImpl config,
                              ScriptBridge jsSender, EventHandlerRegistry playerEvents, EventHandlerRegistry playlistEvents,
                              EventHandlerRegistry timeEvents, FriendlyAdObstructionsImpl friendlyObstructions,
                              ListenerNotifier listeners, ImaDaiSettingsJson imaDaiSettingsJson, EventHandlerRegistry setupEvents, PlayerConfigHolder playerConfig, LifecycleOwner lifecycleOwner) {
      adContainer = container;
      this.handler = handler;
      this.context = context;
      this.eventDispatcher = eventDispatcher;
      this.playerProxy = playerProxy;
      this.config = config;
      this.jsSender = jsSender;
      this.playerEvents = playerEvents;
      this.playlistEvents = playlistEvents;
      this.timeEvents = timeEvents;
      this.friendlyObstructions = friendlyObstructions;
      this.listeners = listeners;
      this.setupEvents = setupEvents;
      this.playerConfig = playerConfig;
      this.lifecycleOwner = lifecycleOwner;
      // Registers this bridge for SETUP events, so onAdConfig receives each ad configuration and
      // leaves imaSettings for later init and stream request tasks to read.
      setupEvents.subscribe(SetupEventType.SETUP, this);
      // Remaining setup runs on the handler's thread
      handler.post(new com.google.common.cache.d(4, this, configStore));
   }

   /**
    * Exposed to Javascript to release the DAI session.
    */
   @JavascriptInterface
   public void destroy() {
      // Task type 0 releases the current session, if any, and clears the field; posting it keeps
      // it ordered after earlier init or stream requests on the same handler.
      handler.post(new DaiSetupTask(this, 0));
   }

   @Override
   public void onAdConfig(AdConfigEvent event) {
      // Cleared first, so a configuration of any other type leaves no settings from an earlier
      // setup for the next init or stream request to pick up.
      imaSettings = null;
      AdvertisingConfig advertisingModel = event.playerConfig.advertisingConfig;
      if (advertisingModel instanceof ImaDaiAdvertisingConfigModel) {
         // Build the IMA SDK settings from the serialization model
         ImaDaiAdvertisingConfigModel imaSdkAdvertising = (ImaDaiAdvertisingConfigModel) advertisingModel;
         imaSettings = com.jwplayer.ima.ImaSdkHelper.createImaSdkSettings(ImaSdkFactory.getInstance(),
                     imaSdkAdvertising.imaSdkSettings);
      } else if (advertisingModel instanceof ImaDaiAdvertisingConfig) {
         // The public ImaDaiAdvertisingConfig type builds no SDK settings, so it ends the same as
         // an unrelated configuration.
         imaSettings = null;
      }
   }

   @JavascriptInterface
   public String getPreviousCuePointForStreamTime(int time) {
      // Unlike the other entry points this reads the session directly on the JavaScript caller's
      // thread, using the stream manager the session holds after a stream request.
      if (session.streamManager != null) {
         CuePoint cuePoint = session.streamManager.getPreviousCuePointForStreamTime(time);
         // Only a cue point that exists and has not been played is reported. For example, an
         // unplayed break from 30.0 to 60.0 seconds yields a JSON object with start 30.0 and end
         // 60.0, while a played break or no break yields the empty string.
         if (cuePoint != null && !cuePoint.isPlayed()) {
            JSONObject jsonObject = new JSONObject();
            try {
               jsonObject.put("start", cuePoint.getStartTime());
               jsonObject.put("end", cuePoint.getEndTime());
            } catch (JSONException e) {
               // If a put fails, the object is still returned with whatever keys were added before
               // the failure.
               e.printStackTrace();
            }
            return jsonObject.toString();
         }
      }
      return "";
   }

   /**
    * Exposed to Javascript to create the DAI session.
    */
   @JavascriptInterface
   public void init() {
      // Task type 1 builds a new ImaAdController from this bridge's fields and stores it in
      // session, which pause, resume and stream requests then use.
      handler.post(new DaiSetupTask(this, 1));
   }

   /**
    * Exposed to Javascript to pause an ad
    * @param b not used
    */
   @JavascriptInterface
   public void pauseAd(boolean b) {
      // The flag is ignored; task type 2 calls pauseAd on the current session.
      handler.post(new DaiSetupTask(this, 2));
   }

   @JavascriptInterface
   public void requestStream(String params, String key) {
      // params is the DAI settings as JSON text; key is stored on the session as its stream key
      // once the request has been sent.
      handler.post(new StreamRequestTask(this, params, key));
   }

   /**
    * Exposed to Javascript to resume an ad
    */
   @JavascriptInterface
   public void resumeAd() {
      // Task type 3 reaches the task's default branch, which resumes the session's ad.
      handler.post(new DaiSetupTask(this, 3));
   }
}
