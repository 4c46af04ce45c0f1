/*
 * Comparator over p0 objects that reverses compareValues by passing the second object's a first.
 */
package com.microsoft.clarity.g;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

public final class s0_2 implements Comparator {
   // Descending by a
   @Override
   public final int compare(Object first, Object second) {
      return ComparisonsKt.compareValues(((p0)second).a, ((p0)first).a);
   }
}
