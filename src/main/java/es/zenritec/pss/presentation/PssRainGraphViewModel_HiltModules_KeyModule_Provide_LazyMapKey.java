/*
 * Stores the view model's fully qualified class name as a string for KeyModule's lazy class key,
 * matching the BindsModule key name.
 */
package es.zenritec.pss.presentation;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class PssRainGraphViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "es.zenritec.pss.presentation.PssRainGraphViewModel";

  public static final int keyIndex = 0;
}
