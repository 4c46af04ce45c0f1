/*
 * Adds no members to BaseDisplayMapper, so subclasses implement mapItem only.
 */
package es.zenritec.core.presentation.mapper

abstract class BaseBidirectionalDisplayMapper<DomainModel, DisplayModel> :
    BaseDisplayMapper<DomainModel, DisplayModel>()
