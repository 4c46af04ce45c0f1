/*
 * Turns a playback exception into a MappedError that holds a numeric code and an ExceptionKey
 * category. A static table, filled once when the class loads, ties exact exception classes to
 * PlayerErrorCode values. mapException first peels ExoPlaybackException wrappers off to reach the
 * underlying cause and looks that class up in the table; a switch then picks the number and
 * category for the code found. An input that is null, unregistered or not matched falls back to
 * 270100 with technicalError.
 */
package com.longtailvideo.jwplayer.player.errors;

import android.media.MediaCodec;

import androidx.media3.common.IllegalSeekPositionException;
import androidx.media3.common.ParserException;
import androidx.media3.common.audio.AudioProcessor;
import androidx.media3.datasource.AssetDataSource;
import androidx.media3.datasource.ContentDataSource;
import androidx.media3.datasource.FileDataSource;
import androidx.media3.datasource.HttpDataSource;
import androidx.media3.datasource.RawResourceDataSource;
import androidx.media3.decoder.DecoderException;
import androidx.media3.exoplayer.ExoPlaybackException;
import androidx.media3.exoplayer.audio.AudioSink;
import androidx.media3.exoplayer.audio.DefaultAudioSink;
import androidx.media3.exoplayer.dash.DashManifestStaleException;
import androidx.media3.exoplayer.drm.DefaultDrmSessionManager;
import androidx.media3.exoplayer.drm.DrmSession;
import androidx.media3.exoplayer.drm.KeysExpiredException;
import androidx.media3.exoplayer.drm.UnsupportedDrmException;
import androidx.media3.exoplayer.hls.SampleQueueMappingException;
import androidx.media3.exoplayer.hls.playlist.HlsPlaylistTracker;
import androidx.media3.exoplayer.mediacodec.MediaCodecRenderer;
import androidx.media3.exoplayer.mediacodec.MediaCodecUtil;
import androidx.media3.exoplayer.smoothstreaming.manifest.SsManifestParser;
import androidx.media3.exoplayer.source.BehindLiveWindowException;
import androidx.media3.exoplayer.source.UnrecognizedInputFormatException;
import androidx.media3.extractor.text.SubtitleDecoderException;

import com.jwplayer.pub.api.errors.ExceptionKey;

import java.io.IOException;
import java.util.HashMap;

public final class PlayerExceptionMapper {
    /**
     * Keys match by exact runtime class, not by inheritance, so a subclass that is not listed
     * here, such as FileNotFoundException under IOException, finds nothing and gets the default
     * result. Each of the 34 codes put here has its own case in the switch below, so a new entry
     * also needs a matching case, or it too ends with the default.
     */
    public static final HashMap<Class<?>, PlayerErrorCode> exceptionKeys = new HashMap<>();

