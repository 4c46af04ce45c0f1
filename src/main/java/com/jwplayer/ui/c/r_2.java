/*
 * Holds a main-thread Handler and a Runnable. When the Runnable runs, it calls b() and f(false) on
 * the b_2 helper g and sets e to true. D0 cancels that Runnable if it is still queued.
 */
package com.jwplayer.ui.c;

import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.MutableLiveData;

public final class r_2 extends c {
   public final MutableLiveData e = new MutableLiveData<>();
   public Handler i;
   public final Runnable h = new Runnable() {
      @Override
      public final void run() {
         r_2 model = r_2.this;
         model.g.b();
         model.g.f(false);
         model.e.setValue(Boolean.TRUE);
      }
   };
   public final com.jwplayer.b.e_2 f;
   public com.jwplayer.ui.b_2 g;

   public r_2(com.jwplayer.b.f controls, com.jwplayer.ui.b_2 autoHide, com.longtailvideo.jwplayer.f.a.a.f eventSource) {
      super(eventSource);
      this.f = controls;
      this.g = autoHide;
      this.i = new Handler(Looper.getMainLooper());
   }

   @Override
   public final void E0() {
      super.E0();
      this.i = null;
      this.g = null;
   }

   @Override
   public final void D0() {
      super.D0();
      Handler handler = this.i;
      // i is null after E0, so this check lets D0 run after teardown.
      if (handler != null) {
         handler.removeCallbacks(this.h);
      }

   }
}
