package es.zenritec.personalization.presentation.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class PressureBoxViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "es.zenritec.personalization.presentation.viewmodel.PressureBoxViewModel";

  /**
   * This is a compile-time constant, so readers inline it and need recompiling if it changes.
   */
  @SuppressWarnings("unused")
  public static final int provideKeyValue = 0;
}
