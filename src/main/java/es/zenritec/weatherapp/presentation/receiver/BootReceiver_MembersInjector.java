package es.zenritec.weatherapp.presentation.receiver;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

/**
 * Members injector for BootReceiver; its body is empty.
 */
@DaggerGenerated
@QualifierMetadata
public final class BootReceiver_MembersInjector implements MembersInjector<BootReceiver> {
}
