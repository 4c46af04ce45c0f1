/*
 * Declares nine playback commands plus the ad break start, ad break end and playlist item
 * listeners, so one implementation can both issue commands and track ad state; f fulfils it with
 * JavaScript calls.
 */
package com.jwplayer.b;

import com.jwplayer.pub.api.PauseReason;
import com.jwplayer.pub.api.events.listeners.AdvertisingEvents;
import com.jwplayer.pub.api.events.listeners.VideoPlayerEvents;
import com.jwplayer.pub.api.media.playlists.PlaylistItem;

/**
 * Class responsible for JWPlayer API commands.
 */
public interface e_2 extends AdvertisingEvents.OnAdBreakStartListener, AdvertisingEvents.OnAdBreakEndListener,
    VideoPlayerEvents.OnPlaylistItemListener {
  void b();
  void a();
  void x0(PauseReason aPauseReason);
  void m();
  void v0(double aTargetPosition);
  void l0(PlaylistItem aItem, int relatedCount, int autoStartTimer);
  void e();
  void d();
  void a(float aRate);
}
