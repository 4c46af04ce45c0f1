package es.zenritec.weatherapp.presentation.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

/**
 * Lazy map key holder for the BindsModule binding of WidgetActivityViewModel.
 */
@DaggerGenerated
@IdentifierNameString
public final class WidgetActivityViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "es.zenritec.weatherapp.presentation.viewmodel.WidgetActivityViewModel";

  public static final int mapKey = 0;
}
