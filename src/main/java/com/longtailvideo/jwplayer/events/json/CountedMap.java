/*
 * Holds a mutable raw map named pending and a public int count, with no logic of its own.
 */
package com.longtailvideo.jwplayer.events.json;

import java.util.HashMap;

public final class CountedMap {
  public final HashMap pending = new HashMap();
  public int count;
}
