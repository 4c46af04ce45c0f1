package es.zenritec.coretemp.presentation.view.feature;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import es.zenritec.coretemp.presentation.viewmodel.BaseViewModel;

/**
 * Empty injector for the generic base activity; it declares no members to inject.
 */
@DaggerGenerated
@QualifierMetadata
public final class BaseComponentActivity_MembersInjector<VM extends BaseViewModel> implements MembersInjector<BaseComponentActivity<VM>> {
  @Override
  public void injectMembers(BaseComponentActivity<VM> instance) {
  }
}
