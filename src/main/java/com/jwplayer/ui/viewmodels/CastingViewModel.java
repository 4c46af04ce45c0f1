/*
 * Runs the cast menu and connection state by bridging Cast SDK session callbacks and MediaRouter
 * route callbacks into LiveData for connection state, selected route, route info and whether
 * casting is enabled. The session listener, route callback and route selector are built only when
 * the Chromecast module indicator class is found. Most methods act only when both mediaRouter and
 * sessionManager are non-null. Opening the menu starts route discovery, records the player state
 * and pauses local playback. Closing it stops discovery and resumes playback if it had been
 * playing. release unregisters the router and session callbacks before dropping every reference.
 */
package com.jwplayer.ui.viewmodels;

import androidx.lifecycle.MutableLiveData;
import androidx.mediarouter.media.MediaRouteSelector;
import androidx.mediarouter.media.MediaRouter;

import com.google.android.gms.cast.framework.CastSession;
import com.google.android.gms.cast.framework.SessionManager;
import com.google.android.gms.cast.framework.SessionManagerListener;
import com.jwplayer.player.PlaybackController;
import com.jwplayer.player.PlayerControls;
import com.jwplayer.pub.api.PlayerState;
import com.jwplayer.pub.api.configuration.PlayerConfig;
import com.jwplayer.pub.api.events.listeners.VideoPlayerEvents;
import com.jwplayer.pub.ui.viewmodels.CastingMenuViewModel;
import com.jwplayer.ui.AutoHideController;
import com.jwplayer.ui.ViewUtils;
import com.jwplayer.ui.state.ConnectionState;
import com.longtailvideo.jwplayer.bridge.CastProvider;
import com.longtailvideo.jwplayer.bridge.PlayerStateProvider;
import com.longtailvideo.jwplayer.javascript.dispatch.ErrorEventBus;
import com.longtailvideo.jwplayer.javascript.dispatch.FullscreenConfig;
import com.longtailvideo.jwplayer.bridge.events.types.ErrorEventType;
import com.longtailvideo.jwplayer.modules.OptionalModule;
import com.longtailvideo.jwplayer.modules.ReflectionUtils;

import java.util.ArrayList;

public final class CastingViewModel extends BaseViewModel2 implements VideoPlayerEvents.OnIdleListener, VideoPlayerEvents.OnPlayListener, CastingMenuViewModel {
   /**
    * Null when the Chromecast module is absent, as are routeCallback and routeSelector.
    */
   public SessionManagerListener sessionListener;
   public final PlayerControls castController;
   public final CastProvider castProvider;
   public final MutableLiveData castEnabled;
   public final MutableLiveData connectionState;
   /**
    * Views shown and hidden together with the menu; cleared and dropped on release.
    */
   public ArrayList buttons;
   public ErrorEventBus playerEvents2;
   /**
    * Player state captured when the menu opens; PLAYING here means playback resumes when the menu
    * closes, after which it is reset to null.
    */
   public PlayerState playerStateBeforeCast;
   /**
    * Set only for routes selected with extras or from session callbacks, and cleared to null on
    * disconnect.
    */
   public final MutableLiveData routeInfo;
   /**
    * Set on every route selection, including ones without extras; onRouteUnselected compares
    * against it by reference.
    */
   public final MutableLiveData selectedRoute;
   public MediaRouter mediaRouter;
   public SessionManager sessionManager;
   public MediaRouter.Callback routeCallback;
   public MediaRouteSelector routeSelector;
   public PlayerStateProvider stateProvider;
   public AutoHideController uiGroup;

