/*
 * Sets WidgetConfigActivity's screenFlowHandler and analyticsHelper fields from two providers:
 * create() builds the injector, injectMembers() fills both fields on one instance, and the static
 * setters let other code set a single field directly.
 */
package es.zenritec.weatherapp.presentation.view.widget;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import es.zenritec.coretemp.presentation.analytics.AnalyticsHelper;
import es.zenritec.weatherapp.presentation.navigation.ScreenFlowHandler;

@QualifierMetadata
@DaggerGenerated
public final class WidgetConfigActivity_MembersInjector implements MembersInjector<WidgetConfigActivity> {
  private final Provider<ScreenFlowHandler> screenFlowHandlerProvider;
  private final Provider<AnalyticsHelper> analyticsHelperProvider;

  /**
   * Private, so instances come only from create().
   */
  private WidgetConfigActivity_MembersInjector(Provider<ScreenFlowHandler> screenFlowHandlerProvider, Provider<AnalyticsHelper> analyticsHelperProvider) {
    this.screenFlowHandlerProvider = screenFlowHandlerProvider;
    this.analyticsHelperProvider = analyticsHelperProvider;
  }

  public static MembersInjector<WidgetConfigActivity> create(Provider<ScreenFlowHandler> screenFlowHandlerProvider, Provider<AnalyticsHelper> analyticsHelperProvider) {
    return new WidgetConfigActivity_MembersInjector(screenFlowHandlerProvider, analyticsHelperProvider);
  }

  @Override
  public void injectMembers(WidgetConfigActivity instance) {
    // Each call reads both providers again, screen-flow handler first and analytics helper second,
    // and stores the values exactly as returned.
    injectScreenFlowHandler(instance, screenFlowHandlerProvider.get());
    injectAnalyticsHelper(instance, analyticsHelperProvider.get());
  }

  @InjectedFieldSignature("es.zenritec.weatherapp.presentation.view.widget.WidgetConfigActivity.screenFlowHandler")
  public static void injectScreenFlowHandler(WidgetConfigActivity instance, ScreenFlowHandler screenFlowHandler) {
    instance.screenFlowHandler = screenFlowHandler;
  }

  @InjectedFieldSignature("es.zenritec.weatherapp.presentation.view.widget.WidgetConfigActivity.analyticsHelper")
  public static void injectAnalyticsHelper(WidgetConfigActivity instance, AnalyticsHelper analyticsHelper) {
    instance.analyticsHelper = analyticsHelper;
  }
}
