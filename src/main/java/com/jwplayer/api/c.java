package com.jwplayer.api;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.jwplayer.player.i_2;
import com.jwplayer.lifecycle.LifecycleEventDispatcher;
import com.jwplayer.lifecycle.d;
import com.jwplayer.lifecycle.e_2;
import com.jwplayer.lifecycle.f;
import com.jwplayer.pub.api.JWPlayer;
import com.jwplayer.pub.api.PlayerState;
import com.jwplayer.pub.api.UiGroup;
import com.jwplayer.pub.api.background.MediaSessionHelper;
import com.jwplayer.pub.api.configuration.PlayerConfig;
import com.jwplayer.pub.api.configuration.UiConfig;
import com.jwplayer.pub.api.events.EventListener;
import com.jwplayer.pub.api.events.EventType;
import com.jwplayer.pub.api.events.WarningEvent;
import com.jwplayer.pub.api.events.listeners.VideoPlayerEvents;
import com.jwplayer.pub.api.fullscreen.FullscreenHandler;
import com.jwplayer.pub.api.media.ads.AdClient;
import com.jwplayer.pub.api.media.playlists.PlaylistItem;
import com.jwplayer.ui.c_2;
import com.jwplayer.ui.h;
import com.longtailvideo.jwplayer.javascript.dispatch.j;
import com.longtailvideo.jwplayer.javascript.dispatch.m;
import com.longtailvideo.jwplayer.javascript.dispatch.n;
import com.longtailvideo.jwplayer.javascript.dispatch.o;
import com.longtailvideo.jwplayer.javascript.dispatch.p;
import com.longtailvideo.jwplayer.javascript.dispatch.q_2;
import com.longtailvideo.jwplayer.javascript.dispatch.r_2;
import com.longtailvideo.jwplayer.javascript.dispatch.s_2;
import com.longtailvideo.jwplayer.javascript.dispatch.t_2;
import com.longtailvideo.jwplayer.javascript.dispatch.u_2;
import com.longtailvideo.jwplayer.f.a.b.g;
import com.longtailvideo.jwplayer.f.a.b.k;
import com.longtailvideo.jwplayer.bridge.l;
import com.longtailvideo.jwplayer.bridge.v;
import com.longtailvideo.jwplayer.player.ExoPlayerSettingImpl;

import es.zenritec.video.presentation.VideoFragment$initializeListeners$2;

import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.CopyOnWriteArraySet;

public final class c implements d, e_2, f, JWPlayer {
    /**
     * Handler given at construction. The constructor posts a setup task built from
     * playerComponents to it, and onDestroy posts a task built from this object, so both tasks run
     * on that handler's thread rather than the caller's.
     */
    public final Handler b;
    public final v c_3;
    public final l d_3;

    public final com.longtailvideo.jwplayer.h.b_2 e;

    public final com.longtailvideo.jwplayer.player.b.a_2 i;

    public final com.longtailvideo.jwplayer.f.a.d.c k_2;
    public final com.longtailvideo.jwplayer.f.a.a.e_2 C;
    public final com.longtailvideo.jwplayer.f.a.a.f r;
    public final com.longtailvideo.jwplayer.f.a.a.l s;
    public final com.longtailvideo.jwplayer.f.a.a.d q;
    public final com.longtailvideo.jwplayer.f.a.a.c p_2;
    public final com.longtailvideo.jwplayer.f.a.a.a_2 n_2;
    public final com.longtailvideo.jwplayer.f.a.a.b_2 o_2;
    public final n m_2;
    public final o t;
    public final s_2 x;
    public final p u;
    public final u_2 z;
    public final m w;
    public final q_2 v;

    public final r_2 B;
    public final j A;

    public final t_2 y;

    /**
     * Objects that the constructor, b() and a() cast to com.longtailvideo.jwplayer.c.l before
     * calling c(), d() or e() on each. Because it is a CopyOnWriteArraySet, each loop walks a
     * snapshot: an add during a loop does not throw and is not seen by that loop, and adding the
     * same object twice keeps one entry.
     */
    public final CopyOnWriteArraySet a;

    public final com.longtailvideo.jwplayer.d.a.b_2 G;
    public final com.longtailvideo.jwplayer.b_2 f_2;
    public final com.longtailvideo.jwplayer.player.f j_2;
    public final com.longtailvideo.jwplayer.d.a.a_2 h;
    public final com.longtailvideo.jwplayer.d.a.c g_2;
    public final com.longtailvideo.jwplayer.m.b_2 F;
    public final t_2 l_2;
    public final com.jwplayer.b.f H;
    public final com.jwplayer.ui.j D;
    public final c_2 E;
    /**
     * Set to true only in onDestroy and never cleared. l() checks it first, so any config load
     * after destroy does nothing, and that includes the reload that stop() starts on its IMA_DAI
     * path.
     */
    public boolean I;


