/*
 * Connects the Android host lifecycle, casting and ready events to a JavaScript player running in
 * a web view. setupPlayer turns a PlayerConfig into a license-checked playerInstance.setup script,
 * after resetting the shared PlayerStateTracker and the related-content controller. Scripts sent
 * with queue=true before the page is ready wait in the ScriptBridge queue until onAttached marks
 * the bridge ready and flushes them. Pause, stop and cast-end events save the playback state and
 * pause playback, and onResume plays again from that saved state. Web-view lifecycle calls are
 * posted to the handler as LifecycleRunnable tasks rather than run inline.
 */
package com.longtailvideo.jwplayer.bridge;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.view.View;

import com.jwplayer.ads.AdsModule;
import com.jwplayer.api.advertising.config.ImaAdvertisingConfig2;
import com.jwplayer.api.advertising.config.ImaDaiAdvertisingConfig2;
import com.jwplayer.api.advertising.config.ImaTagAdvertisingConfig;
import com.jwplayer.api.serialization.json.AnalyticsSerializer;
import com.jwplayer.api.serialization.json.ConfigSerializer;
import com.jwplayer.api.serialization.json.IntlSerializer;
import com.jwplayer.core.events.setup.AdConfigEvent;
import com.jwplayer.lifecycle.LifecycleEvent;
import com.jwplayer.lifecycle.LifecycleEventDispatcher;
import com.jwplayer.lifecycle.LifecycleObserver2;
import com.jwplayer.lifecycle.PauseListener;
import com.jwplayer.lifecycle.ResumeListener;
import com.jwplayer.lifecycle.StopListener;
import com.jwplayer.player.PlayerControlsImpl;
import com.jwplayer.player.events.ListenerNotifier;
import com.jwplayer.pub.api.PauseReason;
import com.jwplayer.pub.api.PlayerState;
import com.jwplayer.pub.api.configuration.PlayerConfig;
import com.jwplayer.pub.api.configuration.RelatedConfig;
import com.jwplayer.pub.api.configuration.ads.AdvertisingConfig;
import com.jwplayer.pub.api.configuration.ads.ima.ImaAdvertisingConfig;
import com.jwplayer.pub.api.configuration.ads.ima.ImaVmapAdvertisingConfig;
import com.jwplayer.pub.api.events.BufferEvent;
import com.jwplayer.pub.api.events.CastEvent;
import com.jwplayer.pub.api.events.FullscreenEvent;
import com.jwplayer.pub.api.events.listeners.CastingEvents;
import com.jwplayer.pub.api.events.listeners.VideoPlayerEvents;
import com.jwplayer.pub.api.media.markers.CueMarker;
import com.jwplayer.pub.api.media.playlists.PlaylistItem;
import com.jwplayer.pub.view.JWPlayerView;
import com.jwplayer.ui.views.ControlsContainerView;
import com.longtailvideo.jwplayer.analytics.AnalyticsConfig;
import com.longtailvideo.jwplayer.analytics.MetricsReporter;
import com.longtailvideo.jwplayer.analytics.NetworkReporter;
import com.longtailvideo.jwplayer.analytics.PlaylistModule;
import com.longtailvideo.jwplayer.javascript.Callbacks;
import com.longtailvideo.jwplayer.javascript.CuesBridge;
import com.longtailvideo.jwplayer.javascript.dispatch.CastEventDispatcher;
import com.longtailvideo.jwplayer.javascript.dispatch.CcConfig;
import com.longtailvideo.jwplayer.javascript.dispatch.ErrorEventBus;
import com.longtailvideo.jwplayer.javascript.dispatch.EventDispatcher;
import com.longtailvideo.jwplayer.javascript.dispatch.HotkeysConfig;
import com.longtailvideo.jwplayer.javascript.dispatch.LayoutConfig;
import com.longtailvideo.jwplayer.bridge.javascript.events.CastEventType;
import com.longtailvideo.jwplayer.bridge.javascript.events.ErrorEventType;
import com.longtailvideo.jwplayer.bridge.javascript.events.FullscreenEventType;
import com.longtailvideo.jwplayer.bridge.javascript.events.PlaylistEventType;
import com.longtailvideo.jwplayer.bridge.javascript.events.SetupEventType;
import com.longtailvideo.jwplayer.provider.Player2;
import com.longtailvideo.jwplayer.bridge.webview.ConfigStore;
import com.longtailvideo.jwplayer.intl.IntlConfig;
import com.longtailvideo.jwplayer.license.rules.CommandArgument;
import com.longtailvideo.jwplayer.license.rules.LicenseRules;
import com.longtailvideo.jwplayer.pip.PipController;
import com.longtailvideo.jwplayer.playlist.PlaylistListener;
import com.longtailvideo.jwplayer.related.RelatedController;
import com.longtailvideo.jwplayer.utils.ActivityUtils;
import com.longtailvideo.jwplayer.utils.ModuleChecker;
import com.longtailvideo.jwplayer.utils.ModuleFlag;
import com.longtailvideo.jwplayer.resources.ResourceStrings;
import com.longtailvideo.jwplayer.viewport.ViewportHandler;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.format.CommonUtils;

