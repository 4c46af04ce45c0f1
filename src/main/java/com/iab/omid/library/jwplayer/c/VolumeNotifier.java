/*
 * Runnable that hands one already sampled volume to the callback of the observer it reaches
 * through its sampler; VolumeSampler posts it onto the observer's handler only when the volume
 * changed.
 */
package com.iab.omid.library.jwplayer.c;

/**
 * Delivers a sampled volume to the observer's callback.
 */
final class VolumeNotifier implements Runnable {

    final float volume;
    final VolumeSampler sampler;

    public VolumeNotifier(VolumeSampler sampler, float volume) {
        this.sampler = sampler;
        this.volume = volume;
    }

    @Override
    public void run() {
        sampler.observer.getCallback(sampler.observer).a(volume);
    }
}
