/*
 * Decides when a set of AutoHideTarget views are shown, hidden or scheduled on a delay, in
 * response to player, playlist, ad, cast, accessibility and lifecycle callbacks. The constructor
 * registers for all of these, and onDestroy removes them. Most callbacks update shared flags
 * (casting, idle, playback, ad client type) and then either show targets directly or restart a
 * single delayed runnable posted on the handler after timeoutMs. AdPresenter targets are handled
 * separately: they are hidden with everything else when an ad break starts, but are shown only
 * while hovering during a VAST ad or from the casting branch of N. The delay is static, so all
 * instances share it, and it switches between 2000 ms and an accessibility-adjusted value.
 */
package com.jwplayer.ui;

import android.os.Build;
import android.os.Handler;
import android.view.accessibility.AccessibilityManager;

import com.jwplayer.lifecycle.LifecycleEvent;
import com.jwplayer.lifecycle.LifecycleEventDispatcher;
import com.jwplayer.lifecycle.LifecycleObserver2;
import com.jwplayer.pub.api.events.AdBreakEndEvent;
import com.jwplayer.pub.api.events.AdBreakStartEvent;
import com.jwplayer.pub.api.events.CastEvent;
import com.jwplayer.pub.api.events.ErrorEvent;
import com.jwplayer.pub.api.events.listeners.AdvertisingEvents;
import com.jwplayer.pub.api.events.listeners.CastingEvents;
import com.jwplayer.pub.api.events.listeners.VideoPlayerEvents;
import com.jwplayer.pub.api.media.ads.AdClient;
import com.jwplayer.ui.viewmodels.AdPresenter;
import com.jwplayer.ui.viewmodels.ControlbarViewModelImpl;
import com.longtailvideo.jwplayer.javascript.dispatch.AdEventDispatcher;
import com.longtailvideo.jwplayer.javascript.dispatch.CastEventDispatcher;
import com.longtailvideo.jwplayer.javascript.dispatch.ErrorEventBus;
import com.longtailvideo.jwplayer.javascript.dispatch.LayoutConfig;
import com.longtailvideo.jwplayer.javascript.events.types.AdEventType;
import com.longtailvideo.jwplayer.javascript.events.types.CastEventType;
import com.longtailvideo.jwplayer.javascript.events.types.ErrorEventType;
import com.longtailvideo.jwplayer.javascript.events.types.PlaylistEventType;

import java.util.ArrayList;

public final class AutoHideController implements AccessibilityManager.AccessibilityStateChangeListener, LifecycleObserver2, AdvertisingEvents.OnAdBreakEndListener, AdvertisingEvents.OnAdBreakStartListener, CastingEvents.OnCastListener, VideoPlayerEvents.OnErrorListener, VideoPlayerEvents.OnIdleListener, VideoPlayerEvents.OnPauseListener, VideoPlayerEvents.OnPlayListener, VideoPlayerEvents.OnPlaylistCompleteListener, VisibilityEventListener {
    /**
     * Base delay for accessibility users; on API 29 and above the constructor replaces it with the
     * system's recommended timeout, and being static it is shared by every instance.
     */
    public static int accessibleTimeoutMs = 5000;
    public final AccessibilityManager accessibilityManager;
    public final CastEventDispatcher castEvents;
    public final AdEventDispatcher adEvents;
    public final ErrorEventBus playerEvents;
    public final LayoutConfig playlistEvents;
    public final Handler handler;
    public boolean isCasting;
    public boolean isHovered;
    public boolean isIdle;
    public boolean isVastAd;
    /**
     * The runnable currently posted on handler; each reschedule removes it before posting a
     * replacement, so at most one runnable from this field is queued.
     */
    public Runnable pendingHide;
    public boolean playbackActive;
    /**
     * Delay passed to every postDelayed call here; onAccessibilityStateChanged sets it to
     * accessibleTimeoutMs or back to 2000.
     */
    public static int timeoutMs = 2000;
    /**
     * True during IMA or IMA_DAI ad breaks; while it is set, hovering restarts the delay instead
     * of showing targets.
     */
    public boolean isImaAd = false;
    public final ArrayList<AutoHideTarget> listeners = new ArrayList<>();

    public interface AutoHideTarget {
        void hide();

        void show();
    }

