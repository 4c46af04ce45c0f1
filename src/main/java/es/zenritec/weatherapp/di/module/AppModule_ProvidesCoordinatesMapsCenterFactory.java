/*
 * Supplies a kotlin Triple of one Integer and two Doubles from
 * AppModule.providesCoordinatesMapsCenter. The binding has no qualifier, so it is matched by its
 * full generic type. Each get() goes back to the module and rejects a null result.
 */
package es.zenritec.weatherapp.di.module;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import kotlin.Triple;

@QualifierMetadata
@DaggerGenerated
@ScopeMetadata
public final class AppModule_ProvidesCoordinatesMapsCenterFactory implements Factory<Triple<Integer, Double, Double>> {
  private final AppModule module;

  private AppModule_ProvidesCoordinatesMapsCenterFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public final Triple<Integer, Double, Double> get() {
    return providesCoordinatesMapsCenter(module);
  }

  public static AppModule_ProvidesCoordinatesMapsCenterFactory create(AppModule module) {
    return new AppModule_ProvidesCoordinatesMapsCenterFactory(module);
  }

  public static Triple<Integer, Double, Double> providesCoordinatesMapsCenter(AppModule instance) {
    // Only the Triple reference is null-checked. Its three components are passed on exactly as the
    // module returns them.
    return Preconditions.checkNotNullFromProvides(instance.providesCoordinatesMapsCenter());
  }
}
