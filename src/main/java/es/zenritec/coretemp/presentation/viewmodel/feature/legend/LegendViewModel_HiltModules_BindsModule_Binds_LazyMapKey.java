package es.zenritec.coretemp.presentation.viewmodel.feature.legend;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LegendViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "es.zenritec.coretemp.presentation.viewmodel.feature.legend.LegendViewModel";

  public static final int KEY_INDEX = 0;
}
