/*
 * Dagger factory that returns a new BeachEntityMapper on every get call; the mapper is built with
 * its no-argument constructor and has no dependencies.
 */
package es.zenritec.beaches.data.mapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class BeachEntityMapper_Factory implements Factory<BeachEntityMapper> {
  @Override
  public BeachEntityMapper get() {
    return new BeachEntityMapper();
  }

  public static final class InstanceHolder {
  }
}
