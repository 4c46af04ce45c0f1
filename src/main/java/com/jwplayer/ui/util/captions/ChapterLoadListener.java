/*
 * Passes Volley results for a chapters request back to CaptionTrackManager. A response string is
 * parsed by loadCues, while an error is logged, the cues are replaced with an empty list, and
 * reset then sets isCueVisible to false.
 */
package com.jwplayer.ui.util.captions;

import android.util.Log;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import java.util.ArrayList;

public final class ChapterLoadListener implements Response.Listener, Response.ErrorListener {
    public final CaptionTrackManager presenter;

    public ChapterLoadListener(CaptionTrackManager captionTrackManager) {
        this.presenter = captionTrackManager;
    }

    @Override
    public void onResponse(Object rawCueData) {
        this.presenter.loadCues((String) rawCueData);
    }

    @Override
    public void onErrorResponse(VolleyError volleyError) {
        Log.e("JWPlayer", "Error loading chapter data: " + volleyError.getLocalizedMessage());
        this.presenter.cues.setValue(new ArrayList());
        this.presenter.reset();
    }
}
