/*
 * Registers IncentiveViewModel with Hilt through two nested modules. BindsModule, installed in the
 * view model component, puts the view model into a ViewModel map under a lazy class key.
 * KeyModule, installed in the activity-retained component, adds a true entry under the same class
 * key to the key-set map.
 */
package es.zenritec.coretemp.presentation.view.feature.incentive;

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
 * Hilt modules generated for {@code IncentiveViewModel}.
 */
@OriginatingElement(
    topLevelClass = IncentiveViewModel.class
)
public final class IncentiveViewModel_HiltModules {
  @Module
  @InstallIn(ViewModelComponent.class)
  public static abstract class BindsModule {
    @Binds
    @IntoMap
    @LazyClassKey(IncentiveViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(IncentiveViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoMap
    @LazyClassKey(IncentiveViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
