package es.zenritec.coretemp.presentation.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class RoundButtonBottomSheetViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "es.zenritec.coretemp.presentation.viewmodel.RoundButtonBottomSheetViewModel";

    public static final int lazyClassKey = 0;
}
