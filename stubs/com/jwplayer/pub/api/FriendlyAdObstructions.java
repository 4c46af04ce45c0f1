// Stand-in for JW Player SDK's com.jwplayer.pub.api.FriendlyAdObstructions (not served): the type its implementation names.
package com.jwplayer.pub.api;

public interface FriendlyAdObstructions {
}
