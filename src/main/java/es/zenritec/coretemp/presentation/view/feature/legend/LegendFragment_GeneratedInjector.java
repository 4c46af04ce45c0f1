/*
 * Hilt entry point in the fragment component. Hilt_LegendFragment casts its component to it and
 * calls injectLegendFragment to fill LegendFragment's injected members.
 */
package es.zenritec.coretemp.presentation.view.feature.legend;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
        topLevelClass = LegendFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface LegendFragment_GeneratedInjector {
    void injectLegendFragment(LegendFragment legendFragment);
}
