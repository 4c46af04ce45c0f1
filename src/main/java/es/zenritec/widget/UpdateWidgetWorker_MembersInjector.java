/*
 * Sets UpdateWidgetWorker's widgetPresenter field in one of two ways: through injectMembers, using
 * the held provider, or through the static injectWidgetPresenter, which UpdateWidgetWorker_Factory
 * calls after construction.
 */
package es.zenritec.widget;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class UpdateWidgetWorker_MembersInjector implements MembersInjector<UpdateWidgetWorker> {
  private final Provider<WidgetPresenter> widgetPresenterProvider;

  private UpdateWidgetWorker_MembersInjector(Provider<WidgetPresenter> widgetPresenterProvider) {
    this.widgetPresenterProvider = widgetPresenterProvider;
  }

  public static MembersInjector<UpdateWidgetWorker> create(Provider<WidgetPresenter> widgetPresenterProvider) {
    return new UpdateWidgetWorker_MembersInjector(widgetPresenterProvider);
  }

  @Override
  public void injectMembers(UpdateWidgetWorker instance) {
    injectWidgetPresenter(instance, widgetPresenterProvider.get());
  }

  /**
   * The annotation records the target field by name, so it has to stay in step with the field in
   * UpdateWidgetWorker.
   */
  @InjectedFieldSignature("es.zenritec.widget.UpdateWidgetWorker.widgetPresenter")
  public static void injectWidgetPresenter(UpdateWidgetWorker instance, WidgetPresenter widgetPresenter) {
    // This is a direct field write, so widgetPresenter must not be private and must be reachable
    // from this package.
    instance.widgetPresenter = widgetPresenter;
  }
}
