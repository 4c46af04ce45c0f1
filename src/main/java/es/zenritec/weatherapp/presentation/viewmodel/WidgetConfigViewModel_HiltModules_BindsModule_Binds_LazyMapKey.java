package es.zenritec.weatherapp.presentation.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

/**
 * Lazy map key holder for the BindsModule binding of WidgetConfigViewModel.
 */
@DaggerGenerated
@IdentifierNameString
public final class WidgetConfigViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "es.zenritec.weatherapp.presentation.viewmodel.WidgetConfigViewModel";

  public static final int mapKey = 0;
}
