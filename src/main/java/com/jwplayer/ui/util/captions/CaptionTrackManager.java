/*
 * Turns a playlist item's chapters track into a list of timed cues and tracks which cue covers the
 * current playback time. On each playlist item it clears the cues, then fetches every CHAPTERS
 * track over the network with Volley, reads it from a cached file, or reads it from app assets.
 * The text is parsed as WebVTT by loadCues. Time and seek events feed updateCue, which publishes
 * the matching cue's text and a visibility flag through LiveData. cues, currentCue, cueText and
 * isCueVisible are shared state that reset, updateCue and the event handlers all rewrite.
 */
package com.jwplayer.ui.util.captions;

import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;
import androidx.media3.common.ParserException;
import androidx.media3.common.util.ParsableByteArray;
import androidx.media3.extractor.text.webvtt.WebvttCssStyle;
import androidx.media3.extractor.text.webvtt.WebvttCueInfo;
import androidx.media3.extractor.text.webvtt.WebvttCueParser;
import androidx.media3.extractor.text.webvtt.WebvttParserUtil;

import com.android.volley.RequestQueue;
import com.jwplayer.core.events.bus.AdConfigEvent;
import com.jwplayer.core.events.bus.PlayerEventBus;
import com.jwplayer.player.util.PlayerComponent;
import com.jwplayer.pub.api.events.PlaylistItemEvent;
import com.jwplayer.pub.api.events.SeekEvent;
import com.jwplayer.pub.api.events.TimeEvent;
import com.jwplayer.pub.api.events.listeners.VideoPlayerEvents;
import com.jwplayer.pub.api.media.captions.Caption;
import com.jwplayer.pub.api.media.captions.CaptionType;
import com.jwplayer.pub.ui.models.VttCue;
import com.jwplayer.ui.util.BackPressHandler;
import com.longtailvideo.jwplayer.javascript.events.types.PlaylistEventType;
import com.longtailvideo.jwplayer.javascript.events.types.SeekEventType;
import com.longtailvideo.jwplayer.javascript.events.types.SetupEventType;
import com.longtailvideo.jwplayer.javascript.dispatch.AdsConfig;
import com.longtailvideo.jwplayer.javascript.dispatch.HotkeysConfig;
import com.longtailvideo.jwplayer.javascript.dispatch.LayoutConfig;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.TimeUnit;

