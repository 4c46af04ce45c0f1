/*
 * Ascending comparator over b_2 on field d; its logic is the same as class c here.
 */
package com.microsoft.clarity.g;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

public final class d implements Comparator {
   @Override
   public final int compare(Object first, Object second) {
      return ComparisonsKt.compareValues(((b_2)first).d, ((b_2)second).d);
   }
}