   public CastingViewModel(FullscreenConfig playerEvents, PlaybackController castController, PlayerStateProvider stateProvider, ArrayList buttons, AutoHideController uiGroup, MediaRouter mediaRouter, SessionManager sessionManager, ErrorEventBus playerEvents2, CastProvider castProvider) {
      super(playerEvents);
      this.castController = castController;
      this.stateProvider = stateProvider;
      this.buttons = buttons;
      this.uiGroup = uiGroup;
      this.mediaRouter = mediaRouter;
      this.sessionManager = sessionManager;
      this.playerEvents2 = playerEvents2;
      this.castProvider = castProvider;
      // Cast support is only set up when the Chromecast module is on the classpath; the lookup is cached.
      OptionalModule chromecast = OptionalModule.CHROMECAST;
      if (!chromecast.available) {
         chromecast.available = ReflectionUtils.isClassAvailable("com.jwplayer.modules.ChromecastModuleIndicator");
      }

      if (chromecast.available) {
         // Started and resumed sessions report CONNECTED and enable casting. Starting and resuming
         // sessions report CONNECTING. An end, or a failed start or resume, goes through
         // disconnect.
         this.sessionListener = new SessionManagerListener<CastSession>() {
            public final void onSessionEnded(CastSession session, int error) {
               CastingViewModel.this.disconnect();
            }

            public final void onSessionEnding(CastSession session) {
            }

            public final void onSessionResumeFailed(CastSession session, int error) {
               CastingViewModel.this.disconnect();
            }

            public final void onSessionResumed(CastSession session, boolean wasSuspended) {
               CastingViewModel.this.connectionState.setValue(ConnectionState.CONNECTED);
               CastingViewModel.this.routeInfo.setValue(CastingViewModel.this.mediaRouter.getSelectedRoute());
               CastingViewModel.this.castEnabled.setValue(true);
            }

            public final void onSessionResuming(CastSession session, String sessionId) {
               CastingViewModel.this.connectionState.setValue(ConnectionState.CONNECTING);
               CastingViewModel.this.routeInfo.setValue(CastingViewModel.this.mediaRouter.getSelectedRoute());
            }

            public final void onSessionStartFailed(CastSession session, int error) {
               CastingViewModel.this.disconnect();
            }

            public final void onSessionStarted(CastSession session, String sessionId) {
               CastingViewModel.this.connectionState.setValue(ConnectionState.CONNECTED);
               CastingViewModel.this.routeInfo.setValue(CastingViewModel.this.mediaRouter.getSelectedRoute());
               CastingViewModel.this.castEnabled.setValue(true);
            }

            public final void onSessionStarting(CastSession session) {
               CastingViewModel.this.connectionState.setValue(ConnectionState.CONNECTING);
               CastingViewModel.this.routeInfo.setValue(CastingViewModel.this.mediaRouter.getSelectedRoute());
            }

            public final void onSessionSuspended(CastSession session, int reason) {
               // Suspension keeps the route info and only drops the state back to CONNECTING.
               CastingViewModel.this.connectionState.setValue(ConnectionState.CONNECTING);
            }
         };
         this.routeCallback = new MediaRouter.Callback() {
            public final void onRouteAdded(MediaRouter router, MediaRouter.RouteInfo route) {
            }

            public final void onRouteChanged(MediaRouter router, MediaRouter.RouteInfo route) {
            }

            public final void onRouteRemoved(MediaRouter router, MediaRouter.RouteInfo route) {
            }

            // A route with extras is treated as a cast target: with no current cast session it is
            // CONNECTING, and with one it is CONNECTED.
            public final void onRouteSelected(MediaRouter router, MediaRouter.RouteInfo route) {
               CastingViewModel.this.selectedRoute.setValue(route);
               if (route != null && route.getExtras() != null) {
                  CastingViewModel.this.routeInfo.setValue(route);
                  SessionManager manager = CastingViewModel.this.sessionManager;
                  CastingViewModel.this.connectionState.setValue(manager.getCurrentCastSession() == null ? ConnectionState.CONNECTING : ConnectionState.CONNECTED);
               }

            }

            // Only a route carrying a disconnect extra that is the same object as the selected
            // route marks the state DISCONNECTED; every other unselection is ignored.
            public final void onRouteUnselected(MediaRouter router, MediaRouter.RouteInfo route) {
               if (route != null) {
                  if (route.getExtras() != null) {
                     if (route.getExtras().containsKey("disconnect")) {
                        if (route == CastingViewModel.this.selectedRoute.getValue()) {
                           CastingViewModel.this.connectionState.setValue(ConnectionState.DISCONNECTED);
                           CastingViewModel.this.routeInfo.setValue(null);
                        }
                     }
                  }
               }
            }
         };
         // Discovery is limited to routes that support remote playback.
         this.routeSelector = (new MediaRouteSelector.Builder()).addControlCategory("android.media.intent.category.REMOTE_PLAYBACK").build();
      }

      // Created before the session listener is registered below, because an already connected
      // session is replayed through onSessionStarted, which writes to these fields.
      this.castEnabled = new MutableLiveData();
      this.selectedRoute = new MutableLiveData();
      this.routeInfo = new MutableLiveData();
      this.connectionState = new MutableLiveData();
      this.selectedRoute.setValue(null);
      this.routeInfo.setValue(null);
      MediaRouter router = this.mediaRouter;
      if (router != null && this.sessionManager != null) {
         // The availability check repeats here, so the listener is registered only when the block
         // above built it.
         chromecast = OptionalModule.CHROMECAST;
         if (!chromecast.available) {
            chromecast.available = ReflectionUtils.isClassAvailable("com.jwplayer.modules.ChromecastModuleIndicator");
         }

         if (chromecast.available) {
            this.sessionManager.addSessionManagerListener(this.sessionListener, CastSession.class);
            CastSession session = this.sessionManager.getCurrentCastSession();
            // An existing connected session is replayed as a start, so the UI shows CONNECTED
            // straight away.
            if (session != null && session.isConnected()) {
               this.sessionListener.onSessionStarted(session, session.getSessionId());
            }
         }
      }

   }

