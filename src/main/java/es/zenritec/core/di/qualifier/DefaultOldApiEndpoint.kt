/*
 * Qualifier keeping this injected binding apart from same-typed ones; binary retention.
 */
package es.zenritec.core.di.qualifier

import javax.inject.Qualifier

@Retention(AnnotationRetention.BINARY)
@Qualifier
annotation class DefaultOldApiEndpoint
