/*
 * Comparator that orders b_2 objects ascending by their field d, using Kotlin's compareValues.
 */
package com.microsoft.clarity.g;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

public final class c implements Comparator {
   @Override
   public final int compare(Object first, Object second) {
      return ComparisonsKt.compareValues(((b_2)first).d, ((b_2)second).d);
   }
}
