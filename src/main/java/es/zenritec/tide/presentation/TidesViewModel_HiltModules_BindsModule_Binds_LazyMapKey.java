package es.zenritec.tide.presentation;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class TidesViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  /**
   * Compile-time constant. Callers inline it, so a change needs every user recompiled.
   */
  public static final int key = 0;
}
