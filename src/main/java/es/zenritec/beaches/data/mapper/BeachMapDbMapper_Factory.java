/*
 * Dagger factory that creates a new BeachMapDbMapper on each get call; no dependencies are needed,
 * so the no-argument constructor is used.
 */
package es.zenritec.beaches.data.mapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class BeachMapDbMapper_Factory implements Factory<BeachMapDbMapper> {
  @Override
  public BeachMapDbMapper get() {
    return new BeachMapDbMapper();
  }

  public static final class InstanceHolder {
  }
}
