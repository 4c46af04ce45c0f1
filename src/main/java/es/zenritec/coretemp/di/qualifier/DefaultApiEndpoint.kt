package es.zenritec.coretemp.di.qualifier

import javax.inject.Qualifier

/**
 * **DefaultApiEndpoint**: Qualifier para identificar la URL de la API por defecto
 */
@Retention(AnnotationRetention.BINARY)
@Qualifier
annotation class DefaultApiEndpoint