public final class PlayerController
    implements LifecycleObserver2, ResumeListener, PauseListener, StopListener,
 CastingEvents.OnCastListener, VideoPlayerEvents.OnReadyListener, Callbacks.CompletionListener, PoiLocationCallback {
    public final LifecycleEventDispatcher lifecycle;
    public final Handler handler;
    public final ConfigStore webView;
    public final JWPlayerView playerView;
    public final HotkeysConfig hotkeysConfig;
    public final CcConfig ccConfig;
    public final CcConfig ccConfig2;
    public final PlayerStateTracker stateTracker;
    /**
     * Only checked for null in suspendPlayback: the web-view pause task and the castController
     * pause happen only while it is non-null.
     */
    public PipController playerModule;
    public final ViewportHandler viewportHandler;
    public final AnalyticsConfig analyticsConfig;
    public final NetworkReporter networkReporter;
    public final MetricsReporter metricsReporter;
    /**
     * Created on the first onAttached and reused on later attaches.
     */
    public PlaylistModule playlistModule;
    public final IntlConfig intlConfig;
    public final ScriptBridge scriptBridge;
    public final MobileSdkTrigger sdkTrigger;
    public final PlayerControlsImpl castController;
    public final ControlsContainerView controlsView;
    public final RelatedController relatedController;
    public final AdsModule adsModule;
    /**
     * Set by suspendPlayback and cleared by onResume; while true, state holds the tracker state
     * saved at suspension.
     */
    public boolean active = false;
    public final Context context;
    public final ListenerNotifier listenerNotifier;
    /**
     * Snapshot that onResume reads to decide whether to call play; reset to IDLE after each
     * resume.
     */
    public PlayerState state = PlayerState.IDLE;
    /**
     * Read only in suspendPlayback, where CLICK_THROUGH keeps castController from being paused;
     * onResume resets it to null.
     */
    public PauseReason pauseReason = null;
    public final ErrorEventBus eventBus;
    public final ConfigSerializer serializer;
    public final CuesBridge cuesBridge;

    /**
     * Stores the collaborators, then registers this controller for host lifecycle, casting and
     * ready events and for cue requests; the cue registration is undone in onDestroy. A config
     * without a playlist skips setupPlayer, so the page gets no setup script until setupPlayer is
     * called later.
     */
    public PlayerController(
              Context androidContext
            , LifecycleEventDispatcher lifecycle
            , Handler handler
            , ConfigStore webView
            , JWPlayerView playerView
            , PlayerConfig config
            , ErrorEventBus eventBus
            , LayoutConfig jwConfig
            , HotkeysConfig hotkeysConfig
            , CastEventDispatcher castingConfig
            , CcConfig ccConfig
            , CcConfig ccConfig2
            , PlayerStateTracker stateTracker
            , ViewportHandler viewportHandler
            , AnalyticsConfig analyticsConfig
            , NetworkReporter networkReporter
            , MetricsReporter metricsReporter
            , IntlConfig intlConfig
            , ResourceStrings resourceStrings
            , ScriptBridge scriptBridge
            , MobileSdkTrigger sdkTrigger
            , CuesSource cuesSource
            , RecentCallbackAdapter callbackInit
            , ConfigSerializer serializer
            , CuesBridge cuesBridge
            , ControlsContainerView controlsView
            , RelatedController relatedController
            , AdsModule adsModule
            , ListenerNotifier listenerNotifier
            , PlayerControlsImpl castController
    ) {
        this.context = androidContext;
        this.lifecycle = lifecycle;
        this.handler = handler;
        this.webView = webView;
        this.playerView = playerView;
        this.eventBus = eventBus;
        this.hotkeysConfig = hotkeysConfig;
        this.ccConfig = ccConfig;
        this.ccConfig2 = ccConfig2;
        this.stateTracker = stateTracker;
        this.viewportHandler = viewportHandler;
        this.analyticsConfig = analyticsConfig;
        this.networkReporter = networkReporter;
        this.metricsReporter = metricsReporter;
        this.intlConfig = intlConfig;
        this.scriptBridge = scriptBridge;
        this.sdkTrigger = sdkTrigger;
        this.serializer = serializer;
        this.cuesBridge = cuesBridge;
        this.controlsView = controlsView;
        this.relatedController = relatedController;
        this.adsModule = adsModule;
        this.listenerNotifier = listenerNotifier;
        this.castController = castController;

        lifecycle.addObserver(LifecycleEvent.ON_PAUSE, this);
        lifecycle.addObserver(LifecycleEvent.ON_RESUME, this);
        lifecycle.addObserver(LifecycleEvent.ON_STOP, this);
        lifecycle.addObserver(LifecycleEvent.ON_DESTROY, this);
        castingConfig.addListener(CastEventType.CASTING, this);
        hotkeysConfig.addListener(SetupEventType.READY, this);
        cuesBridge.requestedCues.add(this);

        // A separate PlaylistListener, starting with an empty item list, receives playlist-item
        // events from jwConfig and is also registered for ON_DESTROY.
        PlaylistListener listener = new PlaylistListener();
        listener.items = new ArrayList();
        listener.layout = jwConfig;
        lifecycle.addObserver(LifecycleEvent.ON_DESTROY, listener);
        jwConfig.addListener(PlaylistEventType.PLAYLIST_ITEM, listener);
        if (config.playlist != null) {
            setupPlayer(config);
        }
    }

    // Remembers the playback state and pauses the web view when the host goes to the background.
    public final void suspendPlayback() {
        // Marking active first lets onResume and onCastChanged see that a suspension happened;
        // state is overwritten on every call, so a later suspend such as onStop after onPause
        // replaces the earlier snapshot with whatever the tracker holds then.
        active = true;
        this.state = stateTracker.state;
        if (playerModule != null) {
            // Action 2 reaches the default branch of LifecycleRunnable, which pauses the web view
            // on the handler's thread instead of inline.
            LifecycleRunnable runnable = new LifecycleRunnable(this, 2);
            handler.post(runnable);
        }
        // The null callback means the script's result is ignored.
        webView.evaluateJavascript("localStorage.removeItem('jwplayer.mute');", null);
        // With pause reason CLICK_THROUGH the castController pause is skipped.
        if (playerModule != null && pauseReason != PauseReason.CLICK_THROUGH) {
            castController.pause();
        }
    }

    @Override
    public final void onResume() {
        // Action 0 resumes the web view. Playback restarts only if suspendPlayback ran since the
        // last resume and the saved state was PLAYING; for example, suspended while PLAYING then
        // resumed calls play, while suspended while PAUSED does not.
        LifecycleRunnable runnable = new LifecycleRunnable(this, 0);
        handler.post(runnable);
        if (active && state == PlayerState.PLAYING) {
            castController.play();
        }
        // Clearing all three snapshot fields means a second resume without a new suspend never
        // calls play again.
        active = false;
        state = PlayerState.IDLE;
        pauseReason = null;
    }

    @Override
    public final void onPause() {
        suspendPlayback();
    }

    @Override
    public final void onStop() {
        // Pause and stop share one path; a stop that follows a pause takes a second snapshot.
        suspendPlayback();
    }

    /**
     * Builds and sends the setup script for a config. Order matters: the license feature list is
     * computed from the config with the ads module's config swapped in, the tracker and related
     * controller are reset, IMA configs are rewritten, and only then is the final config
     * serialized.
     */
    public final void setupPlayer(PlayerConfig source) {
        PlayerConfig.Builder builder = new PlayerConfig.Builder(source);
        AdsModule ads = adsModule;
        // When an enabled ads module exists, its provider's ads config replaces the one from
        // source; otherwise the source value stays.
        if (ads != null && ads.isEnabled()) {
            builder.adsConfig = adsModule.provider.getAdsConfig();
        }
        PlayerConfig config = builder.build();

        HashMap rules = LicenseRules.rules;
        CommandArgument daiArg = CommandArgument.IMA_DAI;
        // features the license has to allow before the setup script may run
        LinkedList args = new LinkedList();

        AdvertisingConfig advertising = config.advertisingConfig;
        List playlist = config.playlist;
        boolean hasPrerolls = false;
        // ADS is required when a top-level advertising config exists or, failing that, when any
        // playlist item has an ad schedule or ad config; the loop stops at the first match.
        if (advertising != null) {
            hasPrerolls = true;
        } else
        if (playlist != null) {
            Iterator iter = playlist.iterator();
            do {
                if (!iter.hasNext()) break;
                PlaylistItem item = (PlaylistItem) iter.next();
                if (item.adSchedule != null || item.adConfig != null) { hasPrerolls = true; break; }
            } while (true);
        }
        if (hasPrerolls) {
            args.add(CommandArgument.ADS);
        }

        // The flag is reused for the DRM scan, which adds DRM once if any item has a DRM config.
        // Example: two items, only the second with drmConfig and no ads anywhere, gives args
        // [DRM].
        hasPrerolls = false;
        if (playlist != null) {
            Iterator iter = playlist.iterator();
            do {
                if (!iter.hasNext()) break;
                if (((PlaylistItem) iter.next()).drmConfig != null) { hasPrerolls = true; break; }
            } while (true);
            if (hasPrerolls) args.add(CommandArgument.DRM);
        }

        AdvertisingConfig daiAdvertisingConfig = config.advertisingConfig;
        boolean requiresDaiLicence = false;
        // IMA_DAI is added at most once: for a top-level ImaDaiAdvertisingConfig2, or else when
        // any item has IMA DAI settings.
        if (daiAdvertisingConfig instanceof ImaDaiAdvertisingConfig2) {
            args.add(daiArg);
        } else
        if (playlist != null) {
            Iterator iter = playlist.iterator();
            do {
                if (!iter.hasNext()) break;
                if (((PlaylistItem) iter.next()).imaDaiSettings != null) { requiresDaiLicence = true; break; }
            } while (true);
            if (requiresDaiLicence) args.add(daiArg);
        }
        // This array later decides whether ScriptBridge lets the setup script run under the
        // current license.
        CommandArgument[] requiredArgs = (CommandArgument[]) args.toArray(new CommandArgument[args.size()]);

        // Clearing ready makes every queued script sent from here on, such as the related trigger,
        // cues and fullscreen, wait until onAttached flushes the queue again.
        scriptBridge.ready = false;
        stateTracker.config = config;
        // The notifier's player must be a Player2, or the cast throws. After resetting it, the
        // tracker returns to its starting values: first item selected, unmuted unless the config
        // mutes, rate 1.0, all times 0.
        Player2 player = (Player2) listenerNotifier.player;
        player.reset();

        PlayerStateTracker tracker = stateTracker;
        tracker.state = PlayerState.IDLE;

        playlist = tracker.config.playlist;
        tracker.playlist = playlist;

        tracker.playlistItem = null;
        tracker.playlistIndex = 0;
        // An empty or null playlist leaves playlistItem null instead of failing on get(0).
        if (playlist != null && playlist.size() > tracker.playlistIndex) {
            tracker.playlistItem = (PlaylistItem) tracker.playlist.get(tracker.playlistIndex);
        }

        Boolean mute = tracker.config.mute;
        tracker.muted = mute != null ? mute : false;
        tracker.playbackRate = 1.0;
        tracker.audioTracks = null;
        tracker.position = 0.0;
        tracker.adTime = 0.0;
        tracker.contentTime = 0.0;

        RelatedController relatedController = this.relatedController;
        relatedController.relatedConfig = null;
        RelatedConfig relatedConfig = config.relatedConfig;
        // With a related config, the relatedReady trigger is queued and each listener is removed
        // before it is added, so a repeated setup ends with the same registrations as the first.
        // Without one, relatedConfig stays null and the listeners are left as they were.
        if (relatedConfig != null) {
            relatedController.analytics.host.scriptBridge.evaluateScript("playerInstance.trigger('relatedReady', {});", true);
            relatedController.relatedConfig = relatedConfig;
            relatedController.requestUrl = relatedConfig.url;
            relatedController.fallbackUrl = relatedConfig.url;
            EventDispatcher eventDispatcher = relatedController.eventDispatcher;
            eventDispatcher.removeListener(ErrorEventType.ERROR, relatedController);
            EventDispatcher sessionHelper = relatedController.sessionHelper;
            sessionHelper.removeListener(PlaylistEventType.PLAYLIST_ITEM, relatedController);
            sessionHelper.removeListener(PlaylistEventType.PLAYLIST, relatedController);
            eventDispatcher.addListener(ErrorEventType.ERROR, relatedController);
            sessionHelper.addListener(PlaylistEventType.PLAYLIST_ITEM, relatedController);
            sessionHelper.addListener(PlaylistEventType.PLAYLIST, relatedController);
            relatedController.playlistEnded = false;
        }

        ModuleFlag aimFlag = ModuleFlag.IMA;
        // The module check is cached only once it succeeds: a false flag is checked again on every
        // setup, while a true one is never checked again.
        if (!aimFlag.loaded) {
            aimFlag.loaded = ModuleChecker.isPresent("com.jwplayer.modules.ImaModuleIndicator");
        }
        boolean imaEnabled = aimFlag.loaded;

        ModuleFlag chromecastFlag = ModuleFlag.CHROMECAST;
        if (!chromecastFlag.loaded) {
            chromecastFlag.loaded = ModuleChecker.isPresent("com.jwplayer.modules.ChromecastModuleIndicator");
        }
        boolean castingEnabled = chromecastFlag.loaded;

        // With the IMA module present, a plain IMA config is rebuilt as ImaAdvertisingConfig2 that
        // keeps only its schedule, and the player config is rebuilt around it; other advertising
        // configs pass through unchanged.
        if (imaEnabled) {
            advertising = config.advertisingConfig;
            if (advertising instanceof ImaAdvertisingConfig) {
                ImaAdvertisingConfig imaConfig = (ImaAdvertisingConfig) advertising;

                ImaAdvertisingConfig2.Builder cfgBuilder = new ImaAdvertisingConfig2.Builder();
                cfgBuilder.schedule = imaConfig.schedule;
                cfgBuilder.imaSdkSettings = null;

                ImaAdvertisingConfig2 imaAdvertisingConfig = new ImaAdvertisingConfig2(cfgBuilder);
                PlayerConfig.Builder configBuilder = new PlayerConfig.Builder(config);
                configBuilder.advertisingConfig = imaAdvertisingConfig;
                config = configBuilder.build();
            } else if (advertising instanceof ImaVmapAdvertisingConfig) {
                // A VMAP config is replaced by a tag config that keeps its tag. SDK settings are
                // set to null.
                ImaTagAdvertisingConfig.Builder cfgBuilder = new ImaTagAdvertisingConfig.Builder();
                cfgBuilder.tag = ((ImaVmapAdvertisingConfig) advertising).getTag();
                cfgBuilder.imaSdkSettings = null;
                ImaTagAdvertisingConfig vmapConfig = new ImaTagAdvertisingConfig(cfgBuilder);
                PlayerConfig.Builder configBuilder = new PlayerConfig.Builder(config);
                configBuilder.advertisingConfig = vmapConfig;
                config = configBuilder.build();
            }
        }

        PlayerConfig config3 = config;
        AnalyticsConfig analyticsConfig = this.analyticsConfig;
        IntlConfig intlConfig = this.intlConfig;

        ConfigSerializer serializer = this.serializer;
        JSONObject setupConfig = serializer.toJson(config3);
        // The internal and related plugin keys are always present, the two IMA keys get the
        // serialized config only when IMA is loaded, and casting appears only with the Chromecast
        // module.
        JSONObject plugins = new JSONObject();
        try {
            JSONObject json = serializer.toJson(config3);
            plugins.put("internal", new JSONObject());
            plugins.put("related", new JSONObject());
            if (imaEnabled) {
                plugins.put("daiPluginSdk", json);
                plugins.put("imaPluginSdk", json);
            }
            if (castingEnabled) {
                plugins.put("casting", new JSONObject());
            }
            // The language comes from the device's default locale as a BCP 47 tag such as en-US.
            setupConfig.put("language", Locale.getDefault().toLanguageTag());
            setupConfig.put("intl", IntlSerializer.serialize(intlConfig));
            setupConfig.put("analytics", AnalyticsSerializer.serialize(analyticsConfig));
            setupConfig.put("plugins", plugins);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        String setupScript = androidx.compose.runtime.g.p(CommonUtils.concatThree("playerInstance.setup(", setupConfig.toString(), ");"), "vpaidAdSkipWorkaround.registerCallback();");

        SetupEventType setupEventType = SetupEventType.SETUP;
        // Listeners on hotkeysConfig get the SETUP event carrying the final, rewritten config
        // before the script is sent or stored.
        AdConfigEvent adConfigEvent = new AdConfigEvent(playerView.getPlayer(), config3);
        hotkeysConfig.dispatchEvent(setupEventType, adConfigEvent);
        ScriptBridge bridge = this.scriptBridge;
        // without license info yet, the setup script waits in the queue
        if (bridge.licenseInfo == null) {
            ScriptCall scriptCall = new ScriptCall(setupScript, requiredArgs);
            bridge.queue.pendingCall = scriptCall;
        } else {
            // Passing queue=false runs the script at once, subject to the license check, even
            // though ready was just cleared.
            bridge.evaluateScript(setupScript, false, requiredArgs);
        }
    }

    @Override
    public final void onComplete() {
        // Completion is forwarded natively as a BufferEvent under the BUFFER type on the error
        // event bus.
        BufferEvent bufferEvent = new BufferEvent(playerView.getPlayer());
        eventBus.dispatchEvent(ErrorEventType.BUFFER, bufferEvent);
    }

    /**
     * The list must be an ArrayList, since it is cast before use; an empty list sends nothing.
     */
    public final void setCues2(java.util.List markers) {
        ArrayList cueMarkers = (ArrayList) markers;
        if (cueMarkers.isEmpty()) {
            return;
        }

        MobileSdkTrigger mobileSdkTrigger = sdkTrigger;
        ScriptBridge scriptBridge2 = mobileSdkTrigger.host.scriptBridge;
        // Each marker becomes an object with begin and, only when non-null, end, text and cueType,
        // since putOpt skips null values; a null marker is put into the array as null.
        JSONArray cueMarkerJson = new JSONArray();
        Iterator iterator = cueMarkers.iterator();
        while (iterator.hasNext()) {
            CueMarker cue = (CueMarker) iterator.next();
            JSONObject cueJson = null;
            if (cue != null) {
                cueJson = new JSONObject();
                try {
                    cueJson.put("begin", cue.begin);
                    cueJson.putOpt("end", cue.end);
                    cueJson.putOpt("text", cue.text);
                    cueJson.putOpt("cueType", cue.cueType);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
            cueMarkerJson.put(cueJson);
        }

        // Both scripts are queued, so before the page is ready they run later in this order.
        // Example: one marker with begin 10 and text Intro gives
        // setCues([{"begin":10,"text":"Intro"}]);.
        String script = CommonUtils.concatTwo(
              "playerInstance.", "setCues(" + cueMarkerJson.toString() + ");"
        );
        scriptBridge2.evaluateScript(script, true);

        // the JSON text is passed as a quoted JavaScript string literal
        String resultScript = "WebResultHandler.getCues(" + JSONObject.quote(cueMarkerJson.toString()) + ")";
        scriptBridge2.evaluateScript(resultScript, true);
    }

    /**
     * The viewport is updated only when a view exists and the value changes, so repeated calls
     * with the same value post nothing; the page script is sent either way.
     */
    public final void setFullscreen(boolean fullscreen) {
        ViewportHandler vp = viewportHandler;
        if (vp.view != null && fullscreen != vp.fullscreen) {
            vp.fullscreen = fullscreen;
            vp.handler.post(new androidx.media3.exoplayer.audio.f(vp, fullscreen, 5));
        }

        JWPlayerView player = playerView;
        PlayerState state = player.getPlayer().getState();

        // Native fullscreen change events reach both listener sets only while the player state is
        // ERROR; in any other state only the page script is sent.
        if (state == PlayerState.ERROR) {
            FullscreenEvent changeEvent = new FullscreenEvent(player.getPlayer(), fullscreen);
            ccConfig.dispatchEvent(FullscreenEventType.CHANGED, changeEvent);
            FullscreenEvent changeEvent2 = new FullscreenEvent(player.getPlayer(), fullscreen);
            ccConfig2.dispatchEvent(FullscreenEventType.CHANGED, changeEvent2);
        }
        MobileSdkTrigger mobileSdkTrigger = sdkTrigger;
        ScriptBridge bridge = mobileSdkTrigger.host.scriptBridge;
        String script = com.google.android.gms.ads.nonagon.signalgeneration.a_2.j("playerInstance.set('fullscreen', ", ");", fullscreen);
        bridge.evaluateScript(script, true);
    }

    @Override
    public final void onAttached() {
        // Ready must be set before the flush: each queued call is evaluated again with queue=true,
        // and with ready still false it would be added back to the list being iterated.
        ScriptBridge bridge = this.scriptBridge;
        bridge.ready = true;
        controlsView.setVisibility(View.VISIBLE);
        PlaybackController queue = bridge.queue;
        ArrayList calls = queue.calls;
        for (ScriptCall call : (ArrayList<ScriptCall>) calls) {
            queue.bridge.evaluateScript(call.name, true, call.args);
        }
        // The calls ran in the order they were queued; clearing after the loop empties the queue.
        calls.clear();
        Context ctx = this.context;
        // Activity info is reported only when the context is an Activity.
        if (ctx instanceof Activity) {
            networkReporter.reportInfo(ActivityUtils.toInfo(ActivityUtils.fromActivity((Activity) ctx)));
        }
        if (playlistModule == null) {
            playlistModule = new PlaylistModule(ctx, lifecycle, networkReporter);
        }
        NetworkReporter networkReporter = this.networkReporter;
        ConnectivityManager connManager = (ConnectivityManager) ctx.getSystemService("connectivity");
        android.net.NetworkInfo netInfo = connManager.getActiveNetworkInfo();
        // 1: no network, 2: wifi, 3: mobile, 0: other
        if (netInfo == null) {
            networkReporter.reportType(1);
        } else {
            // Types follow the ConnectivityManager constants: 0 (mobile) and 4 and 5 (mobile DUN
            // and HIPRI) report 3, 1 (WiFi) reports 2, and any other type, for example 9 for
            // Ethernet, reports 0.
            int netType = netInfo.getType();
            if (netType != 0) {
                if (netType == 1) {
                    networkReporter.reportType(2);
                } else if (netType != 4 && netType != 5) {
                    networkReporter.reportType(0);
                } else {
                    networkReporter.reportType(3);
                }
            } else {
                networkReporter.reportType(3);
            }
        }
        metricsReporter.sender.send("se");
    }

    @Override
    public final void onDestroy() {
        // Stops receiving cue requests, then posts action 1 so the web view is destroyed on the
        // handler's thread after any lifecycle tasks already posted to that handler.
        cuesBridge.requestedCues.remove(this);
        LifecycleRunnable runnable = new LifecycleRunnable(this, 1);
        this.handler.post(runnable);
    }

    @Override
    public final void onCastChanged(CastEvent event) {
        // Only a cast session ending while already suspended triggers another suspend, which takes
        // a new snapshot of the tracker state and pauses again; without an earlier suspension the
        // event is ignored.
        if (active && !event.active) {
            suspendPlayback();
        }
    }
}
