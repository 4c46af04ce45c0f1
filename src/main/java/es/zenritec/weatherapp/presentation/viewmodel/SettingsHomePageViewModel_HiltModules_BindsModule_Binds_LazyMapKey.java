package es.zenritec.weatherapp.presentation.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

/**
 * Lazy map key holder for the BindsModule binding of SettingsHomePageViewModel.
 */
@DaggerGenerated
@IdentifierNameString
public final class SettingsHomePageViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "es.zenritec.weatherapp.presentation.viewmodel.SettingsHomePageViewModel";

  public static final int mapKey = 0;
}
