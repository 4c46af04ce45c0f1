package es.zenritec.personalization.presentation.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

/**
 * Holds the lazy map key of the key module for {@link WindBoxViewModel}.
 */
@DaggerGenerated
@IdentifierNameString
public final class WindBoxViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "es.zenritec.personalization.presentation.viewmodel.WindBoxViewModel";

  /**
   * Compile-time constant; the same zero as the other holders in this package.
   */
  public static final int mapKey = 0;
}
