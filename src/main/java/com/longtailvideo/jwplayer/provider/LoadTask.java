/*
 * Task posted by WebMediaProvider onto its handler: kind 0 performs a load and any other kind
 * releases playback. A load reports LOADING, resets the media session and claims the current slot
 * when the player is not playable, clears the pending load and play flags, and marks the player
 * buffering but not playing.
 */
package com.longtailvideo.jwplayer.provider;

import com.longtailvideo.jwplayer.bridge.PlaybackState;

public final class LoadTask implements Runnable {
    public final int kind;
    public final WebMediaProvider provider;

    public LoadTask(WebMediaProvider provider, int kind) {
        this.kind = kind;
        this.provider = provider;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                String providerId = this.provider.player.providerId;
                this.provider.player.host.sendState(providerId, PlaybackState.LOADING);
                if (!this.provider.player.isPlayable()) {
                    this.provider.player.mediaSession.reset();

                    // setCurrent releases any other Releasable that was current before this player
                    // takes its place.
                    this.provider.player.referenceHolder.setCurrent(this.provider.player);
                }

                this.provider.player.loadRequested = false;
                this.provider.player.playRequested = false;
                this.provider.player.setBuffering(true);
                this.provider.player.setPlaying(false);
                break;
            default:
                this.provider.player.releasePlayback();
        }
    }
}
