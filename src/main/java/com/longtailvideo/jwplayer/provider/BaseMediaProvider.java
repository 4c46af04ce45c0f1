/*
 * Holds state shared by media providers: the host dispatcher, the URL parser, the provider id, the
 * parsed source URL and a stream type. Subclasses report times in milliseconds, and the seconds
 * getters divide each by 1000, so a position of 1500 ms reads as 1.5.
 */
package com.longtailvideo.jwplayer.provider;

import com.jwplayer.media.playback.UrlParser;
import com.longtailvideo.jwplayer.bridge.JsEventDispatcher;

import java.util.Locale;

public abstract class BaseMediaProvider implements MediaProvider {
    public final UrlParser urlParser;
    public final JsEventDispatcher host;
    public String providerId;

    public String sourceUrl;
    public int streamType;

    public BaseMediaProvider(JsEventDispatcher host, UrlParser urlParser) {
        this.host = host;
        this.urlParser = urlParser;
    }

    @Override
    public final String getProviderId() {
        return this.providerId;
    }

    public abstract long getCurrentPosition();

    public abstract long getDuration();

    public abstract long getPosition();

    public final float getCurrentPositionSeconds() {
        return this.getCurrentPosition() / 1000.0F;
    }

    public final float getDurationSeconds() {
        return this.getDuration() / 1000.0F;
    }

    public final float getPositionSeconds() {
        return this.getPosition() / 1000.0F;
    }

    public void setSource(String url, String title, String description, float progress, boolean mute, float volume) {
        // The stored URL is the parser's output, not the raw argument.
        this.sourceUrl = this.urlParser.parse(url);

        // The title argument selects the stream type, compared in lowercase with a fixed locale so
        // that "HLS" and "hls" both give 2; a null title throws here after sourceUrl has already
        // been set.
        String lowerCaseTitle = title.toLowerCase(Locale.US);
        // Stream type: 0 Smooth Streaming, 1 DASH, 2 HLS, 3 any other
        switch (lowerCaseTitle) {
            case "application/x-mpegurl":
            case "hls":
                this.streamType = 2;
                break;
            case "ism":
                this.streamType = 0;
                break;
            case "mpd":
            case "dash":
            case "application/dash+xml":
                this.streamType = 1;
                break;
            default:
                this.streamType = 3;
        }

    }
}
