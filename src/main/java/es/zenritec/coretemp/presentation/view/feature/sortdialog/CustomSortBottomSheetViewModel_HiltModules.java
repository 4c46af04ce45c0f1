/*
 * Holds the two Hilt modules tied to CustomSortBottomSheetViewModel, one for each component it is
 * registered with.
 */
package es.zenritec.coretemp.presentation.view.feature.sortdialog;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(
    topLevelClass = CustomSortBottomSheetViewModel.class
)
public final class CustomSortBottomSheetViewModel_HiltModules {
  /**
   * Installed in ActivityRetainedComponent; its body declares no bindings.
   */
  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
  }

  /**
   * Installed in ViewModelComponent; abstract, with an empty body here.
   */
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
  }
}
