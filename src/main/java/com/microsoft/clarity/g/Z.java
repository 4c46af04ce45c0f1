/*
 * Two-key comparator for PayloadMetadata: the wrapped page comparator decides first, and sequence
 * only breaks ties.
 */
package com.microsoft.clarity.g;

import com.microsoft.clarity.models.PayloadMetadata;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

public final class Z implements Comparator {
   /**
    * Primary key comparator, set once by the constructor and called on every compare.
    */
   public final Y a;

   public Z(Y pageComparator) {
      super();
      this.a = pageComparator;
   }

   // By page number, then by sequence
   @Override
   public final int compare(Object first, Object second) {
      int result = this.a.compare(first, second);
      // Example: pages 2 and 2 give 0, so sequences 5 and 3 decide and the second item sorts
      // first.
      return result != 0 ? result : ComparisonsKt.compareValues(((PayloadMetadata)first).getSequence(), ((PayloadMetadata)second).getSequence());
   }
}
