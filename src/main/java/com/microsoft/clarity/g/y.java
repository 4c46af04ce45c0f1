/*
 * Orders Android Views by getZ ascending, so views with lower z come first when sorted.
 */
package com.microsoft.clarity.g;

import android.view.View;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

public final class y implements Comparator {
   @Override
   public final int compare(Object first, Object second) {
      return ComparisonsKt.compareValues(((View)first).getZ(), ((View)second).getZ());
   }
}
