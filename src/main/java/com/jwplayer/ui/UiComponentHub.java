/*
 * Builds and owns the player's UI view models, one per UiGroup, and hands each one the shared
 * player collaborators and event sources. The constructor stores those collaborators and, when
 * running on the main thread, fills the components map through createComponents. Later,
 * setupComponents passes the player configuration to every registered view model outside
 * UiGroupRegistry.groups. The nested callback interfaces, implemented by small classes that take
 * this hub, let view models reach other components by looking them up in the map at call time
 * instead of holding direct references.
 */
package com.jwplayer.ui;

import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.mediarouter.media.MediaRouter;

import com.google.android.gms.cast.framework.SessionManager;
import com.jwplayer.cast.CastDevices;
import com.jwplayer.player.AdStateListener;
import com.jwplayer.player.JsBridge;
import com.jwplayer.player.PlayerBindings;
import com.jwplayer.player.PlayerControlsImpl;
import com.jwplayer.player.QualityController;
import com.jwplayer.player.SubtitleController;
import com.jwplayer.pub.api.UiGroup;
import com.jwplayer.pub.api.configuration.PlayerConfig;
import com.jwplayer.ui.state.ConnectionState;
import com.jwplayer.ui.state.UiStateListener;
import com.jwplayer.ui.util.UiGroupRegistry;
import com.jwplayer.ui.util.captions.CaptionTrackManager;
import com.jwplayer.ui.viewmodels.AdPresenter;
import com.jwplayer.ui.viewmodels.AudioTracksViewModel;
import com.jwplayer.ui.viewmodels.AutoHidePresenter;
import com.jwplayer.ui.viewmodels.BaseViewModel;
import com.jwplayer.ui.viewmodels.CaptionsViewModel;
import com.jwplayer.ui.viewmodels.CastingViewModel;
import com.jwplayer.ui.viewmodels.ChaptersViewModelImpl;
import com.jwplayer.ui.viewmodels.ControlbarViewModelImpl;
import com.jwplayer.ui.viewmodels.ControlsContainerViewModelImpl;
import com.jwplayer.ui.viewmodels.ErrorViewModelImpl;
import com.jwplayer.ui.viewmodels.LogoViewModelImpl;
import com.jwplayer.ui.viewmodels.NextUpViewModelImpl;
import com.jwplayer.ui.viewmodels.OverlayVisibilityViewModel;
import com.jwplayer.ui.viewmodels.PlaybackRatesMenu;
import com.jwplayer.ui.viewmodels.PlaybackViewModel;
import com.jwplayer.ui.viewmodels.PlaylistOverlay;
import com.jwplayer.ui.viewmodels.QualityMenuPresenter;
import com.jwplayer.ui.viewmodels.SettingsMenuViewModelImpl;
import com.longtailvideo.jwplayer.bridge.PlayerController;
import com.longtailvideo.jwplayer.bridge.PlayerHost;
import com.longtailvideo.jwplayer.bridge.PlaylistProvider;
import com.longtailvideo.jwplayer.javascript.dispatch.AdEventDispatcher;
import com.longtailvideo.jwplayer.javascript.dispatch.AdsConfig;
import com.longtailvideo.jwplayer.javascript.dispatch.AudioEventDispatcher;
import com.longtailvideo.jwplayer.javascript.dispatch.BufferEventDispatcher;
import com.longtailvideo.jwplayer.javascript.dispatch.CaptionsEventDispatcher;
import com.longtailvideo.jwplayer.javascript.dispatch.CastConfig;
import com.longtailvideo.jwplayer.javascript.dispatch.CastEventDispatcher;
import com.longtailvideo.jwplayer.javascript.dispatch.CcConfig;
import com.longtailvideo.jwplayer.javascript.dispatch.ErrorEventBus;
import com.longtailvideo.jwplayer.javascript.dispatch.EventPublisher;
import com.longtailvideo.jwplayer.javascript.dispatch.FullscreenConfig;
import com.longtailvideo.jwplayer.javascript.dispatch.HotkeysConfig;
import com.longtailvideo.jwplayer.javascript.dispatch.LayoutConfig;
import com.longtailvideo.jwplayer.bridge.events.dispatch.QualityEventDispatcher;
import com.longtailvideo.jwplayer.javascript.dispatch.TraceConfig;
import com.longtailvideo.jwplayer.events.json.ComponentBundle;
import com.longtailvideo.jwplayer.bridge.script.ScriptBridge;
import com.longtailvideo.jwplayer.player.control.PlaylistItemController;
import com.longtailvideo.jwplayer.related.RelatedController;
import com.longtailvideo.jwplayer.resources.ResourceStrings;

