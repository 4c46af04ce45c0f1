package es.zenritec.weatherapp.di.module;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import kotlin.Triple;

/**
 * Element order is fixed by the type: one Integer first, then two Doubles, and consumers depend on
 * it.
 */
@QualifierMetadata
@DaggerGenerated
@ScopeMetadata
public final class AppModule_ProvidesCoordinatesMapsCenterFactory implements Factory<Triple<Integer, Double, Double>> {
  @Override
  public final Triple<Integer, Double, Double> get() {
    throw null;
  }
}
