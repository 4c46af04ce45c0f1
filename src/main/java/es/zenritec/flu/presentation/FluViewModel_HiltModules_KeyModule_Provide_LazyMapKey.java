/*
 * Holds the class name string that serves as the lazy map key for KeyModule's FluViewModel key-set
 * entry.
 */
package es.zenritec.flu.presentation;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class FluViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "es.zenritec.flu.presentation.FluViewModel";

  public static final int key = 0;
}
