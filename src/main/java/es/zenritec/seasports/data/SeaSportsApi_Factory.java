package es.zenritec.seasports.data;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger-generated factory declaring how SeaSportsApi is provided for injection.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SeaSportsApi_Factory implements Factory<SeaSportsApi> {
	@Override
	public final SeaSportsApi get() {
		throw null;
	}
}
