/*
 * Qualifier that picks one binding among same-typed injections; BINARY retention keeps it out of
 * runtime reflection.
 */
package es.zenritec.core.di.qualifier

import javax.inject.Qualifier
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

@Qualifier
@Retention(AnnotationRetention.BINARY)
annotation class ApiDomain
