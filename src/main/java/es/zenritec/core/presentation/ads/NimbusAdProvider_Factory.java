/*
 * Builds NimbusAdProvider objects for Dagger from a Context and a CoroutineDispatcher. create
 * stores the two providers, and get resolves them in constructor order and passes them to
 * newInstance, which calls the constructor. Each get call makes a new NimbusAdProvider.
 */
package es.zenritec.core.presentation.ads;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import android.content.Context;
import kotlinx.coroutines.CoroutineDispatcher;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class NimbusAdProvider_Factory implements Factory<NimbusAdProvider> {
  private final Provider<Context> contextProvider;
  private final Provider<CoroutineDispatcher> dispatcherProvider;

  private NimbusAdProvider_Factory(Provider<Context> contextProvider, Provider<CoroutineDispatcher> dispatcherProvider) {
    this.contextProvider = contextProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public NimbusAdProvider get() {
    // Both providers are queried on every call, and this factory caches neither the dependencies
    // nor the result.
    return newInstance(contextProvider.get(), dispatcherProvider.get());
  }

  public static NimbusAdProvider_Factory create(Provider<Context> contextProvider, Provider<CoroutineDispatcher> dispatcherProvider) {
    return new NimbusAdProvider_Factory(contextProvider, dispatcherProvider);
  }

  public static NimbusAdProvider newInstance(Context context, CoroutineDispatcher dispatcher) {
    return new NimbusAdProvider(context, dispatcher);
  }
}
