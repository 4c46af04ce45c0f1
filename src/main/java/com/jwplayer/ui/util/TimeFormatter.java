/*
 * Formats second counts as clock strings and builds duration text from localized unit strings.
 * describeDuration formats through formatTime first and then splits the result back into numbers,
 * so both truncate to whole seconds in the same way.
 */
package com.jwplayer.ui.util;

import app.format.CommonUtils;

import com.longtailvideo.jwplayer.resources.ResourceStrings;

import java.util.concurrent.TimeUnit;

public final class TimeFormatter {
    public static String formatTime(double timeInSeconds) {
        // The cast drops the fraction, so 59.9 seconds formats as "00:59".
        long timeLong = (long) timeInSeconds;
        TimeUnit timeUnit = TimeUnit.SECONDS;
        long humanTimeHours = timeUnit.toHours(timeLong);
        // Minutes and seconds are what remains after the larger units are removed. For 3725 this
        // gives 1 hour, 62 - 60 = 2 minutes and 3725 - 3600 - 120 = 5 seconds, so the result is
        // "01:02:05".
        long humanTimeMin = timeUnit.toMinutes(timeLong) - humanTimeHours * 60;
        long humanTimeSec = timeLong - humanTimeHours * 3600 - humanTimeMin * 60;
        // Hours appear only when non-zero, so 125 gives "02:05".
        if (humanTimeHours == 0) {
            return String.format("%02d:%02d", humanTimeMin, humanTimeSec);
        } else {
            return String.format("%02d:%02d:%02d", humanTimeHours, humanTimeMin, humanTimeSec);
        }
    }

    public static String describeDuration(int rawTime, String padding, ResourceStrings resourceStrings) {
        // Two fields mean minutes and seconds; three mean hours as well.
        String[] formattedTime = formatTime(rawTime).split(":");
        boolean hasHours = formattedTime.length == 3;
        int hour = (hasHours) ? Integer.parseInt(formattedTime[0]) : 0;
        int minute = Integer.parseInt((hasHours) ? formattedTime[1] : formattedTime[0]);
        int second = Integer.parseInt((hasHours) ? formattedTime[2] : formattedTime[1]);

        StringBuilder timeDescriptor = new StringBuilder();
        // Units with a zero count are left out, so 0 seconds leaves the builder empty. For each
        // unit that is shown, one string id is used when the count is exactly 1 and another
        // otherwise.
        if (hour > 0) {
            String hourUnit;
            if (hour == 1) {
                hourUnit = resourceStrings.context.getString(2132083692);
            } else {
                hourUnit = resourceStrings.context.getString(2132083693);
            }
            // Each part has a space on both sides, so consecutive parts end up separated by two
            // spaces.
            timeDescriptor.append(String.format(" %1$d %2$s ", hour, hourUnit));
        }
        if (minute > 0) {
            String minuteUnit;
            if (minute == 1) {
                minuteUnit = resourceStrings.context.getString(2132083699);
            } else {
                minuteUnit = resourceStrings.context.getString(2132083700);
            }
            timeDescriptor.append(String.format(" %1$d %2$s ", minute, minuteUnit));
        }
        if (second > 0) {
            String secondUnit;
            if (second == 1) {
                secondUnit = resourceStrings.context.getString(2132083718);
            } else {
                secondUnit = resourceStrings.context.getString(2132083719);
            }
            timeDescriptor.append(String.format(" %1$d %2$s ", second, secondUnit));
        }
        return CommonUtils.INSTANCE.appendStrings(timeDescriptor, " ", padding);
    }

}
