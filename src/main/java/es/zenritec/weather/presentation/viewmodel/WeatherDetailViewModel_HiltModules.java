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
 * Hilt modules generated for {@code WeatherDetailViewModel}.
 */
@OriginatingElement(
    topLevelClass = WeatherDetailViewModel.class
)
public final class WeatherDetailViewModel_HiltModules {

  /**
   * Installed in ViewModelComponent, so the binding follows the view model's lifetime.
   */
  @Module
  @InstallIn(ViewModelComponent.class)
  public static abstract class BindsModule {
    @Binds
    @IntoMap
    @LazyClassKey(WeatherDetailViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(WeatherDetailViewModel vm);
  }

  /**
   * Installed in ActivityRetainedComponent: marks the view model's key for HiltViewModelFactory.
   */
  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoMap
    @LazyClassKey(WeatherDetailViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
