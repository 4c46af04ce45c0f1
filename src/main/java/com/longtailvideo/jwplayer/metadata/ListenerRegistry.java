/*
 * Holds the copy-on-write listener set that timed metadata dispatch iterates over.
 */
package com.longtailvideo.jwplayer.metadata;

import java.util.concurrent.CopyOnWriteArraySet;

public final class ListenerRegistry {

    public CopyOnWriteArraySet listeners;
}
