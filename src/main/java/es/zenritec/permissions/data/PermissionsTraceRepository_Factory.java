package es.zenritec.permissions.data;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger factory for PermissionsTraceRepository; the empty scope and qualifier metadata mean
 * neither applies.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PermissionsTraceRepository_Factory implements Factory<PermissionsTraceRepository> {
  @Override
  public PermissionsTraceRepository get() {
    throw null;
  }
}
