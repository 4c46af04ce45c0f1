package es.zenritec.widget;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger Factory through which WidgetWorkManager instances are requested via get.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class WidgetWorkManager_Factory implements Factory<WidgetWorkManager> {
  @Override
  public final WidgetWorkManager get() {
    throw null;
  }
}
