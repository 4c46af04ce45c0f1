/*
 * Hilt entry point installed in FragmentComponent. The generated fragment base casts its component
 * to this interface and calls inject once to fill PollenMapFragment's fields.
 */
package es.zenritec.pollen.presentation.view;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = PollenMapFragment.class
)
public interface PollenMapFragment_GeneratedInjector {
  void inject(PollenMapFragment pollenMapFragment);
}
