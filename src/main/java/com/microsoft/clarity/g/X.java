/*
 * Comparator over SessionMetadata that passes the second item's timestamp first to compareValues,
 * so larger timestamps sort ahead; any other argument type fails the cast.
 */
package com.microsoft.clarity.g;

import com.microsoft.clarity.models.SessionMetadata;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

public final class X implements Comparator {
   // Newest session first
   @Override
   public final int compare(Object first, Object second) {
      return ComparisonsKt.compareValues(((SessionMetadata)second).getTimestamp(), ((SessionMetadata)first).getTimestamp());
   }
}