    public AutoHideController(LifecycleEventDispatcher lifecycleEventDispatcher, Handler handler, ErrorEventBus errorEventBus, LayoutConfig layoutConfig, AdEventDispatcher adEventDispatcher, CastEventDispatcher castEventDispatcher, AccessibilityManager accessibilityManager) {
        this.handler = handler;
        this.playerEvents = errorEventBus;
        this.playlistEvents = layoutConfig;
        this.adEvents = adEventDispatcher;
        this.castEvents = castEventDispatcher;
        this.accessibilityManager = accessibilityManager;
        if (Build.VERSION.SDK_INT >= 29) {
            // Flag 5 is FLAG_CONTENT_ICONS | FLAG_CONTENT_CONTROLS; the system may return a longer
            // value than the one passed in, and the result is written back to the static field.
            accessibleTimeoutMs = accessibilityManager.getRecommendedTimeoutMillis(accessibleTimeoutMs, 5);
        }
        lifecycleEventDispatcher.addObserver(LifecycleEvent.ON_DESTROY, this);
        // Applied once before the listener is registered, so timeoutMs matches the current
        // accessibility state from the start.
        onAccessibilityStateChanged(accessibilityManager.isEnabled());
        accessibilityManager.addAccessibilityStateChangeListener(this);
        errorEventBus.addListener(ErrorEventType.PLAY, this);
        errorEventBus.addListener(ErrorEventType.ERROR, this);
        errorEventBus.addListener(ErrorEventType.PAUSE, this);
        errorEventBus.addListener(ErrorEventType.IDLE, this);
        layoutConfig.addListener(PlaylistEventType.PLAYLIST_COMPLETE, this);
        adEventDispatcher.addListener(AdEventType.AD_BREAK_START, this);
        adEventDispatcher.addListener(AdEventType.AD_BREAK_END, this);
        castEventDispatcher.addListener(CastEventType.CAST, this);
    }

    @Override
    public final void z0(CastEvent castEvent) {
        // The event's flag b becomes isCasting.
        boolean z = castEvent.b;
        this.isCasting = z;
        // While casting, non-ad targets are shown and no delay is scheduled, so they stay visible
        // until another callback changes that.
        if (z) {
            for (AutoHideTarget next : this.listeners) {
                if (!(next instanceof AdPresenter)) {
                    next.show();
                }
            }
            return;
        }
        Runnable runnable = this.pendingHide;
        Handler handler = this.handler;
        // Removing the previous runnable first keeps a single pending delay; the new one is then
        // posted after timeoutMs, for example 2000 ms with accessibility off.
        if (runnable != null) {
            handler.removeCallbacks(runnable);
        }
        this.pendingHide = new androidx.compose.material.ripple.a_2(this, 20);
        handler.postDelayed(this.pendingHide, timeoutMs);
    }

    @Override
    public final void y() {
        this.playbackActive = false;
        this.isVastAd = false;
        // Targets are shown only when idle or casting; otherwise nothing changes and any pending
        // delay keeps running.
        if (this.isIdle || this.isCasting) {
            for (AutoHideTarget next : this.listeners) {
                if (!(next instanceof AdPresenter)) {
                    next.show();
                }
            }
        }
    }

    @Override
    public final void w(AdBreakStartEvent adBreakStartEvent) {
        this.playbackActive = true;
        AdClient adClient = adBreakStartEvent.b;
        AdClient adClient2 = AdClient.VAST;
        boolean z = true;
        // isVastAd is true only for VAST, IMA and IMA_DAI set isImaAd instead, and any other
        // client leaves both false.
        this.isVastAd = adClient == adClient2;
        if (adClient != AdClient.IMA && adClient != AdClient.IMA_DAI) {
            z = false;
        }
        this.isImaAd = z;
        // Every target, AdPresenter included, is hidden when the break starts.
        for (AutoHideTarget next : this.listeners) {
            next.hide();
        }
    }

    @Override
    public final void q0(AdBreakEndEvent adBreakEndEvent) {
        this.playbackActive = true;
        this.isVastAd = false;
        for (AutoHideTarget next : this.listeners) {
            if (!(next instanceof AdPresenter)) {
                next.show();
            }
        }
        // Cleared after the targets are shown, so a later hover shows targets again instead of
        // restarting the delay.
        this.isImaAd = false;
    }

    @Override
    public final void r() {
        this.playbackActive = false;
        if (this.isIdle || this.isCasting) {
            for (AutoHideTarget next : this.listeners) {
                if (!(next instanceof AdPresenter)) {
                    next.show();
                }
            }
        }
    }

    @Override
    public final void d(ErrorEvent errorEvent) {
        this.playbackActive = false;
        if (this.isIdle || this.isCasting) {
            for (AutoHideTarget next : this.listeners) {
                if (!(next instanceof AdPresenter)) {
                    next.show();
                }
            }
        }
    }

