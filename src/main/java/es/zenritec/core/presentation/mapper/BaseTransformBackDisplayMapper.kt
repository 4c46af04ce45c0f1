/*
 * Empty abstract base with two type parameters and no supertype or members.
 */
package es.zenritec.core.presentation.mapper

abstract class BaseTransformBackDisplayMapper<DomainModel, DisplayModel>
