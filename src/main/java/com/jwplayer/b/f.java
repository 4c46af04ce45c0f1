/*
 * Implements e_2 by building JavaScript strings such as playerInstance.play(true) and passing them
 * to a_7.a. The flag e is true from ad break start until break end or a new playlist item. While
 * it is set v0 does nothing, which also blocks d and e because they seek through v0. l0 also
 * reports the related-item play, advances the related state in d and replaces b.a before loading.
 */
package com.jwplayer.b;

import com.jwplayer.api.serialization.t_2;
import com.jwplayer.api.serialization.u_2;
import com.jwplayer.pub.api.PauseReason;
import com.jwplayer.pub.api.configuration.PlayerConfig;
import com.jwplayer.pub.api.events.AdBreakEndEvent;
import com.jwplayer.pub.api.events.AdBreakStartEvent;
import com.jwplayer.pub.api.events.PlaylistItemEvent;
import com.jwplayer.pub.api.media.playlists.PlaylistItem;
import com.longtailvideo.jwplayer.bridge.l;
import com.longtailvideo.jwplayer.bridge.w_2;
import com.longtailvideo.jwplayer.j.a.c;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implementation of {@link e_2} that sends API calls to the web player.
 */
public final class f implements e_2 {

  public boolean e = false;

  public final w_2 a_7;
  public final l b;
  public final com.jwplayer.a.g c;
  public final com.longtailvideo.jwplayer.n.d d;

  public f(
      w_2 webPlayer,
      l playerModel,
      com.jwplayer.a.g subtitleRenderer,
      com.longtailvideo.jwplayer.n.d playlistState
  ) {
    this.a_7 = webPlayer;
    this.b = playerModel;
    this.c = subtitleRenderer;
    this.d = playlistState;
  }

  @Override
  public void a(float aRate) {
    // The float is concatenated in Java form, e.g. 1.5f gives setPlaybackRate(1.5); c.a gets the
    // rate only when c is non-null and c.a() is true.
    a_7.a("playerInstance.setPlaybackRate(" + aRate + ");", true);
    if (c != null && c.a()) {
      c.a.a(aRate);
    }
  }

  @Override
  public void b() {
    a_7.a("playerInstance.pause(true);", true, new c[0]);
  }

  @Override
  public void d() {
    double currentPosition = b.j;
    double targetPosition = b.h - 15;
    // For non-negative b.j the target is floored at 0, e.g. b.h 10 gives -5 and seeks 0; for
    // negative b.j a positive target falls back to b.j.
    if (currentPosition < 0) {
      currentPosition = targetPosition <= 0 ? targetPosition : currentPosition;
    } else {
      currentPosition = targetPosition >= 0 ? targetPosition : 0;
    }
    v0(currentPosition);
  }

  @Override
  public void e() {
    double currentPosition = b.j;
    // With b.j 120 and b.h 110 the target 125 passes here, and v0 then caps it at 120.
    double targetPosition = b.h + 15;
    if (currentPosition < 0) {
      currentPosition = targetPosition <= 0 ? targetPosition : currentPosition;
    } else {
      currentPosition = targetPosition >= 0 ? targetPosition : 0;
    }
    v0(currentPosition);
  }

  @Override
  public void a() {
    a_7.a("playerInstance.play(true);", true, new c[0]);
  }


  @Override
  public void onPlaylistItem(PlaylistItemEvent event) {
    e = false;
  }

  @Override
  public void l0(PlaylistItem aItem, int relatedCount, int autoStartTimer) {
    com.longtailvideo.jwplayer.n.d related = d;
    related.t = true;
    // Report the chosen related item as played.
    t_2 serializer = u_2.a();
    // put failures are only printed, so a partly filled event is still sent; auto is always true
    // and method is always manual.
    JSONObject playEvent = new JSONObject();
    try {
      playEvent.put("item", serializer.c(aItem));
      playEvent.put("feedData", related.h);
      playEvent.put("auto", true);
      playEvent.put("autoplaytimer", autoStartTimer);
      playEvent.put("position", relatedCount);
      playEvent.put("method", "manual");
    } catch (JSONException e) {
      e.printStackTrace();
    }
    related.m.a.a("play", com.longtailvideo.jwplayer.n.a_2.a(related.j, playEvent));
    List relatedItems = related.e;
    // Only a non-empty list advances: its first entry becomes related.f and each listener in
    // related.o gets k0 with it.
    if (relatedItems != null && !relatedItems.isEmpty()) {
      PlaylistItem nextItem = related.f = (PlaylistItem) relatedItems.get(0);
      related.k_2 = "discovery";
      com.longtailvideo.jwplayer.n.a.a_2 nextItemEvent = new com.longtailvideo.jwplayer.n.a.a_2(nextItem);
      for (com.longtailvideo.jwplayer.n.d.b_2 listener : (ArrayList<com.longtailvideo.jwplayer.n.d.b_2>) related.o) {
        listener.k0(nextItemEvent);
      }
    }

    ArrayList<PlaylistItem> playlist = new ArrayList<>();
    playlist.add(aItem);
    PlayerConfig.Builder builder = new PlayerConfig.Builder();
    builder.k = playlist;
    builder.n = related.n;
    PlayerConfig playerConfig = builder.a();
    b.a = playerConfig;

    a_7.a("playerInstance.load(" + u_2.a().c(aItem).toString() + ");", true, new c[0]);
    a_7.a("playerInstance.play(true);", true);
  }

  @Override
  public void m() {
    String playCommand = "playerInstance.play({'reason':'" + "interaction".toLowerCase(Locale.US) + "'});";
    a_7.a(playCommand, true, new c[0]);
  }

  @Override
  public void onAdBreakEnd(AdBreakEndEvent aAdBreakEndEvent) {
    e = false;
  }

  @Override
  public void v0(double aTargetPosition) {
    // Can't seek while an ad break is active.
    if (e) return;

    // Non-negative b.j caps the target, e.g. 300 with b.j 120 seeks 120; negative b.j floors it,
    // e.g. -90 with b.j -60 seeks -60.
    double maxPosition = b.j;
    if (maxPosition < 0) {
      maxPosition = Math.max(aTargetPosition, maxPosition);
    } else {
      maxPosition = Math.min(aTargetPosition, maxPosition);
    }

    a_7.a("playerInstance.seek(" + maxPosition + ");", true, new c[0]);
  }

  @Override
  public void onAdBreakStart(AdBreakStartEvent event) {
    e = true;
  }

  @Override
  public void x0(PauseReason aPauseReason) {
    // Lowercasing with Locale.US keeps the reason independent of the device locale; a null
    // aPauseReason throws before anything is sent.
    String pauseCommand = "playerInstance.pause({'reason':'" + aPauseReason.a.toLowerCase(Locale.US) + "'});";
    a_7.a(pauseCommand, true, new c[0]);
  }
}
