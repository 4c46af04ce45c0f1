package es.zenritec.seasports.presentation;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;

/**
 * Groups the two ViewModelComponent modules Hilt pairs with SeaSportsViewModel: one for the
 * binding and one for key registration.
 */
@OriginatingElement(
    topLevelClass = SeaSportsViewModel.class
)
public final class SeaSportsViewModel_HiltModules {
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {}

  @Module
  @InstallIn(ViewModelComponent.class)
  public static final class KeyModule {}
}
