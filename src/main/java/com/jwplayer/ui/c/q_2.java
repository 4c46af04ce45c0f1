/*
 * Keeps the quality-level menu state in step with player events. LEVELS replaces the level list in
 * f and picks the selected level in g, LEVELS_CHANGED moves the selection, VISUAL_QUALITY rebuilds
 * the title in n, and PLAYLIST_ITEM clears the list. Every handler ends by setting h to whether
 * more than one level exists. B0 subscribes these handlers through k and l_2 and D0 unsubscribes
 * them, so k, l_2, j, m_2 and n must be assigned before B0 runs. When new levels arrive while a
 * level is selected, a match is sought by label, then by resolution or bitrate text, then by c
 * value, and m_2 is told of any index change.
 */
package com.jwplayer.ui.c;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.format.CommonUtils;

import com.jwplayer.pub.api.UiGroup;
import com.jwplayer.pub.api.configuration.PlayerConfig;
import com.jwplayer.pub.api.events.LevelsChangedEvent;
import com.jwplayer.pub.api.events.LevelsEvent;
import com.jwplayer.pub.api.events.PlaylistItemEvent;
import com.jwplayer.pub.api.events.VisualQualityEvent;
import com.jwplayer.pub.api.events.listeners.VideoPlayerEvents;
import com.jwplayer.pub.api.media.adaptive.QualityLevel;
import com.jwplayer.pub.ui.viewmodels.QualityLevelMenuViewModel;

