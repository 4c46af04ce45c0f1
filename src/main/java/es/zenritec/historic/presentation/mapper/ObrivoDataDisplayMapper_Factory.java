package es.zenritec.historic.presentation.mapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger factory for ObrivoDataDisplayMapper; it holds no providers, so get() takes nothing
 * injected.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ObrivoDataDisplayMapper_Factory implements Factory<ObrivoDataDisplayMapper> {
  @Override
  public ObrivoDataDisplayMapper get() {
    // Builds a new mapper on every call, so callers never share one instance.
    return new ObrivoDataDisplayMapper();
  }

  public static final class InstanceHolder {
  }
}
