/*
 * Fills six fields of a BaseFragment: an interstitial interactor, an ad interactor, a rating
 * interactor, an analytics helper, a billing provider and a screen-flow handler. Each field has
 * its own provider, stored by the private constructor, which is reached through create.
 * injectMembers walks the providers in that same order, calls get on each once and hands the value
 * to a static setter that assigns the field. The static setters need no injector, so a single
 * field can be set on its own.
 */
package es.zenritec.coretemp.presentation.view;

import androidx.viewbinding.ViewBinding;
import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import es.zenritec.core.presentation.ads.interactor.AdInteractorContract;
import es.zenritec.core.presentation.ads.interactor.InterstitialInteractorContract;
import es.zenritec.core.presentation.billing.BillingProvider;
import es.zenritec.coretemp.domain.interactor.RatingInteractor;
import es.zenritec.coretemp.presentation.analytics.AnalyticsHelper;
import es.zenritec.coretemp.presentation.navigation.ScreenFlowContract;
import es.zenritec.coretemp.presentation.viewmodel.BaseViewModel;

/**
 * Dagger-generated members injector for BaseFragment: its six @Inject fields, one provider each.
 */
@DaggerGenerated
@QualifierMetadata
public final class BaseFragment_MembersInjector<VM extends BaseViewModel, VB extends ViewBinding> implements MembersInjector<BaseFragment<VM, VB>> {
  /**
   * Six final providers, one per injected field; they appear in the same order here, in create and
   * in injectMembers.
   */
  private final Provider<InterstitialInteractorContract> interstitialInteractorProvider;
  private final Provider<AdInteractorContract> adInteractorProvider;
  private final Provider<RatingInteractor> ratingInteractorProvider;
  private final Provider<AnalyticsHelper> analyticsHelperProvider;
  private final Provider<BillingProvider> billingProviderProvider;
  private final Provider<ScreenFlowContract> screenFlowHandlerProvider;

  private BaseFragment_MembersInjector(Provider<InterstitialInteractorContract> interstitialInteractorProvider, Provider<AdInteractorContract> adInteractorProvider, Provider<RatingInteractor> ratingInteractorProvider, Provider<AnalyticsHelper> analyticsHelperProvider, Provider<BillingProvider> billingProviderProvider, Provider<ScreenFlowContract> screenFlowHandlerProvider) {
    this.interstitialInteractorProvider = interstitialInteractorProvider;
    this.adInteractorProvider = adInteractorProvider;
    this.ratingInteractorProvider = ratingInteractorProvider;
    this.analyticsHelperProvider = analyticsHelperProvider;
    this.billingProviderProvider = billingProviderProvider;
    this.screenFlowHandlerProvider = screenFlowHandlerProvider;
  }

  /**
   * Generic over VM and VB, so one call site serves every BaseFragment subtype. The six provider
   * arguments all differ in type, so a swapped argument does not compile.
   */
  public static <VM extends BaseViewModel, VB extends ViewBinding> MembersInjector<BaseFragment<VM, VB>> create(Provider<InterstitialInteractorContract> interstitialInteractorProvider, Provider<AdInteractorContract> adInteractorProvider, Provider<RatingInteractor> ratingInteractorProvider, Provider<AnalyticsHelper> analyticsHelperProvider, Provider<BillingProvider> billingProviderProvider, Provider<ScreenFlowContract> screenFlowHandlerProvider) {
    return new BaseFragment_MembersInjector<VM, VB>(interstitialInteractorProvider, adInteractorProvider, ratingInteractorProvider, analyticsHelperProvider, billingProviderProvider, screenFlowHandlerProvider);
  }

  @Override
  public void injectMembers(BaseFragment<VM, VB> instance) {
    // Injection order is interstitial, ad, rating, analytics, billing, then screen flow. If one
    // get throws, the fields after it keep whatever they held before.
    injectInterstitialInteractor(instance, interstitialInteractorProvider.get());
    injectAdInteractor(instance, adInteractorProvider.get());
    injectRatingInteractor(instance, ratingInteractorProvider.get());
    injectAnalyticsHelper(instance, analyticsHelperProvider.get());
    injectBillingProvider(instance, billingProviderProvider.get());
    injectScreenFlowHandler(instance, screenFlowHandlerProvider.get());
  }

  /**
   * Assigns the argument as given; a null argument leaves the field null.
   */
  @InjectedFieldSignature("es.zenritec.coretemp.presentation.view.BaseFragment.interstitialInteractor")
  public static <VM extends BaseViewModel, VB extends ViewBinding> void injectInterstitialInteractor(BaseFragment<VM, VB> instance, InterstitialInteractorContract interstitialInteractor) {
    instance.interstitialInteractor = interstitialInteractor;
  }

  /**
   * Assigns the adInteractor field; no other state on the fragment changes.
   */
  @InjectedFieldSignature("es.zenritec.coretemp.presentation.view.BaseFragment.adInteractor")
  public static <VM extends BaseViewModel, VB extends ViewBinding> void injectAdInteractor(BaseFragment<VM, VB> instance, AdInteractorContract adInteractor) {
    instance.adInteractor = adInteractor;
  }

  @InjectedFieldSignature("es.zenritec.coretemp.presentation.view.BaseFragment.ratingInteractor")
  public static <VM extends BaseViewModel, VB extends ViewBinding> void injectRatingInteractor(BaseFragment<VM, VB> instance, RatingInteractor ratingInteractor) {
    instance.ratingInteractor = ratingInteractor;
  }

  @InjectedFieldSignature("es.zenritec.coretemp.presentation.view.BaseFragment.analyticsHelper")
  public static <VM extends BaseViewModel, VB extends ViewBinding> void injectAnalyticsHelper(BaseFragment<VM, VB> instance, AnalyticsHelper analyticsHelper) {
    instance.analyticsHelper = analyticsHelper;
  }

  @InjectedFieldSignature("es.zenritec.coretemp.presentation.view.BaseFragment.billingProvider")
  public static <VM extends BaseViewModel, VB extends ViewBinding> void injectBillingProvider(BaseFragment<VM, VB> instance, BillingProvider billingProvider) {
    instance.billingProvider = billingProvider;
  }

  /**
   * Writes only screenFlowHandler, which is the last field injectMembers sets.
   */
  @InjectedFieldSignature("es.zenritec.coretemp.presentation.view.BaseFragment.screenFlowHandler")
  public static <VM extends BaseViewModel, VB extends ViewBinding> void injectScreenFlowHandler(BaseFragment<VM, VB> instance, ScreenFlowContract screenFlowHandler) {
    instance.screenFlowHandler = screenFlowHandler;
  }
}
