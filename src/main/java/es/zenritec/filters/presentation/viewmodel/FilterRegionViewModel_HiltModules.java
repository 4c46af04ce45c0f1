package es.zenritec.filters.presentation.viewmodel;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

/**
 * Hilt modules for FilterRegionViewModel. The binds module goes in ViewModelComponent and the key
 * module in SingletonComponent.
 */
@OriginatingElement(
    topLevelClass = FilterRegionViewModel.class
)
public final class FilterRegionViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public static abstract class BindsModule {
  }

  @dagger.Module
  @InstallIn(SingletonComponent.class)
  public static final class KeyModule {
  }
}
