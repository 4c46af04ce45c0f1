/*
 * A Dagger members injector for MainActivity that holds two providers. On each injectMembers call
 * it takes a BillingProvider and an InterstitialInteractorContract from them and assigns them to
 * the activity's billingProvider and interstitialInteractor fields. Instances come only from
 * create, because the constructor is private.
 */
package es.zenritec.weatherapp.presentation.view;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import es.zenritec.core.presentation.ads.interactor.InterstitialInteractorContract;
import es.zenritec.core.presentation.billing.BillingProvider;

@QualifierMetadata
@DaggerGenerated
public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {
  /**
   * Providers are kept rather than values, so every injectMembers call asks them again. Whether
   * that yields a fresh or a shared object depends on their bindings.
   */
  private final Provider<BillingProvider> billingProviderProvider;
  private final Provider<InterstitialInteractorContract> interstitialInteractorProvider;

  private MainActivity_MembersInjector(Provider<BillingProvider> billingProviderProvider, Provider<InterstitialInteractorContract> interstitialInteractorProvider) {
    this.billingProviderProvider = billingProviderProvider;
    this.interstitialInteractorProvider = interstitialInteractorProvider;
  }

  public static MembersInjector<MainActivity> create(Provider<BillingProvider> billingProviderProvider, Provider<InterstitialInteractorContract> interstitialInteractorProvider) {
    return new MainActivity_MembersInjector(billingProviderProvider, interstitialInteractorProvider);
  }

  @Override
  public void injectMembers(MainActivity instance) {
    // The billing provider is fetched and assigned first. If the second get throws, the activity
    // is left with only billingProvider set.
    injectBillingProvider(instance, billingProviderProvider.get());
    injectInterstitialInteractor(instance, interstitialInteractorProvider.get());
  }

  /**
   * This is static so a caller can write the field directly with a value it already has. The
   * InjectedFieldSignature names the exact field written.
   */
  @InjectedFieldSignature("es.zenritec.weatherapp.presentation.view.MainActivity.billingProvider")
  public static void injectBillingProvider(MainActivity instance, BillingProvider billingProvider) {
    instance.billingProvider = billingProvider;
  }

  @InjectedFieldSignature("es.zenritec.weatherapp.presentation.view.MainActivity.interstitialInteractor")
  public static void injectInterstitialInteractor(MainActivity instance, InterstitialInteractorContract interstitialInteractor) {
    instance.interstitialInteractor = interstitialInteractor;
  }
}
