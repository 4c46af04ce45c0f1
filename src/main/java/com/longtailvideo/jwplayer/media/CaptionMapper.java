/*
 * Converts a player Caption into a media3 SubtitleConfiguration for side-loading. The URI is the
 * caption file, the id is "SIDELOADED" followed by the caption's id, and the MIME type is guessed
 * from the file name.
 */
package com.longtailvideo.jwplayer.media;

import android.net.Uri;

import androidx.media3.common.MediaItem;

import com.jwplayer.api.serialization.json.CaptionIds;
import com.jwplayer.pub.api.media.captions.Caption;

public final class CaptionMapper {
    public static MediaItem.SubtitleConfiguration toSubtitleConfiguration(Caption caption) {
        String str = "";
        String str2 = caption.file;
        Uri parse = Uri.parse(str2);
        StringBuilder sb = new StringBuilder("SIDELOADED");
        MediaItem.SubtitleConfiguration.Builder id = new MediaItem.SubtitleConfiguration.Builder(parse).setId(sb.append(CaptionIds.idFor(caption)).toString());
        if (str2 != null && !str2.isEmpty()) {
            // These are substring tests checked in order, so "subs.vtt.txt" maps to text/vtt, and
            // a name with none of these extensions keeps the empty MIME type.
            if (str2.contains(".vtt")) {
                str = "text/vtt";
            } else if (str2.contains(".srt") || str2.contains(".txt")) {
                str = "application/x-subrip";
            } else if (str2.contains(".xml") || str2.contains(".dfxp")) {
                str = "application/ttml+xml";
            }
        }
        MediaItem.SubtitleConfiguration.Builder mimeType = id.setMimeType(str);
        Boolean bool = caption.isDefault;
        if (bool == null) {
            bool = false;
        }
        // In media3, selection flag 1 is DEFAULT and 4 is AUTOSELECT. A null isDefault counts as
        // false, and the language is set to null.
        MediaItem.SubtitleConfiguration.Builder select = mimeType.setSelectionFlags(bool.booleanValue() ? 1 : 4).setLabel(caption.label).setLanguage(null);
        return select.build();
    }
}
