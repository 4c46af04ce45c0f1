/*
 * Holds the fully qualified DaysListViewModel class name as a string, the key form used for the
 * @LazyClassKey map entry of KeyModule.provide.
 */
package es.zenritec.weather.presentation.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaysListViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "es.zenritec.weather.presentation.viewmodel.DaysListViewModel";

  public static final int KEY_INDEX = 0;
}
