package es.zenritec.video.presentation

import android.view.LayoutInflater
import androidx.lifecycle.lifecycleScope
import com.jwplayer.pub.api.JWPlayer
import com.jwplayer.pub.api.events.EventListener
import dagger.hilt.android.AndroidEntryPoint
import es.zenritec.core.presentation.ads.model.ConfigAdsView
import es.zenritec.core.presentation.adapter.holder.BaseToolbar
import es.zenritec.coretemp.presentation.analytics.AnalyticsAppStructure
import es.zenritec.coretemp.presentation.extensions.show
import es.zenritec.video.databinding.VideoFragmentBinding
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

/**
 * Video forecast player with its related videos. The player comes from the player view through
 * PlayerInitListener, which registers this fragment for the fullscreen and ad events; the related
 * list is drawn by CallbackDispatcher 0 and a click selects that video in the view model.
 */
@AndroidEntryPoint
class VideoFragment : Hilt_VideoFragment<VideoViewModel, VideoFragmentBinding>(), EventListener {

    /**
     * Set by PlayerInitListener once the player view has its player.
     */
    @JvmField
    var player: JWPlayer? = null

    override val bindingInflater: (LayoutInflater) -> VideoFragmentBinding = VideoFragmentBinding::inflate

    /**
     * The video id VideoActivity puts in the graph's arguments starts the view model's loading.
     */
    override fun getScreenArgs(): Any? = arguments?.getString("videoId")

    override fun getAnalyticsStructure(): AnalyticsAppStructure? = null

    override fun getAdsConfig(): ConfigAdsView = ConfigAdsView("video_forecast")

    override fun getToolbar(): BaseToolbar = binding.toolbar

    override fun initViews() {
        binding.playerView.getPlayerAsync(requireContext(), viewLifecycleOwner, PlayerInitListener(this))
    }

    override fun observeViewModel() {
        super.observeViewModel()
        val showRelatedVideos = CallbackDispatcher(0, null, this)
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.uiState.map { it.relatedVideos }.distinctUntilChanged().collect {
                showRelatedVideos(it)
            }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            // Each new config replaces the player's setup.
            viewModel.uiState.map { it.playerConfig }.distinctUntilChanged().collect { config ->
                config?.let { player?.setup(it) }
            }
        }
    }

    fun showLoader() {
        binding.composeView.show()
    }
}
