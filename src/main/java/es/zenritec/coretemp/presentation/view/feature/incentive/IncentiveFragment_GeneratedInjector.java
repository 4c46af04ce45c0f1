/*
 * Hilt entry point installed in the fragment component. Hilt_IncentiveFragment casts its component
 * to this type and calls injectIncentiveFragment to fill the fragment's injected members.
 */
package es.zenritec.coretemp.presentation.view.feature.incentive;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
        topLevelClass = IncentiveFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface IncentiveFragment_GeneratedInjector {
    void injectIncentiveFragment(IncentiveFragment incentiveFragment);
}
