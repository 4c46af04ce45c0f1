package es.zenritec.weatherapp.presentation.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

/**
 * Lazy map key holder for the KeyModule entry of SubscriptionDetailViewModel.
 */
@DaggerGenerated
@IdentifierNameString
public final class SubscriptionDetailViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "es.zenritec.weatherapp.presentation.viewmodel.SubscriptionDetailViewModel";

  public static final int mapKey = 0;
}
