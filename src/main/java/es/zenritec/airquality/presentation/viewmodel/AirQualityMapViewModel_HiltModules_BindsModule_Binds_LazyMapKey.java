/*
 * Holds the view model's fully qualified class name as a string, used as this binding's map key in
 * place of the class.
 */
package es.zenritec.airquality.presentation.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class AirQualityMapViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "es.zenritec.airquality.presentation.viewmodel.AirQualityMapViewModel";

    public static final int VALUE = 0;
}
