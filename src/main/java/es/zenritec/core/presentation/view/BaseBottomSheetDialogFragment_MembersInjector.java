/*
 * Dagger members injector for BaseBottomSheetDialogFragment, keeping its VM and DB type bounds; no
 * fields are set during injection.
 */
package es.zenritec.core.presentation.view;

import androidx.databinding.ViewDataBinding;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import es.zenritec.core.presentation.viewmodel.BaseViewModel;

@QualifierMetadata
@DaggerGenerated
public final class BaseBottomSheetDialogFragment_MembersInjector<VM extends BaseViewModel, DB extends ViewDataBinding> implements MembersInjector<BaseBottomSheetDialogFragment<VM, DB>> {
  /**
   * The body is empty, so any instance, including null, passes through without being read.
   */
  @Override
  public void injectMembers(BaseBottomSheetDialogFragment<VM, DB> instance) {
  }
}
