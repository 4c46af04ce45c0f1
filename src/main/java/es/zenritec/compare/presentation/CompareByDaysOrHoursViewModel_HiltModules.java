/*
 * Registers CompareByDaysOrHoursViewModel with Hilt's view model support through two nested
 * modules, both keyed by the view model's class.
 */
package es.zenritec.compare.presentation;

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
 * The binds module is installed in the view model component and the key module in the
 * activity-retained component, as the application's component lists them.
 */
@OriginatingElement(
    topLevelClass = CompareByDaysOrHoursViewModel.class
)
public final class CompareByDaysOrHoursViewModel_HiltModules {
  @Module
  @InstallIn(ViewModelComponent.class)
  public static abstract class BindsModule {
    /**
     * Puts the view model into a class-keyed map under the HiltViewModelMap qualifier; as a
     * binding, it has no body.
     */
    @Binds
    @IntoMap
    @LazyClassKey(CompareByDaysOrHoursViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(CompareByDaysOrHoursViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    /**
     * Adds this class to the key set map; the true value only marks presence, so the set of known
     * view models is available without building any of them.
     */
    @Provides
    @IntoMap
    @LazyClassKey(CompareByDaysOrHoursViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
