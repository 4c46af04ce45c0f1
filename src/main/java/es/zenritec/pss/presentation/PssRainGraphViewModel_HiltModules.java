/*
 * Registers PssRainGraphViewModel with Hilt's view model lookup through two nested modules.
 * BindsModule, in the view model component, binds the view model into the Hilt view model map
 * under a lazy class key. KeyModule, in the activity-retained component, adds the same class key
 * to the key set with value true. Both are needed for Hilt's default factory to recognise and
 * create this view model.
 */
package es.zenritec.pss.presentation;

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
    topLevelClass = PssRainGraphViewModel.class
)
public final class PssRainGraphViewModel_HiltModules {
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @LazyClassKey(PssRainGraphViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(PssRainGraphViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoMap
    @LazyClassKey(PssRainGraphViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
