/*
 * Entry point installed in FragmentComponent. Hilt_ReservoirListFragment casts its generated
 * component to this interface and calls inject during onAttach to fill the fragment's injected
 * members.
 */
package es.zenritec.reservoir.presentation;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ReservoirListFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@SuppressWarnings({
    "cast",
    "deprecation",
    "nullness:initialization.field.uninitialized"
})
public interface ReservoirListFragment_GeneratedInjector {
  void inject(ReservoirListFragment fragment);
}
