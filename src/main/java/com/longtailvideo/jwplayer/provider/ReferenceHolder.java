/*
 * Tracks the single current Releasable. Setting a different instance releases the previous one
 * first; setting the same instance again releases nothing. onRelease forgets the current one
 * without releasing it.
 */
package com.longtailvideo.jwplayer.provider;

import com.jwplayer.events.player.core.AdConfigEvent;
import com.jwplayer.events.player.core.AdEvents;
import com.jwplayer.media.playback.Releasable;
import com.jwplayer.media.playback.ReleaseListener;

public final class ReferenceHolder implements ReleaseListener, AdEvents.AdsPluginListener {
    public Object current;

    public ReferenceHolder() {
    }

    public final void setCurrent(Releasable current) {
        // Compared by identity, so only a different object triggers release.
        if (this.current != null && this.current != current) {
            ((Releasable)this.current).release();
        }

        this.current = current;
    }

    @Override
    public final void onRelease(AdConfigEvent aEvent) {
        this.current = null;
    }
}
