/*
 * Registers ReservoirCommunityBoxViewModel with Hilt's view model support through two modules.
 * KeyModule, installed in ActivityRetainedComponent, adds a true entry keyed by the class to the
 * KeySet-qualified map. BindsModule, installed in ViewModelComponent, adds the injected view model
 * itself, typed as ViewModel, to the HiltViewModelMap map under that same class key.
 */
package es.zenritec.reservoir.presentation;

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
    topLevelClass = ReservoirCommunityBoxViewModel.class
)
public final class ReservoirCommunityBoxViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoMap
    @LazyClassKey(ReservoirCommunityBoxViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @LazyClassKey(ReservoirCommunityBoxViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(ReservoirCommunityBoxViewModel vm);
  }
}
