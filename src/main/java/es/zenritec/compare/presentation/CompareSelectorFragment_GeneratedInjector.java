/*
 * Declares the Hilt entry point, installed in the fragment component, through which that component
 * injects the fields of a CompareSelectorFragment.
 */
package es.zenritec.compare.presentation;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = CompareSelectorFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface CompareSelectorFragment_GeneratedInjector {
  void inject(CompareSelectorFragment compareSelectorFragment);
}
