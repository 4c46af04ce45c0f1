package es.zenritec.reservoir.presentation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger factory that hands out ReservoirCommunityBoxViewModel through get().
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
public final class ReservoirCommunityBoxViewModel_Factory implements Factory<ReservoirCommunityBoxViewModel> {
  @Override
  public ReservoirCommunityBoxViewModel get() {
    throw null;
  }
}
