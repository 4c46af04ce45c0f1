/*
 * Groups the Hilt modules generated for BeachInfoViewModel: BindsModule is installed in
 * ViewModelComponent and KeyModule in ActivityRetainedComponent.
 */
package es.zenritec.beaches.presentation;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(
    topLevelClass = BeachInfoViewModel.class
)
public final class BeachInfoViewModel_HiltModules {
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
  }
}
