/*
 * Holds TidesViewModel's class name as the lazy map key string for BindsModule;
 * @IdentifierNameString lets code shrinkers rewrite it when the class is renamed.
 */
package es.zenritec.tide.presentation;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class TidesViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "es.zenritec.tide.presentation.TidesViewModel";

  public static final int key = 0;
}
