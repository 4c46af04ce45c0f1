/*
 * Holds the fully qualified SkiTrackMapViewModel class name as a string, the key form used for the
 * @LazyClassKey map entry of BindsModule.binds.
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
public final class SkiTrackMapViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "es.zenritec.weather.presentation.viewmodel.SkiTrackMapViewModel";

  public static final int KEY_INDEX = 0;
}