    /**
     * Stores the collaborators in fields, subscribes this object to three lifecycle events, posts
     * a setup task and notifies the listener set. The order matters because the set is created
     * first and filled just before its loop runs.
     */
    public c(LifecycleEventDispatcher lifecycleEventDispatcher, Handler androidHandler, com.longtailvideo.jwplayer.f.d.b_2 configStore, v playerController, final i_2 playerComponents, l playerModel, com.longtailvideo.jwplayer.h.b_2 fullscreenHolder, com.longtailvideo.jwplayer.b_2 apiEventSource, com.longtailvideo.jwplayer.d.a.c timedMetadataHolder, com.longtailvideo.jwplayer.d.a.a_2 eventMessageHolder, ExoPlayerSettingImpl exoPlayerSettingImpl, a_2 friendlyObstructions, com.longtailvideo.jwplayer.c.c androidResourcesFactory, com.longtailvideo.jwplayer.player.f playerCore, com.longtailvideo.jwplayer.f.a.d.c warningEvents, t_2 playbackListener, n mediaEvents, com.longtailvideo.jwplayer.f.a.a.a_2 adEvents, com.longtailvideo.jwplayer.f.a.a.b_2 audioEvents, com.longtailvideo.jwplayer.f.a.a.c cueEvents, com.longtailvideo.jwplayer.f.a.a.d captionEvents, com.longtailvideo.jwplayer.f.a.a.f controlEvents, com.longtailvideo.jwplayer.f.a.a.l metadataEvents, o playlistEvents, p qualityEvents, q_2 playerEvents, m openCloseEvents, s_2 seekEvents, t_2 playlistItemEvents, u_2 volumeEvents, j readyEvents, r_2 pluginEvents, com.longtailvideo.jwplayer.f.a.a.e_2 displayEvents, com.jwplayer.ui.j uiComponents, c_2 uiBinder, com.longtailvideo.jwplayer.m.b_2 analytics, com.longtailvideo.jwplayer.d.a.b_2 adapter, com.longtailvideo.jwplayer.player.b.a_2 volumeController, com.longtailvideo.jwplayer.n.b_2 adBridge, com.jwplayer.b.f playbackController) {

        this.a = new CopyOnWriteArraySet();
        this.b = androidHandler;
        this.c_3 = playerController;
        this.d_3 = playerModel;
        this.e = fullscreenHolder;
        this.f_2 = apiEventSource;
        this.i = volumeController;
        this.g_2 = timedMetadataHolder;
        this.h = eventMessageHolder;
        this.j_2 = playerCore;
        this.k_2 = warningEvents;
        this.l_2 = playbackListener;
        this.m_2 = mediaEvents;
        this.n_2 = adEvents;
        this.o_2 = audioEvents;
        this.p_2 = cueEvents;
        this.q = captionEvents;
        this.r = controlEvents;
        this.s = metadataEvents;
        this.t = playlistEvents;
        this.u = qualityEvents;
        this.v = playerEvents;
        this.w = openCloseEvents;
        this.x = seekEvents;
        this.y = playlistItemEvents;
        this.z = volumeEvents;
        this.A = readyEvents;
        this.B = pluginEvents;
        this.C = displayEvents;
        this.D = uiComponents;
        this.E = uiBinder;
        this.F = analytics;
        this.G = adapter;
        this.H = playbackController;
        // Registration happens inside the constructor, so the dispatcher can call back into this
        // object as soon as construction finishes.
        lifecycleEventDispatcher.addObserver(com.jwplayer.lifecycle.a_2.ON_RESUME, this);
        lifecycleEventDispatcher.addObserver(com.jwplayer.lifecycle.a_2.ON_PAUSE, this);
        lifecycleEventDispatcher.addObserver(com.jwplayer.lifecycle.a_2.ON_DESTROY, this);
        // The task is posted, not run inline. If the constructor runs on the handler's own thread,
        // the task runs only after the constructor returns.
        androidHandler.post(new androidx.compose.material.ripple.a_2(playerComponents, 19));
        // At this point the set holds only androidResourcesFactory, so the loop below calls c() on
        // that one object.
        a.add(androidResourcesFactory);
        Iterator iterator = a.iterator();
        com.longtailvideo.jwplayer.c.l listener;
        while (iterator.hasNext()) {
            listener = (com.longtailvideo.jwplayer.c.l) iterator.next();
            listener.c();
        }
    }

    /**
     * If e.b holds a handler stored through j(), its a() runs first, and then c_3.l gets the
     * requested flag. With no handler stored, only c_3.l runs.
     */
    @Override
    public final void a(boolean fullscreen) {
        FullscreenHandler fullscreenHandler = e.b;
        if (fullscreenHandler != null) {
            fullscreenHandler.a();
        }
        c_3.l(fullscreen);
    }

    /**
     * Calls d() on every object in a. F.getClass() runs before the loop and throws a
     * NullPointerException if F is null, so in that case no listener is reached.
     */
    @Override
    public final void b() {
        com.longtailvideo.jwplayer.c.l listener;
        Iterator iterator;
        F.getClass();
        for (iterator = a.iterator(); iterator.hasNext(); ) {
            listener = (com.longtailvideo.jwplayer.c.l) iterator.next();
            listener.d();
        }
    }

    /**
     * Returns d_3.e as it is at call time. This class keeps no copy of it, and the same holds for
     * the getters below.
     */
    @Override
    public final boolean d() {
        return d_3.e;
    }

