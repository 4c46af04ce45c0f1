/*
 * Supplies RelatedVideoEntityMapper objects to Dagger; the mapper needs no inputs, so get() calls
 * its constructor directly.
 */
package es.zenritec.video.data.mapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Factory for RelatedVideoEntityMapper usado with Hilt.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation",
    "nullness:initialization.field.uninitialized"
})
public final class RelatedVideoEntityMapper_Factory implements Factory<RelatedVideoEntityMapper> {
  @Override
  public final RelatedVideoEntityMapper get() {
    // A new mapper per call; the empty InstanceHolder below holds no shared instance.
    return new RelatedVideoEntityMapper();
  }

  public static final class InstanceHolder {
  }
}
