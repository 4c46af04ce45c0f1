/*
 * Builds media3 MediaItems from playlist items and creates the data source factory used to fetch
 * them. toMediaItem uses the item's file, or the first source's file when file is null. It
 * resolves a MIME type from that URI and attaches the title, the media id and the PlaylistItem
 * itself as the tag. A DrmConfig adds a Widevine DRM configuration carrying its license URI.
 * createDataSourceFactory sets up an HTTP factory with a user agent, 8000 ms connect and read
 * timeouts, optional default headers and the cross-protocol redirect flag, and then wraps it with
 * the bandwidth meter.
 */
package com.longtailvideo.jwplayer.media;

import android.content.Context;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;

import androidx.media3.common.C;
import androidx.media3.common.MediaItem;
import androidx.media3.common.MediaMetadata;
import androidx.media3.datasource.DefaultDataSourceFactory;
import androidx.media3.datasource.DefaultHttpDataSource;
import androidx.media3.exoplayer.upstream.DefaultBandwidthMeter;

import com.jwplayer.pub.api.configuration.DrmConfig;
import com.jwplayer.pub.api.media.playlists.MediaSource;
import com.jwplayer.pub.api.media.playlists.PlaylistItem;
import com.longtailvideo.jwplayer.media.util.MimeTypeResolver;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public final class MediaItemFactory {
    public static MediaItem toMediaItem(PlaylistItem playlistItem) {
        String str;
        if (playlistItem == null) {
            return null;
        }
        DrmConfig drmConfig = playlistItem.drmConfig;
        String str2 = playlistItem.file;
        if (str2 != null) {
            str = str2;
        } else {
            List<MediaSource> list = playlistItem.sources;
            str = (list != null ? list : new ArrayList<MediaSource>()).get(0).file;
        }
        String str3 = MimeTypeResolver.resolve(Uri.parse(str));
        MediaMetadata.Builder title = new MediaMetadata.Builder().setTitle(playlistItem.title);
        MediaMetadata build = title.build();
        // Storing the PlaylistItem as the tag lets the original item be read back from the
        // MediaItem's local configuration.
        MediaItem.Builder tag = new MediaItem.Builder().setMediaMetadata(build).setMediaId(playlistItem.mediaId).setUri(str).setTag(playlistItem).setMimeType(str3);
        if (drmConfig != null) {
            tag.setDrmConfiguration(new MediaItem.DrmConfiguration.Builder(C.WIDEVINE_UUID).setLicenseUri(drmConfig.licenseUri).build());
        }
        return tag.build();
    }

    public static DefaultDataSourceFactory createDataSourceFactory(Context context, Map<String, String> map, DefaultBandwidthMeter defaultBandwidthMeter, boolean z) {
        String str;
        try {
            // The app's version name goes into the user agent, with "?" used when the package
            // lookup fails.
            str = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException unused) {
            str = "?";
        }
        String userAgent = androidx.constraintlayout.motion.widget.a_2.l("ExoPlayerDemo/", str, " (Linux;Android ", Build.VERSION.RELEASE, ") AndroidXMedia3/1.4.1");
        DefaultHttpDataSource.Factory allowCrossProtocolRedirects = new DefaultHttpDataSource.Factory().setUserAgent(userAgent).setConnectTimeoutMs(8000).setReadTimeoutMs(8000).setAllowCrossProtocolRedirects(z);
        // The entries in map are sent as headers on every request; when map is null the factory's
        // defaults are kept.
        if (map != null) {
            allowCrossProtocolRedirects.setDefaultRequestProperties(map);
        }
        // The meter is given to the factory, which registers it with the HTTP layer as well.
        return new DefaultDataSourceFactory(context, defaultBandwidthMeter, allowCrossProtocolRedirects);
    }
}
