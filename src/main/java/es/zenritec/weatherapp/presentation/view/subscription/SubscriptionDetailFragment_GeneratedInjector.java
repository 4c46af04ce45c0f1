/*
 * Declares the inject method that the fragment's base class calls on its component, so that
 * SubscriptionDetailFragment receives its dependencies.
 */
package es.zenritec.weatherapp.presentation.view.subscription;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = SubscriptionDetailFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface SubscriptionDetailFragment_GeneratedInjector {
  void inject(SubscriptionDetailFragment subscriptionDetailFragment);
}
