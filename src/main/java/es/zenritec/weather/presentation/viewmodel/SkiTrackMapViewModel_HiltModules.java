package es.zenritec.weather.presentation.viewmodel;

import androidx.lifecycle.ViewModel;
import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.codegen.OriginatingElement;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

/**
 * Hilt modules generated for {@code SkiTrackMapViewModel}.
 */
@OriginatingElement(
    topLevelClass = SkiTrackMapViewModel.class
)
public final class SkiTrackMapViewModel_HiltModules {

  /**
   * Installed in ViewModelComponent, so anything bound here follows the view model's lifetime.
   */
  @Module
  @InstallIn(ViewModelComponent.class)
  public static abstract class BindsModule {
    @Binds
    @IntoMap
    @LazyClassKey(SkiTrackMapViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(SkiTrackMapViewModel vm);
  }

  /**
   * Installed in ActivityRetainedComponent: the view model's key in Hilt's key set.
   */
  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoMap
    @LazyClassKey(SkiTrackMapViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
