/*
 * Registers PollenRegionDetailsViewModel with Hilt's view model lookup through two nested modules.
 * BindsModule, in the view model component, binds the view model into the Hilt view model map
 * under a lazy class key. KeyModule, in the activity-retained component, adds the same class key
 * to the key set with value true. Both are needed for Hilt's default factory to recognise and
 * build this view model.
 */
package es.zenritec.pollen.presentation.viewmodel;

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

@OriginatingElement(
    topLevelClass = PollenRegionDetailsViewModel.class
)
public final class PollenRegionDetailsViewModel_HiltModules {
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @LazyClassKey(PollenRegionDetailsViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(PollenRegionDetailsViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoMap
    @LazyClassKey(PollenRegionDetailsViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
