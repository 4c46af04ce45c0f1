package es.zenritec.airquality.presentation.viewmodel;

import androidx.lifecycle.ViewModel;
import dagger.Binds;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.codegen.OriginatingElement;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

/**
 * Groups the Hilt key and binds modules for AirQualityMapViewModel. The key module adds its key to the
 * Hilt key set and the binds module binds it into the view model map.
 */
@OriginatingElement(topLevelClass = AirQualityMapViewModel.class)
public final class AirQualityMapViewModel_HiltModules {

    @dagger.Module
    @InstallIn(ActivityRetainedComponent.class)
    public static final class KeyModule {
        @Provides
        @IntoMap
        @LazyClassKey(AirQualityMapViewModel.class)
        @HiltViewModelMap.KeySet
        public static boolean provide() {
            return true;
        }
    }

    @dagger.Module
    @InstallIn(ViewModelComponent.class)
    public static abstract class BindsModule {
        @Binds
        @IntoMap
        @LazyClassKey(AirQualityMapViewModel.class)
        @HiltViewModelMap
        public abstract ViewModel binds(AirQualityMapViewModel vm);
    }
}
