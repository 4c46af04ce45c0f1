/*
 * Stores friendly ad obstructions in a public list with no element type.
 */
package com.jwplayer.api;

import com.jwplayer.pub.api.FriendlyAdObstructions;

import java.util.ArrayList;

public final class FriendlyAdObstructionsImpl implements FriendlyAdObstructions {
    public ArrayList obstructions;
}
