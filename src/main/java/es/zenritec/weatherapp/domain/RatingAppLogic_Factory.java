package es.zenritec.weatherapp.domain;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger factory that hands RatingAppLogic instances to the dependency graph.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RatingAppLogic_Factory implements Factory<RatingAppLogic> {

    @Override
    public final RatingAppLogic get() {
        throw null;
    }
}
