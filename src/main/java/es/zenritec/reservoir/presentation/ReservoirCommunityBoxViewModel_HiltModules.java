package es.zenritec.reservoir.presentation;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;

/**
 * The KeyModule and BindsModule of ReservoirCommunityBoxViewModel are installed in different
 * components.
 */
@OriginatingElement(
    topLevelClass = ReservoirCommunityBoxViewModel.class
)
public final class ReservoirCommunityBoxViewModel_HiltModules {
  /**
   * Lives in ActivityRetainedComponent, not in ViewModelComponent.
   */
  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
  }

  /**
   * Lives in ViewModelComponent; abstract, so Dagger never instantiates it.
   */
  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
  }
}
