/*
 * Declares the Hilt entry point, installed in the fragment component, through which that component
 * injects the fields of a CompareByDaysOrHoursFragment.
 */
package es.zenritec.compare.presentation;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = CompareByDaysOrHoursFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface CompareByDaysOrHoursFragment_GeneratedInjector {
  /**
   * Hilt_CompareByDaysOrHoursFragment calls this at most once per fragment instance.
   */
  void inject(CompareByDaysOrHoursFragment compareByDaysOrHoursFragment);
}
