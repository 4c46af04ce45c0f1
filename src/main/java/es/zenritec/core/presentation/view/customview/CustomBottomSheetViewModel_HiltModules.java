/*
 * Groups two empty Hilt modules for CustomBottomSheetViewModel: BindsModule is installed in
 * ViewModelComponent and KeyModule in ActivityRetainedComponent, and neither declares any binding
 * here.
 */
package es.zenritec.core.presentation.view.customview;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(
    topLevelClass = CustomBottomSheetViewModel.class
)
public final class CustomBottomSheetViewModel_HiltModules {

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
  }
}
