package es.zenritec.weatherapp.presentation.view.widget;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class WidgetConfigActivity_MembersInjector implements MembersInjector<WidgetConfigActivity> {
}
