/*
 * Fills four fields of a BaseBottomComposeSheetDialogFragment: an analytics helper, a screen-flow
 * handler, an interstitial interactor and a Gson instance. The injector keeps one provider per
 * field, passed through create in a fixed order that the constructor copies as is. On
 * injectMembers it calls each provider's get once and passes the value to a static setter that
 * writes the field directly, so those fields must be visible from this package. Because create is
 * generic in VM, one injector type serves every subclass's view model.
 */
package es.zenritec.coretemp.presentation.view;

import com.google.gson.Gson;
import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import es.zenritec.core.presentation.ads.interactor.InterstitialInteractorContract;
import es.zenritec.coretemp.presentation.analytics.AnalyticsHelper;
import es.zenritec.coretemp.presentation.navigation.ScreenFlowContract;
import es.zenritec.coretemp.presentation.viewmodel.BaseViewModel;

@DaggerGenerated
@QualifierMetadata
public final class BaseBottomComposeSheetDialogFragment_MembersInjector<VM extends BaseViewModel> implements MembersInjector<BaseBottomComposeSheetDialogFragment<VM>> {
  /**
   * The four providers are never replaced after construction, so one injector can fill many
   * fragment instances.
   */
  private final Provider<AnalyticsHelper> analyticsHelperProvider;
  private final Provider<ScreenFlowContract> screenFlowHandlerProvider;
  private final Provider<InterstitialInteractorContract> interstitialInteractorProvider;
  private final Provider<Gson> gsonProvider;

  private BaseBottomComposeSheetDialogFragment_MembersInjector(Provider<AnalyticsHelper> analyticsHelperProvider, Provider<ScreenFlowContract> screenFlowHandlerProvider, Provider<InterstitialInteractorContract> interstitialInteractorProvider, Provider<Gson> gsonProvider) {
    this.analyticsHelperProvider = analyticsHelperProvider;
    this.screenFlowHandlerProvider = screenFlowHandlerProvider;
    this.interstitialInteractorProvider = interstitialInteractorProvider;
    this.gsonProvider = gsonProvider;
  }

  /**
   * create takes its providers in the order analytics, screen flow, interstitial, Gson. All four
   * types differ, so a misordered call does not compile.
   */
  public static <VM extends BaseViewModel> MembersInjector<BaseBottomComposeSheetDialogFragment<VM>> create(Provider<AnalyticsHelper> analyticsHelperProvider, Provider<ScreenFlowContract> screenFlowHandlerProvider, Provider<InterstitialInteractorContract> interstitialInteractorProvider, Provider<Gson> gsonProvider) {
    return new BaseBottomComposeSheetDialogFragment_MembersInjector<VM>(analyticsHelperProvider, screenFlowHandlerProvider, interstitialInteractorProvider, gsonProvider);
  }

  @Override
  public void injectMembers(BaseBottomComposeSheetDialogFragment<VM> instance) {
    // Fields are written in the order analytics, screen flow, interstitial, then Gson. If one
    // provider's get throws, the fields after it are left unset.
    injectAnalyticsHelper(instance, analyticsHelperProvider.get());
    injectScreenFlowHandler(instance, screenFlowHandlerProvider.get());
    injectInterstitialInteractor(instance, interstitialInteractorProvider.get());
    injectGson(instance, gsonProvider.get());
  }

  @InjectedFieldSignature("es.zenritec.coretemp.presentation.view.BaseBottomComposeSheetDialogFragment.analyticsHelper")
  public static <VM extends BaseViewModel> void injectAnalyticsHelper(BaseBottomComposeSheetDialogFragment<VM> instance, AnalyticsHelper analyticsHelper) {
    instance.analyticsHelper = analyticsHelper;
  }

  @InjectedFieldSignature("es.zenritec.coretemp.presentation.view.BaseBottomComposeSheetDialogFragment.screenFlowHandler")
  public static <VM extends BaseViewModel> void injectScreenFlowHandler(BaseBottomComposeSheetDialogFragment<VM> instance, ScreenFlowContract screenFlowHandler) {
    instance.screenFlowHandler = screenFlowHandler;
  }

  @InjectedFieldSignature("es.zenritec.coretemp.presentation.view.BaseBottomComposeSheetDialogFragment.interstitialInteractor")
  public static <VM extends BaseViewModel> void injectInterstitialInteractor(BaseBottomComposeSheetDialogFragment<VM> instance, InterstitialInteractorContract interstitialInteractor) {
    instance.interstitialInteractor = interstitialInteractor;
  }

  /**
   * Writes only the gson field and leaves the other three as they were.
   */
  @InjectedFieldSignature("es.zenritec.coretemp.presentation.view.BaseBottomComposeSheetDialogFragment.gson")
  public static <VM extends BaseViewModel> void injectGson(BaseBottomComposeSheetDialogFragment<VM> instance, Gson gson) {
    instance.gson = gson;
  }
}
