package es.zenritec.coretemp.di.qualifier

import javax.inject.Qualifier
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

/**
 * `Qualifier` para inyectar el nombre de la aplicación.
 */
@Qualifier
@Retention(AnnotationRetention.BINARY)
annotation class AppName
