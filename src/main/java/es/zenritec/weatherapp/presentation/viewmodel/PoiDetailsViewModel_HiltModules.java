package es.zenritec.weatherapp.presentation.viewmodel;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;

/**
 * Groups the key and binds modules Hilt installs for PoiDetailsViewModel.
 */
@OriginatingElement
public final class PoiDetailsViewModel_HiltModules {
  @Module
  @InstallIn
  public static final class KeyModule {}

  @Module
  @InstallIn
  public abstract static class BindsModule {}
}
