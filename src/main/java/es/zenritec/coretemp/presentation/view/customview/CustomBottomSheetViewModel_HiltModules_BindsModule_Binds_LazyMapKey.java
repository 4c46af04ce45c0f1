/*
 * Holds the view model's fully qualified class name as a string key. @IdentifierNameString lets
 * shrinking tools rewrite the string if that class is renamed.
 */
package es.zenritec.coretemp.presentation.view.customview;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class CustomBottomSheetViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "es.zenritec.coretemp.presentation.view.customview.CustomBottomSheetViewModel";

  public static final int index = 0;
}
