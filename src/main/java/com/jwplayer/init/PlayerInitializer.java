/*
 * Builds one complete player in a single static call and returns the PlayerApi that callers use to
 * drive it. Control runs from top to bottom. It probes for the optional cast module, then builds
 * seventeen event bridges, each wired to a primary and a secondary dispatcher. It then subscribes
 * the shared PlayerStateModel to those dispatchers, queues web view setup on a handler tied to the
 * calling thread, and creates three playback providers plus ad, license, controller and UI
 * objects. Finally it creates the PlayerApi and notifies the initialization callbacks. The
 * handler, configStore, lifecycle dispatcher, state model and the untyped callbacks list are
 * shared by many of these objects. The caller must be on the main thread.
 */
package com.jwplayer.init;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.media.MediaCodecInfo;
import android.media.MediaCodecList;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.util.Rational;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityManager;
import android.view.accessibility.CaptioningManager;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.mediarouter.media.MediaRouter;
import androidx.webkit.WebViewAssetLoader;

import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;
import com.google.ads.interactivemedia.v3.api.ImaSdkFactory;
import com.google.android.gms.cast.framework.CastContext;
import com.google.android.gms.cast.framework.SessionManager;
import com.jwplayer.api.FriendlyAdObstructionsImpl;
import com.jwplayer.api.PlayerApi;
import com.jwplayer.api.serialization.AdBreakSerializer;
import com.jwplayer.api.serialization.AdvertisingSerializer;
import com.jwplayer.api.serialization.ConfigSerializer;
import com.jwplayer.api.serialization.ConfigSerializers;
import com.jwplayer.api.serialization.JsonSerializer;
import com.jwplayer.api.serialization.JsonSerializers;
import com.jwplayer.api.serialization.LicenseSerializer;
import com.jwplayer.api.serialization.PlaylistSerializer;
import com.jwplayer.api.serialization.StreamRequestSerializer;
import com.jwplayer.cast.CastController;
import com.jwplayer.cast.CastManager;
import com.jwplayer.cast.CastMediaConverter;
import com.jwplayer.cast.CastPlayer;
import com.jwplayer.cast.CastScriptBridge;
import com.jwplayer.cast.ChromecastSupport;
import com.jwplayer.core.AutoplayController;
import com.jwplayer.core.JsInvoker;
import com.jwplayer.core.LicenseChecker;
import com.jwplayer.core.PlaybackController;
import com.jwplayer.core.PlayerCommandBridge;
import com.jwplayer.core.PlayerStateCommands;
import com.jwplayer.core.ProviderSwitcher;
import com.jwplayer.core.providers.ProviderCache;
import com.jwplayer.core.providers.ProviderPool;
import com.jwplayer.ima.ImaPlugin;
import com.jwplayer.ima.ImaProviderBridge;
import com.jwplayer.ima.ImaViewContainer;
import com.jwplayer.ima.dai.DaiPlugin;
import com.jwplayer.lifecycle.LifecycleEvent;
import com.jwplayer.lifecycle.LifecycleEventDispatcher;
import com.jwplayer.playlist.PlaylistWatcher;
import com.jwplayer.pub.api.JWPlayer;
import com.jwplayer.pub.api.PlayerState;
import com.jwplayer.pub.api.UiState;
import com.jwplayer.pub.api.configuration.PlayerConfig;
import com.jwplayer.pub.api.fullscreen.FullscreenDialog;
import com.jwplayer.pub.api.license.LicenseUtil;
import com.jwplayer.pub.api.offline.DefaultOfflineDelegate;
import com.jwplayer.pub.view.JWPlayerView;
import com.jwplayer.ui.AccessibilityEventRelay;
import com.jwplayer.ui.ControlsBinder;
import com.jwplayer.ui.ControlsViewBinder;
import com.jwplayer.ui.ViewModelRegistry;
import com.jwplayer.ui.recommendations.ImageLoader;
import com.jwplayer.ui.recommendations.ViewFactory;
import com.jwplayer.ui.recommendations.data.RelatedFeedParser;
import com.jwplayer.ui.recommendations.data.RelatedFeedRepository;
import com.jwplayer.ui.state.UiStateHolder;
import com.jwplayer.ui.views.ControlsContainerView;
import com.longtailvideo.jwplayer.ProviderEventRelay;
import com.longtailvideo.jwplayer.ads.AdScriptBridge;
import com.longtailvideo.jwplayer.config.ClientInfo;
import com.longtailvideo.jwplayer.config.ConfigBinder;
import com.longtailvideo.jwplayer.config.ConfigHolder;
import com.longtailvideo.jwplayer.config.ConfigUpdater;
import com.longtailvideo.jwplayer.config.ContextHolder;
import com.longtailvideo.jwplayer.device.DeviceMonitor;
import com.longtailvideo.jwplayer.display.DisplayController;
import com.longtailvideo.jwplayer.fullscreen.FullscreenHandlerFactory;
import com.longtailvideo.jwplayer.fullscreen.FullscreenHolder;
import com.longtailvideo.jwplayer.javascript.AudioFocusListener;
import com.longtailvideo.jwplayer.javascript.JsCommandBuilder;
import com.longtailvideo.jwplayer.javascript.JsCommandRunner;
import com.longtailvideo.jwplayer.javascript.PlaybackTracker;
import com.longtailvideo.jwplayer.javascript.PlayerCommands;
import com.longtailvideo.jwplayer.bridge.PlayerController;
import com.longtailvideo.jwplayer.javascript.PlayerInfoCache;
import com.longtailvideo.jwplayer.javascript.PlayerScriptApi;
import com.longtailvideo.jwplayer.javascript.PlayerStateModel;
import com.longtailvideo.jwplayer.javascript.ScriptBridge;
import com.longtailvideo.jwplayer.javascript.WebMessageHandler;
import com.longtailvideo.jwplayer.javascript.events.JavascriptInterfaceBinder;
import com.longtailvideo.jwplayer.javascript.events.JsListenerRegistry;
import com.longtailvideo.jwplayer.eventbridge.EventBridge;
import com.longtailvideo.jwplayer.eventbridge.LevelsEventBridge;
import com.longtailvideo.jwplayer.javascript.events.bridge.PlaybackEventBridge;
import com.longtailvideo.jwplayer.eventbridge.ProviderEventBridge;
import com.longtailvideo.jwplayer.eventbridge.RelatedEventBridge;
import com.longtailvideo.jwplayer.javascript.events.bridge.ScriptEventHandler;
import com.longtailvideo.jwplayer.javascript.dispatch.AdEventDispatcher;
import com.longtailvideo.jwplayer.javascript.dispatch.AdsConfig;
import com.longtailvideo.jwplayer.javascript.dispatch.AudioEventDispatcher;
import com.longtailvideo.jwplayer.javascript.dispatch.BufferEventDispatcher;
import com.longtailvideo.jwplayer.javascript.dispatch.CaptionsEventDispatcher;
import com.longtailvideo.jwplayer.javascript.dispatch.CastConfig;
import com.longtailvideo.jwplayer.javascript.dispatch.CastEventDispatcher;
import com.longtailvideo.jwplayer.javascript.dispatch.CcConfig;
import com.longtailvideo.jwplayer.javascript.dispatch.ErrorEventBus;
import com.longtailvideo.jwplayer.javascript.dispatch.EventDispatcher;
import com.longtailvideo.jwplayer.javascript.dispatch.EventDispatcher2;
import com.longtailvideo.jwplayer.javascript.dispatch.EventPublisher;
import com.longtailvideo.jwplayer.javascript.dispatch.FullscreenConfig;
import com.longtailvideo.jwplayer.javascript.dispatch.HotkeysConfig;
import com.longtailvideo.jwplayer.javascript.dispatch.LayoutConfig;
import com.longtailvideo.jwplayer.javascript.dispatch.PipConfig;
import com.longtailvideo.jwplayer.javascript.dispatch.PlaylistConfig;
import com.longtailvideo.jwplayer.javascript.dispatch.ShareConfig;
import com.longtailvideo.jwplayer.javascript.dispatch.TraceConfig;
import com.longtailvideo.jwplayer.events.json.AdEventParser;
import com.longtailvideo.jwplayer.events.json.AudioEventParser;
import com.longtailvideo.jwplayer.events.json.BufferChangeMapper;
import com.longtailvideo.jwplayer.events.json.CaptionsMapper;
import com.longtailvideo.jwplayer.events.json.CastMapper;
import com.longtailvideo.jwplayer.events.json.ControlsMapper;
import com.longtailvideo.jwplayer.javascript.events.json.EventComponents;
import com.longtailvideo.jwplayer.events.json.FullscreenEventParser;
import com.longtailvideo.jwplayer.events.json.LevelsEventParser;
import com.longtailvideo.jwplayer.events.json.MetaMapper;
import com.longtailvideo.jwplayer.events.json.PipMapper;
import com.longtailvideo.jwplayer.events.json.PlaybackMapper;
import com.longtailvideo.jwplayer.javascript.events.json.PlaybackStateMapper;
import com.longtailvideo.jwplayer.events.json.PlaylistEventParser;
import com.longtailvideo.jwplayer.events.json.ReadyErrorMapper;
import com.longtailvideo.jwplayer.events.json.RelatedEventParser;
import com.longtailvideo.jwplayer.events.json.SeekEventParser;
import com.longtailvideo.jwplayer.events.json.ViewableEventParser;
import com.longtailvideo.jwplayer.events.json.VolumeEventParser;
import com.longtailvideo.jwplayer.javascript.events.types.AdEventType;
import com.longtailvideo.jwplayer.javascript.events.types.AudioEventType;
import com.longtailvideo.jwplayer.javascript.events.types.BufferEventType;
import com.longtailvideo.jwplayer.javascript.events.types.CaptionsEventType;
import com.longtailvideo.jwplayer.javascript.events.types.CastEventType;
import com.longtailvideo.jwplayer.javascript.events.types.ControlsType;
import com.longtailvideo.jwplayer.javascript.events.types.FullscreenEventType;
import com.longtailvideo.jwplayer.javascript.events.types.LevelsEventType;
import com.longtailvideo.jwplayer.javascript.events.types.MetaType;
import com.longtailvideo.jwplayer.javascript.events.types.PipType;
import com.longtailvideo.jwplayer.javascript.events.types.PlaybackEventType;
import com.longtailvideo.jwplayer.javascript.events.types.PlaylistEventType;
import com.longtailvideo.jwplayer.javascript.events.types.SeekEventType;
import com.longtailvideo.jwplayer.javascript.events.types.SetupEventType;
import com.longtailvideo.jwplayer.javascript.events.types.ViewableEventType;
import com.longtailvideo.jwplayer.javascript.events.types.VolumeEventType;
import com.longtailvideo.jwplayer.javascript.media.PlaybackProvider;
import com.longtailvideo.jwplayer.javascript.media.ProviderRegistration;
import com.longtailvideo.jwplayer.javascript.media.SetupTracker;
import com.longtailvideo.jwplayer.javascript.plugins.CastPluginConfig;
import com.longtailvideo.jwplayer.javascript.plugins.PlaylistPluginBridge;
import com.longtailvideo.jwplayer.javascript.plugins.PluginBridge;
import com.longtailvideo.jwplayer.javascript.plugins.PluginRegistry;
import com.longtailvideo.jwplayer.javascript.webview.ConfigStore;
import com.longtailvideo.jwplayer.javascript.webview.PlayerWebViewClient;
import com.longtailvideo.jwplayer.modules.FeatureFlag;
import com.longtailvideo.jwplayer.modules.ModuleChecker;
import com.longtailvideo.jwplayer.modules.ModuleEventRelay;
import com.longtailvideo.jwplayer.modules.device.DeviceCapabilities;
import com.longtailvideo.jwplayer.player.ExoPlayerSettingImpl;
import com.longtailvideo.jwplayer.player.PlayerCore2;
import com.longtailvideo.jwplayer.player.ViewabilityTracker;
import com.longtailvideo.jwplayer.player.control.PlaylistItemController;
import com.longtailvideo.jwplayer.player.surface.SurfaceManager;
import com.longtailvideo.jwplayer.related.JsPluginBridge;
import com.longtailvideo.jwplayer.related.RelatedController;
import com.longtailvideo.jwplayer.related.RelatedSource;
import com.longtailvideo.jwplayer.metadata.ListenerRegistry;
import com.longtailvideo.jwplayer.metadata.PlayerTracker;
import com.longtailvideo.jwplayer.tracking.registry.ProviderListener;
import com.longtailvideo.jwplayer.vast.core.DeferredCall;
import com.longtailvideo.jwplayer.vast.core.RequestQueueObserver;
import com.longtailvideo.jwplayer.vast.core.VastAdsController;
import com.longtailvideo.jwplayer.vast.core.VastParser;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.concurrent.CopyOnWriteArraySet;