    @Override
    public final int e() {
        return d_3.d;
    }

    /**
     * While d_3.o is true the seek request is dropped with no warning and no event. Otherwise the
     * position goes to H.v0 unchanged, with no range check here.
     */
    @Override
    public final void f(double position) {
        if (d_3.o) {
            return;
        }
        H.v0(position);
    }

    @Override
    public final double g() {
        return d_3.p;
    }

    @Override
    public final double getDuration() {
        return d_3.i;
    }

    @Override
    public final double getPosition() {
        return d_3.h;
    }

    @Override
    public final PlayerState getState() {
        return d_3.b;
    }

    /**
     * Returns the list object held in d_3.c itself, so the caller sees later changes made to that
     * list.
     */
    @Override
    public final List h() {
        return d_3.c;
    }

    /**
     * Sends the listener to the dispatcher that owns the event type and returns that dispatcher's
     * a() result. Ordinals 22 to 43 all go to n_2, each with its own ad constant. Ordinals 14, 15
     * and 16 bypass the dispatchers and add to a listener collection after a cast, so a listener
     * that lacks the matching VideoPlayerEvents interface throws ClassCastException. An ordinal
     * with no case, such as 44, returns false.
     */
    @Override
    public final boolean i(EventType type, EventListener listener) {
        // Case labels are EventType ordinals.
        switch (type.ordinal()) {
            default:
                return false;
            case 43:
                return n_2.a(com.longtailvideo.jwplayer.f.a.b.a_2.AD_VIEWABLE_IMPRESSION, listener);
            case 22:
                return n_2.a(com.longtailvideo.jwplayer.f.a.b.a_2.BEFORE_COMPLETE, listener);
            case 23:
                return n_2.a(com.longtailvideo.jwplayer.f.a.b.a_2.BEFORE_PLAY, listener);
            case 42:
                return n_2.a(com.longtailvideo.jwplayer.f.a.b.a_2.AD_TIME, listener);
            case 41:
                return n_2.a(com.longtailvideo.jwplayer.f.a.b.a_2.AD_STARTED, listener);
            case 40:
                return n_2.a(com.longtailvideo.jwplayer.f.a.b.a_2.AD_SKIPPED, listener);
            case 39:
                return n_2.a(com.longtailvideo.jwplayer.f.a.b.a_2.AD_SCHEDULE, listener);
            case 38:
                return n_2.a(com.longtailvideo.jwplayer.f.a.b.a_2.AD_REQUEST, listener);
            case 37:
                return n_2.a(com.longtailvideo.jwplayer.f.a.b.a_2.AD_PLAY, listener);
            case 36:
                return n_2.a(com.longtailvideo.jwplayer.f.a.b.a_2.AD_PAUSE, listener);
            case 35:
                return n_2.a(com.longtailvideo.jwplayer.f.a.b.a_2.AD_META, listener);
            case 31:
                return n_2.a(com.longtailvideo.jwplayer.f.a.b.a_2.AD_IMPRESSION, listener);
            case 32:
                return n_2.a(com.longtailvideo.jwplayer.f.a.b.a_2.AD_WARNING, listener);
            case 30:
                return n_2.a(com.longtailvideo.jwplayer.f.a.b.a_2.AD_ERROR, listener);
            case 29:
                return n_2.a(com.longtailvideo.jwplayer.f.a.b.a_2.AD_COMPLETE, listener);
            case 34:
                return n_2.a(com.longtailvideo.jwplayer.f.a.b.a_2.AD_LOADED_XML, listener);
            case 33:
                return n_2.a(com.longtailvideo.jwplayer.f.a.b.a_2.AD_LOADED, listener);
            case 28:
                return n_2.a(com.longtailvideo.jwplayer.f.a.b.a_2.AD_COMPANIONS, listener);
            case 27:
                return n_2.a(com.longtailvideo.jwplayer.f.a.b.a_2.AD_CLICK, listener);
            case 26:
                return n_2.a(com.longtailvideo.jwplayer.f.a.b.a_2.AD_BREAK_IGNORED, listener);
            case 25:
                return n_2.a(com.longtailvideo.jwplayer.f.a.b.a_2.AD_BREAK_END, listener);
            case 24:
                return n_2.a(com.longtailvideo.jwplayer.f.a.b.a_2.AD_BREAK_START, listener);
            case 65:
                return o_2.a(com.longtailvideo.jwplayer.f.a.b.b_2.AUDIO_TRACK_CHANGED, listener);
            case 64:
                return z.a(com.longtailvideo.jwplayer.f.a.b.r_2.VOLUME, listener);
            case 63:
                return z.a(com.longtailvideo.jwplayer.f.a.b.r_2.MUTE, listener);
            case 62:
                return o_2.a(com.longtailvideo.jwplayer.f.a.b.b_2.AUDIO_TRACKS, listener);
            case 61:
                return u.a(com.longtailvideo.jwplayer.f.a.b.m.VISUAL_QUALITY, listener);
            case 60:
                return u.a(com.longtailvideo.jwplayer.f.a.b.m.LEVELS_CHANGED, listener);
            case 59:
                return u.a(com.longtailvideo.jwplayer.f.a.b.m.LEVELS, listener);
            case 58:
                return C.a(com.longtailvideo.jwplayer.f.a.b.e_2.c, listener);
            case 57:
                return B.a(com.longtailvideo.jwplayer.f.a.b.o.c, listener);
            case 56:
                return x.a(com.longtailvideo.jwplayer.f.a.b.p.TIME, listener);
            case 55:
                return x.a(com.longtailvideo.jwplayer.f.a.b.p.SEEK, listener);
            case 54:
                return m_2.a(k.ERROR, listener);
            case 53:
                return m_2.a(k.WARNING, listener);
            case 52:
                return m_2.a(k.IDLE, listener);
            case 51:
                return m_2.a(k.BUFFER, listener);
            case 50:
                return m_2.a(k.PAUSE, listener);
            case 49:
                return m_2.a(k.PLAY, listener);
            case 48:
                return t.a(com.longtailvideo.jwplayer.f.a.b.l.PLAYLIST_ITEM, listener);
            case 47:
                return t.a(com.longtailvideo.jwplayer.f.a.b.l.PLAYLIST, listener);
            case 46:
                return A.a(g.SETUP_ERROR, listener);
            case 45:
                return A.a(g.READY, listener);
            case 18:
                return w.a(com.longtailvideo.jwplayer.f.a.b.j.CLOSE, listener);
            case 17:
                return w.a(com.longtailvideo.jwplayer.f.a.b.j.OPEN, listener);
            // The result here is whatever add on f_2.i reports, not a dispatcher result.
            case 16:
                return f_2.i.add((VideoPlayerEvents.OnExternalMetadataListener) listener);
            case 15:
                return h.a.add((VideoPlayerEvents.OnEventMessageMetadataListener) listener);
            case 14:
                return g_2.a.add((VideoPlayerEvents.OnInPlaylistTimedMetadataListener) listener);
            case 13:
                return y.a(com.longtailvideo.jwplayer.f.a.b.q_2.c, listener);
            case 12:
                return m_2.a(k.PLAYBACK_RATE_CHANGED, listener);
            case 11:
                return x.a(com.longtailvideo.jwplayer.f.a.b.p.SEEKED, listener);
            case 10:
                return m_2.a(k.FIRST_FRAME, listener);
            case 9:
                return r.a(com.longtailvideo.jwplayer.f.a.b.f.DISPLAY_CLICK, listener);
            case 8:
                return m_2.a(k.COMPLETE, listener);
            case 7:
                return t.a(com.longtailvideo.jwplayer.f.a.b.l.PLAYLIST_COMPLETE, listener);
            case 6:
                return r.a(com.longtailvideo.jwplayer.f.a.b.f.CONTROLBAR_VISIBILITY, listener);
            case 5:
                return r.a(com.longtailvideo.jwplayer.f.a.b.f.CONTROLS, listener);
            case 4:
                return p_2.a(com.longtailvideo.jwplayer.f.a.b.c.c, listener);
            case 66:
                return s.a(com.longtailvideo.jwplayer.f.a.b.i_2.METADATA_CUE_PARSED, listener);
            case 3:
                return s.a(com.longtailvideo.jwplayer.f.a.b.i_2.META, listener);
            case 2:
                return q.a(com.longtailvideo.jwplayer.f.a.b.d.CAPTIONS_CHANGED, listener);
            case 1:
                return q.a(com.longtailvideo.jwplayer.f.a.b.d.CAPTIONS_LIST, listener);
            case 0:
                return q.a(com.longtailvideo.jwplayer.f.a.b.d.CAPTION_TEXT, listener);
            case 20:
                return v.a(com.longtailvideo.jwplayer.f.a.b.n.OPEN, listener);
            case 21:
                return v.a(com.longtailvideo.jwplayer.f.a.b.n.CLOSE, listener);
            // Ordinal 19 has no statement of its own, so control leaves the switch and reaches the
            // return below, which registers for n.PLAY. Every other case returns inside the
            // switch, so only ordinal 19 gets there.
            case 19:
        }
        return v.a(com.longtailvideo.jwplayer.f.a.b.n.PLAY, listener);
    }

