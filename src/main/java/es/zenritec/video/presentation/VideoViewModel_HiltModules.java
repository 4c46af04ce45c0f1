package es.zenritec.video.presentation;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;

/**
 * Both nested modules are empty and contribute only through their annotations.
 */
@OriginatingElement
@SuppressWarnings("nullness:initialization.fields.uninitialized")
public final class VideoViewModel_HiltModules {
  @Module
  @InstallIn
  public abstract static class BindsModule {
  }

  @Module
  @InstallIn
  public static final class KeyModule {
  }
}
