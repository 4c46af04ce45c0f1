package es.zenritec.widget;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger Factory through which WidgetPresenter instances are requested via get.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class WidgetPresenter_Factory implements Factory<WidgetPresenter> {
  @Override
  public final WidgetPresenter get() {
    throw null;
  }
}
