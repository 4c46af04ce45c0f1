package es.zenritec.weatherapp.presentation.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

/**
 * Key holder generated for the Hilt view model map.
 */
@IdentifierNameString
@DaggerGenerated
public final class WidgetConfigViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "es.zenritec.weatherapp.presentation.viewmodel.WidgetConfigViewModel";

  /**
   * Fixed at 0; nothing in this holder varies it or carries other state.
   */
  public static final int KEY = 0;
}
