package es.zenritec.weatherapp.di.module.data;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import es.zenritec.permissions.data.PermissionsTraceService;

/**
 * Unscoped Dagger factory for PermissionsTraceService; empty scope metadata means no instance is
 * shared between requests.
 */
@QualifierMetadata
@DaggerGenerated
@ScopeMetadata
public final class ApiModule_ProvidesPermissionsTraceServiceFactory implements Factory<PermissionsTraceService> {
  @Override
  public final PermissionsTraceService get() {
    throw null;
  }
}
