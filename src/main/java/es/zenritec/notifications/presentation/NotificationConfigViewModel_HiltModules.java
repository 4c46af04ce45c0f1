/*
 * Holds two empty Hilt modules tied to NotificationConfigViewModel, one installed in the singleton
 * component and one in the view model component, neither declaring any binding.
 */
package es.zenritec.notifications.presentation;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

@OriginatingElement(
    topLevelClass = NotificationConfigViewModel.class
)
public final class NotificationConfigViewModel_HiltModules {
  @dagger.Module
  @InstallIn(SingletonComponent.class)
  public static final class KeyModule {
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
  }
}
