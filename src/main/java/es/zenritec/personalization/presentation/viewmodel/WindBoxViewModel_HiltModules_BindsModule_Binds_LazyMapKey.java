package es.zenritec.personalization.presentation.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

/**
 * Holds the lazy map key of the binds module for {@link WindBoxViewModel}.
 */
@DaggerGenerated
@IdentifierNameString
public final class WindBoxViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "es.zenritec.personalization.presentation.viewmodel.WindBoxViewModel";

  /**
   * Compile-time constant; the same zero as the other lazy map key holders here.
   */
  public static final int mapKey = 0;
}
