/*
 * Adds a nullable c reference f to the u_2 base, and clears it along with the base fields in E0.
 */
package com.jwplayer.ui.c;

public abstract class s_2 extends u_2 {
   public com.jwplayer.ui.b.c f;

   public s_2(com.longtailvideo.jwplayer.f.a.a.f eventSource, com.jwplayer.ui.g controller) {
      super(eventSource, controller);
   }

   @Override
   public void E0() {
      super.E0();
      this.f = null;
   }
}
