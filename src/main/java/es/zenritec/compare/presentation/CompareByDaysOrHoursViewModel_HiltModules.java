package es.zenritec.compare.presentation;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;

/**
 * The binds module is installed in the activity-retained component and the key module in the view
 * model component.
 */
@OriginatingElement(
    topLevelClass = CompareByDaysOrHoursViewModel.class
)
public final class CompareByDaysOrHoursViewModel_HiltModules {
  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static abstract class BindsModule {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public static final class KeyModule {
  }
}
