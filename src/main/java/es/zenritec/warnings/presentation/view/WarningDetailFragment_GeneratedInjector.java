/*
 * Fragment-component entry point that Hilt_WarningDetailFragment reaches by casting
 * generatedComponent(), then calls to inject the fragment on attach.
 */
package es.zenritec.warnings.presentation.view;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = WarningDetailFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface WarningDetailFragment_GeneratedInjector {
  void injectWarningDetailFragment(WarningDetailFragment warningDetailFragment);
}
