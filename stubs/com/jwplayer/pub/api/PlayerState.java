// Stand-in for JW Player SDK's com.jwplayer.pub.api.PlayerState (not served): the states the vendored code names.
package com.jwplayer.pub.api;

public enum PlayerState {
    IDLE,
    BUFFERING,
    PLAYING,
    PAUSED,
    COMPLETE,
    ERROR
}
