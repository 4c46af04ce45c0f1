package es.zenritec.coretemp.presentation.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class RatingBottomSheetViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "es.zenritec.coretemp.presentation.viewmodel.RatingBottomSheetViewModel";

    public static final int lazyClassKey = 0;
}
