/*
 * Abstract base with no members, typed by a domain model and a display model.
 */
package es.zenritec.coretemp.presentation.mapper

abstract class BaseTransformBackDisplayMapper<DomainModel, DisplayModel>
