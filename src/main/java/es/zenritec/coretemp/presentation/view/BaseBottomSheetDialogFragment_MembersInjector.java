/*
 * Fills an interstitial interactor, a screen-flow handler, an analytics helper and a billing
 * provider into a BaseBottomSheetDialogFragment. create stores the four providers. injectMembers
 * reads each of them once per call and passes the result to the static setter for that field, so
 * every injection sees fresh provider output. The setters assign without checks, so a null from a
 * provider ends up as a null field. VM and VB only type the fragment; nothing here depends on
 * them.
 */
package es.zenritec.coretemp.presentation.view;

import androidx.viewbinding.ViewBinding;
import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import es.zenritec.core.presentation.ads.interactor.InterstitialInteractorContract;
import es.zenritec.core.presentation.billing.BillingProvider;
import es.zenritec.coretemp.presentation.analytics.AnalyticsHelper;
import es.zenritec.coretemp.presentation.navigation.ScreenFlowContract;
import es.zenritec.coretemp.presentation.viewmodel.BaseViewModel;

/**
 * Dagger-generated members injector for BaseBottomSheetDialogFragment: its four @Inject fields, one provider each.
 */
@DaggerGenerated
@QualifierMetadata
public final class BaseBottomSheetDialogFragment_MembersInjector<VM extends BaseViewModel, VB extends ViewBinding> implements MembersInjector<BaseBottomSheetDialogFragment<VM, VB>> {
  /**
   * The provider fields are final and set once in the constructor, so the same injector may fill
   * any number of fragments.
   */
  private final Provider<InterstitialInteractorContract> interstitialInteractorProvider;
  private final Provider<ScreenFlowContract> screenFlowHandlerProvider;
  private final Provider<AnalyticsHelper> analyticsHelperProvider;
  private final Provider<BillingProvider> billingProviderProvider;

  /**
   * The constructor is private, so instances come only through create, which also fixes the
   * generic parameters.
   */
  private BaseBottomSheetDialogFragment_MembersInjector(Provider<InterstitialInteractorContract> interstitialInteractorProvider, Provider<ScreenFlowContract> screenFlowHandlerProvider, Provider<AnalyticsHelper> analyticsHelperProvider, Provider<BillingProvider> billingProviderProvider) {
    this.interstitialInteractorProvider = interstitialInteractorProvider;
    this.screenFlowHandlerProvider = screenFlowHandlerProvider;
    this.analyticsHelperProvider = analyticsHelperProvider;
    this.billingProviderProvider = billingProviderProvider;
  }

  public static <VM extends BaseViewModel, VB extends ViewBinding> MembersInjector<BaseBottomSheetDialogFragment<VM, VB>> create(Provider<InterstitialInteractorContract> interstitialInteractorProvider, Provider<ScreenFlowContract> screenFlowHandlerProvider, Provider<AnalyticsHelper> analyticsHelperProvider, Provider<BillingProvider> billingProviderProvider) {
    return new BaseBottomSheetDialogFragment_MembersInjector<VM, VB>(interstitialInteractorProvider, screenFlowHandlerProvider, analyticsHelperProvider, billingProviderProvider);
  }

  @Override
  public void injectMembers(BaseBottomSheetDialogFragment<VM, VB> instance) {
    // The interstitial interactor is written first and the billing provider last. If a provider's
    // get throws, the fields after it stay unset.
    injectInterstitialInteractor(instance, interstitialInteractorProvider.get());
    injectScreenFlowHandler(instance, screenFlowHandlerProvider.get());
    injectAnalyticsHelper(instance, analyticsHelperProvider.get());
    injectBillingProvider(instance, billingProviderProvider.get());
  }

  /**
   * Assigns the interstitialInteractor field exactly as given, with no null check.
   */
  @InjectedFieldSignature("es.zenritec.coretemp.presentation.view.BaseBottomSheetDialogFragment.interstitialInteractor")
  public static <VM extends BaseViewModel, VB extends ViewBinding> void injectInterstitialInteractor(BaseBottomSheetDialogFragment<VM, VB> instance, InterstitialInteractorContract interstitialInteractor) {
    instance.interstitialInteractor = interstitialInteractor;
  }

  @InjectedFieldSignature("es.zenritec.coretemp.presentation.view.BaseBottomSheetDialogFragment.screenFlowHandler")
  public static <VM extends BaseViewModel, VB extends ViewBinding> void injectScreenFlowHandler(BaseBottomSheetDialogFragment<VM, VB> instance, ScreenFlowContract screenFlowHandler) {
    instance.screenFlowHandler = screenFlowHandler;
  }

  @InjectedFieldSignature("es.zenritec.coretemp.presentation.view.BaseBottomSheetDialogFragment.analyticsHelper")
  public static <VM extends BaseViewModel, VB extends ViewBinding> void injectAnalyticsHelper(BaseBottomSheetDialogFragment<VM, VB> instance, AnalyticsHelper analyticsHelper) {
    instance.analyticsHelper = analyticsHelper;
  }

  /**
   * Writes billingProvider only. Like the other setters it is static, so code holding a fragment
   * can set this one field without an injector.
   */
  @InjectedFieldSignature("es.zenritec.coretemp.presentation.view.BaseBottomSheetDialogFragment.billingProvider")
  public static <VM extends BaseViewModel, VB extends ViewBinding> void injectBillingProvider(BaseBottomSheetDialogFragment<VM, VB> instance, BillingProvider billingProvider) {
    instance.billingProvider = billingProvider;
  }
}
