// Stand-in for JW Player SDK's com.longtailvideo.jwplayer.metadata.playlist.CueListener (absent from the tree, not served):
// the type NoOpCueListener implements; nothing calls a member of it.
package com.longtailvideo.jwplayer.metadata.playlist;

public interface CueListener {
}
