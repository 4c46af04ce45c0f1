/*
 * Stores the view model's fully qualified class name as a string for the BindsModule lazy class
 * key, so the key is matched by name without loading the class.
 */
package es.zenritec.pollen.presentation.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class PollenRegionDetailsViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "es.zenritec.pollen.presentation.viewmodel.PollenRegionDetailsViewModel";

  public static final int keyIndex = 0;
}
