package es.zenritec.video.presentation

import es.zenritec.coretemp.presentation.model.customview.ToolbarType
import es.zenritec.coretemp.presentation.navigation.ScreenFlowStatus
import es.zenritec.weatherapp.presentation.view.MainStart
import es.zenritec.weatherapp.presentation.view.VideoActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.experimental.LazyApplication

/**
 * Video forecast: the Home's video button hands its id on, VideoActivity opens the video screen,
 * which loads the video and the configured related playlist from the video host and draws the
 * related videos by title; a related video picked in the list goes to the player, after the
 * configured ad tag's pre-roll, and to the end of the list, marked as shown.
 */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class VideoJobTest {

    private val start = MainStart()

    @After
    fun stop() = start.stop()

    @Test
    fun videoScreenListsAndPlaysTheRelatedVideos() {
        start.start()
        // The Home's video button hands the forecast's video id to its screen flow.
        start.home.viewModel.mutableScreenFlow.value = ScreenFlowStatus.WeatherFlow.NavigateToVideoForecast("today")
        val intent = start.waitFor { shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity }
        val activity = Robolectric.buildActivity(VideoActivity::class.java, intent).setup().get()
        val video = start.waitFor { start.find(activity.supportFragmentManager, VideoFragment::class.java) }
        val related = start.waitFor { video.viewModel.uiState.value.relatedVideos?.takeIf { it.size > 1 } }
        start.waitFor { video.viewModel.uiState.value.initialVideo }
        // The toolbar names the screen; below the player the screen draws the related videos by title.
        val title = activity.getString(ToolbarType.ForecastVideo.titleResId!!)
        start.waitFor { video.binding.toolbar.dataBinding.title.takeIf { it.isShown && it.text.toString() == title } }
        start.waitFor { start.shown(video.binding.viewRelatedVideos).takeIf { it.containsAll(related.map { v -> v.title }) } }

        val picked = related.first()
        VideoFragmentCallback(video, 1).invoke(picked.mediaId)
        val after = video.viewModel.uiState.value.relatedVideos!!
        assertEquals(picked.mediaId, after.last().mediaId)
        assertTrue(after.last().showed)
        val config = start.waitFor { video.player?.config?.takeIf { it.playlist.first().file == picked.link } }
        assertTrue(config.autostart)
        // Unpaid and without consent, the configured ad tag plays before it, for non-personalised ads.
        val tag = config.advertisingConfig.schedule.single().tag.single()
        assertEquals("https://ads.example/vast?iu=forecast&npa=1&pp=app_android&msid=es.zenritec.weatherapp", tag)
    }
}
