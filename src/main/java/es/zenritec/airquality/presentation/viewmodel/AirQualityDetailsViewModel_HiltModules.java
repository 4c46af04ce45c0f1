package es.zenritec.airquality.presentation.viewmodel;

import androidx.lifecycle.ViewModel;
import dagger.Binds;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

/**
 * Ties both nested modules to AirQualityDetailsViewModel, so Hilt handles them together with that
 * class.
 */
@OriginatingElement(
    topLevelClass = AirQualityDetailsViewModel.class
)
public final class AirQualityDetailsViewModel_HiltModules {
  /**
   * Installed per ViewModel scope. It binds the view model into the Hilt view model map.
   */
  @dagger.Module
  @InstallIn({ViewModelComponent.class})
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @LazyClassKey(AirQualityDetailsViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(AirQualityDetailsViewModel vm);
  }

  /**
   * Installed at application scope. It adds the view model's key to the Hilt key set.
   */
  @dagger.Module
  @InstallIn({SingletonComponent.class})
  public static final class KeyModule {
    @Provides
    @IntoMap
    @LazyClassKey(AirQualityDetailsViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
