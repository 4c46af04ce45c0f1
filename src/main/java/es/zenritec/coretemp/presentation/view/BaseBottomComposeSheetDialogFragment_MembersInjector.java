package es.zenritec.coretemp.presentation.view;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import es.zenritec.coretemp.presentation.viewmodel.BaseViewModel;

/**
 * Dagger-generated members injector for BaseBottomComposeSheetDialogFragment; its constructor
 * takes no providers, so it holds no dependencies.
 */
@DaggerGenerated
@QualifierMetadata
public final class BaseBottomComposeSheetDialogFragment_MembersInjector<VM extends BaseViewModel> implements MembersInjector<BaseBottomComposeSheetDialogFragment<VM>> {
  public BaseBottomComposeSheetDialogFragment_MembersInjector() {
  }

  @Override
  public void injectMembers(BaseBottomComposeSheetDialogFragment<VM> instance) {
  }
}
