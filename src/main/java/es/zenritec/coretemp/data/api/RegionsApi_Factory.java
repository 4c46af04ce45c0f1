package es.zenritec.coretemp.data.api;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger factory for RegionsApi. The empty metadata means an unscoped, unqualified binding.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RegionsApi_Factory implements Factory<RegionsApi> {

  @Override
  public final RegionsApi get() {
    throw null;
  }
}
