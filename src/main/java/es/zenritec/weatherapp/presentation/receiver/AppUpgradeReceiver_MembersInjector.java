package es.zenritec.weatherapp.presentation.receiver;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

/**
 * Members injector for AppUpgradeReceiver; its body is empty.
 */
@DaggerGenerated
@QualifierMetadata
public final class AppUpgradeReceiver_MembersInjector implements MembersInjector<AppUpgradeReceiver> {
}
