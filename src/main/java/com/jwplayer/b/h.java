/*
 * Declares an empty final class with no fields or methods.
 */
package com.jwplayer.b;

public final class h {
}
