/*
 * Supplies BoxDisplayMapper objects to Dagger, constructing a new mapper with no dependencies on
 * every get() call.
 */
package es.zenritec.layoutcurrentconditions.presentation.mapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BoxDisplayMapper_Factory implements Factory<BoxDisplayMapper> {
  @Override
  public BoxDisplayMapper get() {
    return new BoxDisplayMapper();
  }

  // Holds no fields, so this factory offers no shared instance.
  public static final class InstanceHolder {
  }
}
