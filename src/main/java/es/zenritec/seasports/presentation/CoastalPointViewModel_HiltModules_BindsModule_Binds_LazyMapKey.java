/*
 * Holds CoastalPointViewModel's fully qualified name as the string form of the lazy class key used
 * by BindsModule.binds.
 */
package es.zenritec.seasports.presentation;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class CoastalPointViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "es.zenritec.seasports.presentation.CoastalPointViewModel";

  public static final int bindsKeyId = 0;
}
