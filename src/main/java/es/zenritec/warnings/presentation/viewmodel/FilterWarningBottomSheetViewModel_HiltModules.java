package es.zenritec.warnings.presentation.viewmodel;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

@OriginatingElement(topLevelClass = FilterWarningBottomSheetViewModel.class)
public final class FilterWarningBottomSheetViewModel_HiltModules {
  @dagger.Module
  @InstallIn({SingletonComponent.class})
  public static final class KeyModule {
  }

  @dagger.Module
  @InstallIn({SingletonComponent.class})
  public abstract static class BindsModule {
  }
}
