package es.zenritec.weatherapp.presentation.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

/**
 * Lazy map key holder for the BindsModule binding of SettingsAirQualityViewModel.
 */
@DaggerGenerated
@IdentifierNameString
public final class SettingsAirQualityViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "es.zenritec.weatherapp.presentation.viewmodel.SettingsAirQualityViewModel";

  public static final int mapKey = 0;
}
