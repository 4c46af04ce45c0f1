/*
 * Declares an empty interface; SimpleEventSource implements it without adding members.
 */
package com.longtailvideo.jwplayer.bridge;

public interface EventSource {
}
