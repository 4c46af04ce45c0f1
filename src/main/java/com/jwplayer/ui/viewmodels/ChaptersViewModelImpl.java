/*
 * Exposes chapter cue data from a CaptionTrackManager as LiveData and derives whether the
 * fullscreen control may be shown from both this view model's visibility and the controls'
 * visibility. setup registers for FULLSCREEN events from the CcConfig dispatcher, and
 * unregisterListeners removes that registration. release then drops the dispatcher and source
 * references. Because release nulls playbackEvents, unregisterListeners has to run before release.
 */
package com.jwplayer.ui.viewmodels;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.jwplayer.pub.api.configuration.PlayerConfig;
import com.jwplayer.pub.api.events.FullscreenEvent;
import com.jwplayer.pub.api.events.listeners.VideoPlayerEvents;
import com.jwplayer.pub.ui.viewmodels.ChaptersViewModel;
import com.jwplayer.player.PlayerControls;
import com.jwplayer.player.PlayerControlsImpl;
import com.jwplayer.source.PlayerSource;
import com.jwplayer.ui.util.captions.CaptionTrackManager;
import com.longtailvideo.jwplayer.javascript.dispatch.CcConfig;
import com.longtailvideo.jwplayer.javascript.dispatch.FullscreenConfig;
import com.longtailvideo.jwplayer.bridge.javascript.types.FullscreenEventType;

public final class ChaptersViewModelImpl extends BaseViewModel2 implements VideoPlayerEvents.OnFullscreenListener, ChaptersViewModel {
    public final PlayerControls controller;
    public final CaptionTrackManager chaptersSource;
    public CcConfig playbackEvents;
    public PlayerSource playerSource;
    /**
     * Starts false and changes only when a FULLSCREEN event reaches onFullscreen.
     */
    public final MutableLiveData fullscreenState = new MutableLiveData<>(false);
    /**
     * Written by setVisible and setControlsVisible, and true only when both this view model and
     * the controls are visible.
     */
    public final MutableLiveData isFullscreenVisible = new MutableLiveData<>(false);

    public ChaptersViewModelImpl(FullscreenConfig fullscreenConfig,
                                 CcConfig playbackEvents,
                                 CaptionTrackManager chaptersSource,
                                 PlayerSource playerSource,
                                 PlayerControlsImpl controller) {
        super(fullscreenConfig);
        this.playbackEvents = playbackEvents;
        this.chaptersSource = chaptersSource;
        this.playerSource = playerSource;
        this.controller = controller;
    }

    @Override
    public LiveData getChapters() {
        return chaptersSource.cues;
    }

    @Override
    public LiveData getCurrentChapter() {
        return chaptersSource.cueText;
    }

    /**
     * Hands back the same cues LiveData as getChapters.
     */
    @Override
    public LiveData getSelectedChapter() {
        return chaptersSource.cues;
    }

    @Override
    public void onFullscreen(FullscreenEvent fullscreenEvent) {
        fullscreenState.setValue(fullscreenEvent.fullscreen);
    }

    @Override
    public void onDismiss() {
        // Hides the view before pausing playback.
        setVisible(false);
        controller.pause();
    }

    @Override
    public void setVisible(Boolean visible) {
        Boolean wasVisible = (Boolean) controlsVisibility.getValue();
        // An unset controls visibility counts as visible, so until the base class stores a value
        // the requested visibility passes straight through. For example, controls false and
        // setVisible(true) gives false.
        wasVisible = wasVisible != null ? wasVisible : true;
        if (!wasVisible) {
            isFullscreenVisible.setValue(false);
        } else {
            isFullscreenVisible.setValue(visible);
        }
        super.setVisible(visible);
    }

    @Override
    public void setControlsVisible(Boolean visible) {
        Boolean wasVisible = (Boolean) this.visibility.getValue();
        // An unset own visibility counts as hidden, so showing the controls alone leaves
        // isFullscreenVisible false until setVisible(true) runs.
        wasVisible = wasVisible != null ? wasVisible : false;

        if (!visible) {
            isFullscreenVisible.setValue(false);
        } else {
            isFullscreenVisible.setValue(wasVisible);
        }
        super.setControlsVisible(visible);
    }

    @Override
    public void setup(PlayerConfig playerConfig) {
        super.setup(playerConfig);

        // Registers only after the base setup has completed.
        playbackEvents.addListener(FullscreenEventType.FULLSCREEN, this);
    }

    @Override
    public void unregisterListeners() {
        super.unregisterListeners();

        playbackEvents.removeListener(FullscreenEventType.FULLSCREEN, this);
    }

    @Override
    public void release() {
        super.release();

        // After this, unregisterListeners would dereference null, so the two calls must happen in
        // that order.
        playbackEvents = null;
        playerSource = null;
    }
}
