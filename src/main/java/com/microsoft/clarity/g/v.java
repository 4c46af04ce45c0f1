/*
 * Window comparator whose tie-break uses compareValues on isFloating, so a non-floating window
 * (false) sorts before a floating one when z values are equal.
 */
package com.microsoft.clarity.g;

import android.view.Window;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

public final class v implements Comparator {
   /**
    * Primary z comparator; compare calls it before looking at isFloating.
    */
   public final u_2 a;

   public v(u_2 zComparator) {
      super();
      this.a = zComparator;
   }

   // By decor view z, then by floating flag
   @Override
   public final int compare(Object first, Object second) {
      int result = this.a.compare(first, second);
      return result != 0 ? result : ComparisonsKt.compareValues(((Window)first).isFloating(), ((Window)second).isFloating());
   }
}
