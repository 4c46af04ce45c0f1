package es.zenritec.core.presentation.view.customview;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;

/**
 * Holds the binding and key modules for CustomBottomSheetViewModel; both declare nothing here.
 */
@OriginatingElement(
    topLevelClass = CustomBottomSheetViewModel.class
)
public final class CustomBottomSheetViewModel_HiltModules {

  @Module
  @InstallIn
  public abstract static class BindsModule {
  }

  @Module
  @InstallIn
  public static final class KeyModule {
  }
}
