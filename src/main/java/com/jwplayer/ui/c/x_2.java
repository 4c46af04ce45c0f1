/*
 * Observer whose int a selects how a change in an observed LiveData updates the l model b.
 */
package com.jwplayer.ui.c;

import androidx.lifecycle.Observer;

import com.jwplayer.pub.api.media.adaptive.QualityLevel;

public final class x_2 implements Observer {
   public final int a;
   public final l b;

   public x_2(l owner, int type) {
      this.a = type;
      this.b = owner;
   }

   @Override
   public final void onChanged(Object value) {
      // Types 0 to 3 only call b.G0(). Type 4 stores the value in o_2 as the chosen QualityLevel,
      // and type 6 stores it in p as a String. After that, types 4, 5, 6 and any other value set n
      // to true and call F0(false).
      switch(this.a) {
      case 0:
         this.b.G0();
         return;
      case 1:
         this.b.G0();
         return;
      case 2:
         this.b.G0();
         return;
      case 3:
         this.b.G0();
         return;
      case 4: {
         l menu = this.b;
         menu.o_2.setValue((QualityLevel)value);
         menu.n.setValue(Boolean.TRUE);
         menu.F0(Boolean.FALSE);
         return;
      }
      case 5: {
         l menu = this.b;
         menu.n.setValue(Boolean.TRUE);
         menu.F0(Boolean.FALSE);
         return;
      }
      case 6: {
         l menu = this.b;
         menu.p.setValue((String)value);
         menu.n.setValue(Boolean.TRUE);
         menu.F0(Boolean.FALSE);
         return;
      }
      default: {
         l menu = this.b;
         menu.n.setValue(Boolean.TRUE);
         menu.F0(Boolean.FALSE);
         return;
      }
      }
   }
}
