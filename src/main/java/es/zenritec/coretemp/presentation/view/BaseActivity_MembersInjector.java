package es.zenritec.coretemp.presentation.view;

import androidx.viewbinding.ViewBinding;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import es.zenritec.coretemp.presentation.viewmodel.BaseViewModel;

/**
 * Dagger-generated members injector for BaseActivity; its constructor takes no providers, so it
 * holds no dependencies.
 */
@DaggerGenerated
@QualifierMetadata
public final class BaseActivity_MembersInjector<VM extends BaseViewModel, VB extends ViewBinding> implements MembersInjector<BaseActivity<VM, VB>> {
  public BaseActivity_MembersInjector() {
  }

  @Override
  public void injectMembers(BaseActivity<VM, VB> instance) {
  }
}
