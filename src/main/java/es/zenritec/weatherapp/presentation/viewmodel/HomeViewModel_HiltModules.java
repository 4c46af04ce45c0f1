package es.zenritec.weatherapp.presentation.viewmodel;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;

/**
 * Groups the key and binds modules Hilt installs for HomeViewModel.
 */
@OriginatingElement
public final class HomeViewModel_HiltModules {
  @Module
  @InstallIn
  public static final class KeyModule {}

  @Module
  @InstallIn
  public abstract static class BindsModule {}
}
