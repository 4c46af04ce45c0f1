/*
 * Implements the assisted factory by passing the runtime Context and WorkerParameters to
 * UpdateWidgetWorker_Factory, which constructs the worker and injects it. Both static methods wrap
 * one new implementation in an InstanceFactory, so the returned provider hands back that same
 * implementation on every request.
 */
package es.zenritec.widget;

import android.content.Context;

import androidx.work.WorkerParameters;

import dagger.internal.DaggerGenerated;
import dagger.internal.InstanceFactory;
import dagger.internal.Provider;

@DaggerGenerated
public final class UpdateWidgetWorker_AssistedFactory_Impl implements UpdateWidgetWorker_AssistedFactory {
  private final UpdateWidgetWorker_Factory delegateFactory;

  UpdateWidgetWorker_AssistedFactory_Impl(UpdateWidgetWorker_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public final UpdateWidgetWorker create(Context context, WorkerParameters workerParameters) {
    return delegateFactory.get(context, workerParameters);
  }

  public static javax.inject.Provider<UpdateWidgetWorker_AssistedFactory> create(UpdateWidgetWorker_Factory delegateFactory) {
    return InstanceFactory.create(new UpdateWidgetWorker_AssistedFactory_Impl(delegateFactory));
  }

  /**
   * Same result as the create method above, typed as Dagger's internal Provider rather than
   * javax.inject.Provider.
   */
  public static Provider<UpdateWidgetWorker_AssistedFactory> createFactoryProvider(UpdateWidgetWorker_Factory delegateFactory) {
    return InstanceFactory.create(new UpdateWidgetWorker_AssistedFactory_Impl(delegateFactory));
  }
}
