/*
 * Dagger members injector for BaseFragment with matching VM and DB bounds; injectMembers does
 * nothing because the body is empty.
 */
package es.zenritec.core.presentation.view;

import androidx.databinding.ViewDataBinding;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import es.zenritec.core.presentation.viewmodel.BaseViewModel;

@QualifierMetadata
@DaggerGenerated
public final class BaseFragment_MembersInjector<VM extends BaseViewModel, DB extends ViewDataBinding> implements MembersInjector<BaseFragment<VM, DB>> {
  @Override
  public void injectMembers(BaseFragment<VM, DB> instance) {
  }
}
