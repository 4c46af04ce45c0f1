/*
 * Groups a component hub, a handler and the group-view map.
 */
package com.jwplayer.ui;

import android.os.Handler;

public final class UiBundle {
    public UiComponentHub controller;
    public Handler handler;
    public UiGroupViewMap groupViews;
}
