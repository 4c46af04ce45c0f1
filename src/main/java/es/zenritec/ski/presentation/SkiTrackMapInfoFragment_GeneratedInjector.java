/*
 * Declares the Hilt entry point, installed in FragmentComponent, through which
 * SkiTrackMapInfoFragment receives its injected members.
 */
package es.zenritec.ski.presentation;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(topLevelClass = SkiTrackMapInfoFragment.class)
public interface SkiTrackMapInfoFragment_GeneratedInjector {
  void inject(SkiTrackMapInfoFragment skiTrackMapInfoFragment);
}
