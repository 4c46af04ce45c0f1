/*
 * Applies a track choice on the handler thread with one index: kind 0 selects in trackSelector
 * group 1, kind 1 sets the subtitle track, and any other kind selects in group 0.
 */
package com.longtailvideo.jwplayer.provider;

public final class TrackSelectionTask implements Runnable {
    public final int trackIndex;
    public final int kind;
    public final WebMediaProvider provider;

    public TrackSelectionTask(WebMediaProvider provider, int index, int kind) {
        this.kind = kind;
        this.provider = provider;
        this.trackIndex = index;
    }

    @Override
    public final void run() {
        // Track type 1 is audio, track type 0 is video quality
        switch (kind) {
            case 0:
                this.provider.player.trackSelector.selectTrack(1, this.trackIndex);
                break;
            case 1:
                // Subtitles go through the player's own method rather than through trackSelector.
                this.provider.player.setSubtitlesTrack(this.trackIndex);
                break;
            default:
                this.provider.player.trackSelector.selectTrack(0, this.trackIndex);
        }
    }
}
