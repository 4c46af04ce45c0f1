/*
 * Holds FilterViewModel's fully qualified class name as the key-module lazy key string, the same
 * as the binds-module key, so both map entries share one key.
 */
package es.zenritec.filters.presentation.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class FilterViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "es.zenritec.filters.presentation.viewmodel.FilterViewModel";

  public static final int mapKeyId = 0;
}