import java.util.Iterator;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class q_2 extends t_2<QualityLevel> implements VideoPlayerEvents.OnLevelsChangedListener, VideoPlayerEvents.OnLevelsListener, VideoPlayerEvents.OnPlaylistItemListener, VideoPlayerEvents.OnVisualQualityListener, QualityLevelMenuViewModel {
   /**
    * Both patterns are compiled with flag 2, which is Pattern.CASE_INSENSITIVE. This one finds a
    * bitrate such as "800 kbps" or "800kbps", and the next finds a resolution such as "720p".
    */
   public static final Pattern q = Pattern.compile("([0-9]+ ?kbps)", 2);
   public static final Pattern p = Pattern.compile("([0-9]+p)", 2);
   /**
    * Base menu title, read from j in B0. Q appends the automatically chosen level label to it.
    */
   public String o;
   public com.jwplayer.b.g m_2;
   public com.longtailvideo.jwplayer.f.a.a.p k;
   public com.longtailvideo.jwplayer.f.a.a.o l_2;
   public com.longtailvideo.jwplayer.o.a.b_2 j;
   public MutableLiveData n;

   public q_2(com.longtailvideo.jwplayer.f.a.a.f eventSource, UiGroup group, com.jwplayer.ui.g controller) {
      super(eventSource, group, controller);
   }

   /**
    * True only when the level list holds two or more entries. A null list or a single level gives
    * false.
    */
   public final boolean H0() {
      LiveData levels = this.f;
      return levels.getValue() != null && ((List)levels.getValue()).size() > 1;
   }

   @Override
   public final MutableLiveData a0() {
      return this.h;
   }

   @Override
   public final void j0(LevelsEvent event) {
      int index = event.c;
      List levels = event.b;
      MutableLiveData selected = this.g;
      if (selected.getValue() != null) {
         QualityLevel current = (QualityLevel)selected.getValue();
         int eventIndex = event.c;
         Iterator iterator = levels.iterator();

         // Each level is compared with the current selection. The loop leaves through break search
         // only when neither pass finds a match.
         search:
         while(true) {
            if (!iterator.hasNext()) {
               // No label matched, so look for a level whose c value equals the current one
               Iterator fallback = levels.iterator();
               int candidateValue;
               do {
                  if (!fallback.hasNext()) {
                     index = eventIndex;
                     break search;
                  }

                  QualityLevel candidate = (QualityLevel)fallback.next();
                  candidateValue = candidate.c;
                  index = candidate.b;
               } while(candidateValue != current.c);

               // A c match was found. m_2 hears of it only when the matched b differs from the
               // current one.
               if (current.b != index) {
                  this.m_2.a(index);
               }
               break;
            }

            QualityLevel level = (QualityLevel)iterator.next();
            String label = level.c();
            index = level.b;
            String currentLabel = current.c();
            if (!label.equals(currentLabel)) {
               // Different labels still count as the same level when their resolution or bitrate parts match
               Matcher matcher = p.matcher(label);
               String resolution;
               if (matcher.find()) {
                  resolution = matcher.group(1);
               } else {
                  resolution = "";
               }

               Matcher currentMatcher = p.matcher(currentLabel);
               String currentResolution;
               if (currentMatcher.find()) {
                  currentResolution = currentMatcher.group(1);
               } else {
                  currentResolution = "";
               }

               // Example: current label "720p HD" and level label "720p" differ, but both yield
               // "720p", so the level matches. An empty capture on either side never matches.
               if (resolution.isEmpty() || currentResolution.isEmpty() || !resolution.equalsIgnoreCase(currentResolution)) {
                  matcher = q.matcher(label);
                  String bitrate;
                  if (matcher.find()) {
                     bitrate = matcher.group(1);
                  } else {
                     bitrate = "";
                  }

                  currentMatcher = q.matcher(currentLabel);
                  String currentBitrate;
                  if (currentMatcher.find()) {
                     currentBitrate = currentMatcher.group(1);
                  } else {
                     currentBitrate = "";
                  }

                  // Example: "Low 800 kbps" and "800 kbps" both yield "800 kbps" and match. "800
                  // kbps" against "800kbps" does not match, because the captured text differs.
                  if (bitrate.isEmpty() || currentBitrate.isEmpty() || !bitrate.equalsIgnoreCase(currentBitrate)) {
                     continue;
                  }
               }
            }

            // Reached on an exact label match, or on a resolution or bitrate match.
            if (current.b != index) {
               this.m_2.a(index);
            }
            break;
         }
      }

      // b values and event indexes are used as list positions, so index is checked against the
      // list size. When it is out of range, g keeps its previous value.
      if (index >= 0 && index < levels.size()) {
         selected.setValue((QualityLevel)levels.get(index));
      }

      // f is updated after g and h is set last, so h reflects the new list.
      this.f.setValue(levels);
      this.h.setValue(this.H0());
   }

   @Override
   public final void w0(LevelsChangedEvent event) {
      LiveData levels = this.f;
      if (levels.getValue() != null) {
         List list = (List)levels.getValue();
         int index = event.b;
         if (index >= 0 && index < list.size()) {
            QualityLevel level = (QualityLevel)list.get(index);
            this.g.setValue(level);
         }
      }

      this.h.setValue(this.H0());
   }

   @Override
   public final void g0(PlaylistItemEvent event) {
      this.f.setValue(null);
      this.h.setValue(Boolean.FALSE);
   }

   @Override
   public final void Q(VisualQualityEvent event) {
      QualityLevel level = event.d;
      VisualQualityEvent.Reason reason = event.c;
      boolean automatic;
      if (reason != VisualQualityEvent.Reason.AUTO && reason != VisualQualityEvent.Reason.INITIAL) {
         automatic = false;
      } else {
         automatic = true;
      }

      String title = this.o;
      if (event.b == VisualQualityEvent.Mode.AUTO && automatic) {
         title = CommonUtils.newBuilderAppend(title, " - ").append(level.c()).toString();
      }

      this.n.setValue(title);
      this.h.setValue(this.H0());
   }

   @Override
   public final void E0() {
      super.E0();
      this.k = null;
      this.l_2 = null;
      this.j = null;
      this.m_2 = null;
   }

   @Override
   public final void B0(PlayerConfig config) {
      super.B0(config);
      this.o = this.j.c();
      this.k.a(com.longtailvideo.jwplayer.f.a.b.m.LEVELS, this);
      this.k.a(com.longtailvideo.jwplayer.f.a.b.m.LEVELS_CHANGED, this);
      this.k.a(com.longtailvideo.jwplayer.f.a.b.m.VISUAL_QUALITY, this);
      this.l_2.a(com.longtailvideo.jwplayer.f.a.b.l.PLAYLIST_ITEM, this);
      this.n.setValue(this.o);
      this.h.setValue(Boolean.FALSE);
   }

   @Override
   public final void D0() {
      super.D0();
      this.k.f(com.longtailvideo.jwplayer.f.a.b.m.LEVELS, this);
      this.k.f(com.longtailvideo.jwplayer.f.a.b.m.LEVELS_CHANGED, this);
      this.k.f(com.longtailvideo.jwplayer.f.a.b.m.VISUAL_QUALITY, this);
      this.l_2.f(com.longtailvideo.jwplayer.f.a.b.l.PLAYLIST_ITEM, this);
      this.f.setValue(null);
      this.g.setValue(null);
   }
}
