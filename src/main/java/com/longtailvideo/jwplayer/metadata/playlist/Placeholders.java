/*
 * Declares an empty Placeholder marker type and one empty implementation; the shared instance
 * field is null.
 */
package com.longtailvideo.jwplayer.metadata.playlist;

public final class Placeholders {

    public static final Placeholder instance = null;

    public interface Placeholder {
    }

    public static final class NullPlaceholder implements Placeholder {
    }
}
