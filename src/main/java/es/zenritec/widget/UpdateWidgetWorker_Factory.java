/*
 * Builds workers in two steps, construction and then field injection, for the assisted factory
 * that supplies the runtime arguments.
 */
package es.zenritec.widget;

import android.content.Context;
import androidx.work.WorkerParameters;
import dagger.internal.DaggerGenerated;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Carries Dagger scope and qualifier metadata for UpdateWidgetWorker; builds it from the
 * assisted Context and WorkerParameters and injects its widgetPresenter field.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class UpdateWidgetWorker_Factory {
  private final Provider<WidgetPresenter> widgetPresenterProvider;

  private UpdateWidgetWorker_Factory(Provider<WidgetPresenter> widgetPresenterProvider) {
    this.widgetPresenterProvider = widgetPresenterProvider;
  }

  public UpdateWidgetWorker get(Context context, WorkerParameters workerParams) {
    UpdateWidgetWorker instance = newInstance(context, workerParams);
    // The presenter is requested from the provider on every call, and the field is set only after
    // the constructor returns, so the constructor cannot rely on widgetPresenter.
    UpdateWidgetWorker_MembersInjector.injectWidgetPresenter(instance, widgetPresenterProvider.get());
    return instance;
  }

  public static UpdateWidgetWorker_Factory create(Provider<WidgetPresenter> widgetPresenterProvider) {
    return new UpdateWidgetWorker_Factory(widgetPresenterProvider);
  }

  /**
   * Constructs the worker without setting widgetPresenter. Only get also fills that field.
   */
  public static UpdateWidgetWorker newInstance(Context context, WorkerParameters workerParams) {
    return new UpdateWidgetWorker(context, workerParams);
  }
}
