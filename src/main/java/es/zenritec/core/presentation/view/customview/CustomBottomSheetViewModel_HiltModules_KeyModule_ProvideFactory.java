/*
 * Supplies CustomBottomSheetViewModel's fully qualified class name as a string, qualified with
 * HiltViewModelMap.KeySet; get returns the same constant on every call and InstanceHolder declares
 * no members.
 */
package es.zenritec.core.presentation.view.customview;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class CustomBottomSheetViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public final String get() {
    return "es.zenritec.core.presentation.view.customview.CustomBottomSheetViewModel";
  }

  public static final class InstanceHolder {
  }
}
