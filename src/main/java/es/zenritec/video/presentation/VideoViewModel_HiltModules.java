/*
 * Registers VideoViewModel with Hilt's view-model support through two modules: one binds the view
 * model into the map in the view-model component, and the other adds its class key to the key set
 * in the activity-retained component.
 */
package es.zenritec.video.presentation;

import androidx.lifecycle.ViewModel;
import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.codegen.OriginatingElement;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

/**
 * The view model's entry in Hilt's view-model map and its key.
 */
@OriginatingElement(topLevelClass = VideoViewModel.class)
@SuppressWarnings("nullness:initialization.fields.uninitialized")
public final class VideoViewModel_HiltModules {
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    /**
     * Abstract binding: VideoViewModel is exposed as a ViewModel under its class key, with no body
     * to write.
     */
    @Binds
    @IntoMap
    @LazyClassKey(VideoViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(VideoViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoMap
    @LazyClassKey(VideoViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The value only marks the key as present in the key set; the key carries the information.
      return true;
    }
  }
}
