/*
 * Fills the screenFlowHandler and analyticsHelper fields of a BaseActivity from two providers that
 * the injector holds. create builds one injector for any VM and VB pair. injectMembers then pulls
 * one value from each provider and hands it to the matching static setter, which writes straight
 * into the field. The static setters can also be called on their own to set a single field.
 */
package es.zenritec.coretemp.presentation.view;

import androidx.viewbinding.ViewBinding;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

import es.zenritec.coretemp.presentation.analytics.AnalyticsHelper;
import es.zenritec.coretemp.presentation.navigation.ScreenFlowContract;
import es.zenritec.coretemp.presentation.viewmodel.BaseViewModel;

/**
 * Dagger-generated members injector for BaseActivity: the screen-flow handler and the analytics helper.
 */
@DaggerGenerated
@QualifierMetadata
public final class BaseActivity_MembersInjector<VM extends BaseViewModel, VB extends ViewBinding> implements MembersInjector<BaseActivity<VM, VB>> {
  /**
   * The provider is stored rather than resolved, so each injectMembers call asks it again; whether
   * activities share one handler depends on the provider's scope.
   */
  private final Provider<ScreenFlowContract> screenFlowHandlerProvider;
  private final Provider<AnalyticsHelper> analyticsHelperProvider;

  private BaseActivity_MembersInjector(Provider<ScreenFlowContract> screenFlowHandlerProvider, Provider<AnalyticsHelper> analyticsHelperProvider) {
    this.screenFlowHandlerProvider = screenFlowHandlerProvider;
    this.analyticsHelperProvider = analyticsHelperProvider;
  }

  public static <VM extends BaseViewModel, VB extends ViewBinding> MembersInjector<BaseActivity<VM, VB>> create(Provider<ScreenFlowContract> screenFlowHandlerProvider, Provider<AnalyticsHelper> analyticsHelperProvider) {
    return new BaseActivity_MembersInjector<VM, VB>(screenFlowHandlerProvider, analyticsHelperProvider);
  }

  @Override
  public void injectMembers(BaseActivity<VM, VB> instance) {
    // The screen-flow handler is set before the analytics helper. The setters only assign, so
    // neither field's set-up depends on the other.
    injectScreenFlowHandler(instance, screenFlowHandlerProvider.get());
    injectAnalyticsHelper(instance, analyticsHelperProvider.get());
  }

  @InjectedFieldSignature("es.zenritec.coretemp.presentation.view.BaseActivity.screenFlowHandler")
  public static <VM extends BaseViewModel, VB extends ViewBinding> void injectScreenFlowHandler(BaseActivity<VM, VB> instance, ScreenFlowContract screenFlowHandler) {
    instance.screenFlowHandler = screenFlowHandler;
  }

  @InjectedFieldSignature("es.zenritec.coretemp.presentation.view.BaseActivity.analyticsHelper")
  public static <VM extends BaseViewModel, VB extends ViewBinding> void injectAnalyticsHelper(BaseActivity<VM, VB> instance, AnalyticsHelper analyticsHelper) {
    instance.analyticsHelper = analyticsHelper;
  }
}
