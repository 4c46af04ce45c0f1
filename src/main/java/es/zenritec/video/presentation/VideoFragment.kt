package es.zenritec.video.presentation

import android.view.LayoutInflater
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.lifecycle.lifecycleScope
import com.jwplayer.pub.api.JWPlayer
import com.jwplayer.pub.api.events.EventListener
import com.jwplayer.pub.api.events.EventType
import dagger.hilt.android.AndroidEntryPoint
import es.zenritec.core.presentation.ads.model.ConfigAdsView
import es.zenritec.core.presentation.adapter.holder.BaseToolbar
import es.zenritec.coretemp.presentation.analytics.AnalyticsAppStructure
import es.zenritec.coretemp.presentation.extensions.show
import es.zenritec.coretemp.presentation.helpers.AnimationHandler
import es.zenritec.video.databinding.VideoFragmentBinding
import es.zenritec.video.presentation.model.RelatedVideoDisplayModel
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

/**
 * Video forecast player with its related videos. The player comes from the player view; this
 * fragment listens to its fullscreen and ad events, and the related list is drawn by
 * showRelatedVideos, where a click selects that video in the view model.
 */
@AndroidEntryPoint
class VideoFragment : Hilt_VideoFragment<VideoViewModel, VideoFragmentBinding>(), EventListener {

    /**
     * Set once the player view has its player.
     */
    @JvmField
    var player: JWPlayer? = null

    override val bindingInflater: (LayoutInflater) -> VideoFragmentBinding = VideoFragmentBinding::inflate

    /**
     * The video id VideoActivity puts in the graph's arguments starts the view model's loading.
     */
    override val screenArgs: Any? get() = arguments?.getString("videoId")

    override val analyticsStructure: AnalyticsAppStructure? get() = null

    override val adsConfig: ConfigAdsView get() = ConfigAdsView("video_forecast")

    override val toolbar: BaseToolbar get() = binding.toolbar

    override fun onBindingReady() {
        binding.playerView.getPlayerAsync(requireContext(), viewLifecycleOwner) { initializeListeners(it) }
    }

    /**
     * The fragment handles the fullscreen and ad events; the first config follows at once.
     */
    private fun initializeListeners(jwPlayer: JWPlayer?) {
        player = jwPlayer
        listOf(EventType.FULLSCREEN, EventType.AD_PLAY, EventType.AD_PAUSE, EventType.AD_COMPLETE, EventType.AD_ERROR)
            .forEach { player?.addListener(it, this) }
        viewModel.updatePlayerConfig(null)
    }

    override fun observeViewModel() {
        super.observeViewModel()
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.uiState.map { it.relatedVideos }.distinctUntilChanged().collect(::showRelatedVideos)
        }
        viewLifecycleOwner.lifecycleScope.launch {
            // Each new config replaces the player's setup.
            viewModel.uiState.map { it.playerConfig }.distinctUntilChanged().collect { config ->
                config?.let { player?.setup(it) }
            }
        }
    }

    /**
     * A list (empty while loading) is drawn in the related-videos view; none fades it out and shows the loader.
     */
    fun showRelatedVideos(relatedVideos: List<RelatedVideoDisplayModel>?) {
        if (relatedVideos != null) {
            binding.viewRelatedVideos.apply {
                setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnLifecycleDestroyed(viewLifecycleOwner))
                setContent(
                    composableLambdaInstance(-1881094566, true, RelatedVideosComposable(relatedVideos, this@VideoFragment, 0))
                        as @Composable () -> Unit
                )
            }
        } else {
            AnimationHandler.fadeOut(binding.viewRelatedVideos, 250L) { showLoader() }
        }
    }

    fun showLoader() {
        binding.composeView.show()
    }
}
