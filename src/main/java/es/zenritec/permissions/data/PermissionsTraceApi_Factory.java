/*
 * Builds PermissionsTraceApi for Dagger by pulling a PermissionsTraceService from the stored
 * provider at each get() and passing it to newInstance, which calls the constructor.
 */
package es.zenritec.permissions.data;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PermissionsTraceApi_Factory implements Factory<PermissionsTraceApi> {
  /**
   * Queried anew on every get(); whether the same service comes back depends on the provider's
   * scope.
   */
  private final Provider<PermissionsTraceService> permissionsTraceServiceProvider;

  private PermissionsTraceApi_Factory(Provider<PermissionsTraceService> permissionsTraceServiceProvider) {
    this.permissionsTraceServiceProvider = permissionsTraceServiceProvider;
  }

  @Override
  public PermissionsTraceApi get() {
    return newInstance(permissionsTraceServiceProvider.get());
  }

  /**
   * Each call returns a new factory wrapping the given provider; unlike the no-argument factories
   * there is no shared instance.
   */
  public static PermissionsTraceApi_Factory create(Provider<PermissionsTraceService> permissionsTraceServiceProvider) {
    return new PermissionsTraceApi_Factory(permissionsTraceServiceProvider);
  }

  public static PermissionsTraceApi newInstance(PermissionsTraceService permissionsTraceService) {
    return new PermissionsTraceApi(permissionsTraceService);
  }
}
