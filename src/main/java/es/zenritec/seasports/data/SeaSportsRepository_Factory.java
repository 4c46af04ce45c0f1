package es.zenritec.seasports.data;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger-generated factory declaring how SeaSportsRepository is provided for injection.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SeaSportsRepository_Factory implements Factory<SeaSportsRepository> {
	@Override
	public final SeaSportsRepository get() {
		throw null;
	}
}
