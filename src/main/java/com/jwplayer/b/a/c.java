/*
 * Declares an empty public class with no fields or methods.
 */
package com.jwplayer.b.a;

public class c {
}
