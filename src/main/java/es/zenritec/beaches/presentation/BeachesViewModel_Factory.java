package es.zenritec.beaches.presentation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger factory the generated graph calls whenever it needs a BeachesViewModel.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class BeachesViewModel_Factory implements Factory<BeachesViewModel> {
  @Override
  public BeachesViewModel get() {
    throw null;
  }
}
