/*
 * Drives the VAST ad overlay: ad events write countdown text, pod text, skip state and progress
 * into LiveData fields. B0 loads default strings from resources, applies any VAST customizations
 * from the config, subscribes to seven ad events, controls and one f_2 event, and joins K's
 * listener set so K can call a() and b(). D0 undoes each of those registrations. Custom text is
 * normalised so that "xx" or "%d" becomes a positional argument, which G0 and s0 later fill with a
 * number of seconds. Visibility goes through F0, which also needs a flag from J and a
 * VAST-customization config.
 */
package com.jwplayer.ui.c;

import android.content.Context;
import android.text.TextUtils;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.jwplayer.pub.api.configuration.PlayerConfig;
import com.jwplayer.pub.api.configuration.ads.AdvertisingConfig;
import com.jwplayer.pub.api.configuration.ads.AdvertisingWithVastCustomizations;
import com.jwplayer.pub.api.events.AdBreakEndEvent;
import com.jwplayer.pub.api.events.AdBreakStartEvent;
import com.jwplayer.pub.api.events.AdImpressionEvent;
import com.jwplayer.pub.api.events.AdMetaEvent;
import com.jwplayer.pub.api.events.AdPauseEvent;
import com.jwplayer.pub.api.events.AdPlayEvent;
import com.jwplayer.pub.api.events.AdTimeEvent;
import com.jwplayer.pub.api.events.FullscreenEvent;
import com.jwplayer.pub.api.events.listeners.AdvertisingEvents;
import com.jwplayer.pub.api.events.listeners.VideoPlayerEvents;
import com.jwplayer.pub.api.media.ads.AdClient;
import com.jwplayer.pub.ui.viewmodels.VastAdsViewModel;

public final class v extends c implements AdvertisingEvents.OnAdBreakEndListener, AdvertisingEvents.OnAdBreakStartListener, AdvertisingEvents.OnAdImpressionListener, AdvertisingEvents.OnAdMetaListener, AdvertisingEvents.OnAdPauseListener, AdvertisingEvents.OnAdPlayListener, AdvertisingEvents.OnAdTimeListener, VideoPlayerEvents.OnControlsListener, VideoPlayerEvents.OnFullscreenListener, VastAdsViewModel, com.jwplayer.ui.b_2.a_2 {
   /**
    * A and B hold ad position and duration in whole milliseconds, set by s0. q0 resets the
    * position to zero.
    */
   public MutableLiveData A;
   public MutableLiveData B;
   public com.longtailvideo.jwplayer.o.a.b_2 C;
   public String D;
   public String E;
   public String F;
   public String G;
   public String H;
   public boolean I;
   public com.longtailvideo.jwplayer.f.v J;
   public com.jwplayer.ui.b_2 K;
   /**
    * True between AdPlay and AdPause, mirrored into s.
    */
   public boolean L;
   public String M;
   public String N;
   public String O;
   public String P;
   /**
    * Set in B0. It is true only when the advertising config carries VAST customizations, and F0
    * needs it to show anything.
    */
   public boolean Q;
   public com.longtailvideo.jwplayer.f.a.a.a_2 e;
   public com.longtailvideo.jwplayer.f.a.a.h f_2;
   public com.longtailvideo.jwplayer.f.a.a.f g;
   public com.jwplayer.b.b_2 h;
   public com.jwplayer.b.a_2 i;
   public MutableLiveData j;
   public MutableLiveData k;
   /**
    * l holds the pod text, m the remaining-time template, u the skip-countdown template and v the
    * skip button text. G0 and s0 use l, m and u as format strings.
    */
   public MutableLiveData l;
   public MutableLiveData m;
   public MutableLiveData n;
   /**
    * o_2 and p hold position and duration in seconds, as written by G0.
    */
   public MutableLiveData o_2;
   public MutableLiveData p;
   public MutableLiveData q;
   public MutableLiveData r;
   public MutableLiveData s;
   /**
    * t is the skip offset in seconds, or -1 when there is none. s0 unboxes it, so it must hold a
    * value before the first AD_TIME, set either by B0's customizations or by an AD_META.
    */
   public MutableLiveData t;
   public MutableLiveData u;
   public MutableLiveData v;
   public MutableLiveData w;
   public MutableLiveData x;
   public MutableLiveData y;
   public MutableLiveData z;

   public v(com.longtailvideo.jwplayer.f.a.a.f eventSource) {
      super(eventSource);
   }

   /**
    * Remaining seconds are rounded: position 12.4 and duration 30 give 18, so the template "Ad:
    * %1$d" yields "Ad: 18". With withPod, the pod text is prepended to the template before
    * formatting.
    */
   public final String G0(double position, double duration, boolean withPod) {
      LiveData message = this.m;
      int remaining = (int)Math.round(duration - position);
      this.o_2.setValue(position);
      this.p.setValue(duration);
      if (withPod) {
         return String.format((String)this.l.getValue() + (String)message.getValue(), remaining);
      }

      return String.format((String)message.getValue(), remaining);
   }

