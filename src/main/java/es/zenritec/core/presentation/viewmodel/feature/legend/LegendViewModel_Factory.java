package es.zenritec.core.presentation.viewmodel.feature.legend;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger factory for LegendViewModel, carrying the scope and qualifier metadata that Dagger reads.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class LegendViewModel_Factory implements Factory<LegendViewModel> {
  @Override
  public final LegendViewModel get() {
    throw null;
  }
}
