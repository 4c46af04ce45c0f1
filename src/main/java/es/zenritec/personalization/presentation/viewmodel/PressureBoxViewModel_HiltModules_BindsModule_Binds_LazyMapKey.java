package es.zenritec.personalization.presentation.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class PressureBoxViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "es.zenritec.personalization.presentation.viewmodel.PressureBoxViewModel";

  /**
   * This is a compile-time constant, so readers inline it and must be recompiled after a change.
   */
  @SuppressWarnings("unused")
  public static final int bindsKeyValue = 0;
}
