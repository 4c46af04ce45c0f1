/*
 * Declares an empty abstract class with no fields or methods.
 */
package com.longtailvideo.jwplayer.bridge;

public abstract class Bridge {
}
