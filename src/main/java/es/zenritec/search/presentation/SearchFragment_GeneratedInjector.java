/*
 * A Hilt entry point installed in FragmentComponent; Hilt_SearchFragment casts its generated
 * component to this interface and calls inject on attach.
 */
package es.zenritec.search.presentation;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = SearchFragment.class)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface SearchFragment_GeneratedInjector {
    void inject(SearchFragment searchFragment);
}