import tasks.DeferredInitTask;
import tasks.WebViewSetupTask;

public final class PlayerInitializer {
    /**
     * Returns a fully wired PlayerApi. playerConfig must be non-null because its mute flag is read
     * during setup. A null listener is tolerated, because the final notification loop skips null
     * entries. appContext serves as the general Context and, when it is an Activity, also as the
     * host of the default fullscreen dialog; otherwise no default fullscreen handler is created.
     * Throws IllegalStateException when called off the main thread.
     */
    public static PlayerApi createPlayer(Context appContext, LifecycleOwner lifecycleOwner,
            JWPlayerView playerView,
            ViewGroup fullScreenContainer, ConfigStore configStore,
            PlayerConfig playerConfig, JWPlayer.PlayerInitializationListener listener,
            DefaultOfflineDelegate offlineDelegate) {
        // buildNumber is appended to the same literal prefix in two places below, so both version
        // strings end in "+1".
        Integer buildNumber = 1;
        FeatureFlag chromecastFlag = FeatureFlag.CHROMECAST;
        // FeatureFlag.available works as a process-wide cache. Once a probe finds the module
        // indicator class it stays true, so later calls, including the repeated probe further
        // down, skip ModuleChecker. A false result is probed again every time.
        if (!chromecastFlag.available) {
            chromecastFlag.available = ModuleChecker.isModulePresent("com.jwplayer.modules.ChromecastModuleIndicator");
        }
        boolean chromecastAvailable;
        if (chromecastFlag.available) {
            new ChromecastSupport();
            // Having the module present is not enough on its own; ChromecastSupport.isAvailable
            // must also report true for this context, otherwise cast stays off for this player.
            chromecastAvailable = ChromecastSupport.isAvailable(appContext);
        } else {
            chromecastAvailable = false;
        }
        String model = Build.MODEL;
        MediaRouter mediaRouter;
        CastContext castContext;
        // Cast objects are only created when the module is usable and the device is not a Fire TV ("AFT")
        if (!model.startsWith("AFT") && chromecastAvailable) {
            // Both singletons are fetched with the application context, so they are not tied to an
            // Activity passed in as appContext. When cast is off both stay null. The
            // SessionManager lookup near the end checks for that, and ViewModelRegistry receives
            // the possibly null mediaRouter as is.
            castContext = CastContext.getSharedInstance(appContext.getApplicationContext());
            mediaRouter = MediaRouter.getInstance(appContext.getApplicationContext());
        } else {
            castContext = null;
            mediaRouter = null;
        }
        // Sized for the primary and secondary pair. It is filled by the two chained assignments
        // below and handed to the advertising bridge.
        AdEventDispatcher[] adEventDispatchers = new AdEventDispatcher[2];
        // The no-argument Handler binds to the calling thread's Looper and throws if that thread
        // has none. The main-thread check further down makes this the main looper. Runnables
        // posted to it therefore run on the main thread only after this method returns, in the
        // order they were posted.
        Handler handler = new Handler();
        // Untyped list of objects to notify once the PlayerApi exists. Anything added must
        // implement PlayerInitializationListener, because the final loop casts every element to
        // that type. Here it receives playerTracker, an optional CastPlayer, providerEventRelay
        // and the caller's listener. The same list is also passed to the component set, each
        // provider, ViewModelRegistry and DeferredInitTask.
        ArrayList callbacks = new ArrayList<>();
        // EventPublisher is built on the shared handler, and this single instance is given to
        // playlistItemController, the cast player, every provider and ViewModelRegistry.
        EventPublisher eventPublisher = new EventPublisher(handler);
        Looper mainLooper = appContext.getMainLooper();
        new Handler(mainLooper);
        ContextHolder contextHolder = new ContextHolder();
        new ArrayList<>();
        // ConfigHolder wraps the ContextHolder, and ConfigBinder wraps the ConfigHolder.
        // PlayerCore2 later reads configBinder.configHolder instead of receiving its own holder.
        ConfigHolder configHolder = new ConfigHolder(contextHolder);
        ConfigBinder configBinder = new ConfigBinder(configHolder);
        Context applicationContext = appContext.getApplicationContext();
        // ScriptBridge pairs the application context with configStore. It is passed to most
        // helpers built below: the playlist item controller, plugin bridges, command builder and
        // runner, cast, ad and IMA components, command bridges and JsInvoker.
        ScriptBridge scriptBridge = new ScriptBridge(applicationContext, configStore);
        PlaylistItemController playlistItemController = new PlaylistItemController(scriptBridge, eventPublisher);
        JsPluginBridge jsPluginBridge = new JsPluginBridge(scriptBridge);
        PluginBridge pluginBridge = new PluginBridge(scriptBridge);
        PluginRegistry pluginRegistry = new PluginRegistry();

        // Event dispatchers come in pairs: index 0 is the primary set, index 1 the secondary set
        AdEventDispatcher adEventDispatcher = adEventDispatchers[0] = new AdEventDispatcher(handler);
        AdEventDispatcher secondaryAdEventDispatcher = adEventDispatchers[1] = new AdEventDispatcher(handler);
        AdEventParser advertisingParser = new AdEventParser();
        // Each bridge gets its own fresh Handler on the calling thread plus the shared handler,
        // configStore, a handler name, the event enum class, a parser and the two-element
        // dispatcher array it is wired to. The same shape repeats for every family below, so the
        // array passed last decides which dispatcher pair a family reaches.
        EventBridge advertising2EventBridge = new EventBridge<>(new Handler(), handler,
                configStore, "AdvertisingEventHandler", AdEventType.class, advertisingParser, adEventDispatchers);
        LayoutConfig layoutConfig = new LayoutConfig(handler);
        LayoutConfig secondaryLayoutConfig = new LayoutConfig(handler);
        LayoutConfig[] layoutConfigs = {layoutConfig, secondaryLayoutConfig};
        // The serializer is assigned as a field after the parser is constructed. The related
        // parser below is wired the same way, with its own separate JsonSerializers.create()
        // instance.
        JsonSerializer playlistSerializer = JsonSerializers.create();
        PlaylistEventParser playlistParser = new PlaylistEventParser();
        playlistParser.serializer = playlistSerializer;
        // Playlist events are wired to the LayoutConfig pair, so primary.playlist later refers to
        // layoutConfig. Dispatcher class names often differ from the family they carry, so follow
        // the arrays rather than the class names when tracing an event.
        EventBridge newPlaylist2EventBridge = new EventBridge<>(new Handler(), handler,
                configStore, "PlaylistEventHandler", PlaylistEventType.class, playlistParser, layoutConfigs);
        // Both ErrorEventBus instances, like the EventDispatcher2 and AdsConfig pairs below, are
        // constructed with the primary layoutConfig and the primary adEventDispatcher. The
        // secondary instances therefore also reference those primary dispatchers.
        ErrorEventBus errorEventBus = new ErrorEventBus(handler, layoutConfig, adEventDispatcher);
        ErrorEventBus secondaryErrorEventBus = new ErrorEventBus(handler, layoutConfig, adEventDispatcher);
        ErrorEventBus[] errorEventBuses = {errorEventBus, secondaryErrorEventBus};
        PlaybackStateMapper playbackStateMapper = new PlaybackStateMapper();
        PlaybackMapper playbackParser = new PlaybackMapper();
        // Playback is the only family built with PlaybackEventBridge. It is also the only one
        // given a separate PlaybackStateMapper, through the stateMapper field. Its pair is the
        // ErrorEventBus instances, which become the playback slot of both bundles.
        PlaybackEventBridge playback2EventBridge = new PlaybackEventBridge(new Handler(), handler, configStore,
                "PlaybackEventHandler", PlaybackEventType.class, playbackParser, errorEventBuses);
        playback2EventBridge.stateMapper = playbackStateMapper;
        AudioEventDispatcher audioEventDispatcher = new AudioEventDispatcher(handler);
        AudioEventDispatcher secondaryAudioEventDispatcher = new AudioEventDispatcher(handler);
        AudioEventDispatcher[] audioEventDispatchers = {audioEventDispatcher, secondaryAudioEventDispatcher};
        AudioEventParser audioParser = new AudioEventParser();
        EventBridge audio2EventBridge = new EventBridge<>(new Handler(), handler,
                configStore, "AudioEventHandler", AudioEventType.class, audioParser, audioEventDispatchers);
        BufferEventDispatcher bufferEventDispatcher = new BufferEventDispatcher(handler);
        BufferEventDispatcher secondaryBufferEventDispatcher = new BufferEventDispatcher(handler);
        BufferEventDispatcher[] bufferEventDispatchers = {bufferEventDispatcher, secondaryBufferEventDispatcher};
        BufferChangeMapper bufferEventParser = new BufferChangeMapper();
        EventBridge buffer2EventBridge = new EventBridge<>(new Handler(), handler,
                configStore, "BufferEventHandler", BufferEventType.class, bufferEventParser, bufferEventDispatchers);
        CaptionsEventDispatcher captionsEventDispatcher = new CaptionsEventDispatcher(handler);
        CaptionsEventDispatcher secondaryCaptionsEventDispatcher = new CaptionsEventDispatcher(handler);
        CaptionsEventDispatcher[] captionsEventDispatchers = {captionsEventDispatcher,
                secondaryCaptionsEventDispatcher};
        CaptionsMapper captionsParser = new CaptionsMapper();
        EventBridge captions2EventBridge = new EventBridge<>(new Handler(), handler,
                configStore, "CaptionsEventHandler", CaptionsEventType.class, captionsParser, captionsEventDispatchers);
        FullscreenConfig fullscreenEventDispatcher = new FullscreenConfig(handler);
        FullscreenConfig secondaryFullscreenEventDispatcher = new FullscreenConfig(handler);
        FullscreenConfig[] fullscreenEventDispatchers = {fullscreenEventDispatcher,
                secondaryFullscreenEventDispatcher};
        ControlsMapper controlbarParser = new ControlsMapper();
        // Controls events go to the FullscreenConfig pair, which fills the controls slot. The
        // state model later listens there for CONTROLBAR_VISIBILITY.
        EventBridge controls2EventBridge = new EventBridge<>(new Handler(), handler,
                configStore, "ControlsEventHandler", ControlsType.class, controlbarParser, fullscreenEventDispatchers);
        EventDispatcher2 eventDispatcher2 = new EventDispatcher2(handler, layoutConfig, adEventDispatcher);
        EventDispatcher2 secondaryEventDispatcher2 = new EventDispatcher2(handler, layoutConfig, adEventDispatcher);
        EventDispatcher2[] eventDispatchers2 = {eventDispatcher2, secondaryEventDispatcher2};
        MetaMapper metadataParser = new MetaMapper();
        // Metadata uses ProviderEventBridge with the EventDispatcher2 pair. Quality uses
        // LevelsEventBridge with the PipConfig pair. Related uses RelatedEventBridge, which takes
        // no handler name or enum class here, with the ShareConfig pair.
        ProviderEventBridge metadata2EventBridge = new ProviderEventBridge(new Handler(), handler, configStore,
                "MetadataEventHandler", MetaType.class, metadataParser, eventDispatchers2);
        PipConfig pipEventDispatcher = new PipConfig(handler);
        PipConfig secondaryPipEventDispatcher = new PipConfig(handler);
        PipConfig[] pipEventDispatchers = {pipEventDispatcher, secondaryPipEventDispatcher};
        LevelsEventParser levelsParser = new LevelsEventParser();
        LevelsEventBridge quality2EventBridge = new LevelsEventBridge(new Handler(), handler, configStore,
                "QualityEventHandler", LevelsEventType.class, levelsParser, pipEventDispatchers);
        ShareConfig shareEventDispatcher = new ShareConfig(handler);
        ShareConfig secondaryShareEventDispatcher = new ShareConfig(handler);
        ShareConfig[] shareEventDispatchers = {shareEventDispatcher, secondaryShareEventDispatcher};
        JsonSerializer relatedSerializer = JsonSerializers.create();
        RelatedEventParser relatedParser = new RelatedEventParser();
        relatedParser.serializer = relatedSerializer;
        RelatedEventBridge related2EventBridge = new RelatedEventBridge<>(new Handler(), handler, configStore,
                relatedParser, shareEventDispatchers);
        PlaylistConfig playlistEventDispatcher = new PlaylistConfig(handler);
        PlaylistConfig secondaryPlaylistEventDispatcher = new PlaylistConfig(handler);
        PlaylistConfig[] playlistEventDispatchers = {playlistEventDispatcher, secondaryPlaylistEventDispatcher};
        PipMapper pipParser = new PipMapper();
        // Pip events go to the PlaylistConfig pair. Likewise, seek goes to AdsConfig, viewability
        // to TraceConfig, volume to CastConfig, general setup events to HotkeysConfig, resize to
        // CcConfig and cast to CastEventDispatcher.
        EventBridge pip2EventBridge = new EventBridge<>(new Handler(), handler,
                configStore, "PipEventHandler", PipType.class, pipParser, playlistEventDispatchers);
        AdsConfig adsEventDispatcher = new AdsConfig(handler, layoutConfig, adEventDispatcher);
        AdsConfig secondaryAdsEventDispatcher = new AdsConfig(handler, layoutConfig, adEventDispatcher);
        AdsConfig[] adsEventDispatchers = {adsEventDispatcher, secondaryAdsEventDispatcher};
        SeekEventParser seekParser = new SeekEventParser();
        EventBridge seek2EventBridge = new EventBridge<>(new Handler(), handler,
                configStore, "SeekEventHandler", SeekEventType.class, seekParser, adsEventDispatchers);
        TraceConfig traceEventDispatcher = new TraceConfig(handler);
        TraceConfig secondaryTraceEventDispatcher = new TraceConfig(handler);
        TraceConfig[] traceEventDispatchers = {traceEventDispatcher, secondaryTraceEventDispatcher};
        ViewableEventParser viewabilityParser = new ViewableEventParser();
        EventBridge viewable2EventBridge = new EventBridge<>(new Handler(), handler,
                configStore, "ViewabilityEventHandler", ViewableEventType.class, viewabilityParser,
                traceEventDispatchers);
        CastConfig castEventDispatcher = new CastConfig(handler);
        CastConfig secondaryCastEventDispatcher = new CastConfig(handler);
        CastConfig[] castEventDispatchers = {castEventDispatcher, secondaryCastEventDispatcher};
        VolumeEventParser volumeParser = new VolumeEventParser();
        EventBridge volume2EventBridge = new EventBridge<>(new Handler(), handler,
                configStore, "VolumeEventHandler", VolumeEventType.class, volumeParser, castEventDispatchers);
        HotkeysConfig hotkeysEventDispatcher = new HotkeysConfig(handler);
        HotkeysConfig secondaryHotkeysEventDispatcher = new HotkeysConfig(handler);
        HotkeysConfig[] hotkeysEventDispatchers = {hotkeysEventDispatcher, secondaryHotkeysEventDispatcher};
        ReadyErrorMapper generalParser = new ReadyErrorMapper();
        EventBridge general2EventBridge = new EventBridge<>(new Handler(), handler,
                configStore, "GeneralEventHandler", SetupEventType.class, generalParser, hotkeysEventDispatchers);
        CcConfig ccEventDispatcher = new CcConfig(handler);
        CcConfig secondaryCcEventDispatcher = new CcConfig(handler);
        CcConfig[] ccEventDispatchers = {ccEventDispatcher, secondaryCcEventDispatcher};
        FullscreenEventParser fullscreenParser = new FullscreenEventParser();
        EventBridge resize2EventBridge = new EventBridge<>(new Handler(), handler,
                configStore, "ResizeEventHandler", FullscreenEventType.class, fullscreenParser, ccEventDispatchers);
        CastEventDispatcher castEventBridge = new CastEventDispatcher(handler);
        CastEventDispatcher secondaryCastEventBridge = new CastEventDispatcher(handler);
        CastEventDispatcher[] castEventBridges = {castEventBridge, secondaryCastEventBridge};
        CastMapper castParser = new CastMapper();
        EventBridge cast2EventBridge = new EventBridge<>(new Handler(), handler,
                configStore, "CastEventHandler", CastEventType.class, castParser, castEventBridges);
        // The bridge order here is advertising, playlist, playback, audio, buffer, captions,
        // controls, metadata, quality, related, pip, seek, viewability, volume, general, resize,
        // cast. Both bundles below follow this order position by position. The set also stores
        // callbacks, and its handlers list is read later to gather scripts.
        EventComponents.ComponentSet componentSet = new EventComponents.ComponentSet(advertising2EventBridge,
                newPlaylist2EventBridge, playback2EventBridge, audio2EventBridge, buffer2EventBridge,
                captions2EventBridge, controls2EventBridge, metadata2EventBridge, quality2EventBridge,
                related2EventBridge, pip2EventBridge, seek2EventBridge, viewable2EventBridge, volume2EventBridge,
                general2EventBridge, resize2EventBridge, cast2EventBridge, callbacks);
        // Slot names used later resolve to the dispatcher at the matching constructor position.
        // For example, primary.seek is adsEventDispatcher, primary.general is
        // hotkeysEventDispatcher and primary.volume is castEventDispatcher, so keep the argument
        // order aligned with the component set when adding a family.
        EventComponents.ComponentBundle primary = new EventComponents.ComponentBundle(adEventDispatcher,
                layoutConfig, errorEventBus, audioEventDispatcher, bufferEventDispatcher, captionsEventDispatcher,
                fullscreenEventDispatcher, eventDispatcher2, pipEventDispatcher, shareEventDispatcher,
                playlistEventDispatcher, adsEventDispatcher, traceEventDispatcher, castEventDispatcher,
                hotkeysEventDispatcher, ccEventDispatcher, castEventBridge);
        // These EventDispatcher-typed aliases, and those further down, are the same primary
        // objects seen through the common type. Subscribing through an alias is the same as
        // subscribing on the dispatcher itself.
        EventDispatcher audioEvents = audioEventDispatcher;
        EventDispatcher bufferEvents = bufferEventDispatcher;
        EventComponents.ComponentBundle secondary = new EventComponents.ComponentBundle(secondaryAdEventDispatcher,
                secondaryLayoutConfig, secondaryErrorEventBus, secondaryAudioEventDispatcher,
                secondaryBufferEventDispatcher, secondaryCaptionsEventDispatcher, secondaryFullscreenEventDispatcher,
                secondaryEventDispatcher2, secondaryPipEventDispatcher, secondaryShareEventDispatcher,
                secondaryPlaylistEventDispatcher, secondaryAdsEventDispatcher, secondaryTraceEventDispatcher,
                secondaryCastEventDispatcher, secondaryHotkeysEventDispatcher, secondaryCcEventDispatcher,
                secondaryCastEventBridge);
        // componentMapping groups the bridges with both dispatcher sets. It is passed to every
        // provider and to the posted b_2 task.
        EventComponents.ComponentTriple componentMapping = new EventComponents.ComponentTriple(componentSet,
                primary, secondary);

        // Both listener sets are CopyOnWriteArraySets. Listeners can be added or removed while the
        // set is being iterated, and a listener added twice is kept only once.
        ListenerRegistry listenerRegistry = new ListenerRegistry();
        listenerRegistry.listeners = new CopyOnWriteArraySet<>();
        PlayerTracker playerTracker = new PlayerTracker();
        playerTracker.listeners = new CopyOnWriteArraySet<>();
        // playerTracker is the first entry in callbacks, so it is notified before the other
        // entries.
        callbacks.add(playerTracker);
        ExoPlayerSettingImpl exoPlayerSetting = new ExoPlayerSettingImpl();
        FriendlyAdObstructionsImpl friendlyAdObstructions = new FriendlyAdObstructionsImpl();
        // The obstruction list starts empty. The same FriendlyAdObstructionsImpl is passed to
        // VastAdsController, to DaiPlugin when IMA is present, and to PlayerApi.
        friendlyAdObstructions.obstructions = new ArrayList<>();
        ControlsContainerView controlsContainerView = playerView.getControlsContainer();

        // lifecycle components
        Lifecycle lifecycle = lifecycleOwner.getLifecycle();
        // Lifecycle-aware objects below register through this dispatcher instead of the Lifecycle
        // itself. It goes to cast, providers, VAST, the controllers, IMA, UI relays and PlayerApi.
        LifecycleEventDispatcher lifecycleEventDispatcher = new LifecycleEventDispatcher(lifecycle);
        // CoastsResultCallback observes create, start, resume and destroy. Its static requestQueue
        // is shared by every player in the process and is created lazily further down.
        CoastsResultCallback coastsResultCallback = new CoastsResultCallback();
        lifecycleEventDispatcher.addObserver(LifecycleEvent.ON_CREATE, coastsResultCallback);
        LifecycleEvent onDestroy = LifecycleEvent.ON_DESTROY;
        lifecycleEventDispatcher.addObserver(onDestroy, coastsResultCallback);
        lifecycleEventDispatcher.addObserver(LifecycleEvent.ON_START, coastsResultCallback);
        lifecycleEventDispatcher.addObserver(LifecycleEvent.ON_RESUME, coastsResultCallback);
        // RelatedSource receives the JsPluginBridge as a field. It is then given to
        // RelatedController, together with the primary playback and playlist dispatchers and the
        // playback bridge.
        RelatedSource relatedSource = new RelatedSource();
        relatedSource.pluginBridge = jsPluginBridge;
        EventDispatcher captionsEvents = captionsEventDispatcher;
        EventDispatcher controlbarEvents = fullscreenEventDispatcher;
        EventDispatcher resizeEvents = ccEventDispatcher;
        EventDispatcher castEvents = castEventBridge;
        EventDispatcher qualityEvents = pipEventDispatcher;
        EventDispatcher seekEvents = adsEventDispatcher;
        EventDispatcher volumeEvents = castEventDispatcher;
        RelatedController relatedController = new RelatedController(appContext, errorEventBus, layoutConfig,
                componentSet.playback, relatedSource);
        PlaybackTracker playbackTracker = new PlaybackTracker();
        // Many objects above already exist when this check runs. It still fails before any
        // dispatcher listener is added or any task is posted. The no-argument Handler above would
        // already have thrown on a thread without a Looper.
        if (Looper.myLooper() != Looper.getMainLooper()) {
            throw new IllegalStateException("Method must be called from the main thread!");
        }
        PlaylistEventType playlistItemEvent = PlaylistEventType.PLAYLIST_ITEM;
        // ConfigBinder follows playlist items on the primary playlist dispatcher and setup errors
        // on the primary general dispatcher.
        layoutConfig.addListener(playlistItemEvent, configBinder);
        SetupEventType setupErrorEvent = SetupEventType.SETUP_ERROR;
        hotkeysEventDispatcher.addListener(setupErrorEvent, configBinder);

        // Player state model fed by the primary dispatchers
        PlayerStateModel stateModel = new PlayerStateModel();
        // Starting values before any event arrives: state IDLE, rate 1.0, and mute copied from the
        // config with null treated as false. For example, an unset mute gives false and
        // Boolean.TRUE gives true.
        stateModel.state = PlayerState.IDLE;
        stateModel.playbackRate = 1.0;
        stateModel.config = playerConfig;
        Boolean mute = stateModel.config.mute;
        stateModel.mute = mute != null ? mute.booleanValue() : false;
        PlaybackEventType bufferEvent = PlaybackEventType.BUFFER;
        // From here on the state model subscribes to the primary families it mirrors: playback
        // state, captions, fullscreen, setup error, playlist, time and seek, quality levels, audio
        // tracks, mute and volume, rate, controlbar visibility, buffer, several ad events and
        // cast. The model never sees an event type that is missing from this list.
        errorEventBus.addListener(bufferEvent, stateModel);
        captionsEvents.addListener(CaptionsEventType.CAPTIONS_LIST, stateModel);
        captionsEvents.addListener(CaptionsEventType.CAPTIONS_CHANGED, stateModel);
        resizeEvents.addListener(FullscreenEventType.FULLSCREEN, stateModel);
        PlaybackEventType idleEvent = PlaybackEventType.IDLE;
        errorEventBus.addListener(idleEvent, stateModel);
        PlaybackEventType pauseEvent = PlaybackEventType.PAUSE;
        errorEventBus.addListener(pauseEvent, stateModel);
        PlaybackEventType playEvent = PlaybackEventType.PLAY;
        errorEventBus.addListener(playEvent, stateModel);
        PlaybackEventType completeEvent = PlaybackEventType.COMPLETE;
        errorEventBus.addListener(completeEvent, stateModel);
        PlaybackEventType errorEvent = PlaybackEventType.ERROR;
        errorEventBus.addListener(errorEvent, stateModel);
        hotkeysEventDispatcher.addListener(setupErrorEvent, stateModel);
        layoutConfig.addListener(playlistItemEvent, stateModel);
        layoutConfig.addListener(PlaylistEventType.PLAYLIST, stateModel);
        // Time and seek events come from the AdsConfig dispatcher, because that is where the seek
        // bridge sends them.
        seekEvents.addListener(SeekEventType.TIME, stateModel);
        seekEvents.addListener(SeekEventType.SEEKED, stateModel);
        // Level events arrive through the PipConfig dispatcher, which is the quality slot. Mute
        // and volume arrive through the CastConfig dispatcher, which is the volume slot.
        qualityEvents.addListener(LevelsEventType.LEVELS, stateModel);
        qualityEvents.addListener(LevelsEventType.VISUAL_QUALITY, stateModel);
        audioEvents.addListener(AudioEventType.AUDIO_TRACKS, stateModel);
        audioEvents.addListener(AudioEventType.AUDIO_TRACK_CHANGED, stateModel);
        volumeEvents.addListener(VolumeEventType.MUTE, stateModel);
        volumeEvents.addListener(VolumeEventType.VOLUME, stateModel);
        errorEventBus.addListener(PlaybackEventType.PLAYBACK_RATE_CHANGED, stateModel);
        controlbarEvents.addListener(ControlsType.CONTROLBAR_VISIBILITY, stateModel);
        bufferEvents.addListener(BufferEventType.BUFFER_CHANGE, stateModel);
        qualityEvents.addListener(LevelsEventType.LEVELS_CHANGED, stateModel);
        // Ad play, pause, time, impression and completion reach the state model only from the
        // primary ad dispatcher. AD_BREAK_END is kept in a local because the UI state holder
        // subscribes to it as well.
        adEventDispatcher.addListener(AdEventType.AD_PLAY, stateModel);
        adEventDispatcher.addListener(AdEventType.AD_PAUSE, stateModel);
        adEventDispatcher.addListener(AdEventType.AD_COMPLETE, stateModel);
        adEventDispatcher.addListener(AdEventType.AD_TIME, stateModel);
        AdEventType adBreakEnd = AdEventType.AD_BREAK_END;
        adEventDispatcher.addListener(adBreakEnd, stateModel);
        adEventDispatcher.addListener(AdEventType.AD_IMPRESSION, stateModel);
        castEvents.addListener(CastEventType.CAST, stateModel);

        // The holder starts out of fullscreen and with no fullscreenHandler. A handler is assigned
        // only at the end of this method, and only when appContext is an Activity and none has
        // been set.
        FullscreenHolder fullscreenHolder = new FullscreenHolder();
        fullscreenHolder.fullscreen = false;
        fullscreenHolder.handler = handler;
        DeviceMonitor deviceMonitor = new DeviceMonitor(appContext);
        DeviceCapabilities deviceCapabilities = new DeviceCapabilities(appContext);
        JsCommandBuilder commandBuilder = new JsCommandBuilder(scriptBridge);
        JsCommandRunner commandRunner = new JsCommandRunner(scriptBridge, commandBuilder);
        PlaylistSerializer playlistItemSerializer = new PlaylistSerializer();
        // This single PlaylistPluginBridge pairs the script bridge with a PlaylistSerializer, and
        // the cast player and every provider share it.
        PlaylistPluginBridge playlistPluginBridge = new PlaylistPluginBridge(scriptBridge, playlistItemSerializer);
        CastPluginConfig castPluginConfig = new CastPluginConfig();
        // PlayerCommands wraps the command runner and is shared by the providers and
        // PlayerController.
        PlayerCommands playerCommands = new PlayerCommands(commandRunner);
        // AudioFocusListener reacts to the ad BEFORE_PLAY event and to playback COMPLETE and
        // PAUSE, all on primary dispatchers.
        AudioFocusListener audioFocusListener = new AudioFocusListener();
        audioFocusListener.context = appContext;
        AdEventType beforePlayEvent = AdEventType.BEFORE_PLAY;
        AdEventDispatcher primaryAdDispatcher = primary.advertising;
        primaryAdDispatcher.addListener(beforePlayEvent, audioFocusListener);
        ErrorEventBus primaryPlaybackDispatcher = primary.playback;
        primaryPlaybackDispatcher.addListener(completeEvent, audioFocusListener);
        primaryPlaybackDispatcher.addListener(pauseEvent, audioFocusListener);
        AdScriptBridge adScriptBridge = new AdScriptBridge(scriptBridge);
        ConfigUpdater configUpdater = new ConfigUpdater(scriptBridge);
        // Recomputes the cast decision. The flag probed at the start is normally already cached,
        // so this mainly repeats the isAvailable call. castManager stays null whenever cast is
        // off, and PlaybackController, PlayerController and ProviderSwitcher receive it as is.
        boolean isFireTv = model.startsWith("AFT");
        if (!chromecastFlag.available) {
            chromecastFlag.available = ModuleChecker.isModulePresent("com.jwplayer.modules.ChromecastModuleIndicator");
        }
        boolean castSupported;
        if (chromecastFlag.available) {
            new ChromecastSupport();
            castSupported = ChromecastSupport.isAvailable(appContext);
        } else {
            castSupported = false;
        }
        AdsConfig primarySeekDispatcher = primary.seek;
        HotkeysConfig primaryGeneralDispatcher = primary.general;
        AdsConfig secondarySeekDispatcher = secondary.seek;
        CastManager castManager;
        if (!isFireTv && castSupported) {
            // The cast objects share one CastScriptBridge. CastPlayer takes both the primary and
            // the secondary seek dispatchers and is added to callbacks, so it receives
            // onPlayerInitialized along with the others.
            CastScriptBridge castScriptBridge = new CastScriptBridge(scriptBridge);
            CastController castController = new CastController(castContext, mediaRouter, castScriptBridge, handler,
                    lifecycleEventDispatcher, primaryGeneralDispatcher, castPluginConfig, configStore);
            CastPlayer castPlayer = new CastPlayer(castContext, castScriptBridge, handler, JsonSerializers.create(),
                    new CastMediaConverter(new PlaylistSerializer()), primarySeekDispatcher, secondarySeekDispatcher,
                    primaryAdDispatcher, eventPublisher, primaryPlaybackDispatcher, playlistPluginBridge,
                    configStore, playbackTracker);
            callbacks.add(castPlayer);
            castManager = new CastManager(castPlayer, castController);
        } else {
            castManager = null;
        }
        ConfigSerializer configSerializer = ConfigSerializers.create();

        // Prepare the web view on the main handler
        configStore.setBackgroundColor(0);
        // Setup work is queued here rather than run now. The handler runs these runnables in
        // posting order after this method returns, so the numbered WebViewSetupTask steps and the
        // DeferredCall and b_2 tasks run in exactly the sequence written here.
        handler.post(new WebViewSetupTask(configStore, 0));
        handler.post(new WebViewSetupTask(configStore, 1));
        handler.post(new DeferredCall(28, configStore, appContext));
        handler.post(new WebViewSetupTask(configStore, 2));
        handler.post(new WebViewSetupTask(configStore, 3));
        handler.post(new WebViewSetupTask(configStore, 4));
        handler.post(new WebViewSetupTask(configStore, 5));
        PlaybackEventBridge webViewPlaybackBridge = componentSet.playback;
        handler.post(new androidx.media3.common.util.b_2(configStore, 26, componentMapping, webViewPlaybackBridge));
        new JavascriptInterfaceBinder(appContext, configStore, handler, scriptBridge);
        // The registry starts with the shared handler and empty registered and pending event sets.
        // The same instance becomes webViewComponents.jsListeners and is later handed to
        // PlayerController.
        JsListenerRegistry jsListeners = new JsListenerRegistry();
        jsListeners.handler = handler;
        jsListeners.registeredEvents = new HashSet<>();
        jsListeners.pendingEvents = new HashSet<>();
        handler.post(new DeferredCall(9, jsListeners, configStore));
        PlayerInfoCache playerInfo = new PlayerInfoCache();
        StringBuilder handlerScripts = new StringBuilder();
        // Concatenates each handler's script in list order with no separator. The web view client
        // receives one string holding all of them.
        for (ScriptEventHandler eventHandler : (ArrayList<ScriptEventHandler>) componentSet.handlers) {
            handlerScripts.append(eventHandler.getScript());
        }
        String scripts = handlerScripts.toString();
        // WebViewAssetLoader answers requests to the intercept.jw domain under /assets/ from the
        // app's asset folder instead of the network.
        WebViewAssetLoader assetLoader = new WebViewAssetLoader.Builder().setDomain("intercept.jw")
                .addPathHandler("/assets/", new WebViewAssetLoader.AssetsPathHandler(appContext)).build();
        PlayerWebViewClient webViewClient = new PlayerWebViewClient(appContext, assetLoader, configBinder, scripts);
        // The client reaches configStore through a posted DeferredCall, which runs after every
        // task posted before it.
        handler.post(new DeferredCall(27, configStore, webViewClient));
        WebViewComponents.Bundle webViewComponents = new WebViewComponents.Bundle(webViewClient, playerInfo,
                jsListeners);
        // SetupTracker starts with no setup event and listens for SETUP on the primary general
        // dispatcher. It is then shared with every provider and with the IMA plugin.
        SetupTracker setupTracker = new SetupTracker();
        setupTracker.setupEvent = null;
        SetupEventType setupEvent = SetupEventType.SETUP;
        primaryGeneralDispatcher.addListener(setupEvent, setupTracker);

        // Playback providers
        ArrayList providers = new ArrayList<>(3);
        // Three providers are built with identical arguments. The loop index is each provider's
        // slot number for ProviderRegistration, and the list order is the order in which
        // ProviderPool receives them.
        for (int i = 0; i < 3; i++) {
            PlaybackProvider provider = PlayerProviderFactory.create(lifecycleEventDispatcher, handler, appContext,
                    playerView, exoPlayerSetting, componentMapping, stateModel, playerTracker, configBinder,
                    listenerRegistry, isFireTv, callbacks, playerCommands, setupTracker, eventPublisher,
                    playlistPluginBridge, offlineDelegate);
            new ProviderRegistration(handler, provider, i, configStore);
            providers.add(provider);
        }
        // The pool takes the provider list, the handler and configStore. The IMA bridge,
        // DaiPlugin, ProviderEventRelay, ProviderSwitcher, PlayerController and ProviderListener
        // all share this pool.
        ProviderPool providerPool = new ProviderPool(providers, handler, configStore);
        PlayerProviderFactory.create(lifecycleEventDispatcher, handler, appContext, playerView, exoPlayerSetting,
                componentMapping, stateModel, playerTracker, configBinder, listenerRegistry, isFireTv, callbacks,
                playerCommands, setupTracker, eventPublisher, playlistPluginBridge, offlineDelegate);
        // Version string passed to VastAdsController; with buildNumber 1 it ends in "+1".
        String versionName = "4.22.0+" + buildNumber;
        Context vastContext = appContext.getApplicationContext();
        RequestQueueObserver requestQueueObserver = new RequestQueueObserver();
        // The first player in the process creates the shared Volley queue lazily. Later players,
        // and the repeated check further down, reuse it. The observer is tied to ON_DESTROY of
        // this player's lifecycle.
        if (CoastsResultCallback.requestQueue == null) {
            CoastsResultCallback.requestQueue = Volley.newRequestQueue(appContext);
        }
        requestQueueObserver.requestQueue = CoastsResultCallback.requestQueue;
        lifecycleEventDispatcher.addObserver(onDestroy, requestQueueObserver);
        VastParser vastParser = new VastParser();
        CastConfig primaryVolumeDispatcher = primary.volume;
        CcConfig primaryResizeDispatcher = primary.resize;
        // VastAdsController receives the primary ad, volume, resize and general dispatchers, the
        // shared Volley observer and the friendly obstruction list. No reference to it is kept
        // here.
        new VastAdsController(playerView, versionName, vastContext, primaryAdDispatcher, primaryVolumeDispatcher,
                primaryResizeDispatcher, primaryGeneralDispatcher, requestQueueObserver, lifecycleEventDispatcher,
                vastParser, friendlyAdObstructions);

        // Client and device information
        PackageManager packageManager = appContext.getPackageManager();
        ApplicationInfo applicationInfo;
        // If the package entry is missing, the exception is printed and the info is treated as
        // absent. appName then becomes the literal "Unknown" instead of setup failing.
        try {
            applicationInfo = packageManager.getApplicationInfo(appContext.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            applicationInfo = null;
        }
        String appName = applicationInfo != null
                ? packageManager.getApplicationLabel(applicationInfo).toString() : "Unknown";
        String packageName = appContext.getPackageName();
        String sdkVersion = "4.22.0+" + buildNumber;
        String deviceModel = Build.MODEL;
        // Models starting with "AFT" give 6. Models starting with "KF" give 1 unless they end in
        // "WI" or "WA", which give 8. Any other model gives 1 unless it equals one of the three
        // listed names, which gives 8. Of those three, only the first can reach that test, since
        // the other two start with "KF" and take the suffix rule. For example, "KFXYWI" gives 8,
        // "KFXY" gives 1 and "Pixel" gives 1.
        int deviceType = deviceModel.startsWith("AFT") ? 6
                : (deviceModel.startsWith("KF") ? !deviceModel.endsWith("WI") && !deviceModel.endsWith("WA")
                : !deviceModel.equals("Kindle Fire") && !deviceModel.equals("KFOT")
                        && !deviceModel.equals("KFTT")) ? 1 : 8;
        // Both accessibility flags are read once and copied into ClientInfo as booleans. Later
        // changes to the system settings are not reflected there.
        boolean captionsEnabled = ((CaptioningManager) appContext.getSystemService(Context.CAPTIONING_SERVICE))
                .isEnabled();
        boolean touchExplorationEnabled = ((AccessibilityManager) appContext
                .getSystemService(Context.ACCESSIBILITY_SERVICE)).isTouchExplorationEnabled();
        // ALL_CODECS lists encoders and decoders alike. Their names are joined with a comma after
        // every name except the last, so names A, B and C give "A,B,C". With no codecs the loop
        // never runs and codecs keeps its initial value.
        MediaCodecInfo[] codecInfos = new MediaCodecList(MediaCodecList.ALL_CODECS).getCodecInfos();
        String codecs = "";
        for (int i = 0; i < codecInfos.length; i++) {
            MediaCodecInfo info = codecInfos[i];
            if (i != codecInfos.length - 1) {
                codecs = androidx.compose.runtime.g.u(codecs).append(info.getName()).append(",").toString();
            } else {
                codecs = androidx.compose.runtime.g.u(codecs).append(info.getName()).toString();
            }
        }
        // This one ClientInfo record of app and device facts is shared by PlayerController and
        // LicenseChecker.
        ClientInfo clientInfo = new ClientInfo();
        clientInfo.appName = appName;
        clientInfo.packageName = packageName;
        clientInfo.sdkVersion = sdkVersion;
        clientInfo.deviceModel = deviceModel;
        clientInfo.captionsEnabled = captionsEnabled;
        clientInfo.touchExplorationEnabled = touchExplorationEnabled;
        clientInfo.codecs = codecs;
        clientInfo.deviceType = deviceType;

        // PlaybackController receives the possibly null castManager and the related controller. It
        // is then passed to PlayerController, DaiPlugin, ModuleEventRelay, AutoplayController,
        // ViewModelRegistry, DisplayController and PlayerApi.
        PlaybackController playbackController = new PlaybackController(scriptBridge, stateModel, castManager,
                relatedController);
        JsListenerRegistry webViewListeners = webViewComponents.jsListeners;
        LayoutConfig primaryPlaylistDispatcher = primary.playlist;
        CastEventDispatcher primaryCastDispatcher = primary.cast;
        CcConfig secondaryResizeDispatcher = secondary.resize;
        PlayerInfoCache webViewPlayerInfo = webViewComponents.playerInfo;
        // PlayerController receives both the primary and the secondary resize dispatchers, the
        // provider pool and most of the shared state. Its displayController field is filled in
        // only after DisplayController exists, so it is unset while the constructor runs.
        PlayerController playerController = new PlayerController(appContext, lifecycleEventDispatcher, handler,
                configStore, playerView, playerConfig, primaryPlaybackDispatcher, primaryPlaylistDispatcher,
                primaryGeneralDispatcher, primaryCastDispatcher, primaryResizeDispatcher, secondaryResizeDispatcher,
                stateModel, fullscreenHolder, clientInfo, configUpdater, configBinder, deviceMonitor,
                deviceCapabilities, scriptBridge, commandRunner, playerCommands, webViewPlayerInfo, configSerializer,
                webViewListeners, controlsContainerView, relatedController, castManager, providerPool,
                playbackController);
        // SurfaceManager and PlayerCore2 share the state model. PlayerCore2 takes the holder from
        // configBinder rather than a separate one.
        SurfaceManager surfaceManager = new SurfaceManager(appContext, playerView, handler, stateModel);
        PlayerCore2 playerCore = new PlayerCore2(appContext, lifecycleEventDispatcher, playerView, handler,
                stateModel, exoPlayerSetting, primaryAdDispatcher, primary.controls, primaryResizeDispatcher,
                surfaceManager, configBinder.configHolder, offlineDelegate);

        // IMA support is only wired when its module is present
        FeatureFlag imaFlag = FeatureFlag.IMA;
        // Uses the same caching as the cast flag: once the IMA indicator is found, the flag stays
        // true for later players in the process.
        if (!imaFlag.available) {
            imaFlag.available = ModuleChecker.isModulePresent("com.jwplayer.modules.ImaModuleIndicator");
        }
        boolean imaAvailable = imaFlag.available;
        TraceConfig primaryViewabilityDispatcher = primary.viewability;
        if (imaAvailable) {
            // ImaPlugin and DaiPlugin are built only here, and no reference to either is kept.
            // Both take the full-screen container, and DaiPlugin also takes lifecycleOwner
            // directly besides the lifecycle dispatcher.
            ImaProviderBridge imaProviderBridge = new ImaProviderBridge(providerPool);
            AdBreakSerializer adBreakSerializer = new AdBreakSerializer();
            AdvertisingSerializer advertisingSerializer = new AdvertisingSerializer();
            int sdkInt = Build.VERSION.SDK_INT;
            ImaViewContainer imaViewContainer = new ImaViewContainer(fullScreenContainer, sdkInt);
            ImaSdkFactory imaSdkFactory = ImaSdkFactory.getInstance();
            new ImaPlugin(appContext, lifecycleEventDispatcher, configStore, handler, scriptBridge,
                    fullScreenContainer, imaProviderBridge, imaViewContainer, playerCore, playerController,
                    stateModel, primaryViewabilityDispatcher, primaryAdDispatcher, adBreakSerializer,
                    advertisingSerializer, imaSdkFactory, setupTracker, adScriptBridge);
            StreamRequestSerializer streamRequestSerializer = new StreamRequestSerializer();
            new DaiPlugin(fullScreenContainer, configStore, handler, appContext, lifecycleEventDispatcher,
                    playerController, playbackController, scriptBridge, primaryPlaybackDispatcher,
                    primaryPlaylistDispatcher, primarySeekDispatcher, friendlyAdObstructions, providerPool,
                    streamRequestSerializer, primaryGeneralDispatcher, adScriptBridge, lifecycleOwner);
        }
        // Built whether or not IMA is present. It is wired to both controllers and to the primary
        // ad and general dispatchers.
        new ModuleEventRelay(configStore, playerController, playbackController, primaryAdDispatcher,
                primaryGeneralDispatcher);
        LicenseUtil licenseUtil = new LicenseUtil();
        LicenseSerializer licenseSerializer = new LicenseSerializer();
        // LicenseChecker combines configStore, the PlayerInfoCache from webViewComponents and the
        // ClientInfo built above. PlayerApi receives it.
        LicenseChecker licenseChecker = new LicenseChecker(appContext, configStore, webViewPlayerInfo, clientInfo,
                licenseUtil, licenseSerializer);
        // A second DeviceCapabilities is made for the UI registry; the first went to
        // PlayerController, so they are separate instances.
        DeviceCapabilities uiDeviceCapabilities = new DeviceCapabilities(appContext);
        PlayerCommandBridge commandBridge = new PlayerCommandBridge(scriptBridge);
        PlayerStateCommands stateCommands = new PlayerStateCommands(scriptBridge, stateModel);
        ProviderSwitcher providerSwitcher = new ProviderSwitcher(providerPool, castManager);
        JsonSerializer messageSerializer = JsonSerializers.create();
        // WebMessageHandler reads its command builder out of commandRunner rather than taking one
        // directly.
        JsCommandBuilder runnerCommandBuilder = commandRunner.commandBuilder;
        new WebMessageHandler(handler, configStore, runnerCommandBuilder, messageSerializer);
        PlayerScriptApi playerScriptApi = new PlayerScriptApi(scriptBridge);
        // The tracker's viewabilityListeners set receives both the primary and the secondary
        // TraceConfig just below.
        ViewabilityTracker viewabilityTracker = new ViewabilityTracker(lifecycleEventDispatcher, playerView,
                playerScriptApi, primaryGeneralDispatcher, primaryAdDispatcher);
        ProviderEventRelay providerEventRelay = new ProviderEventRelay(primarySeekDispatcher,
                primaryPlaybackDispatcher, primaryPlaylistDispatcher, providerPool);
        // The relay joins callbacks after playerTracker and any CastPlayer.
        callbacks.add(providerEventRelay);
        AccessibilityManager accessibilityManager = (AccessibilityManager) appContext
                .getSystemService(Context.ACCESSIBILITY_SERVICE);
        AccessibilityEventRelay accessibilityEventRelay = new AccessibilityEventRelay(lifecycleEventDispatcher,
                handler, primaryPlaybackDispatcher, primaryPlaylistDispatcher, primaryAdDispatcher,
                primaryCastDispatcher, accessibilityManager);
        CopyOnWriteArraySet viewabilityListeners = viewabilityTracker.viewabilityListeners;
        viewabilityListeners.add(primaryViewabilityDispatcher);
        TraceConfig secondaryViewabilityDispatcher = secondary.viewability;
        viewabilityListeners.add(secondaryViewabilityDispatcher);

        // UI state follows setup, playback, playlist and ad break events
        UiStateHolder uiStateHolder = new UiStateHolder();
        (uiStateHolder.uiState = new MutableLiveData<>()).setValue(UiState.UNSET);
        primaryGeneralDispatcher.addListener(setupErrorEvent, uiStateHolder);
        primaryGeneralDispatcher.addListener(setupEvent, uiStateHolder);
        primaryPlaybackDispatcher.addListener(errorEvent, uiStateHolder);
        primaryPlaybackDispatcher.addListener(playEvent, uiStateHolder);
        primaryPlaybackDispatcher.addListener(pauseEvent, uiStateHolder);
        primaryPlaybackDispatcher.addListener(idleEvent, uiStateHolder);
        primaryPlaybackDispatcher.addListener(bufferEvent, uiStateHolder);
        primaryPlaylistDispatcher.addListener(playlistItemEvent, uiStateHolder);
        primaryPlaylistDispatcher.addListener(PlaylistEventType.PLAYLIST_COMPLETE, uiStateHolder);
        primaryAdDispatcher.addListener(AdEventType.AD_BREAK_START, uiStateHolder);
        primaryAdDispatcher.addListener(adBreakEnd, uiStateHolder);
        PlaylistWatcher playlistWatcher = new PlaylistWatcher(appContext, primaryPlaylistDispatcher);
        // The earlier check has already set the shared queue, so this reads the same instance.
        if (CoastsResultCallback.requestQueue == null) {
            CoastsResultCallback.requestQueue = Volley.newRequestQueue(appContext);
        }
        RequestQueue requestQueue = CoastsResultCallback.requestQueue;
        RelatedFeedParser relatedFeedParser = new RelatedFeedParser();
        ProviderCache providerCache = new ProviderCache();
        ImageLoader imageLoader = new ImageLoader(appContext);
        // The related feed repository uses the shared Volley queue and listens through the primary
        // playlist, seek and general dispatchers.
        RelatedFeedRepository relatedFeedRepository = new RelatedFeedRepository(requestQueue,
                primaryPlaylistDispatcher, primarySeekDispatcher, primaryGeneralDispatcher, relatedFeedParser,
                providerCache, imageLoader);
        JsInvoker jsInvoker = new JsInvoker(scriptBridge);
        AutoplayController autoplayController = new AutoplayController(appContext, playbackController, jsInvoker,
                primaryAdDispatcher, primaryPlaylistDispatcher, primaryGeneralDispatcher, stateModel,
                playerController);
        // Null when cast was off at the start, because castContext is only fetched in that case.
        SessionManager sessionManager = castContext != null ? castContext.getSessionManager() : null;
        EventComponents.ComponentBundle uiComponents = componentMapping.primary;
        // ViewModelRegistry takes the primary bundle and playerController. DisplayController in
        // turn needs this registry, so PlayerController receives its DisplayController by field
        // assignment afterwards.
        ViewModelRegistry viewModelRegistry = new ViewModelRegistry(uiDeviceCapabilities, uiStateHolder,
                uiComponents, playerController, playbackController, handler, accessibilityEventRelay, callbacks,
                playlistWatcher, mediaRouter, sessionManager, eventPublisher, relatedFeedRepository,
                playlistItemController, commandBridge, stateCommands, pluginBridge, providerSwitcher,
                relatedController, jsInvoker, autoplayController, playbackTracker);
        ControlsBinder controlsBinder = new ControlsBinder();
        controlsBinder.registry = viewModelRegistry;
        controlsBinder.handler = handler;
        ViewFactory viewFactory = new ViewFactory();
        HashMap viewModels = viewModelRegistry.viewModels;
        // The view binder reads the registry's own viewModels map together with the controls
        // container and lifecycleOwner.
        controlsBinder.viewBinder = new ControlsViewBinder(controlsContainerView, viewModels, viewFactory,
                lifecycleOwner);
        new Rational(42, 100);
        new Rational(23, 10);
        ErrorEventBus secondaryPlaybackDispatcher = secondary.playback;
        // DisplayController is given both the playback bridge and the secondary playback
        // dispatcher, along with the plugin registry created near the start.
        DisplayController displayController = new DisplayController(playbackController, viewModelRegistry,
                stateModel, componentSet.playback, secondaryPlaybackDispatcher, primaryAdDispatcher,
                pluginRegistry, playerView, lifecycleEventDispatcher);
        // Closes the cycle in which PlayerController feeds ViewModelRegistry, which feeds
        // DisplayController. Before this line the field is unset.
        playerController.displayController = displayController;
        ProviderListener providerListener = new ProviderListener();
        // The listener and the pool refer to each other: the listener holds the pool, and the pool
        // is given the listener.
        providerListener.providerPool = providerPool;
        providerPool.setListener(providerListener);
        // PlayerApi receives every family's secondary dispatcher, plus the primary viewability
        // dispatcher and the playback bridge. The internal subscriptions above sit on the primary
        // set.
        PlayerApi playerApi = new PlayerApi(lifecycleEventDispatcher, handler, configStore, playerController,
                licenseChecker, stateModel, fullscreenHolder, providerEventRelay, listenerRegistry, playerTracker,
                exoPlayerSetting, friendlyAdObstructions, configBinder, viewabilityTracker, componentSet.playback,
                primaryViewabilityDispatcher, secondaryPlaybackDispatcher, secondary.advertising, secondary.audio,
                secondary.buffer, secondary.captions, secondary.controls, secondary.metadata, secondary.playlist,
                secondary.quality, secondary.related, secondary.pip, secondarySeekDispatcher,
                secondaryViewabilityDispatcher, secondary.volume, secondary.general, secondaryResizeDispatcher,
                secondary.cast, viewModelRegistry, controlsBinder, displayController, providerListener,
                playlistItemController, jsPluginBridge, playbackController);
        // The caller's listener is added after every entry added above. A null value is tolerated
        // because the loop below skips null entries.
        callbacks.add(listener);

        // Listeners are notified on the main thread, once the default fullscreen handler exists
        if (Looper.myLooper() == Looper.getMainLooper()) {
            playerView.getLayoutParams();
            // A fullscreen handler already on the holder is kept; the default is built only when
            // none exists.
            if (fullscreenHolder.fullscreenHandler == null) {
                // The default needs an Activity for the FullscreenDialog. With an application or
                // other non-Activity context, only a warning is logged and fullscreen has no
                // handler.
                if (appContext instanceof Activity) {
                    Activity activity = (Activity) appContext;
                    DefaultFullscreenDelegate fullscreenDelegate = new DefaultFullscreenDelegate();
                    FullscreenHandlerFactory fullscreenHandlerFactory = new FullscreenHandlerFactory(
                            fullscreenDelegate);
                    Context viewContext = playerView.getContext();
                    FullscreenDialog dialog = new FullscreenDialog(activity, viewContext);
                    fullscreenHolder.fullscreenHandler = fullscreenHandlerFactory.create(activity, handler,
                            lifecycleOwner.getLifecycle(), playerView, dialog, lifecycleEventDispatcher);
                } else {
                    Log.w("JWPlayer",
                            "Can't create a default fullscreen handler, fullscreen disabled.  To re-enable provide a fullscreen handler via JWPlayerView.SetFullScreenHandler() ");
                }
            }
            // Each callbacks entry is cast to PlayerInitializationListener as it is read, so an
            // entry of another type would throw ClassCastException here. Entries are notified in
            // the order they were added.
            for (JWPlayer.PlayerInitializationListener initializationListener
                    : (ArrayList<JWPlayer.PlayerInitializationListener>) callbacks) {
                if (initializationListener != null) {
                    initializationListener.onPlayerInitialized(playerApi);
                }
            }
        } else {
            handler.post(new DeferredInitTask(fullscreenHolder, playerView, appContext, handler, lifecycleOwner,
                    lifecycleEventDispatcher, callbacks, playerApi));
        }
        // The same PlayerApi is returned whether listeners were notified just now or will be
        // through the posted task.
        return playerApi;
    }
}
