/*
 * Holds the BeachInfoViewModel class name as a string so the binds module's lazy class key can
 * refer to the class by name.
 */
package es.zenritec.beaches.presentation;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class BeachInfoViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "es.zenritec.beaches.presentation.BeachInfoViewModel";

  public static final int beachInfoViewModel = 0;
}
