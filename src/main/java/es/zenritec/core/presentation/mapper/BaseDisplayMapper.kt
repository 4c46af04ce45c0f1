/*
 * Base for one-way mappers. Subclasses supply mapItem, and mapList applies it to each element in
 * order, returning a new ArrayList that is empty for empty input.
 */
package es.zenritec.core.presentation.mapper

abstract class BaseDisplayMapper<DomainModel, DisplayModel> {

    fun mapList(domainModelList: List<DomainModel>): ArrayList<DisplayModel> {
        return ArrayList(domainModelList.mapTo(mutableListOf()) { domainModel ->
            mapItem(domainModel)
        })
    }

    abstract fun mapItem(domainModel: DomainModel): DisplayModel
}
