/*
 * Opens the ski track map. On system UI setup it clears the stored last opened time, takes the POI
 * id from the uri extra and sets the nav host's graph with it as the poiId argument. On stop it
 * saves the last opened time through the view model.
 */
package es.zenritec.weatherapp.presentation.view

import android.net.Uri
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.os.bundleOf
import androidx.navigation.fragment.NavHostFragment
import dagger.hilt.android.AndroidEntryPoint
import es.zenritec.coretemp.presentation.listener.MainListener
import es.zenritec.ski.databinding.SkiTrackMapActivityLayoutBinding
import es.zenritec.weather.presentation.viewmodel.SkiTrackMapViewModel
import es.zenritec.weatherapp.R

@AndroidEntryPoint
class SkiTrackMapActivity :
    Hilt_SkiTrackMapActivity<SkiTrackMapViewModel, SkiTrackMapActivityLayoutBinding>(),
    MainListener {

    /**
     * Inflates the layout without a parent and casts its root to ConstraintLayout, which throws if
     * the root is another view type.
     */
    override fun createBinding(): (LayoutInflater) -> SkiTrackMapActivityLayoutBinding = {
        SkiTrackMapActivityLayoutBinding(it.inflate(R.layout.ski_track_map_activity_layout, null, false) as ConstraintLayout)
    }

    override fun setupSystemUi() {
        super.setupSystemUi()
        // Cleared to an empty string on each setup; onStop writes it again through
        // saveLastOpenedTime.
        viewModel.configurationUseCase.setStringByKey(
            "LAST_OPENED_TIME_KEY", ""
        )
        // With no "uri" extra, an empty string is parsed. The second path segment is the POI id,
        // so "/ski/123" gives "123". With fewer than two path segments, the POI id is null.
        val uri = Uri.parse(intent.extras?.getString("uri", ""))
        val bundle = bundleOf(
            "poiId" to uri.pathSegments?.getOrNull(1)
        )
        (supportFragmentManager.findFragmentById(R.id.homeActivityNavHostContainer) as NavHostFragment).navController.setGraph(
            R.navigation.ski_track_navigation_graph,
            bundle
        )
    }

    override fun onStop() {
        super.onStop()
        viewModel.saveLastOpenedTime()
    }
}
