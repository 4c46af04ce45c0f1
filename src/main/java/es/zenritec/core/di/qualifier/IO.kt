/*
 * Qualifier that selects among same-typed bindings; it is kept in compiled output but not
 * reflectively readable.
 */
package es.zenritec.core.di.qualifier

import javax.inject.Qualifier
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

@Qualifier
@Retention(AnnotationRetention.BINARY)
annotation class IO
