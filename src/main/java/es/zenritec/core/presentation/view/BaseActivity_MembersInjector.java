package es.zenritec.core.presentation.view;

import androidx.databinding.ViewDataBinding;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import es.zenritec.core.presentation.viewmodel.BaseViewModel;

/**
 * Injects no members; the VM and DB bounds must match those of BaseActivity.
 */
@QualifierMetadata
@DaggerGenerated
public final class BaseActivity_MembersInjector<VM extends BaseViewModel, DB extends ViewDataBinding> implements MembersInjector<BaseActivity<VM, DB>> {
  @Override
  public void injectMembers(BaseActivity<VM, DB> instance) {
  }
}
