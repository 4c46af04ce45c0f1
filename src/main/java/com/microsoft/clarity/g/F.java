/*
 * Comparator for Map.Entry objects whose values are cast to D; passing the second entry first to
 * compareValues makes larger c values sort ahead.
 */
package com.microsoft.clarity.g;

import java.util.Comparator;
import java.util.Map;

import kotlin.comparisons.ComparisonsKt;

public final class F implements Comparator {
   // Descending by the entry value's c
   @Override
   public final int compare(Object first, Object second) {
      return ComparisonsKt.compareValues(((D)((Map.Entry)second).getValue()).c, ((D)((Map.Entry)first).getValue()).c);
   }
}