    /**
     * Stores the handler in e.b, where a(boolean) reads it back on the next fullscreen change.
     * Passing null clears it, and a(boolean) then skips the handler.
     */
    @Override
    public final void j(VideoFragment$initializeListeners$2 fullscreenHandler) {
        e.b = fullscreenHandler;
    }

    /**
     * The volume goes to i.a exactly as given, with no clamping in this method.
     */
    @Override
    public final void k(int volume) {
        i.a(volume);
    }

    /**
     * Loads a config in a fixed order: check config.n, build the final config, store it in d_3.a,
     * reset the UI host flags, apply the config and the visible groups on the main thread, and
     * finally pass it to c_3.f. After onDestroy it returns at once and changes nothing.
     */
    @Override
    public final void l(PlayerConfig config) {
        if (I) {
            return;
        }
        PlayerConfig.Builder builder = new PlayerConfig.Builder(config);
        // config.n is kept in builder.t only when it is exactly 8 ASCII letters or digits. For
        // example "ab12CD34" is kept, while "ab12-D34" (has a dash) or "ab12CD3" (7 characters)
        // sets builder.t to null and sends a warning. A null or empty value skips the check and
        // leaves builder.t untouched.
        String secondPassTag = config.n;
        if (!TextUtils.isEmpty(secondPassTag)) {
            // The pattern alone would accept any length, including zero. The length test is what
            // limits accepted values to exactly 8 characters.
            if ((secondPassTag != null) && (secondPassTag.matches("^[a-zA-Z0-9]*$")) && (secondPassTag.length() == 8)) {
                builder.t = secondPassTag;
            } else {
                builder.t = null;
                String reason = " is an invalid ID string. JW Platform requires IDs to be 8-character alphanumerics only.";
                // g.p builds the message from the rejected value and the reason text. The warning
                // has no exception and code -1, and it goes to k_2 under k.WARNING, while the load
                // continues with builder.t cleared.
                String message = androidx.compose.runtime.g.p(secondPassTag, reason);

                // getClass throws a NullPointerException if k_2 is null, before the warning object
                // is created.
                k_2.getClass();
                WarningEvent warningEvent = new WarningEvent(null, message, -1);
                k_2.b(k.WARNING, warningEvent);
            }
        }

        // The checked config is built, then copied once more through a new Builder. The copy is
        // the object stored in d_3.a, applied to the UI and passed to c_3.f.
        config = builder.a();
        PlayerConfig.Builder copyBuilder = new PlayerConfig.Builder(config);
        config = copyBuilder.a();

        // Stored before any UI work starts, so code that reads d_3.a during the UI updates already
        // sees the new config.
        d_3.a = config;
        com.jwplayer.ui.j uiController = E.a;
        h groupViews = E.c;

        com.jwplayer.ui.b_2 host = uiController.d;
        // Both flags on uiController.d are cleared before the config is applied, whether the apply
        // step runs now or is posted.
        host.g = false;
        host.k_2 = false;

        // On the main thread uiController.b runs at once. From any other thread the same call is
        // posted to uiController.i along with the config, so this method can return and reach
        // c_3.f before the UI has the config.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            uiController.b(config);
        } else {
            uiController.i.post(new com.google.common.cache.d(11, uiController, config));
        }

