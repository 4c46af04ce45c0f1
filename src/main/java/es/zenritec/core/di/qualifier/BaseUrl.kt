/*
 * Injection qualifier that tells apart bindings sharing a type; BINARY retention hides it from
 * reflection.
 */
package es.zenritec.core.di.qualifier

import javax.inject.Qualifier
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

@Qualifier
@Retention(AnnotationRetention.BINARY)
annotation class BaseUrl
