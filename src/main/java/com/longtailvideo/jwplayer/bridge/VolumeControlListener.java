/*
 * Switches which audio stream the device volume keys adjust. onBeforePlay selects STREAM_MUSIC,
 * while onComplete and onPause restore the default stream. Every change passes through
 * changeVolumeStream.
 */
package com.longtailvideo.jwplayer.bridge;

import android.app.Activity;
import android.content.Context;
import android.media.AudioManager;

import com.jwplayer.pub.api.events.listeners.AdvertisingEvents;
import com.jwplayer.pub.api.events.listeners.VideoPlayerEvents;

/**
 * {@link AdvertisingEvents.OnBeforePlayListener}, {@link VideoPlayerEvents.OnCompleteListener} and {@link VideoPlayerEvents.OnPauseListener}
 * implementation that listens for relevant playback events and changes the activity's volume control stream. See #changeVolumeStream(int).
 */
public final class VolumeControlListener implements AdvertisingEvents.OnBeforePlayListener, VideoPlayerEvents.OnCompleteListener, VideoPlayerEvents
        .OnPauseListener {
    /**
     * Must hold an Activity for any change to happen; a null or non-Activity context makes each
     * callback do nothing.
     */
    public Context context;

    private void changeVolumeStream(int streamType) {
        if (context instanceof Activity) {
            Activity activity = (Activity) context;
            activity.setVolumeControlStream(streamType);
        }
    }

    @Override
    public final void onComplete() {
        changeVolumeStream(AudioManager.USE_DEFAULT_STREAM_TYPE);
    }

    @Override
    public final void onPause() {
        changeVolumeStream(AudioManager.USE_DEFAULT_STREAM_TYPE);
    }

    @Override
    public final void onBeforePlay() {
        // Set before playback starts, so the volume keys control media volume while content plays.
        changeVolumeStream(AudioManager.STREAM_MUSIC);
    }
}
