/*
 * Holds DebugViewModel's qualified name as the string key for BindsModule.binds;
 * @IdentifierNameString lets a code shrinker rewrite it when the class is renamed.
 */
package es.zenritec.weatherapp.presentation.debug;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@IdentifierNameString
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DebugViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "es.zenritec.weatherapp.presentation.debug.DebugViewModel";

  public static final int keepMarker = 0;
}
