/*
 * Object exposed to JavaScript in a web view, so each annotated method is called on a binding
 * thread. Commands are wrapped in tasks and posted to handler, so they run in posting order on its
 * thread; simple getters read player directly or return constants. getWebTickData is the one round
 * trip: it posts work and blocks until a result is ready. Audio tracks and quality levels are
 * reported as empty JSON arrays, the current audio track as 0, and getPlayerInstance returns null.
 */
package com.longtailvideo.jwplayer.provider;

import android.os.Handler;
import android.webkit.JavascriptInterface;

import com.jwplayer.api.json.parsers.MediaJsonParser;
import com.jwplayer.pub.api.media.playlists.MediaType;
import com.longtailvideo.jwplayer.bridge.config.ConfigStore;
import com.longtailvideo.jwplayer.player.PlayerInstance;

import java.util.concurrent.CountDownLatch;

import org.json.JSONException;
import org.json.JSONObject;

public final class WebMediaProvider implements MediaProvider {
    public final Handler handler;
    public final ExoMediaProvider player;

    public WebMediaProvider(Handler handler, ExoMediaProvider player, int layout, ConfigStore host) {
        this.handler = handler;
        this.player = player;

        // The setup task runs later on the handler thread, not in the constructor.
        handler.post(new androidx.activity.i_2(this, host, layout, 6));
    }

    @JavascriptInterface
    public final void destroy() {
        // LoadTask kind 1 calls releasePlayback.
        this.handler.post(new LoadTask(this, 1));
    }

    @Override
    public final PlayerInstance getPlayerInstance() {
        return null;
    }

    @JavascriptInterface
    public final String getAudioTracks() {
        return "[]";
    }

    @JavascriptInterface
    public final int getBufferPercentage() {
        // Read directly on the binding thread, not through the handler, as are the position,
        // duration and audio-file getters.
        return player.getBufferPercent();
    }

    @JavascriptInterface
    public final int getCurrentAudioTrack() {
        return 0;
    }

    @JavascriptInterface
    public final float getCurrentPositionJS() {
        return player.getCurrentPositionSeconds();
    }

    @JavascriptInterface
    public final float getDurationJS() {
        return player.getDurationSeconds();
    }

    @JavascriptInterface
    public final float getPositionJS() {
        return player.getPositionSeconds();
    }

    @Override
    @JavascriptInterface
    public final String getProviderId() {
        return player.providerId;
    }

    @JavascriptInterface
    public final String getQualityLevels() {
        return "[]";
    }

    @JavascriptInterface
    public final int getTickInterval() {
        return 100;
    }

    @JavascriptInterface
    public final String getWebTickData() {
        // The one-slot array receives the result from the posted work, and await blocks until the
        // latch reaches zero; calling this on the handler's own thread would block that thread
        // before the posted work could run.
        TickDataTask callable = new TickDataTask(this.player);
        String[] data = new String[1];

        CountDownLatch latch = new CountDownLatch(1);
        this.handler.post(new androidx.media3.common.util.b_2(data, 18, callable, latch));

        try {
            latch.await();
        } catch (InterruptedException e) {
            // If interrupted, the trace is printed and data[0] is returned, which is null when
            // nothing was written.
            e.printStackTrace();
        }

        return data[0];
    }

    @JavascriptInterface
    public final void init(String source, String webToken, int streamType) {
        this.handler.post(new com.google.android.datatransport.runtime.scheduling.jobscheduling.a_2(this, source, webToken, streamType));
    }

    @JavascriptInterface
    public final boolean isAudioFile() {
        return player.isAudioFile();
    }

    @JavascriptInterface
    public final void load() {
        // LoadTask kind 0 is the load path.
        handler.post(new LoadTask(this, 0));
    }

    @JavascriptInterface
    public final void mute(boolean mute) {
        handler.post(new androidx.media3.exoplayer.audio.f(this, mute, 3));
    }

    @JavascriptInterface
    public final void pause() {
        // PlaybackTask kind 0 is pause, kind 2 below is play and kind 1 is stop.
        handler.post(new PlaybackTask(player, 0));
    }

    @JavascriptInterface
    public final void play() {
        handler.post(new PlaybackTask(player, 2));
    }

    @JavascriptInterface
    public final void seek(float position) {
        handler.post(new FloatTask(this, position,1));
    }

    @JavascriptInterface
    public final void setCurrentAudioTrack(int index) {
        // TrackSelectionTask kind 0 selects in trackSelector group 1; kind 2 for quality falls to
        // group 0.
        handler.post(new TrackSelectionTask(this, index, 0));
    }

    @JavascriptInterface
    public final void setCurrentQuality(int qualityIndex) {
        handler.post(new TrackSelectionTask(this, qualityIndex,2));
    }

    @JavascriptInterface
    public final void setPlaybackRate(float rate) {
        handler.post(new FloatTask(this, rate, 0));
    }

    @JavascriptInterface
    public final void setProviderId(String providerId) {
        handler.post(new com.google.common.cache.d(18, this, providerId));
    }

    @JavascriptInterface
    public final void setSource(String url, String title, String description, float progress, boolean mute, float volume) {
        handler.post(new SetSourceTask(this, url, title, description, progress, mute, volume));
    }

    @Override
    @JavascriptInterface
    public final void setSubtitlesTrack(int index) {
        handler.post(new TrackSelectionTask(this, index, 1));
    }

    @JavascriptInterface
    public final void stop() {
        handler.post(new PlaybackTask(player, 1));
    }

    @JavascriptInterface
    public final boolean supports(String contentData) {
        // Stays null when the JSON cannot be parsed or has no media type, and either case answers
        // false.
        MediaType result = null;

        try {
            result = MediaJsonParser.parse(new JSONObject(contentData)).mediaType;
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return result != null;
    }

    @JavascriptInterface
    public final void volume(float percent) {
        handler.post(new FloatTask(this, percent, 2));
    }

    public interface JavascriptListener {
    }
}
