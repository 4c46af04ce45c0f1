/*
 * Rebuilds a SelectedFilterDisplayModel from the JSON under "filterInfo", stores it in the
 * fragment's view model and starts a new weather load. Whether or not parsing succeeds, the live
 * data is then cleared and the fragment's observers on it removed.
 */
package es.zenritec.weather.presentation.view

import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import com.google.firebase.Firebase
import com.google.firebase.crashlytics.crashlytics
import com.google.gson.reflect.TypeToken
import es.zenritec.core.presentation.extensions.clearLiveData
import es.zenritec.coretemp.presentation.extensions.removeObservers
import es.zenritec.coretemp.presentation.model.filter.SelectedFilterDisplayModel
import es.zenritec.coretemp.presentation.model.filter.SelectedFilterGsonDisplayModel
import kotlinx.coroutines.flow.update

// Restores the filter selection delivered in a result bundle, then stops observing
class SelectedFilterRestorer(
    val liveData: MutableLiveData<*>,
    val fragment: PoiWeatherFragment
) : (Bundle?) -> Unit {

    override fun invoke(bundle: Bundle?) {
        val gson = fragment.gson
        if (bundle != null) {
            try {
                val gsonModel: SelectedFilterGsonDisplayModel =
                    gson.fromJson(bundle.getString("filterInfo", ""), SelectedFilterGsonDisplayModel::class.java)
                // TypeToken keeps the generic Map<String, List<String>> type, which a plain class
                // literal would lose to erasure.
                val listType = object : TypeToken<Map<String, List<String>>>() {}.type
                val selectedFilter = SelectedFilterDisplayModel(
                    gsonModel.id,
                    gsonModel.valuesJson?.let { gson.fromJson<Map<String, List<String>>>(it, listType) } ?: emptyMap(),
                    gsonModel.selectedItems,
                    gsonModel.items
                )
                val poiWeatherViewModel = fragment.viewModel
                // The filter is marked applied and stored, and the pending filterResult cleared,
                // before loadPoiWeather runs.
                poiWeatherViewModel.setFilterApplied(true)
                poiWeatherViewModel.selectedFilter = selectedFilter
                poiWeatherViewModel.uiState.update { it.copy(filterResult = null) }
                poiWeatherViewModel.loadPoiWeather()
            } catch (e: Exception) {
                // Failures are only recorded to Crashlytics, and the cleanup below still runs.
                Firebase.crashlytics.recordException(e)
            }
        }
        // Cleanup also runs for a null bundle.
        liveData.clearLiveData()
        fragment.removeObservers(listOf(liveData))
    }
}
