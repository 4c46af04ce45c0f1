/*
 * Handles a JavaScript stream request on the handler thread. It parses the settings JSON,
 * refreshes and resets the owner's session, then builds a live or VOD IMA stream request and sends
 * it through the session's ads loader. When parsing yields no settings, it instead detaches the
 * session from the loader and from player events. One listener, stored on both the session and its
 * stream player, reports the stream URL, success flag and format name to the page's DAI plugin
 * script. It needs init's task to have set owner.session first.
 */
package com.jwplayer.ima.dai;

import com.google.ads.interactivemedia.v3.api.AdsLoader;
import com.google.ads.interactivemedia.v3.api.ImaSdkFactory;
import com.google.ads.interactivemedia.v3.api.StreamRequest;
import com.jwplayer.api.serialization.ImaDaiSettingsJson;
import com.jwplayer.pub.api.media.ads.dai.ImaDaiSettings;
import com.longtailvideo.jwplayer.bridge.events.types.PlaybackEventType;
import com.longtailvideo.jwplayer.bridge.events.types.PlaylistEventType;
import com.longtailvideo.jwplayer.bridge.events.types.TimeEventType;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

public final class StreamRequestTask implements Runnable {
   public final DaiJavascriptBridge owner;
   public final String settingsJson;
   public final String streamKey;

   public StreamRequestTask(DaiJavascriptBridge owner, String settingsJson, String streamKey) {
      this.owner = owner;
      this.settingsJson = settingsJson;
      this.streamKey = streamKey;
   }

   @Override
   public void run() {
      ImaDaiSettings settings = null;
      try {
         // Malformed JSON leaves settings null, which takes the else branch below and tears down
         // the session's subscriptions instead of requesting a stream.
         settings = ImaDaiSettingsJson.parse(new JSONObject(settingsJson));
      } catch (JSONException exception) {
         exception.printStackTrace();
      }

      ImaAdController session = owner.session;
      // Takes the settings from the latest onAdConfig, so a configuration that arrived after init
      // still applies to this request.
      session.imaSdkSettings = owner.imaSettings;
      ImaAdController session2 = owner.session;
      session2.reset();
      // These subscriptions are added on every request; the no-settings branch below removes them
      // again.
      session2.playlistEvents.subscribe(PlaylistEventType.PLAYLIST_ITEM, session2);
      session2.playerEvents.subscribe(PlaybackEventType.FIRST_FRAME, session2);
      session2.timeEvents.subscribe(TimeEventType.TIME, session2);
      if (settings != null) {

         String apiKey = settings.apiKey;
         AdsLoader loader = owner.session.adsLoader;
         if (loader != null) {
            // Tells the loader the previous content is complete before a new stream is requested.
            loader.contentComplete();
         }

         ImaAdController session3 = owner.session;
         ImaAdController.StreamReadyListener streamReadyListener = new ImaAdController.StreamReadyListener() {
            @Override
            public void onStreamReady(StreamInfo streamInfo) {
               String type;
               // Maps the adapter's format codes back to names: 0 ism, 1 mpd, 2 hls, anything else
               // other.
               switch(streamInfo.format) {
                  case 0:
                     type = "ism";
                     break;
                  case 1:
                     type = "mpd";
                     break;
                  case 2:
                     type = "hls";
                     break;
                  default:
                     type = "other";
               }

               // JSONObject.quote makes the URL a JavaScript string literal and success prints as
               // true or false, giving a call like finishedDaiRequest("…", true, 'hls');.
               owner.jsSender.evaluateScript("playerInstance.plugins.daiPluginSdk.finishedDaiRequest(" + JSONObject.quote(streamInfo.url) + ", " + streamInfo.success + ", '" + type + "');", true);
            }
         };
         StreamRequest streamRequest;
         // Destroys any stream manager left from an earlier request before a new one is made.
         if (session3.streamManager != null) {
            session3.streamManager.destroy();
            session3.streamManager = null;
         }

         // Removing before adding keeps repeated requests from registering the session more than
         // once.
         session3.adsLoader.removeAdErrorListener(session3);
         session3.adsLoader.removeAdsLoadedListener(session3);
         session3.adsLoader.addAdErrorListener(session3);
         session3.adsLoader.addAdsLoadedListener(session3);
         ImaSdkFactory sdkFactory = session3.sdkFactory;
         String assetKey = settings.assetKey;
         // An asset key takes precedence and gives a live request; otherwise a VOD request needs
         // both a content source ID and a video ID, and anything less leaves the request null.
         if (assetKey != null) {
            streamRequest = sdkFactory.createLiveStreamRequest(assetKey, apiKey);
         } else {
            String contentSourceId = settings.contentSourceId;
            if (contentSourceId != null) {
               String videoId = settings.videoId;
               if (videoId != null) {
                  streamRequest = sdkFactory.createVodStreamRequest(contentSourceId, videoId, apiKey);
               } else {
                  streamRequest = null;
               }
            } else {
               streamRequest = null;
            }
         }

         if (streamRequest != null) {
            // Any stream type other than DASH, including a null one, asks for HLS.
            if (settings.streamType == ImaDaiSettings.StreamType.DASH) {
               streamRequest.setFormat(StreamRequest.StreamFormat.DASH);
            } else {
               streamRequest.setFormat(StreamRequest.StreamFormat.HLS);
            }

            HashMap adTagParameters = settings.adTagParameters;
            if (adTagParameters != null) {
               streamRequest.setAdTagParameters(adTagParameters);
            }
         }

         loader.requestStream(streamRequest);
         // The adapter's copy of the listener is cleared by its first loadUrl, while the session
         // keeps its own reference.
         session3.streamKey = streamKey;
         session3.streamReadyListener = streamReadyListener;
         session3.streamPlayer.finishedDaiListener = streamReadyListener;
      } else {
         // Marks no stream as requested and detaches the session from the loader's error and
         // loaded listeners and from the events subscribed above.
         session2.streamRequested = false;
         AdsLoader loader = session2.adsLoader;
         if (loader != null) {
            loader.contentComplete();
            session2.adsLoader.removeAdErrorListener(session2);
            session2.adsLoader.removeAdsLoadedListener(session2);
         }

         session2.playlistEvents.unsubscribe(PlaylistEventType.PLAYLIST_ITEM, session2);
         session2.playerEvents.unsubscribe(PlaybackEventType.FIRST_FRAME, session2);
         session2.timeEvents.unsubscribe(TimeEventType.TIME, session2);
      }
   }
}
