package es.zenritec.pollen.presentation.viewmodel;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(
    topLevelClass = PollenMapViewModel.class
)
public final class PollenMapViewModel_HiltModules {
  /**
   * Installed in ViewModelComponent, so the binding exists once per ViewModel scope.
   */
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
  }

  /**
   * Installed in ActivityRetainedComponent, which survives configuration changes.
   */
  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
  }
}
