/*
 * Hilt entry point, installed in the fragment component, that injects a CoastListFragment's
 * members. Hilt_CoastListFragment casts its component to this type in onAttach.
 */
package es.zenritec.coasts.presentation.feature.list;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = CoastListFragment.class)
@InstallIn(FragmentComponent.class)
@GeneratedEntryPoint
public interface CoastListFragment_GeneratedInjector {
  void injectCoastListFragment(CoastListFragment coastListFragment);
}
