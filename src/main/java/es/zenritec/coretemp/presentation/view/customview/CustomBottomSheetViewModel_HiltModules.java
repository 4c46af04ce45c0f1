package es.zenritec.coretemp.presentation.view.customview;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;

/**
 * Groups the Hilt modules generated for CustomBottomSheetViewModel, one for binds and one for
 * keys.
 */
@OriginatingElement
public final class CustomBottomSheetViewModel_HiltModules {
  @dagger.Module
  @InstallIn
  public abstract static class BindsModule {
  }

  @dagger.Module
  @InstallIn
  public static final class KeyModule {
  }
}
