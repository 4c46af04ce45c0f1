/*
 * Adds the reverse direction to the one-way display mapper. mapListBack applies mapBack to each
 * element in order and returns a new list.
 */
package es.zenritec.coretemp.presentation.mapper

abstract class BaseBidirectionalDisplayMapper<DomainModel, DisplayModel> :
    BaseDisplayMapper<DomainModel, DisplayModel>() {

    abstract fun mapBack(displayModel: DisplayModel): DomainModel

    fun mapListBack(displayModelList: List<DisplayModel>) =
        displayModelList.map { displayModel -> mapBack(displayModel) }
}
