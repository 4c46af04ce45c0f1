package es.zenritec.coretemp.presentation.viewmodel.feature.tutorial;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TutorialViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "es.zenritec.coretemp.presentation.viewmodel.feature.tutorial.TutorialViewModel";

  public static final int KEY_INDEX = 0;
}
