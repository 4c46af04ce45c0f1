/*
 * Declares two Hilt modules for RatingBottomSheetViewModel: one installed in the activity-retained
 * component and one in the view model component. Neither declares a binding here.
 */
package es.zenritec.coretemp.presentation.view.feature.rating;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(
    topLevelClass = RatingBottomSheetViewModel.class
)
public final class RatingBottomSheetViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
  }
}
