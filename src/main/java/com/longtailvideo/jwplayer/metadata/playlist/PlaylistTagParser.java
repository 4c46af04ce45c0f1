/*
 * Walks HLS playlist tag lines in order on a worker thread, keeping a running media time in
 * seconds that starts at the given offset and grows by each #EXTINF duration. Each
 * #EXT-X-DATERANGE line becomes a DateRangeEvent, and each #EXT-X-PROGRAM-DATE-TIME line becomes a
 * ProgramDateTimeEvent. Both are stamped with the running time reached at that line. After every
 * tag is processed, the collected events are posted as one list to the main thread together with
 * the callback.
 */
package com.longtailvideo.jwplayer.metadata.playlist;

import android.os.Handler;
import android.os.Looper;

import com.jwplayer.pub.api.JWPlayer;
import com.jwplayer.pub.api.events.DateRangeEvent;
import com.jwplayer.pub.api.events.ProgramDateTimeEvent;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class PlaylistTagParser implements Runnable {

    /**
     * Offset in seconds where the running time starts, as passed by the caller.
     */
    public final double startTime;
    public final com.kochava.tracker.payload.internal.a_2 callback;
    public final JWPlayer player;
    public final List tags;

    public PlaylistTagParser(List list, JWPlayer player, double timestampSeconds,
                             com.kochava.tracker.payload.internal.a_2 callback) {
        this.tags = list;
        this.player = player;
        this.startTime = timestampSeconds;
        this.callback = callback;
    }

    @Override
    public final void run() {

        ArrayList array = new ArrayList();

        double time = this.startTime;

        for (int i = 0; i < this.tags.size(); i++) {

            String str = (String) this.tags.get(i);
            if (str.startsWith("#EXTINF")) {
                Pattern durationPattern = PlaylistPatterns.durationPattern;
                Matcher matcher = durationPattern.matcher(str);

                // A missing duration adds 0. E.g. an offset of 10 with two #EXTINF:6.0 lines gives
                // 16 and then 22, and a date range after them is stamped 22.
                double count = matcher.find() ? Double.parseDouble(matcher.group(1)) : 0.0;
                time = time + count;
            }

            if (str.startsWith("#EXT-X-DATERANGE")) {

                // Defaults when attributes are absent: duration -1, an empty ID and a start at the
                // current time.
                double plannedDuration = -1.0;
                String id = "";
                Date start = new Date();
                HashMap hashMap = new HashMap();
                Matcher matcher = PlaylistPatterns.dateRangePattern.matcher(str);
                if (matcher.find()) {
                    // Split on commas and equals signs that are not inside quotes
                    String[] split = matcher.group(1)
                            .split(",(?=([^\"]*\"[^\"]*\")*[^\"]*$)");
                    for (String attribute : split) {

                        // Splits at = signs outside quotes and takes the second piece as the
                        // value, stripped of one leading and one trailing quote. E.g. ID="ad,1"
                        // gives key ID and value ad,1; an attribute with no = gets an empty value.
                        String[] entry = attribute.split("=(?=([^\"]*\"[^\"]*\")*[^\"]*$)");
                        String key = entry[0];
                        String value = "";
                        if (entry.length > 1) {
                            value = entry[1].replaceAll("^\"", "").replaceAll("\"$", "");
                        }

                        // Every attribute is kept in the map, and a repeated key keeps its last
                        // value; the same holds for ID, START-DATE and PLANNED-DURATION.
                        hashMap.put(key, value);
                        if (key.equals("ID")) {
                            id = value;
                        }

                        if (key.equals("START-DATE")) {

                            // START-DATE replaces the current-time default with the result of
                            // parseDate.
                            start = PlaylistPatterns.parseDate(value);
                        }

                        if (key.equals("PLANNED-DURATION")) {

                            // A non-numeric value keeps the default duration.
                            try {
                                plannedDuration = Double.parseDouble(value);
                            } catch (NumberFormatException e) {
                                plannedDuration = -1.0;
                            }
                        }
                    }
                }

                // An event is built even when the attribute pattern does not match, using the
                // defaults and an empty map.
                DateRangeEvent dateRangeEvent = new DateRangeEvent(player, hashMap, str, time,
                        PlaylistPatterns.resolveEventTime(tags, i, time), id, start,
                        plannedDuration);
                array.add(dateRangeEvent);
            }

            if (str.startsWith("#EXT-X-PROGRAM-DATE-TIME")) {

                // Falls back to the current time when the tag does not match or its date does not
                // parse to a non-null value.
                Date date = new Date();
                Matcher matcher = PlaylistPatterns.programDateTimePattern.matcher(str);
                if (matcher.find()) {
                    Date fromMatch = PlaylistPatterns.parseDate(matcher.group(1));
                    if (fromMatch != null) {
                        date = fromMatch;
                    }
                }

                ProgramDateTimeEvent programDateTimeEvent = new ProgramDateTimeEvent(player, str,
                        time, PlaylistPatterns.resolveEventTime(this.tags, i, time), date);
                array.add(programDateTimeEvent);
            }
        }

        HandlerThreadProvider.Holder holder = HandlerThreadProvider.instance;
        Looper mainLooper = Looper.getMainLooper();
        // Events reach the callback on the main thread all at once, in tag order, after the whole
        // scan.
        new Handler(mainLooper).post(new com.google.common.cache.d(16, callback, array));
    }
}
