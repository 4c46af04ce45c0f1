package es.zenritec.seasports.presentation;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;

/**
 * Groups the two ViewModelComponent modules Hilt pairs with CoastalPointInfoViewModel: one for the
 * binding and one for key registration.
 */
@OriginatingElement(
    topLevelClass = CoastalPointInfoViewModel.class
)
public final class CoastalPointInfoViewModel_HiltModules {
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {}

  @Module
  @InstallIn(ViewModelComponent.class)
  public static final class KeyModule {}
}
