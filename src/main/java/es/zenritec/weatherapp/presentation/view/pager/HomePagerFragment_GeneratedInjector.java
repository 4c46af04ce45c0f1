/*
 * Hilt entry point in the fragment component with one method that injects a HomePagerFragment; the
 * base class casts its generated component to it on attach.
 */
package es.zenritec.weatherapp.presentation.view.pager;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn({FragmentComponent.class})
@OriginatingElement(topLevelClass = HomePagerFragment.class)
public interface HomePagerFragment_GeneratedInjector {
    void injectFragment(HomePagerFragment homePagerFragment);
}
