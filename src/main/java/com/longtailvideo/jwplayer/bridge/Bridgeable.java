/*
 * Declares an empty interface that JsBridge implements to mark itself.
 */
package com.longtailvideo.jwplayer.bridge;

public interface Bridgeable {
}
