package es.zenritec.personalization.presentation.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

/**
 * Holds the lazy map key of the key module for {@link VisibilityBoxViewModel}.
 */
@DaggerGenerated
@IdentifierNameString
public final class VisibilityBoxViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "es.zenritec.personalization.presentation.viewmodel.VisibilityBoxViewModel";

  public static final int mapKey = 0;
}
