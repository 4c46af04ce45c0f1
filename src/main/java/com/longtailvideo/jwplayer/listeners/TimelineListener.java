/*
 * Callback interface that receives a changed media3 Timeline together with an extra object and an
 * integer.
 */
package com.longtailvideo.jwplayer.listeners;

import androidx.media3.common.Timeline;

public interface TimelineListener {
    void onTimelineChanged(Timeline timeline, Object obj, int i);
}
