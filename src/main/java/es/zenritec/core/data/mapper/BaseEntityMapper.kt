/*
 * Subclasses define map for one item, and mapList applies it to each element in order.
 */
package es.zenritec.core.data.mapper

abstract class BaseEntityMapper<DataModel, DomainModel> {

    abstract fun map(dataModel: DataModel): DomainModel

    fun mapList(dataModelList: List<DataModel>): List<DomainModel> =
            dataModelList.map { map(it) }
}