   @Override
   public final void a() {
      this.x.setValue(Boolean.FALSE);
   }

   @Override
   public final void q0(AdBreakEndEvent event) {
      this.F0(Boolean.FALSE);
      this.r.setValue(this.I);
      this.A.setValue(0.0D);
      this.K.b();
      if (event.b != AdClient.VAST) {
         this.K.b();
      } else {
         com.jwplayer.ui.b_2 autoHide = this.K;
         Runnable pending = autoHide.l_2;
         if (pending != null) {
            autoHide.b.removeCallbacks(pending);
         }
      }

   }

   @Override
   public final void w(AdBreakStartEvent event) {
      this.F0(Boolean.TRUE);
      this.r.setValue(this.I);
      this.q.setValue(Boolean.FALSE);
      this.w.setValue(this.F);
   }

   @Override
   public final void x(AdImpressionEvent event) {
      // Pod text appears only for pods longer than one ad. Example: index 2, length 3 and custom
      // text "Ad __AD_POD_CURRENT__ of __AD_POD_LENGTH__" give "Ad 2 of 3". Without custom text, D
      // is formatted with the index and then the length; a single ad gives an empty string.
      this.k.setValue(event.c);
      MutableLiveData pod = this.l;
      String customPod = this.P;
      int podLength = event.e;
      int podIndex = event.f;
      String podText;
      if (podLength > 1) {
         if (customPod != null && !customPod.equals("")) {
            podText = customPod.replace("__AD_POD_CURRENT__", Integer.toString(podIndex)).replace("__AD_POD_LENGTH__", Integer.toString(podLength));
         } else {
            podText = String.format(this.D, podIndex, podLength);
         }
      } else {
         podText = "";
      }

      pod.setValue(podText);
   }

   @Override
   public final void u0(AdMetaEvent event) {
      int skipOffset = event.b;
      String customMessage = this.O;
      String text;
      if (TextUtils.isEmpty(customMessage)) {
         text = this.E;
      } else {
         // The regex turns a standalone, case-insensitive "xx" or a "%d" into "%1$d", so "Skip in
         // XX" becomes "Skip in %1$d" and one format argument fills every placeholder.
         text = customMessage.replaceAll("((?i)\\bxx\\b)|(%d)", "%1\\$d");
      }

      this.m.setValue(text);
      String customSkipMessage = this.M;
      if (TextUtils.isEmpty(customSkipMessage)) {
         text = this.G;
      } else {
         text = customSkipMessage.replaceAll("((?i)\\bxx\\b)|(%d)", "%1\\$d");
      }

      this.u.setValue(text);
      String customSkipText = this.N;
      if (TextUtils.isEmpty(customSkipText)) {
         text = this.H;
      } else {
         text = customSkipText.replaceAll("((?i)\\bxx\\b)|(%d)", "%1\\$d");
      }

      this.v.setValue(text);
      this.t.setValue(skipOffset);
   }

   @Override
   public final void h0(AdPauseEvent event) {
      this.L = false;
      this.s.setValue(Boolean.FALSE);
      com.jwplayer.ui.b_2 autoHide = this.K;
      Runnable pending = autoHide.l_2;
      if (pending != null) {
         autoHide.b.removeCallbacks(pending);
      }

   }

   @Override
   public final void i(AdPlayEvent event) {
      this.L = true;
      this.s.setValue(Boolean.TRUE);
      this.K.b();
   }

   @Override
   public final void s0(AdTimeEvent event) {
      this.n.setValue(this.G0(event.c, event.b, true));
      this.z.setValue(this.G0(event.c, event.b, false));
      double position = event.c;
      double duration = event.b;
      // The millisecond values are truncated to int and then made non-negative.
      Double positionMs = position * 1000.0D;
      Double durationMs = 1000.0D * duration;
      int absPosition = Math.abs(positionMs.intValue());
      this.B.setValue((double)Math.abs(durationMs.intValue()));
      this.A.setValue((double)absPosition);
      int skipOffset = (Integer)this.t.getValue();
      int elapsed = (int)Math.floor(position);
      MutableLiveData skippable = this.q;
      boolean skipReady = false;
      skippable.setValue(skipOffset < duration && skipOffset >= 0);
      // With offset -1, q is false, yet untilSkip is negative, so y is still true.
      int untilSkip = skipOffset - elapsed;
      if (untilSkip <= 0) {
         skipReady = true;
      }

      this.y.setValue(skipReady);
      String skipText;
      if (skipReady) {
         skipText = this.H;
      } else {
         skipText = String.format((String)this.u.getValue(), untilSkip);
      }

      this.v.setValue(skipText);
   }