public final class CaptionTrackManager implements PlayerEventBus.AdsPluginListener, VideoPlayerEvents.OnPlaylistItemListener,
        VideoPlayerEvents.OnSeekListener, VideoPlayerEvents.OnTimeListener {
    /**
     * Holds the cue last matched by updateCue, or null; while the time stays inside it, no search
     * is done.
     */
    public VttCue currentCue;
    public final MutableLiveData isCueVisible = new MutableLiveData<>(Boolean.FALSE);
    public final MutableLiveData cueText = new MutableLiveData<>("");
    public final MutableLiveData cues = new MutableLiveData<>(Collections.EMPTY_LIST);
    public final RequestQueue requestQueue;
    /**
     * Supplies the reusable byte buffer that loadCues parses from.
     */
    public final AdViewUpdateLambda parser;
    public final PlayerComponent playerComponent;
    public final BackPressHandler backPressHandler;

    public CaptionTrackManager(RequestQueue requestQueue, LayoutConfig layoutConfig, AdsConfig adsConfig, HotkeysConfig hotkeysConfig, AdViewUpdateLambda adViewUpdateLambda, PlayerComponent playerComponent, BackPressHandler backPressHandler) {
        this.requestQueue = requestQueue;
        this.parser = adViewUpdateLambda;
        this.playerComponent = playerComponent;
        this.backPressHandler = backPressHandler;
        // Registers for playlist-item, time, seek and setup events on the three config sources.
        layoutConfig.addListener(PlaylistEventType.PLAYLIST_ITEM, this);
        adsConfig.addListener(SeekEventType.TIME, this);
        adsConfig.addListener(SeekEventType.SEEK, this);
        hotkeysConfig.addListener(SetupEventType.SETUP, this);

        // The list is replaced with an empty one before reset, so isCueVisible starts false.
        cues.setValue(new ArrayList<>());
        reset();
    }

    public final void loadCues(String cuesData) {
        // The text is reset into the parser's shared buffer, which discards whatever the previous
        // call left there.
        byte[] bytes = cuesData.getBytes(StandardCharsets.UTF_8);
        AdViewUpdateLambda adViewUpdateLambda = this.parser;
        ArrayList parsedCues = new ArrayList();
        adViewUpdateLambda.buffer.reset(bytes, bytes.length);
        ArrayList<WebvttCssStyle> styles = new ArrayList<>();
        try {
            // Input without a valid WebVTT header, including an empty string, publishes an empty
            // cue list and stops.
            WebvttParserUtil.validateWebvttHeaderLine(adViewUpdateLambda.buffer);
        } catch (ParserException e) {
            cues.setValue(parsedCues);
            return;
        }
        // Skips the rest of the header block, up to the first blank line or the end of input.
        while (!TextUtils.isEmpty(adViewUpdateLambda.buffer.readLine())) {
        }
        // Block types: 0 = end of input, 1 = note, 2 = style, 3 = cue
        int blockType = -1;
        while (blockType == -1) {
            // The position is saved and restored around the peeked line, so the cue parser or the
            // block skipper sees each block from its first line.
            int position = adViewUpdateLambda.buffer.getPosition();
            String line = adViewUpdateLambda.buffer.readLine();
            if (line != null) {
                if ("STYLE".equals(line)) {
                    blockType = 2;
                } else if (line.startsWith("NOTE")) {
                    blockType = 1;
                } else {
                    blockType = 3;
                }
            } else {
                blockType = 0;
            }
            adViewUpdateLambda.buffer.setPosition(position);
            if (blockType == 0) {
                break;
            } else if (blockType == 3) {
                WebvttCueInfo cueInfo = WebvttCueParser.parseCue(adViewUpdateLambda.buffer, styles);
                if (cueInfo != null) {
                    CharSequence text = cueInfo.cue.text;
                    // Times are truncated to whole seconds: a cue starting at 1,500,000
                    // microseconds starts at 1. Null cue text becomes an empty string.
                    parsedCues.add(new VttCue(text != null ? text.toString() : "", TimeUnit.MICROSECONDS.toSeconds(cueInfo.startTimeUs), TimeUnit.MICROSECONDS.toSeconds(cueInfo.endTimeUs)));
                }
                blockType = -1;
            } else {
                // NOTE and STYLE blocks are skipped up to the next blank line, so the styles list
                // passed to parseCue stays empty.
                while (!TextUtils.isEmpty(adViewUpdateLambda.buffer.readLine())) {
                }
                blockType = -1;
            }
        }
        // The list is sorted by VttCue's natural ordering, and updateCue takes the first cue in
        // this order that covers a given time.
        Collections.sort(parsedCues);
        cues.setValue(parsedCues);
    }

    @Override
    public final void onSeek(SeekEvent event) {
        updateCue(event.offset);
    }

    /**
     * Searches only when there are cues and either there is no current cue or the time lies
     * outside it; the bounds are inclusive. With cues 0-5 and 10-15, time 3 selects the first cue.
     * A later time of 4 does nothing, time 7 finds no match and calls reset, and time 10 selects
     * the second cue.
     */
    public final void updateCue(double time) {
        boolean noCues;
        boolean noCurrentCue;
        List list = (List) cues.getValue();
        boolean outsideCurrentCue = false;
        if (list != null && !list.isEmpty()) {
            noCues = false;
        } else {
            noCues = true;
        }
        if (this.currentCue == null) {
            noCurrentCue = true;
        } else {
            noCurrentCue = false;
        }
        if (this.currentCue != null && (time > this.currentCue.end || time < this.currentCue.start)) {
            outsideCurrentCue = true;
        }
        if (!noCues && (noCurrentCue || outsideCurrentCue)) {
            Iterator it = list.iterator();
            while (it.hasNext()) {
                VttCue vttCue = (VttCue) it.next();
                if (time >= vttCue.start && time <= vttCue.end) {
                    this.currentCue = vttCue;
                    cueText.setValue(vttCue.text);
                    isCueVisible.setValue(Boolean.TRUE);
                    return;
                }
            }
            // No cue covers the time. The text is cleared, but visibility still follows whether
            // any cues exist.
            reset();
        }
    }

    @Override
    public final void onTime(TimeEvent event) {
        updateCue(event.position);
    }

    @Override
    public final void onSetup(AdConfigEvent ignored) {
        ArrayList values = new ArrayList();
        cues.setValue(values);
        reset();
    }

    @Override
    public final void onPlaylistItem(PlaylistItemEvent event) {
        // Cues from the previous item are cleared first, so an item without a chapters track
        // leaves the list empty.
        ArrayList emptyCues = new ArrayList();
        cues.setValue(emptyCues);
        reset();
        List<Caption> captions = event.item.getCaptions();
        for (Caption caption : captions) {
            String content;
            // Only CHAPTERS tracks are loaded, and tracks with a null file are skipped.
            if (caption.getType() == CaptionType.CHAPTERS) {
                String file = caption.file;
                if (file != null) {
                    if (BackPressHandler.getSourceType(file) == BackPressHandler.SourceType.EXTERNAL) {
                        // The remote load finishes asynchronously. ChapterLoadListener later calls
                        // loadCues on success or clears the cues on error, with separate instances
                        // serving as the success and error listeners.
                        String url = playerComponent.resolveUrl(file);
                        ChapterLoadListener chapterLoadListener = new ChapterLoadListener(this);
                        ChapterRequest chapterRequest = new ChapterRequest(url, chapterLoadListener, new ChapterLoadListener(this));
                        requestQueue.a(chapterRequest);
                    } else {
                        if (BackPressHandler.getSourceType(file) == BackPressHandler.SourceType.CACHE) {
                            // A missing file or a read failure leaves content empty, which
                            // loadCues turns into an empty cue list.
                            String path = file.replace("file://", "");
                            try {
                                File cachedFile = new File(path);
                                if (cachedFile.exists()) {
                                    try (FileInputStream fileInputStream = new FileInputStream(cachedFile)) {
                                        byte[] data = new byte[fileInputStream.available()];
                                        fileInputStream.read(data);
                                        // Only CHAPTERS tracks reach this point, so the UTF-8
                                        // decoding branch is the one taken.
                                        if (caption.getType() == CaptionType.CAPTIONS || caption.getType() == CaptionType.CHAPTERS) {
                                            content = new String(data, StandardCharsets.UTF_8);
                                        } else {
                                            content = new String(data);
                                        }
                                    }
                                } else {
                                    content = "";
                                }
                            } catch (FileNotFoundException e) {
                                e.printStackTrace();
                                content = "";
                            } catch (IOException e) {
                                e.printStackTrace();
                                content = "";
                            }
                        } else {
                            // Any other source type is treated as an asset path, and an
                            // IOException leaves content as the empty string.
                            String assetPath = file.replace("asset:///", "");
                            content = "";
                            try (InputStream open = backPressHandler.context.getAssets().open(assetPath)) {
                                byte[] data = new byte[open.available()];
                                open.read(data);
                                if (caption.getType() == CaptionType.CAPTIONS || caption.getType() == CaptionType.CHAPTERS) {
                                    content = new String(data, StandardCharsets.UTF_8);
                                } else {
                                    content = new String(data);
                                }
                            } catch (IOException e) {
                                e.printStackTrace();
                            }
                        }
                        // Each loadCues call replaces the whole cue list, so with several chapters
                        // tracks the last one parsed wins.
                        loadCues(content);
                    }
                }
            }
        }
    }

    /**
     * Clears the current cue and its text but sets isCueVisible to whether any cues exist, so the
     * flag is true after reset whenever the list is non-empty.
     */
    public final void reset() {
        currentCue = null;
        cueText.setValue("");
        isCueVisible.setValue(((List) cues.getValue()) != null && !((List) cues.getValue()).isEmpty());
    }
}
