/*
 * Marks one same-typed binding for injection; the annotation survives compilation but isn't
 * visible to reflection.
 */
package es.zenritec.core.di.qualifier

import javax.inject.Qualifier
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

@Qualifier
@Retention(AnnotationRetention.BINARY)
annotation class IsBeta
