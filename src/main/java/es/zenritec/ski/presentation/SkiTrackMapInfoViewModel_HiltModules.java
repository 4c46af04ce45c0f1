package es.zenritec.ski.presentation;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(topLevelClass = SkiTrackMapInfoViewModel.class)
public final class SkiTrackMapInfoViewModel_HiltModules {
  @InstallIn(ViewModelComponent.class)
  @Module
  public abstract static class BindsModule {}

  @InstallIn(ActivityRetainedComponent.class)
  @Module
  public static final class KeyModule {}
}
