/*
 * Qualifier selecting a particular binding among injected values of equal type.
 */
package es.zenritec.core.di.qualifier

import javax.inject.Qualifier

@Retention(AnnotationRetention.BINARY)
@Qualifier
annotation class EnvironmentConfig
