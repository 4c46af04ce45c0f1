package es.zenritec.weather.presentation.viewmodel;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;

/**
 * Hilt modules generated for {@code DaysListViewModel}.
 */
@OriginatingElement(
    topLevelClass = DaysListViewModel.class
)
public final class DaysListViewModel_HiltModules {

  /**
   * Installed in ViewModelComponent, so anything bound here follows the view model's lifetime;
   * currently empty.
   */
  @Module
  @InstallIn(ViewModelComponent.class)
  public static abstract class BindsModule {
  }

  /**
   * Also installed in ViewModelComponent; declares no members.
   */
  @Module
  @InstallIn(ViewModelComponent.class)
  public static final class KeyModule {
  }
}
