/*
 * Keeps the fully qualified WarningDetailViewModel class name as a string, the lazy key of its
 * view-model map binding.
 */
package es.zenritec.warnings.presentation.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class WarningDetailViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "es.zenritec.warnings.presentation.viewmodel.WarningDetailViewModel";

    public static final int bindsKey = 0;
}
