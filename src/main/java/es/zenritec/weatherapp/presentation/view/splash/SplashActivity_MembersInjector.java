/*
 * Fills the injected fields of a SplashActivity once the instance exists. The two providers are
 * stored at creation. injectMembers asks each provider for a value and hands it to the base
 * activity injector's static setters, so values are fetched at injection time rather than when
 * this injector is built.
 */
package es.zenritec.weatherapp.presentation.view.splash;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

import es.zenritec.coretemp.presentation.analytics.AnalyticsHelper;
import es.zenritec.coretemp.presentation.navigation.ScreenFlowContract;
import es.zenritec.coretemp.presentation.view.feature.BaseComponentActivity_MembersInjector;

/**
 * Dagger member injector for SplashActivity; it declares no fields of its own and fills those of
 * BaseComponentActivity.
 */
@DaggerGenerated
@QualifierMetadata
public final class SplashActivity_MembersInjector implements MembersInjector<SplashActivity> {
  private final Provider<ScreenFlowContract> screenFlowHandlerProvider;
  private final Provider<AnalyticsHelper> analyticsHelperProvider;

  private SplashActivity_MembersInjector(Provider<ScreenFlowContract> screenFlowHandlerProvider, Provider<AnalyticsHelper> analyticsHelperProvider) {
    this.screenFlowHandlerProvider = screenFlowHandlerProvider;
    this.analyticsHelperProvider = analyticsHelperProvider;
  }

  public static MembersInjector<SplashActivity> create(Provider<ScreenFlowContract> screenFlowHandlerProvider, Provider<AnalyticsHelper> analyticsHelperProvider) {
    return new SplashActivity_MembersInjector(screenFlowHandlerProvider, analyticsHelperProvider);
  }

  @Override
  public void injectMembers(SplashActivity instance) {
    // Each injection calls get again, so every activity instance receives whatever the provider
    // returns at that moment, in this fixed order: screen flow handler, then analytics helper.
    BaseComponentActivity_MembersInjector.injectScreenFlowHandler(instance, screenFlowHandlerProvider.get());
    BaseComponentActivity_MembersInjector.injectAnalyticsHelper(instance, analyticsHelperProvider.get());
  }
}
