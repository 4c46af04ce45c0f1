/*
 * Hilt entry point in the FragmentComponent. Hilt_FluFragment casts its component to this
 * interface and calls inject once, on first attach.
 */
package es.zenritec.flu.presentation;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = FluFragment.class
)
@InstallIn(FragmentComponent.class)
@GeneratedEntryPoint
public interface FluFragment_GeneratedInjector {
  void inject(FluFragment fluFragment);
}
