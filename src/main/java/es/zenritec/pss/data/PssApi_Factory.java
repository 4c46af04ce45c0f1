package es.zenritec.pss.data;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Factory binding for PssApi; no scope or qualifier is recorded.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PssApi_Factory implements Factory<PssApi> {
  @Override
  public PssApi get() {
    throw null;
  }
}
