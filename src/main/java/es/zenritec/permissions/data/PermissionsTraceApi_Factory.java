package es.zenritec.permissions.data;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger factory for PermissionsTraceApi; the empty scope and qualifier metadata mean neither
 * applies.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PermissionsTraceApi_Factory implements Factory<PermissionsTraceApi> {
  @Override
  public PermissionsTraceApi get() {
    throw null;
  }
}
