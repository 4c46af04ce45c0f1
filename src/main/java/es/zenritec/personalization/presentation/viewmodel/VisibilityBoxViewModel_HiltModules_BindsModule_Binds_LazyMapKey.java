package es.zenritec.personalization.presentation.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

/**
 * Holds the lazy map key of the binds module for {@link VisibilityBoxViewModel}.
 */
@DaggerGenerated
@IdentifierNameString
public final class VisibilityBoxViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "es.zenritec.personalization.presentation.viewmodel.VisibilityBoxViewModel";

  /**
   * Compile-time constant; every lazy map key holder in this package uses zero.
   */
  public static final int mapKey = 0;
}
