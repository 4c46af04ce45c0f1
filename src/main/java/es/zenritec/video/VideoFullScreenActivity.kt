/*
 * Plays a Brightcove video full screen, using the extras ID, action, position and isPaused from
 * its launcher. onCreate sets the layout and media controller, builds a Catalog from the account
 * and policy strings, then either resolves the ID through that catalog and resumes at the given
 * position, or hands the ID straight to Video.createVideo. When playback completes, the first
 * video id from the view model is selected and loaded. The full-screen button ends the activity
 * and returns the current position under video_position.
 */
package es.zenritec.video

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Button
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import com.brightcove.player.appcompat.BrightcovePlayerActivity
import com.brightcove.player.edge.Catalog
import com.brightcove.player.edge.CatalogError
import com.brightcove.player.edge.VideoListener
import com.brightcove.player.event.Event
import com.brightcove.player.event.EventListener
import com.brightcove.player.mediacontroller.BrightcoveMediaController
import com.brightcove.player.model.Video
import com.brightcove.player.view.BrightcoveExoPlayerVideoView
import com.google.firebase.crashlytics.FirebaseCrashlytics
import es.zenritec.home.repository.WidgetSettings
import es.zenritec.video.data.VideoRepository
import es.zenritec.weatherapp.R
import kotlinx.android.synthetic.main.activity_video_full_screen.*

class VideoFullScreenActivity : BrightcovePlayerActivity() {
    // Built lazily by a custom factory so the view model can get a VideoRepository and
    // WidgetSettings bound to this activity; it is first touched by watchVideo in onCreate.
    private val videoViewModel by lazy {
        ViewModelProviders.of(this, object : ViewModelProvider.Factory {
            override fun <U : ViewModel?> create(modelClass: Class<U>): U
            {
                return VideoViewModel(VideoRepository(this@VideoFullScreenActivity), WidgetSettings(this@VideoFullScreenActivity)) as U
            }
        }).get(VideoViewModel::class.java)
    }

    // Passed to setResult as the result code when the full-screen button is pressed.
    val requestCode = 666
    // Extra key for the returned position; VideoPlayerActivity reads the same literal.
    val positionKey = "video_position"

    // Null until onCreate builds it, and loadVideo does nothing while it is null.
    private var catalog: Catalog? = null

    override fun onCreate(savedInstanceState: Bundle?) {

        super.onCreate(savedInstanceState)


        setContentView(R.layout.activity_video_full_screen)
        // Must follow setContentView because it looks up views inside brightcove_video_view.
        setupPlayer()
        catalog = Catalog(
                brightcove_video_view.eventEmitter,
                getString(R.string.account),
                getString(R.string.policy))

        brightcove_video_view.eventEmitter.emit("enterFullScreen")

        brightcove_video_view.eventEmitter.on("completed", object : EventListener {
            override fun processEvent(e: Event) {
                // Acts only once videos2 holds a value, and then it selects and plays the view
                // model's first video id.
                videoViewModel.videos2.value?.let {

                    val videoId = videoViewModel.getFirstVideoId()
                    videoViewModel.selectVideo(videoId)
                    loadVideo(videoId)
                }

            }
        })

        // Missing extras or a missing ID give an empty string, which is still passed on.
        val ID:String = this.intent.extras?.getString("ID") ?: ""

        videoViewModel.watchVideo(ID)


        // Only the playVideoBC action goes through the catalog; any other action, or none, passes
        // the ID to Video.createVideo and starts at once.
        if(this.intent.extras?.getString("action") == "playVideoBC"){

            catalog!!.findVideoByID(ID, object : VideoListener() {
                override fun onVideo(video: Video) {

                    brightcove_video_view.add(video)

                    // Resumes where the launcher left off: a missing position gives 0, and a
                    // missing isPaused counts as playing.
                    brightcove_video_view.seekTo(intent.extras?.getInt("position") ?: 0)
                    if(!(intent.extras?.getBoolean("isPaused") ?: false))
                    {
                        brightcove_video_view.start()

                    }

                }

                override fun onError(errors: List<CatalogError>) {
                    super.onError(errors)
                    FirebaseCrashlytics.getInstance().log(errors.toString())
                    FirebaseCrashlytics.getInstance().log(ID)
                    // A new Exception is recorded so that the logged errors and ID are sent with a
                    // non-fatal Crashlytics report.
                    val e = Exception()
                    FirebaseCrashlytics.getInstance().recordException(e)

                }
            })

        } else {
            brightcove_video_view.add(Video.createVideo(intent.extras?.getString("ID") ?: ""))
            brightcove_video_view.start()
        }

    }

    // Called by the completed listener; the found video is added and started from the beginning.
    private fun loadVideo(videoId: String)
    {
        if (catalog != null) {
            catalog!!.findVideoByID(videoId, object : VideoListener() {
                override fun onVideo(video: Video) {
                    brightcove_video_view.add(video)
                    brightcove_video_view.start()
                }

                override fun onError(errors: List<CatalogError>) {
                    super.onError(errors)
                    FirebaseCrashlytics.getInstance().log(errors.toString())
                    FirebaseCrashlytics.getInstance().log(videoId)
                    val e = Exception()
                    FirebaseCrashlytics.getInstance().recordException(e)

                }
            })
        }
    }

    fun setupPlayer() {
        brightcove_video_view.setMediaController(BrightcoveMediaController(brightcove_video_view, R.layout.default_media_controller))
        setupFullScreenButton()
        // Runs setupFullScreenButton again each time the player emits configurationChanged.
        brightcove_video_view.eventEmitter.on("configurationChanged", object : EventListener {
            override fun processEvent(event: Event) {
                setupFullScreenButton()
            }
        })
    }

    private fun setupFullScreenButton() {
        // The controller layout must hold a Button with id full_screen, or this cast throws.
        val fullScreenButton = brightcove_video_view.findViewById<View>(R.id.full_screen) as Button
        fullScreenButton.setOnClickListener {
            val intent = Intent().apply {
                putExtra(positionKey, brightcove_video_view.currentPosition)
            }
            // The caller gets the position along with the result code 666 and resumes playback
            // from there.
            setResult(requestCode, intent)
            finish()
        }
    }

    override fun onPause() {
        super.onPause()
        // Pausing here stops playback when the activity leaves the foreground.
        brightcove_video_view.pause()
    }
}
