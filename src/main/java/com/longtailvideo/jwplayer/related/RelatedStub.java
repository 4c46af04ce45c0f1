/*
 * Empty final class with no members or behavior.
 */
package com.longtailvideo.jwplayer.related;

public final class RelatedStub {
}
