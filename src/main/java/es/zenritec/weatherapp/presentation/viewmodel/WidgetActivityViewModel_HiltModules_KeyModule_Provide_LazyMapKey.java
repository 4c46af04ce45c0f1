package es.zenritec.weatherapp.presentation.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

/**
 * Lazy map key holder for the KeyModule entry of WidgetActivityViewModel.
 */
@DaggerGenerated
@IdentifierNameString
public final class WidgetActivityViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "es.zenritec.weatherapp.presentation.viewmodel.WidgetActivityViewModel";

  public static final int mapKey = 0;
}
