/*
 * Implements CueListener without adding any members of its own.
 */
package com.longtailvideo.jwplayer.metadata.playlist;

public final class NoOpCueListener implements CueListener {
}
