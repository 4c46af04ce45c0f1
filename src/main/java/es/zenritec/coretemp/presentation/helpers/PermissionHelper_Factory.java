/*
 * Builds PermissionHelper for Dagger from the application Context and a BuildVersionHelper,
 * reading both providers on each get().
 */
package es.zenritec.coretemp.presentation.helpers;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import android.content.Context;

@ScopeMetadata
@QualifierMetadata({"dagger.hilt.android.qualifiers.ApplicationContext"})
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PermissionHelper_Factory implements Factory<PermissionHelper> {
  private final Provider<Context> contextProvider;
  private final Provider<BuildVersionHelper> buildVersionHelperProvider;

  // Private so that instances come only through create(), which wraps the two providers without
  // calling them.
  private PermissionHelper_Factory(Provider<Context> contextProvider, Provider<BuildVersionHelper> buildVersionHelperProvider) {
    this.contextProvider = contextProvider;
    this.buildVersionHelperProvider = buildVersionHelperProvider;
  }

  @Override
  public PermissionHelper get() {
    return newInstance(contextProvider.get(), buildVersionHelperProvider.get());
  }

  public static PermissionHelper_Factory create(Provider<Context> contextProvider, Provider<BuildVersionHelper> buildVersionHelperProvider) {
    return new PermissionHelper_Factory(contextProvider, buildVersionHelperProvider);
  }

  // Static entry point that skips the providers, for callers that already hold both values.
  public static PermissionHelper newInstance(Context context, BuildVersionHelper buildVersionHelper) {
    return new PermissionHelper(context, buildVersionHelper);
  }
}