        UiConfig uiConfig = config.q;

        // getClass throws a NullPointerException if config.q is null, before any visibility flag
        // is read.
        uiConfig.getClass();
        // Builds the visible set from seventeen UiConfig booleans, each mapped to one UiGroup, and
        // a false flag leaves its group out. For example, if only a and b are true, the set is
        // {OVERLAY, CONTROLBAR}. Since it is a HashSet, the order of the checks does not matter.
        HashSet visibleGroups = new HashSet();
        if (uiConfig.a) {
            visibleGroups.add(UiGroup.OVERLAY);
        }
        if (uiConfig.b) {
            visibleGroups.add(UiGroup.CONTROLBAR);
        }
        if (uiConfig.c) {
            visibleGroups.add(UiGroup.CENTER_CONTROLS);
        }
        if (uiConfig.d) {
            visibleGroups.add(UiGroup.NEXT_UP);
        }
        if (uiConfig.e) {
            visibleGroups.add(UiGroup.SIDE_SEEK);
        }
        if (uiConfig.f) {
            visibleGroups.add(UiGroup.LOGO_VIEW);
        }
        if (uiConfig.g) {
            visibleGroups.add(UiGroup.ERROR);
        }
        if (uiConfig.h) {
            visibleGroups.add(UiGroup.PLAYLIST);
        }
        if (uiConfig.m) {
            visibleGroups.add(UiGroup.SETTINGS_MENU);
        }
        if (uiConfig.i) {
            visibleGroups.add(UiGroup.SETTINGS_QUALITY_SUBMENU);
        }
        if (uiConfig.j) {
            visibleGroups.add(UiGroup.SETTINGS_CAPTIONS_SUBMENU);
        }
        if (uiConfig.k) {
            visibleGroups.add(UiGroup.SETTINGS_PLAYBACK_SUBMENU);
        }
        if (uiConfig.l) {
            visibleGroups.add(UiGroup.SETTINGS_AUDIOTRACKS_SUBMENU);
        }
        if (uiConfig.n) {
            visibleGroups.add(UiGroup.PLAYER_CONTROLS_CONTAINER);
        }
        if (uiConfig.o) {
            visibleGroups.add(UiGroup.CASTING_MENU);
        }
        if (uiConfig.p) {
            visibleGroups.add(UiGroup.CHAPTERS);
        }
        if (uiConfig.q) {
            visibleGroups.add(UiGroup.ADS_CONTROL);
        }
        // The new set is stored on groupViews before any group is applied, and groupViews is the
        // object each apply step below receives.
        groupViews.a = visibleGroups;

