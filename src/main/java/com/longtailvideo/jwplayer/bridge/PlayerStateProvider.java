/*
 * Declares a single read of the current PlayerState; PlayerStateTracker implements it.
 */
package com.longtailvideo.jwplayer.bridge;

import com.jwplayer.pub.api.PlayerState;

public interface PlayerStateProvider {
    PlayerState getState();
}
