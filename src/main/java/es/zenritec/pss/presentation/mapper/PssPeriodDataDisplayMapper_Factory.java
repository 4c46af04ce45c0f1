package es.zenritec.pss.presentation.mapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger factory for PssPeriodDataDisplayMapper; the mapper needs no dependencies, so the factory
 * holds no state.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class PssPeriodDataDisplayMapper_Factory implements Factory<PssPeriodDataDisplayMapper> {
  // Every call builds a new mapper, so callers never share one instance.
  @Override
  public PssPeriodDataDisplayMapper get() {
    return new PssPeriodDataDisplayMapper();
  }

  // Left empty; the factory is obtained some other way than through this holder.
  public static final class InstanceHolder {
  }
}
