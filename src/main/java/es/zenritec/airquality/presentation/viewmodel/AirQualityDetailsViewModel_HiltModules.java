package es.zenritec.airquality.presentation.viewmodel;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

/**
 * Ties both nested modules to AirQualityDetailsViewModel, so Hilt handles them together with that
 * class.
 */
@OriginatingElement(
    topLevelClass = AirQualityDetailsViewModel.class
)
public final class AirQualityDetailsViewModel_HiltModules {
  /**
   * Installed per ViewModel scope. It declares no bindings.
   */
  @dagger.Module
  @InstallIn({ViewModelComponent.class})
  public abstract static class BindsModule {
  }

  /**
   * Installed at application scope. It is empty apart from its annotations.
   */
  @dagger.Module
  @InstallIn({SingletonComponent.class})
  public static final class KeyModule {
  }
}
