/*
 * Declares an empty class with no fields or methods.
 */
package com.jwplayer.api.serialization;

public class ReservedJsonHelper {
}
