/*
 * Task for ExoMediaProvider playback commands posted by WebMediaProvider: kind 0 pauses, kind 1
 * stops and any other kind plays. The play path claims the current slot, prepares the core,
 * reports a known seek range, resumes, and then drives either the native player or the provider's
 * own buffering and playing flags.
 */
package com.longtailvideo.jwplayer.provider;

import com.jwplayer.events.player.core.EventType2;
import com.jwplayer.events.player.core.SeekRangeEvent;
import com.longtailvideo.jwplayer.bridge.PlaybackState;
import com.longtailvideo.jwplayer.player.PlayerCore2;

public final class PlaybackTask implements Runnable {
    public final ExoMediaProvider player;
    public final int kind;

    public PlaybackTask(ExoMediaProvider player, int kind) {
        this.kind = kind;
        this.player = player;
    }

    @Override
    public final void run() {
        switch(kind) {
            case 0:
                com.longtailvideo.jwplayer.player.Player2 player = this.player.nativePlayer;
                // With no native player the pause does nothing, not even the PAUSED report.
                if (player != null) {
                    player.setFullscreen(false);
                    this.player.host.sendState(this.player.providerId, PlaybackState.PAUSED);
                }
                break;
            case 1:
                this.player.stopPlayback();
                break;
            default:
                // Any other Releasable that was current is released before this provider takes the
                // slot.
                this.player.referenceHolder.setCurrent(this.player);

                PlayerCore2 playerCore = this.player.playerCore;
                this.player.playerCore.prepare();

                if (this.player.isPlayable()) {
                    this.player.mediaSession.reset();
                    // playbackActive is changed under the provider's own lock, shared with any
                    // other code that synchronizes on the provider.
                    synchronized(this.player){
                        this.player.playbackActive = false;
                    }
                }

                // The range is reported from 0 to its end, to the host and on the event bus, only
                // when a range exists and seekRangeSent is false.
                if (this.player.seekRange != null && !this.player.seekRangeSent) {
                    this.player.host.sendSeekableRange(this.player.providerId, 0L, this.player.seekRange.end);
                    this.player.eventBus.post(EventType2.SEEK_RANGE, new SeekRangeEvent(this.player.apiPlayer, this.player.seekRange));
                }

                // True unless skipAutoStart is set; e.g. with skipAutoStart the native player gets
                // setFullscreen(false), or without one setPlaying(false), and a new play task is
                // queued.
                boolean isInFullscreen = true;
                if (this.player.skipAutoStart) {
                    isInFullscreen = false;
                }
                
                if (this.player.nativePlayer != null) {
                    playerCore.resume();
                    this.player.nativePlayer.setFullscreen(isInFullscreen);
                } else {
                    playerCore.resume();
                    this.player.setBuffering(false);
                    this.player.setPlaying(isInFullscreen);
                }

                if (!isInFullscreen) {
                    // The task is added to pendingTasks, not posted to a handler.
                    this.player.pendingTasks.add(new PlaybackTask(this.player, 2));
                }
        }
    }
}
