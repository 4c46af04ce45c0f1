package es.zenritec.ski.presentation;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement
public final class SkiViewModel_HiltModules {
  @InstallIn
  @Module
  public abstract static class BindsModule {}

  @InstallIn
  @Module
  public static final class KeyModule {}
}
