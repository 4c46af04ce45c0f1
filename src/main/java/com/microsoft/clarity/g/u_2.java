/*
 * Orders Android Windows by their decor view's z value, lower first; v wraps it as its primary
 * key.
 */
package com.microsoft.clarity.g;

import android.view.Window;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

public final class u_2 implements Comparator {
   @Override
   public final int compare(Object first, Object second) {
      return ComparisonsKt.compareValues(((Window)first).getDecorView().getZ(), ((Window)second).getDecorView().getZ());
   }
}
