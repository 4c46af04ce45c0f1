// Stand-in for a JW Player SDK internal type (com.jwplayer:jwplayer-core, not served by the registry) that its vendored code in the tree implements: only the members called.
package com.longtailvideo.jwplayer.player.video;

/** Told when a video surface's output surface comes and goes. */
public interface SurfaceStateListener {
    void onSurfaceCreated();

    void onSurfaceDestroyed();
}
