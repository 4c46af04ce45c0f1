package es.zenritec.coretemp.presentation.view;

import androidx.viewbinding.ViewBinding;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import es.zenritec.coretemp.presentation.viewmodel.BaseViewModel;

/**
 * Dagger-generated members injector for BaseBottomSheetDialogFragment; its constructor takes no
 * providers, so it holds no dependencies at all.
 */
@DaggerGenerated
@QualifierMetadata
public final class BaseBottomSheetDialogFragment_MembersInjector<VM extends BaseViewModel, VB extends ViewBinding> implements MembersInjector<BaseBottomSheetDialogFragment<VM, VB>> {
  public BaseBottomSheetDialogFragment_MembersInjector() {
  }
}
