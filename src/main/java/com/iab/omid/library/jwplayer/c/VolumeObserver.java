/*
 * Turns content-change notifications into samples of the music stream volume. onChange lets at
 * most one sample wait at a time: the updatePending flag drops further changes until a
 * VolumeSampler, run on the single-thread executor, clears it. The sampler compares each result
 * with lastVolume, which starts at -1, so the first sample always counts as a change. On a change
 * it posts delivery to the callback through the handler. The static accessors expose the private
 * state to the sampler.
 */
package com.iab.omid.library.jwplayer.c;

import android.content.Context;
import android.database.ContentObserver;
import android.media.AudioManager;
import android.os.Handler;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

/**
 * ContentObserver that samples the current music stream volume on change.
 */
public final class VolumeObserver extends ContentObserver {

    public final Context context;
    private final AudioManager audioManager;
    private final VolumeRecord config;
    private final c callback;
    private final Handler handler;
    private final AtomicBoolean updatePending = new AtomicBoolean(false);
    private final AtomicReference<Float> lastVolume = new AtomicReference<>(-1f);
    public final ExecutorService executor = Executors.newSingleThreadExecutor();

    public VolumeObserver(Handler handler, Context context,
                          VolumeRecord config, c callback) {
        super(handler);
        this.handler = handler;
        this.context = context;
        this.audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        this.config = config;
        this.callback = callback;
    }

    @Override
    public void onChange(boolean selfChange) {
        // getAndSet returns the old value, so only the call that flips false to true submits work;
        // the sampler clears the flag after it reads the volume.
        if (updatePending.getAndSet(true)) {
            return;
        }
        executor.submit(new VolumeSampler(this));
    }

    public static float getVolumeLevel(VolumeObserver instance) {
        float volumeLevel;
        int currVolume = instance.audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
        int maxVolume = instance.audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
        // A zero or negative stream value gives 0. For example, 7 of 15 gives 7/15 ≈ 0.467, and
        // the clamp keeps the result at most 1.
        if (maxVolume > 0 && currVolume > 0) {
            volumeLevel = currVolume / (float) maxVolume;
            if (volumeLevel > 1) {
                volumeLevel = 1f;
            }
        } else {
            volumeLevel = 0f;
        }
        return volumeLevel;
    }

    public static AtomicBoolean getUpdatePending(VolumeObserver instance) {
        return instance.updatePending;
    }

    public static AtomicReference getLastVolume(VolumeObserver instance) {
        return instance.lastVolume;
    }

    public static c getCallback(VolumeObserver instance) {
        return instance.callback;
    }

    public static Handler getHandler(VolumeObserver instance) {
        return instance.handler;
    }

}
