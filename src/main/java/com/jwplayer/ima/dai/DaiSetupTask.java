/*
 * Runs one of four bridge actions on the handler thread, chosen by the integer given at
 * construction: 0 releases and clears the owner's session, 1 builds a new ImaAdController and
 * stores it as the session, 2 pauses the current session's ad, and any other value resumes it.
 * Each action reads or writes the owner's session field, so an init task has to run before pause,
 * resume or stream request tasks; posting them all on the same handler preserves that order.
 */
package com.jwplayer.ima.dai;

import android.content.Context;
import android.view.ViewGroup;

import com.google.ads.interactivemedia.v3.api.ImaSdkFactory;
import com.google.ads.interactivemedia.v3.api.ImaSdkSettings;
import com.google.ads.interactivemedia.v3.api.player.VideoStreamPlayer;
import com.jwplayer.api.FriendlyAdObstructionsImpl;
import com.jwplayer.lifecycle.LifecycleEventDispatcher;
import com.jwplayer.player.PlayerControlsImpl;
import com.jwplayer.player.events.ListenerNotifier;
import com.longtailvideo.jwplayer.bridge.PlayerController;
import com.longtailvideo.jwplayer.bridge.events.handlers.EventHandlerRegistry;
import com.longtailvideo.jwplayer.configuration.PlayerConfigHolder;

import java.util.ArrayList;
import java.util.Iterator;

public final class DaiSetupTask implements Runnable {
   public final int taskType;
   public final DaiJavascriptBridge owner;

   public DaiSetupTask(DaiJavascriptBridge owner, int taskType) {
      this.taskType = taskType;
      this.owner = owner;
   }

   @Override
   public void run() {
      switch(taskType) {
         case 0:
            DaiJavascriptBridge owner = this.owner;
            ImaAdController session = owner.session;
            if (session != null) {
               session.release();
               // Clearing the field makes a second destroy do nothing and leaves room for a later
               // init to build a new controller.
               this.owner.session = null;
            }
            break;
         case 1:
            owner = this.owner;
            FriendlyAdObstructionsImpl friendlyAdObstructions = owner.friendlyObstructions;
            // Copies the obstructions into a new list at init time, so the controller sees those
            // registered up to now and not ones added later.
            ArrayList obstructions = new ArrayList();
            Iterator obstructionIterator = friendlyAdObstructions.obstructions.iterator();

            // One entry per registered obstruction
            while(obstructionIterator.hasNext()) {
               obstructions.add(obstructionIterator.next());
            }

            Context context = this.owner.context;
            LifecycleEventDispatcher eventDispatcher = this.owner.eventDispatcher;
            PlayerController playerProxy = this.owner.playerProxy;
            PlayerControlsImpl config = this.owner.config;
            EventHandlerRegistry playerEvents = this.owner.playerEvents;
            EventHandlerRegistry playlistEvents = this.owner.playlistEvents;
            EventHandlerRegistry timeEvents = this.owner.timeEvents;
            ViewGroup adContainer = this.owner.adContainer;
            ImaAdController adController;
            ListenerNotifier listeners = this.owner.listeners;
            // Whatever onAdConfig last stored; null when the configuration was not an
            // ImaDaiAdvertisingConfigModel.
            ImaSdkSettings imaSettings = this.owner.imaSettings;
            PlayerConfigHolder playerConfig = this.owner.playerConfig;
            com.google.gson.internal.c gson = new com.google.gson.internal.c(11);
            // Shared with the adapter: IMA's callbacks are added to it through addCallback, and
            // onMetadata reads them to deliver user text.
            ArrayList<VideoStreamPlayer.VideoStreamPlayerCallback> callbacks = new ArrayList();
            ImaStreamPlayerAdapter streamPlayerAdapter = new ImaStreamPlayerAdapter(callbacks, gson, listeners, playlistEvents, playerEvents, config);
            ImaSdkFactory sdkFactory = ImaSdkFactory.getInstance();
            // Enabled with debug mode off and an empty ad tag; the stream itself is requested
            // later by StreamRequestTask using this controller.
            AdRequestConfig adRequestConfig = new AdRequestConfig(playerConfig);
            adRequestConfig.enabled = true;
            adRequestConfig.debugMode = false;
            adRequestConfig.adTag = "";
            adController = new ImaAdController(context, eventDispatcher, streamPlayerAdapter, gson, playerProxy, playerEvents, playlistEvents, timeEvents, adContainer, obstructions, imaSettings, adRequestConfig, sdkFactory);
            // StreamRequestTask and later pause, resume and destroy tasks reach the controller
            // through this field.
            this.owner.session = adController;
            break;
         case 2:
            this.owner.session.pauseAd();
            break;
         // Covers type 3 and any other value not matched above.
         default:
            this.owner.session.resumeAd();
      }

   }
}
