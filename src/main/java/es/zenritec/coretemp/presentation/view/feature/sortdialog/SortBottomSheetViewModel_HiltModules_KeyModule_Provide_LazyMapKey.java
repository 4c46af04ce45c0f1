/*
 * Keeps the fully qualified SortBottomSheetViewModel class name as a string for the KeyModule lazy
 * class map key.
 */
package es.zenritec.coretemp.presentation.view.feature.sortdialog;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class SortBottomSheetViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "es.zenritec.coretemp.presentation.view.feature.sortdialog.SortBottomSheetViewModel";

  public static final int key = 0;
}