   @Override
   public final void setup(PlayerConfig config) {
      super.setup(config);
      // IDLE and PLAY come from a second event bus, separate from the CONTROLS events handled by
      // the base class.
      this.playerEvents2.addListener(ErrorEventType.IDLE, this);
      this.playerEvents2.addListener(ErrorEventType.PLAY, this);
   }

   @Override
   public final void teardown() {
      super.teardown();
      this.playerEvents2.removeListener(ErrorEventType.IDLE, this);
      this.playerEvents2.removeListener(ErrorEventType.PLAY, this);
   }

   @Override
   public final void onIdle() {
   }

   @Override
   public final void onPlay() {
      // Casting becomes enabled on play only when both router and session manager exist; onIdle
      // does nothing.
      if (this.mediaRouter != null && this.sessionManager != null) {
         this.castEnabled.setValue(true);
      }
   }

   @Override
   public final void release() {
      // super.release() runs this class's teardown, which still needs playerEvents2, so that
      // reference is nulled only afterwards.
      super.release();
      this.stateProvider = null;
      this.playerEvents2 = null;
      this.uiGroup = null;
      this.buttons.clear();
      this.buttons = null;
      MediaRouter router = this.mediaRouter;
      if (router != null) {
         SessionManager manager = this.sessionManager;
         if (manager != null) {
            // Callbacks are removed only when both router and session manager exist, which matches
            // the condition under which they were added.
            router.removeCallback(this.routeCallback);
            this.sessionManager.removeSessionManagerListener(this.sessionListener, CastSession.class);
         }
      }

      this.mediaRouter = null;
      this.sessionManager = null;
      this.routeSelector = null;
      this.routeCallback = null;
      this.sessionListener = null;
   }

   public final void selectRoute(MediaRouter.RouteInfo route) {
      if (this.mediaRouter != null && this.sessionManager != null) {
         this.castProvider.getClass();
         this.mediaRouter.selectRoute(route);
         // Closing the menu also stops discovery and may resume playback that was paused when it
         // opened.
         this.setVisible(false);
      }
   }

   // Pauses playback while the cast menu is open and resumes it once the menu closes.
   @Override
   public final void setVisible(Boolean visible) {
      // Without a router or session manager, the menu and its buttons are always hidden, whatever
      // is requested.
      if (this.mediaRouter != null && this.sessionManager != null) {
         if (visible) {
            MediaRouter router = this.mediaRouter;
            if (router != null) {
               SessionManager manager = this.sessionManager;
               if (manager != null) {
                  router.addCallback(this.routeSelector, this.routeCallback, 1);
               }
            }
         } else {
            // Discovery runs only while the menu is open.
            this.mediaRouter.removeCallback(this.routeCallback);
         }

         super.setVisible(visible);
         ViewUtils.setVisible(this.buttons, visible);
         ConnectionState state = (ConnectionState)this.connectionState.getValue();
         PlayerControls controls = this.castController;
         PlayerState playing = PlayerState.PLAYING;
         if (visible) {
            // The state is recorded on every open, so opening while paused leaves it non-PLAYING
            // and closing will not start playback.
            this.playerStateBeforeCast = this.stateProvider.getState();
            // Pauses only when playing and not already connected; for example, PLAYING with
            // CONNECTING pauses, PLAYING with CONNECTED does not.
            if (this.stateProvider.getState() == playing && state != ConnectionState.CONNECTED) {
               controls.pause();
            }
         }

         if (!visible && this.playerStateBeforeCast == playing) {
            // The saved state is cleared before play, so a second close does not start playback
            // again.
            this.playerStateBeforeCast = null;
            controls.play();
         }

         // The UI group is marked hovered while the menu is open and released when it closes.
         this.uiGroup.setHovered(visible);
      } else {
         super.setVisible(false);
         ViewUtils.setVisible(this.buttons, false);
         this.uiGroup.setHovered(false);
      }

   }

   /**
    * Called after a session ends or fails to start or resume: unselects the current route, reports
    * DISCONNECTED, clears route info and closes the menu.
    */
   public final void disconnect() {
      if (this.mediaRouter != null && this.sessionManager != null) {
         this.mediaRouter.unselect(1);
         this.connectionState.setValue(ConnectionState.DISCONNECTED);
         this.routeInfo.setValue(null);
         this.setVisible(false);
      }

   }
}
