/*
 * Asks the player to switch to a playlist entry by position: it first dispatches a
 * PLAYLIST_ITEM_TRANSITION event, with a payload built from null, through the publisher, and only
 * then has the bridge run the playlistItem script.
 */
package com.longtailvideo.jwplayer.player.control;

import com.jwplayer.events.internal.types.EventPayload;
import com.jwplayer.events.internal.types.EventType2;
import com.longtailvideo.jwplayer.bridge.ScriptBridge;
import com.longtailvideo.jwplayer.javascript.dispatch.EventPublisher;
import com.longtailvideo.jwplayer.javascript.callbacks.ScriptCallback;
import com.longtailvideo.jwplayer.player.PlayerSeeker;

public final class PlaylistItemController implements PlayerSeeker {
    public final ScriptBridge bridge;
    public final EventPublisher publisher;

    public PlaylistItemController(ScriptBridge scriptBridge, EventPublisher publisher) {
        bridge = scriptBridge;
        this.publisher = publisher;
    }

    @Override
    public final void playPlaylistItem(int position) {
        EventPayload event = new EventPayload(null);

        publisher.dispatch(EventType2.PLAYLIST_ITEM_TRANSITION, event);

        // The position is spliced into the script as a decimal integer, so position 3 runs
        // playerInstance.playlistItem(3);.
        bridge.evaluateScript(
                "playerInstance.".concat("playlistItem(" + position + ");"),
                true,
                new ScriptCallback[0]
        );
    }
}
