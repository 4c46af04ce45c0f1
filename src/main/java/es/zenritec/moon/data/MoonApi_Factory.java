package es.zenritec.moon.data;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger-generated provider of MoonApi; its annotations carry no scope or qualifier.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MoonApi_Factory implements Factory<MoonApi> {
  @Override
  public MoonApi get() {
    throw null;
  }
}
