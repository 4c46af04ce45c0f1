/*
 * Registers CoastListViewModel with Hilt's view-model support in two modules. BindsModule is
 * installed in the ViewModel component and binds the view model into the ViewModel map, lazily
 * keyed by its class. KeyModule is installed in the activity-retained component and adds the same
 * class key to the key set with the value true.
 */
package es.zenritec.coasts.presentation.feature.list;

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

@OriginatingElement(
    topLevelClass = CoastListViewModel.class
)
public final class CoastListViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    /**
     * Binds rather than provides, so the view model instance itself becomes the map value under
     * its class key.
     */
    @Binds
    @IntoMap
    @LazyClassKey(CoastListViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(CoastListViewModel vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoMap
    @LazyClassKey(CoastListViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
