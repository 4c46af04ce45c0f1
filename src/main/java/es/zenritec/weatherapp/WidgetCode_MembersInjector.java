/*
 * Sets the dispatcher and widgetPresenter fields of a WidgetCode from two providers. create wraps
 * the providers. injectMembers asks each provider for a value and hands it to the matching static
 * setter, and callers may also use those setters directly.
 */
package es.zenritec.weatherapp;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import es.zenritec.widget.WidgetPresenter;
import javax.inject.Named;
import kotlinx.coroutines.CoroutineDispatcher;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class WidgetCode_MembersInjector implements MembersInjector<WidgetCode> {
  // get is called on each injectMembers call, so each injection receives whatever the provider
  // returns at that moment.
  private final Provider<CoroutineDispatcher> dispatcherProvider;
  private final Provider<WidgetPresenter> widgetPresenterProvider;

  private WidgetCode_MembersInjector(Provider<CoroutineDispatcher> dispatcherProvider, Provider<WidgetPresenter> widgetPresenterProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.widgetPresenterProvider = widgetPresenterProvider;
  }

  public static MembersInjector<WidgetCode> create(Provider<CoroutineDispatcher> dispatcherProvider, Provider<WidgetPresenter> widgetPresenterProvider) {
    return new WidgetCode_MembersInjector(dispatcherProvider, widgetPresenterProvider);
  }

  @Override
  public void injectMembers(WidgetCode instance) {
    // The dispatcher is set before the presenter. Neither setter reads the other field, so this
    // order carries no dependency.
    injectDispatcher(instance, dispatcherProvider.get());
    injectWidgetPresenter(instance, widgetPresenterProvider.get());
  }

  @InjectedFieldSignature("es.zenritec.weatherapp.WidgetCode.dispatcher")
  public static void injectDispatcher(WidgetCode instance, CoroutineDispatcher dispatcher) {
    // Writes the field directly, so WidgetCode must keep it visible to this package rather than
    // private.
    instance.dispatcher = dispatcher;
  }

  @InjectedFieldSignature("es.zenritec.weatherapp.WidgetCode.widgetPresenter")
  public static void injectWidgetPresenter(WidgetCode instance, WidgetPresenter widgetPresenter) {
    instance.widgetPresenter = widgetPresenter;
  }
}
