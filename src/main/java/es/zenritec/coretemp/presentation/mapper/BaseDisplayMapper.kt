/*
 * Base class for one-way mappers. Subclasses supply map, and mapList applies it to each element in
 * order.
 */
package es.zenritec.coretemp.presentation.mapper

abstract class BaseDisplayMapper<DomainModel, DisplayModel> {

    abstract fun map(domainModel: DomainModel): DisplayModel

    fun mapList(domainModelList: List<DomainModel>) =
        domainModelList.map { domainModel -> map(domainModel) }
}
