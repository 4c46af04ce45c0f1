/*
 * Switches the active media provider, refreshing the player instance of the outgoing provider, if
 * any, and then that of the incoming one.
 */
package com.longtailvideo.jwplayer.metadata;

import com.longtailvideo.jwplayer.provider.MediaProvider;

public final class MetadataSwitcher implements com.jwplayer.player.provider.PlayerEvents.EventListener2 {
    public com.jwplayer.player.provider.ListenerNotifier sourceHandler;
    public MediaProvider currentSource;

    @Override // com.jwplayer.player.provider.PlayerEvents.EventListener2
    public final void onProviderChanged(MediaProvider mediaProvider) {
        MediaProvider mediaProvider2 = currentSource;
        if (mediaProvider2 != null) {
            mediaProvider2.getPlayerInstance().refresh();
        }
        currentSource = mediaProvider;
        // The incoming provider is dereferenced without a null check, so it must not be null; it
        // becomes the outgoing one on the next change.
        mediaProvider.getPlayerInstance().refresh();
    }
}
