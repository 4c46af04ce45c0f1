/*
 * Qualifier annotation that tells same-typed injected bindings apart; it is kept in bytecode but
 * invisible to reflection.
 */
package es.zenritec.core.di.qualifier

import javax.inject.Qualifier
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

@Qualifier
@Retention(AnnotationRetention.BINARY)
annotation class ApiCache
