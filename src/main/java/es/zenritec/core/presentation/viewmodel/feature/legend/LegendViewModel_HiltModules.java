/*
 * Groups two empty Dagger modules, BindsModule and KeyModule, installed in ViewModelComponent and
 * tied to LegendViewModel through OriginatingElement.
 */
package es.zenritec.core.presentation.viewmodel.feature.legend;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(
    topLevelClass = LegendViewModel.class
)
public final class LegendViewModel_HiltModules {
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public static final class KeyModule {
  }
}
