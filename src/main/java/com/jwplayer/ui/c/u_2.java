/*
 * Keeps the g controller passed at construction. G0 forwards to its b(), and E0 drops it.
 */
package com.jwplayer.ui.c;

public abstract class u_2 extends c {
   public com.jwplayer.ui.g e;

   public u_2(com.longtailvideo.jwplayer.f.a.a.f eventSource, com.jwplayer.ui.g controller) {
      super(eventSource);
      this.e = controller;
   }

   public final void G0() {
      this.e.b();
   }

   @Override
   public void E0() {
      super.E0();
      this.e = null;
   }
}
