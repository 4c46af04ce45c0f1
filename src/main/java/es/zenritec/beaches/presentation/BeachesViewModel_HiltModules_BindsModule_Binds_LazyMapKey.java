/*
 * Holds the BeachesViewModel class name as a string so the binds module's lazy class key can refer
 * to the class by name.
 */
package es.zenritec.beaches.presentation;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class BeachesViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "es.zenritec.beaches.presentation.BeachesViewModel";

  public static final int beachesViewModel = 0;
}
