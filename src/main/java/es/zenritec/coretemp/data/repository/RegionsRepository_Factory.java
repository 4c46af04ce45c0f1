package es.zenritec.coretemp.data.repository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger factory for RegionsRepository. The empty metadata means an unscoped, unqualified binding.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RegionsRepository_Factory implements Factory<RegionsRepository> {

  @Override
  public final RegionsRepository get() {
    throw null;
  }
}