   @Override
   public final void e(FullscreenEvent event) {
      this.j.setValue(event.b);
   }

   @Override
   public final void E0() {
      super.E0();
      this.e = null;
      this.g = null;
      this.f_2 = null;
      this.K = null;
   }

   @Override
   public final void B0(PlayerConfig config) {
      super.B0(config);
      com.longtailvideo.jwplayer.o.a.b_2 resources = this.C;
      this.D = resources.a.getString(2132083651);
      Context context = resources.a;
      this.E = context.getString(2132083653);
      this.F = context.getString(2132083652);
      resources.g();
      this.G = context.getString(2132083654);
      this.H = context.getString(2132083655);
      boolean empty = TextUtils.isEmpty("");
      MutableLiveData message = this.m;
      // "xx" or "%d" placeholders become a positional integer format argument
      message.setValue(empty ? this.E : "".replaceAll("((?i)\\bxx\\b)|(%d)", "%1\\$d"));
      AdvertisingConfig advertising = config.p;
      // Q records the instanceof result. Without customizations, the custom strings keep their
      // earlier values, and t and o_2 are not reset here.
      if (this.Q = advertising instanceof AdvertisingWithVastCustomizations) {
         AdvertisingWithVastCustomizations customizations = (AdvertisingWithVastCustomizations)advertising;
         String customMessage = customizations.e;
         this.O = customMessage;
         message.setValue(TextUtils.isEmpty(customMessage) ? this.E : customMessage.replaceAll("((?i)\\bxx\\b)|(%d)", "%1\\$d"));
         String customSkipMessage = customizations.c;
         this.M = customSkipMessage;
         this.u.setValue(TextUtils.isEmpty(customSkipMessage) ? this.G : customSkipMessage.replaceAll("((?i)\\bxx\\b)|(%d)", "%1\\$d"));
         String customSkipText = customizations.b;
         this.N = customSkipText;
         this.v.setValue(TextUtils.isEmpty(customSkipText) ? this.H : customSkipText.replaceAll("((?i)\\bxx\\b)|(%d)", "%1\\$d"));
         this.P = customizations.l;
         // A null skip offset becomes -1, which s0 treats as not skippable.
         Integer skipOffset = customizations.d;
         int offset;
         if (skipOffset != null) {
            offset = skipOffset.intValue();
         } else {
            offset = -1;
         }

         this.t.setValue(offset);
         this.o_2.setValue(0.0D);
      }

      // Every registration here has a matching removal in D0. Membership in K.n lets K call a()
      // and b().
      this.e.a(com.longtailvideo.jwplayer.f.a.b.a_2.AD_IMPRESSION, this);
      this.e.a(com.longtailvideo.jwplayer.f.a.b.a_2.AD_BREAK_START, this);
      this.e.a(com.longtailvideo.jwplayer.f.a.b.a_2.AD_BREAK_END, this);
      this.e.a(com.longtailvideo.jwplayer.f.a.b.a_2.AD_PLAY, this);
      this.e.a(com.longtailvideo.jwplayer.f.a.b.a_2.AD_PAUSE, this);
      this.e.a(com.longtailvideo.jwplayer.f.a.b.a_2.AD_TIME, this);
      this.e.a(com.longtailvideo.jwplayer.f.a.b.a_2.AD_META, this);
      this.g.a(com.longtailvideo.jwplayer.f.a.b.f.CONTROLS, this);
      this.f_2.a(com.longtailvideo.jwplayer.f.a.b.o.c, this);
      this.K.n.add(this);
   }

   @Override
   public final void F0(Boolean visible) {
      super.F0(visible && this.J.i.a.q.q && this.Q);
   }

   @Override
   public final void b() {
      this.x.setValue(Boolean.TRUE);
   }

   @Override
   public final void D0() {
      super.D0();
      this.e.f(com.longtailvideo.jwplayer.f.a.b.a_2.AD_IMPRESSION, this);
      this.e.f(com.longtailvideo.jwplayer.f.a.b.a_2.AD_BREAK_START, this);
      this.e.f(com.longtailvideo.jwplayer.f.a.b.a_2.AD_BREAK_END, this);
      this.e.f(com.longtailvideo.jwplayer.f.a.b.a_2.AD_PLAY, this);
      this.e.f(com.longtailvideo.jwplayer.f.a.b.a_2.AD_PAUSE, this);
      this.e.f(com.longtailvideo.jwplayer.f.a.b.a_2.AD_TIME, this);
      this.e.f(com.longtailvideo.jwplayer.f.a.b.a_2.AD_META, this);
      this.g.f(com.longtailvideo.jwplayer.f.a.b.f.CONTROLS, this);
      this.f_2.f(com.longtailvideo.jwplayer.f.a.b.o.c, this);
      this.K.n.remove(this);
   }
}
