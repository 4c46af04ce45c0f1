/*
 * Dagger factory whose get builds a fresh BeachInfoEntityMapper through its no-argument
 * constructor each time, since the mapper needs no injected dependencies.
 */
package es.zenritec.beaches.data.mapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class BeachInfoEntityMapper_Factory implements Factory<BeachInfoEntityMapper> {
  @Override
  public BeachInfoEntityMapper get() {
    return new BeachInfoEntityMapper();
  }

  public static final class InstanceHolder {
  }
}
