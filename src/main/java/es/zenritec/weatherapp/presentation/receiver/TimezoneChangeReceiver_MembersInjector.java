package es.zenritec.weatherapp.presentation.receiver;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

/**
 * Members injector for TimezoneChangeReceiver; its body is empty.
 */
@DaggerGenerated
@QualifierMetadata
public final class TimezoneChangeReceiver_MembersInjector implements MembersInjector<TimezoneChangeReceiver> {
}
