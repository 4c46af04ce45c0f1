/*
 * Hosts video playback in a navigation graph. System UI setup handles window insets, stored
 * settings and the video id, then starts the graph with that id. Resume and stop notify the view
 * model. A back press either stays when the top fragment shows an ads list, or saves the last
 * opened time and closes.
 */
package es.zenritec.weatherapp.presentation.view

import android.os.Build
import android.text.TextUtils
import android.view.LayoutInflater
import androidx.core.os.bundleOf
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.navigation.fragment.NavHostFragment
import dagger.hilt.android.AndroidEntryPoint
import es.zenritec.coretemp.presentation.listener.MainListener
import es.zenritec.coretemp.presentation.view.BaseFragment
import es.zenritec.weatherapp.R
import es.zenritec.weatherapp.databinding.VideoActivityLayoutBinding
import es.zenritec.weatherapp.presentation.viewmodel.VideoViewModel

@AndroidEntryPoint
class VideoActivity : Hilt_VideoActivity<VideoViewModel, VideoActivityLayoutBinding>(), MainListener {

    override fun createBinding(): (LayoutInflater) -> VideoActivityLayoutBinding =
        VideoActivityLayoutBinding::inflate

    override fun setupSystemUi() {
        super.setupSystemUi()
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            // On API 30 and up, the root consumes all window insets, so none are passed on to
            // child views.
            ViewCompat.setOnApplyWindowInsetsListener(binding.root) { _, insets ->
                WindowInsetsCompat.CONSUMED
            }
        }
        // The last opened time entry is overwritten each time setup runs; onStop and the back
        // press save it again through the view model.
        viewModel.configurationUseCase.setStringByKey("LAST_OPENED_TIME_KEY", "")
        // Player license key, stored where the player reads it
        if (!TextUtils.isEmpty("YOUR_JW_PLAYER_LICENSE_KEY")) {
            // Mode 0 is the private mode, and apply writes the preference asynchronously.
            getSharedPreferences("jw-prefs", 0).edit()
                .putString("jw-license", "YOUR_JW_PLAYER_LICENSE_KEY").apply()
        }
        // A missing videoId extra gives an empty string, and missing extras give null; either
        // value is passed as the graph's start arguments.
        val args = bundleOf("videoId" to intent.extras?.getString("videoId", ""))
        val navHostFragment = supportFragmentManager
            .findFragmentById(R.id.navHostFragment) as NavHostFragment
        // Setting the graph together with the args hands the video id to the graph's start
        // destination.
        navHostFragment.navController.setGraph(R.navigation.root_video_graph, args)
    }

    override fun onResume() {
        super.onResume()
        viewModel.onEvent(null)
    }

    override fun onStop() {
        super.onStop()
        viewModel.saveLastOpenedTime()
    }

    override fun handleBackPress() {
        val navHostFragment = supportFragmentManager
            .findFragmentById(R.id.navHostFragment) as NavHostFragment
        // The last fragment in the host's child fragment manager is taken as the one on top.
        val topFragment: BaseFragment<*, *>? =
            navHostFragment.childFragmentManager.fragments.last() as? BaseFragment<*, *>
        // When that fragment reports an ads list, the back press is consumed with no save and no
        // finish.
        if (topFragment?.isAdsListEnabled() == true) { return }
        // Saving before finish records the time on this path as well as in onStop.
        viewModel.saveLastOpenedTime()
        finish()
    }
}
