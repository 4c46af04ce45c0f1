package es.zenritec.historic.data.mapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger factory for ObrivoDataEntityMapper; it holds no providers, so get() takes nothing
 * injected.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ObrivoDataEntityMapper_Factory implements Factory<ObrivoDataEntityMapper> {
  @Override
  public ObrivoDataEntityMapper get() {
    // Builds a new mapper on every call with the no-argument constructor, so no instance is
    // shared.
    return new ObrivoDataEntityMapper();
  }

  public static final class InstanceHolder {
  }
}
