package es.zenritec.reservoir.presentation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger factory that hands out ReservoirListViewModel through get().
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
public final class ReservoirListViewModel_Factory implements Factory<ReservoirListViewModel> {
  @Override
  public ReservoirListViewModel get() {
    throw null;
  }
}
