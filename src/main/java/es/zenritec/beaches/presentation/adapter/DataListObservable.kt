/*
 * Property delegate behind the adapter's dataList. After every assignment, it hands the old and
 * new lists to notifyChanges with BeachInfoDataListComparison, so the adapter gets change
 * notifications instead of a full refresh.
 */
package es.zenritec.beaches.presentation.adapter

import es.zenritec.beaches.presentation.model.BeachInfoBoxTypeDisplayModel
import es.zenritec.coretemp.presentation.helpers.AutoUpdatableAdapter
import kotlin.properties.ObservableProperty
import kotlin.reflect.KProperty

internal class DataListObservable(
    private val adapter: BeachInfoAdapter,
    initialValue: List<BeachInfoBoxTypeDisplayModel>,
) : ObservableProperty<List<BeachInfoBoxTypeDisplayModel>>(initialValue) {

    override fun afterChange(
        property: KProperty<*>,
        oldValue: List<BeachInfoBoxTypeDisplayModel>,
        newValue: List<BeachInfoBoxTypeDisplayModel>
    ) {
        adapter.notifyChanges(oldValue, newValue, BeachInfoDataListComparison)
    }
}
