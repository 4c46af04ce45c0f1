package es.zenritec.coretemp.presentation.viewmodel;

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
 * Holds the binds and key modules tied to RatingBottomSheetViewModel.
 */
@OriginatingElement(topLevelClass = RatingBottomSheetViewModel.class)
public final class RatingBottomSheetViewModel_HiltModules {

    @InstallIn(ViewModelComponent.class)
    @Module
    public static abstract class BindsModule {
        @Binds
        @IntoMap
        @LazyClassKey(RatingBottomSheetViewModel.class)
        @HiltViewModelMap
        public abstract ViewModel binds(RatingBottomSheetViewModel vm);
    }

    @InstallIn(ActivityRetainedComponent.class)
    @Module
    public static final class KeyModule {
        @Provides
        @IntoMap
        @LazyClassKey(RatingBottomSheetViewModel.class)
        @HiltViewModelMap.KeySet
        public static boolean provide() {
            return true;
        }
    }
}
