package es.zenritec.maps.domain;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Factory binding for GetMapTypesUseCase; unscoped and unqualified per its metadata.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GetMapTypesUseCase_Factory implements Factory<GetMapTypesUseCase> {
  @Override
  public GetMapTypesUseCase get() {
    throw null;
  }
}
