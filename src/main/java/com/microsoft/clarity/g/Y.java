/*
 * Comparator over PayloadMetadata that orders by page number, smallest first; Z uses it as its
 * first key before sequence.
 */
package com.microsoft.clarity.g;

import com.microsoft.clarity.models.PayloadMetadata;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

public final class Y implements Comparator {
   @Override
   public final int compare(Object first, Object second) {
      return ComparisonsKt.compareValues(((PayloadMetadata)first).getPageNum(), ((PayloadMetadata)second).getPageNum());
   }
}
