/*
 * Empty final class; VolumeObserver keeps one as its config field.
 */
package com.iab.omid.library.jwplayer.c;

public final class VolumeRecord {
}