    static {
        exceptionKeys.put(HttpDataSource.InvalidResponseCodeException.class, PlayerErrorCode.HttpInvalidResponseCodeException);
        exceptionKeys.put(HttpDataSource.HttpDataSourceException.class, PlayerErrorCode.HttpDataSourceException);
        exceptionKeys.put(HttpDataSource.CleartextNotPermittedException.class, PlayerErrorCode.ClearTextNotPermitted);
        exceptionKeys.put(HttpDataSource.InvalidContentTypeException.class, PlayerErrorCode.InvalidContentTypeException);
        exceptionKeys.put(AssetDataSource.AssetDataSourceException.class, PlayerErrorCode.AssetDataSourceException);
        exceptionKeys.put(ContentDataSource.ContentDataSourceException.class, PlayerErrorCode.ContentDataSourceException);
        exceptionKeys.put(FileDataSource.FileDataSourceException.class, PlayerErrorCode.FileDataSourceException);
        exceptionKeys.put(RawResourceDataSource.RawResourceDataSourceException.class, PlayerErrorCode.RawResourceDataSourceException);
        exceptionKeys.put(MediaCodecRenderer.DecoderInitializationException.class, PlayerErrorCode.DecoderInitializationException);
        exceptionKeys.put(MediaCodecUtil.DecoderQueryException.class, PlayerErrorCode.DecoderQueryException);
        exceptionKeys.put(MediaCodec.CryptoException.class, PlayerErrorCode.DrmCryptoException);
        exceptionKeys.put(DefaultDrmSessionManager.MissingSchemeDataException.class, PlayerErrorCode.DrmMissingSchemeDataException);
        exceptionKeys.put(DrmSession.DrmSessionException.class, PlayerErrorCode.DrmSessionException);
        exceptionKeys.put(KeysExpiredException.class, PlayerErrorCode.DrmKeysExpiredException);
        exceptionKeys.put(UnsupportedDrmException.class, PlayerErrorCode.UnsupportedDrmException);
        exceptionKeys.put(DecoderException.class, PlayerErrorCode.AudioDecoderException);
        exceptionKeys.put(AudioProcessor.UnhandledAudioFormatException.class, PlayerErrorCode.AudioProcessorUnhandledFormatException);
        exceptionKeys.put(AudioSink.ConfigurationException.class, PlayerErrorCode.AudioSinkConfigurationException);
        exceptionKeys.put(AudioSink.InitializationException.class, PlayerErrorCode.AudioSinkInitializationException);
        exceptionKeys.put(AudioSink.WriteException.class, PlayerErrorCode.AudioSinkWriteException);
        exceptionKeys.put(DefaultAudioSink.InvalidAudioTrackTimestampException.class, PlayerErrorCode.InvalidAudioTrackTimestampException);
        exceptionKeys.put(SubtitleDecoderException.class, PlayerErrorCode.SubtitleDecoderException);
        exceptionKeys.put(SampleQueueMappingException.class, PlayerErrorCode.HlsSampleQueueMappingException);
        exceptionKeys.put(HlsPlaylistTracker.PlaylistResetException.class, PlayerErrorCode.HlsPlaylistResetException);
        exceptionKeys.put(HlsPlaylistTracker.PlaylistStuckException.class, PlayerErrorCode.HlsPlaylistStuckException);
        exceptionKeys.put(SsManifestParser.MissingFieldException.class, PlayerErrorCode.SsMissingFieldException);
        exceptionKeys.put(DashManifestStaleException.class, PlayerErrorCode.DashManifestStaleException);
        exceptionKeys.put(BehindLiveWindowException.class, PlayerErrorCode.BehindLiveWindowException);
        exceptionKeys.put(UnrecognizedInputFormatException.class, PlayerErrorCode.UnrecognizedInputFormatException);
        exceptionKeys.put(IllegalSeekPositionException.class, PlayerErrorCode.IllegalSeekPositionException);
        exceptionKeys.put(ParserException.class, PlayerErrorCode.ParserException);
        exceptionKeys.put(IllegalArgumentException.class, PlayerErrorCode.IllegalArgumentException);
        exceptionKeys.put(IOException.class, PlayerErrorCode.IOException);
        exceptionKeys.put(ExoPlaybackException.class, PlayerErrorCode.ExoPlaybackException);
    }

