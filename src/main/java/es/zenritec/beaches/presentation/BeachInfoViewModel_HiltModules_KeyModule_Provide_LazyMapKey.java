/*
 * Holds the BeachInfoViewModel class name as a string for the key module's lazy class key, so the
 * class is named rather than loaded.
 */
package es.zenritec.beaches.presentation;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class BeachInfoViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "es.zenritec.beaches.presentation.BeachInfoViewModel";

  public static final int beachInfoViewModel = 0;
}
