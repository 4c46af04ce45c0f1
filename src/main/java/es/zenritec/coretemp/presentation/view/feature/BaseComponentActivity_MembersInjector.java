/*
 * Sets the two injected fields of BaseComponentActivity, the screen-flow handler and the analytics
 * helper, for any view-model type VM. create stores two Dagger providers. injectMembers takes one
 * value from each provider and passes it to the static setters, which write straight into the
 * activity's fields.
 */
package es.zenritec.coretemp.presentation.view.feature;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

import es.zenritec.coretemp.presentation.analytics.AnalyticsHelper;
import es.zenritec.coretemp.presentation.navigation.ScreenFlowContract;
import es.zenritec.coretemp.presentation.viewmodel.BaseViewModel;

/**
 * Injector for the generic base activity: the screen-flow handler and the analytics helper.
 */
@DaggerGenerated
@QualifierMetadata
public final class BaseComponentActivity_MembersInjector<VM extends BaseViewModel> implements MembersInjector<BaseComponentActivity<VM>> {
  /**
   * Both providers are read on every injectMembers call. Whether a call yields a fresh or a shared
   * instance depends on how each provider is bound.
   */
  private final Provider<ScreenFlowContract> screenFlowHandlerProvider;
  private final Provider<AnalyticsHelper> analyticsHelperProvider;

  private BaseComponentActivity_MembersInjector(Provider<ScreenFlowContract> screenFlowHandlerProvider, Provider<AnalyticsHelper> analyticsHelperProvider) {
    this.screenFlowHandlerProvider = screenFlowHandlerProvider;
    this.analyticsHelperProvider = analyticsHelperProvider;
  }

  /**
   * One generic factory serves every VM, since neither injected field depends on the view-model
   * type.
   */
  public static <VM extends BaseViewModel> MembersInjector<BaseComponentActivity<VM>> create(Provider<ScreenFlowContract> screenFlowHandlerProvider, Provider<AnalyticsHelper> analyticsHelperProvider) {
    return new BaseComponentActivity_MembersInjector<VM>(screenFlowHandlerProvider, analyticsHelperProvider);
  }

  @Override
  public void injectMembers(BaseComponentActivity<VM> instance) {
    // The screen-flow handler is fetched and assigned before the analytics helper is fetched.
    injectScreenFlowHandler(instance, screenFlowHandlerProvider.get());
    injectAnalyticsHelper(instance, analyticsHelperProvider.get());
  }

  /**
   * Public and static, so it can be called without an injector instance. The value is stored as
   * given, with no null check.
   */
  @InjectedFieldSignature("es.zenritec.coretemp.presentation.view.feature.BaseComponentActivity.screenFlowHandler")
  public static <VM extends BaseViewModel> void injectScreenFlowHandler(BaseComponentActivity<VM> instance, ScreenFlowContract screenFlowHandler) {
    instance.screenFlowHandler = screenFlowHandler;
  }

  @InjectedFieldSignature("es.zenritec.coretemp.presentation.view.feature.BaseComponentActivity.analyticsHelper")
  public static <VM extends BaseViewModel> void injectAnalyticsHelper(BaseComponentActivity<VM> instance, AnalyticsHelper analyticsHelper) {
    instance.analyticsHelper = analyticsHelper;
  }
}