    @Override
    public final void N() {
        this.playbackActive = false;
        // When casting, the skip below never applies, so every target is shown, AdPresenter
        // included.
        if (this.isIdle || this.isCasting) {
            for (AutoHideTarget next : this.listeners) {
                // while not casting, the controlbar and ad views stay as they are
                if (!this.isCasting && (next instanceof ControlbarViewModelImpl || next instanceof AdPresenter)) {
                    continue;
                }
                next.show();
            }
        }
    }

    @Override
    public final void cancelAutoHide() {
        // Only removes the queued runnable; pendingHide keeps its reference, so a later reschedule
        // still passes it to removeCallbacks.
        Runnable runnable = this.pendingHide;
        if (runnable != null) {
            this.handler.removeCallbacks(runnable);
        }
    }

    @Override
    public final void restartAutoHide() {
        Runnable runnable = this.pendingHide;
        Handler handler = this.handler;
        if (runnable != null) {
            handler.removeCallbacks(runnable);
        }
        this.pendingHide = new androidx.compose.material.ripple.a_2(this, 20);
        handler.postDelayed(this.pendingHide, timeoutMs);
    }

    @Override
    public final void I() {
        // Marks playback active, clears the VAST flag and restarts the delay in the same way
        // restartAutoHide does.
        this.playbackActive = true;
        this.isVastAd = false;
        Runnable runnable = this.pendingHide;
        Handler handler = this.handler;
        if (runnable != null) {
            handler.removeCallbacks(runnable);
        }
        this.pendingHide = new androidx.compose.material.ripple.a_2(this, 20);
        handler.postDelayed(this.pendingHide, timeoutMs);
    }

    @Override
    public final void onDestroy() {
        // Undoes each registration made in the constructor, including the accessibility listener.
        this.playerEvents.removeListener(ErrorEventType.PLAY, this);
        this.playerEvents.removeListener(ErrorEventType.ERROR, this);
        this.playerEvents.removeListener(ErrorEventType.PAUSE, this);
        this.playerEvents.removeListener(ErrorEventType.IDLE, this);
        this.playlistEvents.removeListener(PlaylistEventType.PLAYLIST_COMPLETE, this);
        this.adEvents.removeListener(AdEventType.AD_BREAK_START, this);
        this.adEvents.removeListener(AdEventType.AD_BREAK_END, this);
        this.castEvents.removeListener(CastEventType.CAST, this);
        this.accessibilityManager.removeAccessibilityStateChangeListener(this);
    }

    @Override
    public final void onAccessibilityStateChanged(boolean z) {
        // Because timeoutMs is static, enabling accessibility switches every instance to the
        // longer accessible delay.
        if (z) {
            timeoutMs = accessibleTimeoutMs;
        } else {
            timeoutMs = 2000;
        }
    }

    public final void setHovered(boolean z) {
        this.isHovered = z;
        Handler handler = this.handler;
        // Hovering outside an IMA ad cancels the delay and shows targets without rescheduling;
        // leaving hover, or hovering during an IMA ad, restarts the delay instead.
        if (z && !this.isImaAd) {
            Runnable runnable = this.pendingHide;
            if (runnable != null) {
                handler.removeCallbacks(runnable);
            }
            // During a VAST ad only AdPresenter targets are shown; otherwise only the non-ad
            // targets are.
            if (this.isVastAd) {
                for (AutoHideTarget next : this.listeners) {
                    if (next instanceof AdPresenter) {
                        next.show();
                    }
                }
            } else {
                for (AutoHideTarget next : this.listeners) {
                    if (!(next instanceof AdPresenter)) {
                        next.show();
                    }
                }
            }
            return;
        }
        Runnable runnable = this.pendingHide;
        if (runnable != null) {
            handler.removeCallbacks(runnable);
        }
        this.pendingHide = new androidx.compose.material.ripple.a_2(this, 20);
        handler.postDelayed(this.pendingHide, timeoutMs);
    }

    public final void setIdle(boolean z) {
        this.isIdle = z;
        if (z) {
            for (AutoHideTarget next : this.listeners) {
                // && binds before ||, so a target is skipped if it is an AdPresenter, or if it is
                // not a ControlbarViewModelImpl while not casting; for example, when not casting
                // only controlbar targets are shown, and when casting all non-ad targets are.
                if (!(next instanceof ControlbarViewModelImpl) && !this.isCasting || next instanceof AdPresenter) {
                    continue;
                }
                next.show();
            }
            return;
        }
        // Leaving idle cancels any pending runnable and restarts the delay.
        Runnable runnable = this.pendingHide;
        Handler handler = this.handler;
        if (runnable != null) {
            handler.removeCallbacks(runnable);
        }
        this.pendingHide = new androidx.compose.material.ripple.a_2(this, 20);
        handler.postDelayed(this.pendingHide, timeoutMs);
    }
}