    /**
     * Never returns null: the result is either the default built on the next line or one replaced
     * in the switch. Example: an ExoPlaybackException whose cause is an
     * InvalidResponseCodeException with response code 404 is unwrapped to that cause, found under
     * HttpInvalidResponseCodeException, and yields 271404 with technicalError.
     */
    public static MappedError mapException(Exception e) {
        // This default is kept when e is null, when the unwrapped class is not in the table, or
        // when the loop stops on an ExoPlaybackException without a cause, whose own case gives the
        // same 270100.
        MappedError error = new MappedError(270100, ExceptionKey.technicalError);

        if (e != null) {
            //Assumes direct descendant of the root exception
            Throwable issueRoot = e;
            // Only an ExoPlaybackException that has a cause is replaced, by its own cause, until
            // the result is no longer one; any other exception, and one without a cause, is looked
            // up unchanged.
            while (issueRoot.getCause() != null && issueRoot instanceof ExoPlaybackException) {
                // A cause of any other type is looked up as it is, even if it wraps further
                // causes, so an IOException wrapping a ParserException maps as IOException, giving
                // 270001.
                issueRoot = issueRoot.getCause();
            }

            // getClass gives the exact runtime class, which is why only the listed classes
            // themselves match; a null result skips the switch entirely.
            PlayerErrorCode code = exceptionKeys.get(issueRoot.getClass());

            if (code != null) {
                // The switch covers every code the table holds, and no case falls through, so each
                // match assigns exactly one MappedError before breaking.
                switch (code) {
                    case HttpDataSourceException:
                        error = new MappedError(271000, ExceptionKey.technicalError);
                        break;
                    case HttpInvalidResponseCodeException:
                        // The cast cannot fail, because the table lookup matched this exact class.
                        // The HTTP status is added to 271000, so status 404 gives 271404 and 503
                        // gives 271503.
                        error = new MappedError(((HttpDataSource.InvalidResponseCodeException) issueRoot).responseCode + 271000, ExceptionKey.technicalError);
                        break;
                    case ClearTextNotPermitted:
                        // The other HTTP-layer failures take fixed codes just above the base:
                        // 271010 when cleartext is refused and 271020 for an invalid content type.
                        error = new MappedError(271010, ExceptionKey.technicalError);
                        break;
                    case InvalidContentTypeException:
                        error = new MappedError(271020, ExceptionKey.technicalError);
                        break;
                    case AssetDataSourceException:
                        // The four local data source failures use 271710 through 271740 in steps
                        // of ten, one code per source class.
                        error = new MappedError(271710, ExceptionKey.technicalError);
                        break;
                    case ContentDataSourceException:
                        error = new MappedError(271720, ExceptionKey.technicalError);
                        break;
                    case FileDataSourceException:
                        error = new MappedError(271730, ExceptionKey.technicalError);
                        break;
                    case RawResourceDataSourceException:
                        error = new MappedError(271740, ExceptionKey.technicalError);
                        break;
                    case DecoderInitializationException:
                        // Without codec info no suitable decoder was found
                        if (((MediaCodecRenderer.DecoderInitializationException) issueRoot).codecInfo == null) {
                            // A missing codecInfo is reported under cantPlayVideo; when codecInfo
                            // is set, the else branch gives 272001 under technicalError.
                            error = new MappedError(272002, ExceptionKey.cantPlayVideo);
                        } else {
                            error = new MappedError(272001, ExceptionKey.technicalError);
                        }
                        break;
                    case DecoderQueryException:
                        error = new MappedError(272003, ExceptionKey.technicalError);
                        break;
                    case AudioDecoderException:
                        // Registered under DecoderException, the base decoder exception from
                        // media3's decoder package, so it matches only when that exact class is
                        // thrown.
                        error = new MappedError(274100, ExceptionKey.technicalError);
                        break;
                    case DrmCryptoException:
                        // All five DRM failures share the protectedContent category, with codes
                        // 276001 to 276005.
                        error = new MappedError(276005, ExceptionKey.protectedContent);
                        break;
                    case DrmMissingSchemeDataException:
                        error = new MappedError(276001, ExceptionKey.protectedContent);
                        break;
                    case DrmSessionException:
                        error = new MappedError(276002, ExceptionKey.protectedContent);
                        break;
                    case DrmKeysExpiredException:
                        error = new MappedError(276003, ExceptionKey.protectedContent);
                        break;
                    case UnsupportedDrmException:
                        error = new MappedError(276004, ExceptionKey.protectedContent);
                        break;
                    case AudioProcessorUnhandledFormatException:
                        // The audio-processing and audio-sink failures continue the run started by
                        // 274100, taking 274101 through 274105.
                        error = new MappedError(274101, ExceptionKey.technicalError);
                        break;
                    case AudioSinkConfigurationException:
                        error = new MappedError(274102, ExceptionKey.technicalError);
                        break;
                    case AudioSinkInitializationException:
                        error = new MappedError(274103, ExceptionKey.technicalError);
                        break;
                    case AudioSinkWriteException:
                        error = new MappedError(274104, ExceptionKey.technicalError);
                        break;
                    case InvalidAudioTrackTimestampException:
                        error = new MappedError(274105, ExceptionKey.technicalError);
                        break;
                    case IllegalSeekPositionException:
                        error = new MappedError(270101, ExceptionKey.technicalError);
                        break;
                    case IllegalArgumentException:
                        error = new MappedError(270000, ExceptionKey.technicalError);
                        break;
                    case IOException:
                        // Reached only for an exception whose class is exactly IOException; its
                        // media3 subclasses either have their own key above or fall to the
                        // default.
                        error = new MappedError(270001, ExceptionKey.technicalError);
                        break;
                    case ExoPlaybackException:
                        // Only an ExoPlaybackException without a cause gets here, because one with
                        // a cause has already been unwrapped; the value equals the default.
                        error = new MappedError(270100, ExceptionKey.technicalError);
                        break;
                    case SsMissingFieldException:
                        error = new MappedError(274300, ExceptionKey.technicalError);
                        break;
                    case SubtitleDecoderException:
                        error = new MappedError(373100, ExceptionKey.technicalError);
                        break;
                    case HlsSampleQueueMappingException:
                        error = new MappedError(274200, ExceptionKey.technicalError);
                        break;
                    case HlsPlaylistResetException:
                        error = new MappedError(274201, ExceptionKey.technicalError);
                        break;
                    case HlsPlaylistStuckException:
                        // A stuck HLS playlist and a stale DASH manifest both report
                        // liveStreamDown, while BehindLiveWindowException below reports
                        // badConnection.
                        error = new MappedError(274202, ExceptionKey.liveStreamDown);
                        break;
                    case DashManifestStaleException:
                        error = new MappedError(274600, ExceptionKey.liveStreamDown);
                        break;
                    case BehindLiveWindowException:
                        error = new MappedError(274000, ExceptionKey.badConnection);
                        break;
                    case UnrecognizedInputFormatException:
                        // An input format that was not recognised is reported as cantPlayVideo,
                        // the same category as the decoder case with no codecInfo.
                        error = new MappedError(274002, ExceptionKey.cantPlayVideo);
                        break;
                    case ParserException:
                        error = new MappedError(270102, ExceptionKey.technicalError);
                        break;
                }
            }
        }

        return error;
    }
}
