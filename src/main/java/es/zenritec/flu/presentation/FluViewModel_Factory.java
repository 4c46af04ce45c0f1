package es.zenritec.flu.presentation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger factory the generated component calls to obtain FluViewModel.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class FluViewModel_Factory implements Factory<FluViewModel> {
  @Override
  public final FluViewModel get() {
    throw null;
  }
}
