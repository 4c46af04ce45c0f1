/*
 * Declares an empty interface that MobileSdkTrigger implements.
 */
package com.longtailvideo.jwplayer.bridge;

public interface ScriptTrigger {
}
