package es.zenritec.beaches.presentation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger factory the generated graph calls whenever it needs a BeachInfoViewModel.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class BeachInfoViewModel_Factory implements Factory<BeachInfoViewModel> {
  @Override
  public BeachInfoViewModel get() {
    throw null;
  }
}
