/*
 * Builds a ShareHelper for Dagger by pairing the application Context with a FlavorProvider
 * whenever get() is called.
 */
package es.zenritec.coretemp.presentation.helpers;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import android.content.Context;
import es.zenritec.coretemp.domain.helper.FlavorProvider;

@ScopeMetadata
@QualifierMetadata({"dagger.hilt.android.qualifiers.ApplicationContext"})
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ShareHelper_Factory implements Factory<ShareHelper> {
  private final Provider<Context> contextProvider;
  // Supplies the FlavorProvider dependency; like the context provider it is consulted only inside
  // get(), never when the factory is created.
  private final Provider<FlavorProvider> flavorProviderProvider;

  private ShareHelper_Factory(Provider<Context> contextProvider, Provider<FlavorProvider> flavorProviderProvider) {
    this.contextProvider = contextProvider;
    this.flavorProviderProvider = flavorProviderProvider;
  }

  @Override
  public ShareHelper get() {
    return newInstance(contextProvider.get(), flavorProviderProvider.get());
  }

  public static ShareHelper_Factory create(Provider<Context> contextProvider, Provider<FlavorProvider> flavorProviderProvider) {
    return new ShareHelper_Factory(contextProvider, flavorProviderProvider);
  }

  public static ShareHelper newInstance(Context context, FlavorProvider flavorProvider) {
    return new ShareHelper(context, flavorProvider);
  }
}
