/*
 * Holds the view model's fully qualified class name as a string; it serves as the lazy class key
 * of the binds-module map entry.
 */
package es.zenritec.warnings.presentation.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class FilterWarningBottomSheetViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "es.zenritec.warnings.presentation.viewmodel.FilterWarningBottomSheetViewModel";

  public static final int mapKeyValue = 0;
}
