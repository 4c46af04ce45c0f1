package es.zenritec.reservoir.domain;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger factory that hands out GetReservoirsUseCase through get().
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
public final class GetReservoirsUseCase_Factory implements Factory<GetReservoirsUseCase> {
  @Override
  public GetReservoirsUseCase get() {
    throw null;
  }
}
