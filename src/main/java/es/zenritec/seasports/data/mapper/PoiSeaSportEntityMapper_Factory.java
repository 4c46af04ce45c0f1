/*
 * Dagger factory for PoiSeaSportEntityMapper, which takes no dependencies, so get needs no
 * providers and constructs a new mapper on every call.
 */
package es.zenritec.seasports.data.mapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PoiSeaSportEntityMapper_Factory implements Factory<PoiSeaSportEntityMapper> {

	public static final class InstanceHolder {
	}

	@Override
	public final PoiSeaSportEntityMapper get() {
		return new PoiSeaSportEntityMapper();
	}
}
