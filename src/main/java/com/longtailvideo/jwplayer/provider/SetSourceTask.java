/*
 * Captures setSource arguments so the call runs on the provider's handler thread. The field names
 * differ from the caller's: WebMediaProvider passes title, description, progress, mute and volume
 * into label, mimeType, volume, muted and playbackRate, and run hands them back in that order.
 */
package com.longtailvideo.jwplayer.provider;

public final class SetSourceTask implements Runnable {
    public final String url;
    public final String label;
    public final String mimeType;
    public final float volume;
    public final boolean muted;
    public final float playbackRate;
    public final WebMediaProvider provider;

    public SetSourceTask(WebMediaProvider provider, String url, String label, String mimeType, float volume, boolean muted, float playbackRate) {
        this.provider = provider;
        this.url = url;
        this.label = label;
        this.mimeType = mimeType;
        this.volume = volume;
        this.muted = muted;
        this.playbackRate = playbackRate;
    }

    @Override
    public final void run() {
        this.provider.player.setSource(this.url, this.label, this.mimeType, this.volume, this.muted, this.playbackRate);
    }
}
