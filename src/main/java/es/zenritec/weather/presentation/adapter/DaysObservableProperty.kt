/*
 * Acts as the delegate behind DaysBoxHolderAdapter.data: after each assignment it hands the old
 * and new lists to AutoUpdatableAdapter.notifyChanges, with DaysDiffCallback as the comparison, to
 * update the adapter.
 */
package es.zenritec.weather.presentation.adapter

import es.zenritec.coretemp.presentation.helpers.AutoUpdatableAdapter
import es.zenritec.weather.presentation.model.DaysInfoDisplayModel
import kotlin.properties.ObservableProperty
import kotlin.reflect.KProperty

class DaysObservableProperty(
    initialValue: ArrayList<DaysInfoDisplayModel>,
    private val adapter: DaysBoxHolderAdapter
) : ObservableProperty<List<DaysInfoDisplayModel>>(initialValue) {

    override fun afterChange(property: KProperty<*>, oldValue: List<DaysInfoDisplayModel>, newValue: List<DaysInfoDisplayModel>) {
        AutoUpdatableAdapter.notifyChanges(adapter, oldValue, newValue, DaysDiffCallback)
    }
}
