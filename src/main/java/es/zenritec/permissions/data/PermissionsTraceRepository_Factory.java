/*
 * Builds PermissionsTraceRepository for Dagger: get() asks apiProvider for a PermissionsTraceApi
 * and passes it to newInstance, so each call yields a new repository.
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
public final class PermissionsTraceRepository_Factory implements Factory<PermissionsTraceRepository> {
  private final Provider<PermissionsTraceApi> apiProvider;

  private PermissionsTraceRepository_Factory(Provider<PermissionsTraceApi> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public PermissionsTraceRepository get() {
    return newInstance(apiProvider.get());
  }

  /**
   * Wraps the provider without calling it; no api is created until get() runs.
   */
  public static PermissionsTraceRepository_Factory create(Provider<PermissionsTraceApi> apiProvider) {
    return new PermissionsTraceRepository_Factory(apiProvider);
  }

  /**
   * Static path for callers that already hold an api; it skips the provider entirely.
   */
  public static PermissionsTraceRepository newInstance(PermissionsTraceApi api) {
    return new PermissionsTraceRepository(api);
  }
}
