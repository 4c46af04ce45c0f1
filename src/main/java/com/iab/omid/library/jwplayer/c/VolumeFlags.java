/*
 * Empty final class that DeviceVolumeTracker.getInstance creates and keeps in a field.
 */
package com.iab.omid.library.jwplayer.c;

public final class VolumeFlags {
}
