/*
 * Dagger factory for SeaSportEntityMapper; the mapper has no dependencies, so get builds a fresh
 * instance each call without any providers.
 */
package es.zenritec.seasports.data.mapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SeaSportEntityMapper_Factory implements Factory<SeaSportEntityMapper> {

	public static final class InstanceHolder {
	}

	@Override
	public final SeaSportEntityMapper get() {
		return new SeaSportEntityMapper();
	}
}
