/*
 * Holds CoastalPointInfoViewModel's fully qualified name as the lazy class key string for
 * KeyModule.provide's key set entry.
 */
package es.zenritec.seasports.presentation;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class CoastalPointInfoViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "es.zenritec.seasports.presentation.CoastalPointInfoViewModel";

  public static final int provideKeyId = 0;
}
