package com.iab.omid.library.jwplayer.c;

/**
 * Samples the volume on the executor thread and, when it changed, posts the
 * delivery through the observer's handler.
 */
public final class VolumeSampler implements Runnable {

    final VolumeObserver observer;

    public VolumeSampler(VolumeObserver observer) {
        this.observer = observer;
    }

    @Override
    public void run() {
        float currVolume = observer.getVolumeLevel(observer);
        // Cleared only after the volume is read, so a change arriving later queues a fresh sample.
        observer.getUpdatePending(observer).set(false);
        float lastVolume = (float) observer.getLastVolume(observer).getAndSet(currVolume);
        // Delivers only real changes, on the observer's handler thread.
        if (lastVolume != currVolume) {
            observer.getHandler(observer).post(new VolumeNotifier(this, currVolume));
        }
    }
}