import java.util.ArrayList;
import java.util.HashMap;

/** Container class of all viewmodels **/
public final class UiComponentHub {
    /**
     * Lookup table from each UI group to its view model. Each put replaces any earlier entry for
     * that group, and the callback classes read the table on every call, so a missing key makes
     * them fall back to defaults.
     */
    public final HashMap<UiGroup, BaseViewModel> components = new HashMap<>();

    /**
     * Caller-supplied list that receives the control bar view model during createComponents; no
     * other component is added to it here.
     */
    public final ArrayList componentList;
    public final PlaylistItemController playerContext;
    public final AutoHideController uiHost;
    public final SessionManager castSessionManager;
    public final JsBridge adsProvider;
    public final EventPublisher eventSource;
    public final PlaylistProvider playlistProvider;
    public final AdStateListener captionsProvider;
    public final PlayerControlsImpl dispatcher;
    public final ScriptBridge playbackController;
    public final QualityController settings;
    public final PlayerBindings trackProvider;
    public final UiStateListener uiSettings;
    /**
     * Runs work later on its looper: the posted construction task, menu visibility changes from
     * the callback classes, and it is also handed to the settings and control bar view models.
     */
    public final Handler handler;
    public final ResourceStrings player;
    public final PlayerController config;
    public final ComponentBundle playerStore;
    public final SubtitleController captionsSource;
    public final RelatedController playlistStore;
    public final CaptionTrackManager castHelper;
    public final CastDevices castDevices;
    public final MediaRouter mediaRouter;

