/*
 * Observer that copies each Boolean it receives into b.q. Both switch branches do the same for
 * every mode value.
 */
package com.jwplayer.ui.c;

import androidx.lifecycle.Observer;

public final class w_2 implements Observer {
   public final int a;
   public final h b;

   public w_2(h owner, int mode) {
      this.a = mode;
      this.b = owner;
   }

   @Override
   public final void onChanged(Object value) {
      Boolean enabled = (Boolean)value;
      switch(this.a) {
      case 0:
         this.b.q.setValue(enabled);
         return;
      default:
         this.b.q.setValue(enabled);
      }
   }
}
