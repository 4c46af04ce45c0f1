/*
 * Holds the fully qualified class name of SeaSportsViewModel as a string key for Dagger's lazy
 * class-key map binding in the key module.
 */
package es.zenritec.seasports.presentation;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class SeaSportsViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "es.zenritec.seasports.presentation.SeaSportsViewModel";

    public static final int KEY_VALUE = 0;
}
