package es.zenritec.coretemp.domain.interactor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GetBottomMenuItemsUseCase_Factory implements Factory<GetBottomMenuItemsUseCase> {
  @Override
  public GetBottomMenuItemsUseCase get() {
    throw null;
  }
}