        com.jwplayer.ui.i_2 groupApplier = new com.jwplayer.ui.i_2();
        // On the main thread every UiGroup value goes to i_2.a with groupViews within this call.
        // From other threads a single runnable holding E and groupApplier is posted to E.b
        // instead, so groupApplier is used only on that path.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            UiGroup[] groups = UiGroup.values();
            int count = groups.length;
            for (int index = 0; index < count; index++) {
                com.jwplayer.ui.i_2.a(groupViews, groups[index]);
            }
        } else {
            E.b.post(new androidx.compose.material.ripple.a_2(21, E, groupApplier));
        }

        // c_3.f gets the config last, after the model is updated and the UI steps have run or been
        // posted.
        c_3.f(config);
    }

    /**
     * Removes helper from each listed event type, using the same ordinal-to-dispatcher map as i()
     * but calling each dispatcher's f(). Every type is processed even after one fails. The result
     * is true only if every removal returned true, and an empty array returns true. For example,
     * removals returning true, false, true give false.
     */
    @Override
    public final boolean m(MediaSessionHelper helper, EventType
            ... types) {
        boolean allRemoved = true;
        int count = types.length;

        int index = 0;
        while (index < count) {
            boolean removed;

            // Case labels are EventType ordinals.
            switch (types[index].ordinal()) {
                case 43:
                    removed = n_2.f(com.longtailvideo.jwplayer.f.a.b.a_2.AD_VIEWABLE_IMPRESSION, helper);
                    break;
                case 22:
                    removed = n_2.f(com.longtailvideo.jwplayer.f.a.b.a_2.BEFORE_COMPLETE, helper);
                    break;
                case 23:
                    removed = n_2.f(com.longtailvideo.jwplayer.f.a.b.a_2.BEFORE_PLAY, helper);
                    break;
                case 42:
                    removed = n_2.f(com.longtailvideo.jwplayer.f.a.b.a_2.AD_TIME, helper);
                    break;
                case 41:
                    removed = n_2.f(com.longtailvideo.jwplayer.f.a.b.a_2.AD_STARTED, helper);
                    break;
                case 40:
                    removed = n_2.f(com.longtailvideo.jwplayer.f.a.b.a_2.AD_SKIPPED, helper);
                    break;
                case 39:
                    removed = n_2.f(com.longtailvideo.jwplayer.f.a.b.a_2.AD_SCHEDULE, helper);
                    break;
                case 38:
                    removed = n_2.f(com.longtailvideo.jwplayer.f.a.b.a_2.AD_REQUEST, helper);
                    break;
                case 37:
                    removed = n_2.f(com.longtailvideo.jwplayer.f.a.b.a_2.AD_PLAY, helper);
                    break;
                case 36:
                    removed = n_2.f(com.longtailvideo.jwplayer.f.a.b.a_2.AD_PAUSE, helper);
                    break;
                case 35:
                    removed = n_2.f(com.longtailvideo.jwplayer.f.a.b.a_2.AD_META, helper);
                    break;
                case 31:
                    removed = n_2.f(com.longtailvideo.jwplayer.f.a.b.a_2.AD_IMPRESSION, helper);
                    break;
                case 32:
                    removed = n_2.f(com.longtailvideo.jwplayer.f.a.b.a_2.AD_WARNING, helper);
                    break;
                case 30:
                    removed = n_2.f(com.longtailvideo.jwplayer.f.a.b.a_2.AD_ERROR, helper);
                    break;
                case 29:
                    removed = n_2.f(com.longtailvideo.jwplayer.f.a.b.a_2.AD_COMPLETE, helper);
                    break;
                case 34:
                    removed = n_2.f(com.longtailvideo.jwplayer.f.a.b.a_2.AD_LOADED_XML, helper);
                    break;
                case 33:
                    removed = n_2.f(com.longtailvideo.jwplayer.f.a.b.a_2.AD_LOADED, helper);
                    break;
                case 28:
                    removed = n_2.f(com.longtailvideo.jwplayer.f.a.b.a_2.AD_COMPANIONS, helper);
                    break;
                case 27:
                    removed = n_2.f(com.longtailvideo.jwplayer.f.a.b.a_2.AD_CLICK, helper);
                    break;
                case 26:
                    removed = n_2.f(com.longtailvideo.jwplayer.f.a.b.a_2.AD_BREAK_IGNORED, helper);
                    break;
                case 25:
                    removed = n_2.f(com.longtailvideo.jwplayer.f.a.b.a_2.AD_BREAK_END, helper);
                    break;
                case 24:
                    removed = n_2.f(com.longtailvideo.jwplayer.f.a.b.a_2.AD_BREAK_START, helper);
                    break;
                case 65:
                    removed = o_2.f(com.longtailvideo.jwplayer.f.a.b.b_2.AUDIO_TRACK_CHANGED, helper);
                    break;
                case 64:
                    removed = z.f(com.longtailvideo.jwplayer.f.a.b.r_2.VOLUME, helper);
                    break;
                case 63:
                    removed = z.f(com.longtailvideo.jwplayer.f.a.b.r_2.MUTE, helper);
                    break;
                case 62:
                    removed = o_2.f(com.longtailvideo.jwplayer.f.a.b.b_2.AUDIO_TRACKS, helper);
                    break;
                case 61:
                    removed = u.f(com.longtailvideo.jwplayer.f.a.b.m.VISUAL_QUALITY, helper);
                    break;
                case 60:
                    removed = u.f(com.longtailvideo.jwplayer.f.a.b.m.LEVELS_CHANGED, helper);
                    break;
                case 59:
                    removed = u.f(com.longtailvideo.jwplayer.f.a.b.m.LEVELS, helper);
                    break;
                case 58:
                    removed = C.f(com.longtailvideo.jwplayer.f.a.b.e_2.c, helper);
                    break;
                case 57:
                    removed = B.f(com.longtailvideo.jwplayer.f.a.b.o.c, helper);
                    break;
                case 56:
                    removed = x.f(com.longtailvideo.jwplayer.f.a.b.p.TIME, helper);
                    break;
                case 55:
                    removed = x.f(com.longtailvideo.jwplayer.f.a.b.p.SEEK, helper);
                    break;
                case 54:
                    removed = m_2.f(k.ERROR, helper);
                    break;
                case 53:
                    removed = m_2.f(k.WARNING, helper);
                    break;
                case 52:
                    removed = m_2.f(k.IDLE, helper);
                    break;
                case 51:
                    removed = m_2.f(k.BUFFER, helper);
                    break;
                case 50:
                    removed = m_2.f(k.PAUSE, helper);
                    break;
                case 49:
                    removed = m_2.f(k.PLAY, helper);
                    break;
                case 48:
                    removed = t.f(com.longtailvideo.jwplayer.f.a.b.l.PLAYLIST_ITEM, helper);
                    break;
                case 47:
                    removed = t.f(com.longtailvideo.jwplayer.f.a.b.l.PLAYLIST, helper);
                    break;
                case 46:
                    removed = A.f(g.SETUP_ERROR, helper);
                    break;
                case 45:
                    removed = A.f(g.READY, helper);
                    break;
                case 18:
                    removed = w.f(com.longtailvideo.jwplayer.f.a.b.j.CLOSE, helper);
                    break;
                case 17:
                    removed = w.f(com.longtailvideo.jwplayer.f.a.b.j.OPEN, helper);
                    break;
                case 16:
                    // helper is cast here, so a helper that lacks the metadata listener interface
                    // throws ClassCastException, and types later in the array are not processed.
                    removed = f_2.i.remove((VideoPlayerEvents.OnExternalMetadataListener) helper);
                    break;
                case 15:
                    removed = h.a.remove((VideoPlayerEvents.OnEventMessageMetadataListener) helper);
                    break;
                case 14:
                    removed = g_2.a.remove((VideoPlayerEvents.OnInPlaylistTimedMetadataListener) helper);
                    break;
                case 13:
                    removed = y.f(com.longtailvideo.jwplayer.f.a.b.q_2.c, helper);
                    break;
                case 12:
                    removed = m_2.f(k.PLAYBACK_RATE_CHANGED, helper);
                    break;
                case 11:
                    removed = x.f(com.longtailvideo.jwplayer.f.a.b.p.SEEKED, helper);
                    break;
                case 10:
                    removed = m_2.f(k.FIRST_FRAME, helper);
                    break;
                case 9:
                    removed = r.f(com.longtailvideo.jwplayer.f.a.b.f.DISPLAY_CLICK, helper);
                    break;
                case 8:
                    removed = m_2.f(k.COMPLETE, helper);
                    break;
                case 7:
                    removed = t.f(com.longtailvideo.jwplayer.f.a.b.l.PLAYLIST_COMPLETE, helper);
                    break;
                case 6:
                    removed = r.f(com.longtailvideo.jwplayer.f.a.b.f.CONTROLBAR_VISIBILITY, helper);
                    break;
                case 5:
                    removed = r.f(com.longtailvideo.jwplayer.f.a.b.f.CONTROLS, helper);
                    break;
                case 4:
                    removed = p_2.f(com.longtailvideo.jwplayer.f.a.b.c.c, helper);
                    break;
                case 66:
                    removed = s.f(com.longtailvideo.jwplayer.f.a.b.i_2.METADATA_CUE_PARSED, helper);
                    break;
                case 3:
                    removed = s.f(com.longtailvideo.jwplayer.f.a.b.i_2.META, helper);
                    break;
                case 2:
                    removed = q.f(com.longtailvideo.jwplayer.f.a.b.d.CAPTIONS_CHANGED, helper);
                    break;
                case 1:
                    removed = q.f(com.longtailvideo.jwplayer.f.a.b.d.CAPTIONS_LIST, helper);
                    break;
                case 0:
                    removed = q.f(com.longtailvideo.jwplayer.f.a.b.d.CAPTION_TEXT, helper);
                    break;
                case 20:
                    removed = v.f(com.longtailvideo.jwplayer.f.a.b.n.OPEN, helper);
                    break;
                case 21:
                    removed = v.f(com.longtailvideo.jwplayer.f.a.b.n.CLOSE, helper);
                    break;
                case 19:
                    removed = v.f(com.longtailvideo.jwplayer.f.a.b.n.PLAY, helper);
                    break;
                default:
                    removed = false;
                    break;
            }
            // Once allRemoved is false it stays false, because the true branch needs both the
            // current removal and every earlier one to have succeeded.
            if ((removed) && (allRemoved)) {
                allRemoved = true;
            } else {
                allRemoved = false;
            }
            index += 1;
        }

        return allRemoved;
    }

    /**
     * Adds helper to each listed type through i(). i() is evaluated before allAdded in the
     * condition, so later types are still registered after an earlier one fails. The result is
     * true only if every i() call returned true, and an empty array returns true.
     */
    @Override
    public final boolean n(MediaSessionHelper helper, EventType
            ... types) {
        boolean allAdded = true;
        int count = types.length;

        for (int index = 0; index < count; index++) {
            boolean added;
            if ((i(types[index], helper)) && (allAdded)) {
                added = allAdded;
            } else {
                added = false;
            }
            allAdded = added;
        }

        return allAdded;
    }

    /**
     * Returns d_3.l as it is at call time.
     */
    @Override
    public final PlaylistItem o() {
        return d_3.l;
    }

    @Override
    public final void onDestroy() {
        I = true;
        androidx.compose.material.ripple.a_2 releaseTask = new androidx.compose.material.ripple.a_2(this, 18);
        b.post(releaseTask);

        com.longtailvideo.jwplayer.player.f core = j_2;
        core.g_2.remove(l_2);
        core.g_2.remove(y);

        com.jwplayer.ui.j uiController = E.a;
        Collection components = uiController.b.values();
        com.jwplayer.ui.c.c component;
        // E0() sits in the loop's update clause, so it runs on each component right after the body
        // fetches it. The map is cleared afterwards, so a later pass over it reaches no component
        // twice.
        for (Iterator iterator = components.iterator(); iterator.hasNext(); component.E0()) {
            component = (com.jwplayer.ui.c.c) iterator.next();
        }
        uiController.b.clear();

        com.longtailvideo.jwplayer.d.a.b_2 adapter = G;
        // e().j() runs only when adapter.b is set. adapter.a.b(adapter) is then called, and both
        // fields are set to null.
        com.longtailvideo.jwplayer.f.b.e_2 attached = adapter.b;
        if (attached != null) {
            attached.e().j();
        }
        adapter.a.b(adapter);
        adapter.a = null;
        adapter.b = null;
    }

    /**
     * Delegates to H.b with no state check in this class. play() likewise delegates to H.a.
     */
    @Override
    public final void pause() {
        H.b();
    }

    @Override
    public final void play() {
        H.a();
    }

    /**
     * Picks one of two ways to stop, depending on the ad client recorded in d_3.r.
     */
    @Override
    public final void stop() {
        l playerPayload = d_3;
        // With IMA_DAI, stopping means reloading the current config d_3.a through l(), with
        // builder.m set to d_3.d (the value e() returns). The return skips the idle reset and the
        // UI steps below. After onDestroy, l() ignores the reload, so this path then changes
        // nothing.
        if (playerPayload.r == AdClient.IMA_DAI) {
            PlayerConfig.Builder builder = new PlayerConfig.Builder(playerPayload.a);
            builder.m = playerPayload.d;
            l(builder.a());

            return;
        }

        com.jwplayer.b.f playbackController = H;
        // Resets the fields of H.b in place: state becomes IDLE, o false, r null, and h, i and j
        // zero. Then the script text "playerInstance.stop();" is passed to H.a_7.a together with
        // true.
        playbackController.b.b = PlayerState.IDLE;
        playbackController.b.o = false;
        playbackController.b.r = null;
        playbackController.b.h = 0.0D;
        playbackController.b.i = 0.0D;
        playbackController.b.j = 0.0D;
        playbackController.a_7.a("playerInstance.stop();", true);

        // Looks up components in D.b by UiGroup. A group with no component gives null, so each
        // step below is guarded and skipped for a missing group.
        HashMap componentMap = D.b;

        // The stored overlay is cast to com.jwplayer.ui.c.n, so an object of another type under
        // OVERLAY throws ClassCastException before any UI step runs.
        com.jwplayer.ui.c.c overlay = (com.jwplayer.ui.c.n) componentMap.get(UiGroup.OVERLAY);
        if (overlay != null) {
            overlay.F0(Boolean.TRUE);
        }

        // On the controlbar, Z is set to true and b1 to false before F0 receives FALSE, the
        // opposite value to the one the overlay gets.
        com.jwplayer.ui.c.h controlbar = (com.jwplayer.ui.c.h) componentMap.get(UiGroup.CONTROLBAR);
        if (controlbar != null) {
            controlbar.Z = true;
            controlbar.b1 = false;
            controlbar.F0(Boolean.FALSE);
        }

        com.jwplayer.ui.c.f centerControls = (com.jwplayer.ui.c.f) componentMap.get(UiGroup.CENTER_CONTROLS);
        if (centerControls != null) {
            centerControls.e();
        }
    }

    /**
     * Adds l_2 and y to j_2.g_2, the pair that onDestroy removes, then calls e() on every object
     * in a.
     */
    @Override
    public final void a() {
        com.longtailvideo.jwplayer.player.f core = j_2;
        core.g_2.add(l_2);
        core.g_2.add(y);

        for (Iterator iterator = a.iterator(); iterator.hasNext(); ) {
            ((com.longtailvideo.jwplayer.c.l) iterator.next()).e();
        }
    }
}