    /**
     * Every field is assigned before any component is built, because createComponents reads them.
     * Parameter names do not always match the fields they fill; for example, labelProvider goes to
     * player and uiConfig goes to uiSettings.
     */
    public UiComponentHub(ResourceStrings labelProvider, UiStateListener uiConfig, ComponentBundle componentBundle, PlayerController playerConfig, PlayerControlsImpl controlsDispatcher, Handler handler,
        AutoHideController uiHost, ArrayList lifecycleComponents, CastDevices castDevicesLiveData, MediaRouter mediaRouter, SessionManager castSessionManager, EventPublisher
        jsEventEmitter, CaptionTrackManager castHelper, PlaylistItemController playerContext, QualityController settings, PlayerBindings trackProvider, ScriptBridge playbackController, SubtitleController captionsSource, RelatedController
        playlistStore, JsBridge adsProvider, AdStateListener captionsProvider, PlaylistProvider playlistProvider) {
        this.player = labelProvider;
        this.uiSettings = uiConfig;
        this.playerStore = componentBundle;
        this.config = playerConfig;
        this.dispatcher = controlsDispatcher;
        this.handler = handler;
        this.uiHost = uiHost;
        this.componentList = lifecycleComponents;
        this.castDevices = castDevicesLiveData;
        this.mediaRouter = mediaRouter;
        this.castSessionManager = castSessionManager;
        this.eventSource = jsEventEmitter;
        this.castHelper = castHelper;
        this.playerContext = playerContext;
        this.settings = settings;
        this.trackProvider = trackProvider;
        this.playbackController = playbackController;
        this.captionsSource = captionsSource;
        this.playlistStore = playlistStore;
        this.adsProvider = adsProvider;
        this.captionsProvider = captionsProvider;
        this.playlistProvider = playlistProvider;
        // On the main looper the view models are built right away. From any other thread the
        // constructor only posts a task built from this hub to handler, so components is still
        // empty when the constructor returns.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            createComponents();
        } else {
            handler.post(new androidx.compose.material.ripple.a_2(this, 23));
        }
    }

    /**
     * Creates each view model, wires it to the configs and dispatchers from playerStore and to the
     * hub's collaborators, and registers it under its UiGroup. Order matters: the four settings
     * submenus must exist before the settings menu that takes them, and the center controls must
     * exist before the lists handed to the settings, playlist and casting view models. Also,
     * resourceStrings is captured in the quality block before the ad block reads its advertising
     * label.
     */
    public final void createComponents() {
        ComponentBundle componentBundle = this.playerStore;
        FullscreenConfig fullscreenConfig = componentBundle.fullscreenConfig;
        LayoutConfig layoutConfig = componentBundle.layoutConfig;
        AdEventDispatcher adEventDispatcher = componentBundle.adEventDispatcher;
        ErrorEventBus errorEventBus = componentBundle.errorEventBus;

        // Every view model below receives the same fullscreenConfig instance from the bundle, and
        // many also share layoutConfig and errorEventBus.
        ControlsContainerViewModelImpl controlsContainerViewModel = new ControlsContainerViewModelImpl(fullscreenConfig, playbackController, layoutConfig, adEventDispatcher, errorEventBus);
        components.put(UiGroup.PLAYER_CONTROLS_CONTAINER, controlsContainerViewModel);

        AdsConfig adsConfig = componentBundle.adsConfig;
        TraceConfig traceConfig = componentBundle.traceConfig;

        NextUpViewModelImpl nextUpViewModel = new NextUpViewModelImpl(fullscreenConfig);
        // Next-up state is set field by field after construction: an empty item list, shown and
        // dismissed both false, and LiveData with no value for title, thumbnail and countdown.
        nextUpViewModel.nextUpItems = new ArrayList<>();
        nextUpViewModel.position = -1.0;
        nextUpViewModel.duration = -1.0;
        nextUpViewModel.shown = false;
        nextUpViewModel.dismissed = false;
        nextUpViewModel.layoutConfig = layoutConfig;
        nextUpViewModel.adsConfig = adsConfig;
        nextUpViewModel.traceConfig = traceConfig;
        nextUpViewModel.adEventDispatcher = adEventDispatcher;
        nextUpViewModel.playlistItemController = this.playerContext;
        nextUpViewModel.relatedController = this.playlistStore;
        nextUpViewModel.playerControls = this.dispatcher;
        nextUpViewModel.titleLiveData = new MutableLiveData<>();
        nextUpViewModel.thumbnailLiveData = new MutableLiveData<>();
        nextUpViewModel.countdownLiveData = new MutableLiveData<>();
        nextUpViewModel.errorEventBus = errorEventBus;
        components.put(UiGroup.NEXT_UP, nextUpViewModel);

        // uiHost is an AutoHideController; several constructors below take it twice, filling two
        // separate parameters with the same object.
        AutoHidePresenter sideSeekViewModel = new AutoHidePresenter(dispatcher, uiHost, fullscreenConfig);
        components.put(UiGroup.SIDE_SEEK, sideSeekViewModel);

        // The player host comes from config.playerHost and is passed to several components; the
        // logo starts hidden, because its LiveData holds false.
        LogoViewModelImpl logoViewModel = new LogoViewModelImpl(fullscreenConfig, this.uiHost, this.uiSettings, this.uiHost, this.config.playerHost);
        logoViewModel.adEvents = adEventDispatcher;
        Boolean falseValue = Boolean.FALSE;
        logoViewModel.logoVisible = new MutableLiveData<>(falseValue);
        components.put(UiGroup.LOGO_VIEW, logoViewModel);

        HotkeysConfig hotkeysConfig = componentBundle.hotkeysConfig;

        ErrorViewModelImpl errorViewModel = new ErrorViewModelImpl(fullscreenConfig);
        errorViewModel.errorEventBus = errorEventBus;
        errorViewModel.layoutConfig = layoutConfig;
        errorViewModel.hotkeysConfig = hotkeysConfig;
        errorViewModel.errorMessage = new MutableLiveData<>();
        errorViewModel.errorCode = new MutableLiveData<>();
        components.put(UiGroup.ERROR, errorViewModel);

        CcConfig ccConfig = componentBundle.ccConfig;
        CastEventDispatcher castEventDispatcher = componentBundle.castEventDispatcher;

        // The overlay starts with started false and with valueless LiveData for title,
        // description, thumbnail, visibility and fullscreen, so its observers receive nothing
        // until values are set.
        OverlayVisibilityViewModel overlayViewModel = new OverlayVisibilityViewModel(fullscreenConfig);
        overlayViewModel.started = false;
        overlayViewModel.titleLiveData = new MutableLiveData<>();
        overlayViewModel.descriptionLiveData = new MutableLiveData<>();
        overlayViewModel.thumbnailLiveData = new MutableLiveData<>();
        overlayViewModel.visibleLiveData = new MutableLiveData<>();
        overlayViewModel.fullscreenLiveData = new MutableLiveData<>();
        overlayViewModel.errorEventBus = errorEventBus;
        overlayViewModel.layoutConfig = layoutConfig;
        overlayViewModel.adEventDispatcher = adEventDispatcher;
        overlayViewModel.hotkeysConfig = hotkeysConfig;
        overlayViewModel.ccConfig = ccConfig;
        overlayViewModel.castEventDispatcher = castEventDispatcher;
        overlayViewModel.playerController = this.config;
        components.put(UiGroup.OVERLAY, overlayViewModel);

        // These callbacks are created before the casting view model, which is registered near the
        // end of this method. Because they resolve UiGroup.CASTING_MENU at call time, any call
        // from the center controls before that registration gets the default values.
        CastingCallbacksImpl castingCallbacks = new CastingCallbacksImpl(this);

        PlaybackViewModel centerControlsViewModel = new PlaybackViewModel(this.uiSettings, this.config, this.dispatcher, this.playerContext, hotkeysConfig, fullscreenConfig, errorEventBus, layoutConfig, adsConfig, adEventDispatcher, ccConfig, castEventDispatcher, this.uiHost, this.uiHost, this.config.playerHost, castingCallbacks);
        components.put(UiGroup.CENTER_CONTROLS, centerControlsViewModel);

        new ArrayList<>().add(nextUpViewModel);

        CaptionsEventDispatcher captionsEventDispatcher = componentBundle.captionsEventDispatcher;
        // The captions, quality and audio track submenus are each registered under the same
        // UiGroup value that their constructor receives.
        UiGroup captionsGroup = UiGroup.SETTINGS_CAPTIONS_SUBMENU;

        CaptionsViewModel settingsCaptionsMenuViewModel = new CaptionsViewModel(fullscreenConfig, captionsGroup, uiHost);
        settingsCaptionsMenuViewModel.captionsEventDispatcher = captionsEventDispatcher;
        settingsCaptionsMenuViewModel.layoutConfig = layoutConfig;
        settingsCaptionsMenuViewModel.subtitleController = this.captionsSource;
        components.put(captionsGroup, settingsCaptionsMenuViewModel);

        Object qualityDefaults = QualityMenuPresenter.defaults;
        QualityEventDispatcher qualityEventDispatcher = componentBundle.qualityEventDispatcher;
        UiGroup qualityGroup = UiGroup.SETTINGS_QUALITY_SUBMENU;

        QualityMenuPresenter settingsQualityMenuViewModel = new QualityMenuPresenter(fullscreenConfig, qualityGroup, uiHost);
        // The label for automatic quality is fixed here as the literal Auto. resourceStrings,
        // assigned in the same statement, is reused for the ad label further down.
        settingsQualityMenuViewModel.autoLabel = "Auto";
        ResourceStrings resourceStrings = settingsQualityMenuViewModel.resourceStrings = this.player;
        settingsQualityMenuViewModel.qualityEventDispatcher = qualityEventDispatcher;
        settingsQualityMenuViewModel.layoutConfig = layoutConfig;
        settingsQualityMenuViewModel.qualityController = this.settings;
        settingsQualityMenuViewModel.qualityLevels = new MutableLiveData<>();
        components.put(qualityGroup, settingsQualityMenuViewModel);

        AudioEventDispatcher audioEventDispatcher = componentBundle.audioEventDispatcher;
        UiGroup audioTracksGroup = UiGroup.SETTINGS_AUDIOTRACKS_SUBMENU;

        AudioTracksViewModel settingsAudioTracksMenuViewModel = new AudioTracksViewModel(fullscreenConfig, audioTracksGroup, uiHost);
        settingsAudioTracksMenuViewModel.audioTracks = new MutableLiveData<>();
        settingsAudioTracksMenuViewModel.audioEventDispatcher = audioEventDispatcher;
        settingsAudioTracksMenuViewModel.layoutConfig = layoutConfig;
        settingsAudioTracksMenuViewModel.playerBindings = this.trackProvider;
        components.put(audioTracksGroup, settingsAudioTracksMenuViewModel);

        // The playback rate submenu takes no dispatcher from the bundle; it is built from the
        // controller, the controls, the error bus and the configs.
        PlaybackRatesMenu settingsPlaybackMenuViewModel = new PlaybackRatesMenu(this.config, this.dispatcher, errorEventBus, layoutConfig, adsConfig, fullscreenConfig, this.uiHost);
        components.put(UiGroup.SETTINGS_PLAYBACK_SUBMENU, settingsPlaybackMenuViewModel);

        // Only the center controls go into this list for the settings menu.
        final ArrayList<BaseViewModel> settingsViewModels = new ArrayList<>();
        settingsViewModels.add(centerControlsViewModel);

        PlayerHost settingsHost = this.config.playerHost;
        // The settings menu receives the four submenu view models built above, so it must be
        // created after them; handler and dispatcher are passed through as well.
        SettingsMenuViewModelImpl settingsViewModel = new SettingsMenuViewModelImpl(
            fullscreenConfig, layoutConfig, ccConfig, settingsQualityMenuViewModel
            , settingsCaptionsMenuViewModel, settingsAudioTracksMenuViewModel, settingsPlaybackMenuViewModel, handler, dispatcher, settingsHost, settingsViewModels, uiHost);
        components.put(UiGroup.SETTINGS_MENU, settingsViewModel);

        SettingsCallbacksImpl settingsCallbacksImpl = new SettingsCallbacksImpl(this);
        // A second object built from this hub and the value 29 is handed to the control bar
        // alongside settingsCallbacksImpl.
        androidx.activity.compose.c settingsExecutable = new androidx.activity.compose.c(this, 29);

        // The chapters view model is built from castHelper and castDevices along with ccConfig and
        // the controls dispatcher. Its callbacks look it up by key when used, and it is registered
        // immediately afterwards.
        ChaptersViewModelImpl chapterViewModel = new ChaptersViewModelImpl(fullscreenConfig, ccConfig, this.castHelper, this.castDevices, this.dispatcher);
        ChaptersCallbacksImpl chaptersCallbacks = new ChaptersCallbacksImpl(this);
        components.put(UiGroup.CHAPTERS, chapterViewModel);

        CastConfig castConfig = componentBundle.castConfig;
        BufferEventDispatcher bufferEventDispatcher = componentBundle.bufferEventDispatcher;

        // The control bar takes the settings menu, the settings and chapters callbacks,
        // castDevices, eventSource and captionsSource, so all of them must exist before this line.
        final ControlbarViewModelImpl controlbarViewModel = new ControlbarViewModelImpl(handler, uiSettings, this.config, dispatcher, this.playerContext, playlistStore, hotkeysConfig, errorEventBus, layoutConfig, castConfig, ccConfig, adsConfig, captionsEventDispatcher, bufferEventDispatcher, fullscreenConfig, playbackController, adEventDispatcher, settingsExecutable, settingsCallbacksImpl, settingsViewModel, uiHost, uiHost, castDevices, eventSource, this.config.playerHost, chaptersCallbacks, captionsSource);
        // Only this view model is appended to componentList. Each run of createComponents appends
        // it again, whereas the map entries are replaced.
        componentList.add(controlbarViewModel);

        components.put(UiGroup.CONTROLBAR, controlbarViewModel);

        // The playlist overlay receives the control bar, center controls and next-up view models,
        // in that order.
        final ArrayList<BaseViewModel> popupViewModels = new ArrayList<>();
        popupViewModels.add(controlbarViewModel);
        popupViewModels.add(centerControlsViewModel);
        popupViewModels.add(nextUpViewModel);

        PlaylistOverlay infoOverlayViewModel = new PlaylistOverlay(this.player, fullscreenConfig, layoutConfig, traceConfig, errorEventBus, ccConfig, this.config, this.playerContext, this.config.playerHost, popupViewModels, this.playlistStore, this.dispatcher);
        components.put(UiGroup.PLAYLIST, infoOverlayViewModel);

        // The casting menu receives the control bar and center controls; it is registered second
        // to last, just before the ad controls.
        final ArrayList<BaseViewModel> castingViewModels = new ArrayList<>();
        castingViewModels.add(controlbarViewModel);
        castingViewModels.add(centerControlsViewModel);

        CastingViewModel castingViewModel = new CastingViewModel(fullscreenConfig, this.dispatcher, settingsHost, castingViewModels, this.uiHost, this.mediaRouter, this.castSessionManager, errorEventBus, this.playlistProvider);
        components.put(UiGroup.CASTING_MENU, castingViewModel);

        // The ad presenter starts with neutral values: empty strings; zero for progress, duration,
        // skip offset and skip enabled; false flags; and a tick-mark count of zero. The exceptions
        // are showCustomButtonLiveData, which starts true, and adsStateText, which holds the
        // advertising label from resourceStrings.
        AdPresenter adStateViewModel = new AdPresenter(fullscreenConfig);
        adStateViewModel.playerController = this.config;
        adStateViewModel.adsVisibilityManager = this.uiHost;
        adStateViewModel.activeAdsEvents = new MutableLiveData<>();
        adStateViewModel.activeAdsSchedule = new MutableLiveData<>("");
        String adsLabel = resourceStrings.getAdvertisingLabel();
        adStateViewModel.adsStateText = new MutableLiveData<>(adsLabel);
        adStateViewModel.progressText = new MutableLiveData<>("");
        adStateViewModel.adBreakText = new MutableLiveData<>("");
        Double zero = 0.0;
        adStateViewModel.adProgressLiveData = new MutableLiveData<>(zero);
        adStateViewModel.adDurationLiveData = new MutableLiveData<>(zero);
        adStateViewModel.midrollState = new MutableLiveData<>(falseValue);
        adStateViewModel.adFullScreenState = new MutableLiveData<>(falseValue);
        adStateViewModel.showAdsControls = new MutableLiveData<>(falseValue);
        Integer zeroCount = 0;
        adStateViewModel.showTickMarksLiveData = new MutableLiveData<>(zeroCount);
        adStateViewModel.adCustomButtonName = new MutableLiveData<>("");
        adStateViewModel.adCustomButtonLink = new MutableLiveData<>("");
        adStateViewModel.adCustomButtonClient = new MutableLiveData<>("");
        Boolean trueValue = Boolean.TRUE;
        adStateViewModel.showCustomButtonLiveData = new MutableLiveData<>(trueValue);
        adStateViewModel.adCustomButtonLiveData = new MutableLiveData<>(falseValue);
        adStateViewModel.skipTextLiveData = new MutableLiveData<>("");
        adStateViewModel.skipOffsetData = new MutableLiveData<>(zero);
        adStateViewModel.skipEnabledData = new MutableLiveData<>(zero);
        adStateViewModel.labelProvider = resourceStrings;
        adStateViewModel.adsEvents = adEventDispatcher;
        adStateViewModel.ccEvents = ccConfig;
        adStateViewModel.fullscreenEvents = fullscreenConfig;
        // The names cross over here: adsDispatcher gets the hub's adsProvider, a JsBridge, and
        // adsProvider gets captionsProvider, an AdStateListener.
        adStateViewModel.adsDispatcher = this.adsProvider;
        adStateViewModel.adsProvider = this.captionsProvider;

        components.put(UiGroup.ADS_CONTROL, adStateViewModel);
    }

    /**
     * Calls setup with uiConfig on each registered view model in UiGroup declaration order,
     * skipping groups listed in UiGroupRegistry.groups. Groups with no entry are skipped silently,
     * so if components is still empty, nothing is set up.
     */
    public final void setupComponents(PlayerConfig uiConfig) {
        for (UiGroup uiGroup : UiGroup.values()) {
            // UiGroupRegistry.groups must be an ArrayList at runtime, or this cast throws.
            if (!((ArrayList<?>) UiGroupRegistry.groups).contains(uiGroup)) {
                BaseViewModel viewModel = components.get(uiGroup);
                if (viewModel != null) {
                    viewModel.setup(uiConfig);
                }
            }
        }
    }

    /**
     * Implemented by CastingCallbacksImpl, which returns a new LiveData holding a default value
     * when no casting view model is registered.
     */
    public interface CastingCallbacks {
        void showCastingMenu();

        MutableLiveData<ConnectionState> getCastState();

        MutableLiveData<Boolean> getCastAvailable();

        MutableLiveData<String> getCastDeviceName();

        void refreshCasting();
    }

    public interface Marker {}

    /**
     * Implemented by SettingsCallbacksImpl; the three actions are posted to the handler, while
     * isSettingsOpen answers immediately.
     */
    public interface SettingsCallbacks {
        void setSettingsOpen(boolean isOpen);

        void showPlaybackSubmenu();

        void showCaptionsSubmenu();

        boolean isSettingsOpen();
    }

    /**
     * Implemented by ChaptersCallbacksImpl; getChapters returns a raw LiveData whose element type
     * is left to the chapters view model.
     */
    public interface ChaptersCallbacks {
        LiveData<Boolean> getChaptersVisibility();

        LiveData getChapters();

        LiveData<String> getChaptersTitle();

        void onChaptersClose();
    }
}
