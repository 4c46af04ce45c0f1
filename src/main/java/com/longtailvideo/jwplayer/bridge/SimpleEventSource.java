/*
 * Implements EventSource without adding any members of its own.
 */
package com.longtailvideo.jwplayer.bridge;

public final class SimpleEventSource implements EventSource {
}
