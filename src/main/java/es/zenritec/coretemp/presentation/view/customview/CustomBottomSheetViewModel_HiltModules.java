/*
 * Groups two Dagger modules for CustomBottomSheetViewModel: BindsModule, installed in
 * ViewModelComponent, and KeyModule, installed in ActivityRetainedComponent. Neither module
 * declares any binding methods.
 */
package es.zenritec.coretemp.presentation.view.customview;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(
    topLevelClass = CustomBottomSheetViewModel.class
)
public final class CustomBottomSheetViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
  }
}
