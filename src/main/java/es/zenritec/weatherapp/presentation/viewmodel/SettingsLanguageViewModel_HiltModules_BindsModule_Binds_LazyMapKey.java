package es.zenritec.weatherapp.presentation.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

/**
 * Lazy map key holder for the BindsModule binding of SettingsLanguageViewModel.
 */
@DaggerGenerated
@IdentifierNameString
public final class SettingsLanguageViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "es.zenritec.weatherapp.presentation.viewmodel.SettingsLanguageViewModel";

  public static final int mapKey = 0;
}
