/*
 * Callback interface that receives the PlayerCore instance once a player is attached.
 */
package com.longtailvideo.jwplayer.listeners;

import com.longtailvideo.jwplayer.player.PlayerCore;

public interface PlayerInstanceListener {
    void onPlayerAttached(PlayerCore playerCore);
}
