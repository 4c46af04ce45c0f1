/*
 * Registers BeachesViewModel with Hilt's view-model support through two map entries keyed by the
 * view model's class.
 */
package es.zenritec.beaches.presentation;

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
    topLevelClass = BeachesViewModel.class
)
public final class BeachesViewModel_HiltModules {
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    /**
     * Puts the injectable BeachesViewModel into the HiltViewModelMap of ViewModelComponent, keyed
     * by its class.
     */
    @Binds
    @IntoMap
    @LazyClassKey(BeachesViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(BeachesViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    /**
     * Adds the class key to the activity-retained KeySet; the true value only marks that the key
     * is present.
     */
    @Provides
    @IntoMap
    @LazyClassKey(BeachesViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
