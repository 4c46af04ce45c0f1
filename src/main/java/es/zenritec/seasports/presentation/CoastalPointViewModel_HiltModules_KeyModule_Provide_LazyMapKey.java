/*
 * Holds CoastalPointViewModel's fully qualified name as the lazy class key string for the key set
 * entry from KeyModule.provide.
 */
package es.zenritec.seasports.presentation;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class CoastalPointViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "es.zenritec.seasports.presentation.CoastalPointViewModel";

  public static final int provideKeyId = 0;
}
