/*
 * Dagger members injector for BaseBottomComposeSheetDialogFragment with one VM type bound;
 * injectMembers has an empty body, so injecting an instance changes nothing.
 */
package es.zenritec.core.presentation.view;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import es.zenritec.core.presentation.viewmodel.BaseViewModel;

@QualifierMetadata
@DaggerGenerated
public final class BaseBottomComposeSheetDialogFragment_MembersInjector<VM extends BaseViewModel> implements MembersInjector<BaseBottomComposeSheetDialogFragment<VM>> {
  @Override
  public void injectMembers(BaseBottomComposeSheetDialogFragment<VM> instance) {
  }
}
