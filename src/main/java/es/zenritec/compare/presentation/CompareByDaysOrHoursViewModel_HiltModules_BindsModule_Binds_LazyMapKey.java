/*
 * Holds the view model's fully qualified class name as a string, used as the lazy key for the
 * binds module's map entry.
 */
package es.zenritec.compare.presentation;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class CompareByDaysOrHoursViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "es.zenritec.compare.presentation.CompareByDaysOrHoursViewModel";

  public static final int bindsMapKey = 0;
}
