/*
 * Keeps the fully qualified IncentiveViewModel class name as a string, used as the lazy class key
 * of KeyModule's map entry.
 */
package es.zenritec.coretemp.presentation.view.feature.incentive;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class IncentiveViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "es.zenritec.coretemp.presentation.view.feature.incentive.IncentiveViewModel";

  public static final int key = 0;
}
