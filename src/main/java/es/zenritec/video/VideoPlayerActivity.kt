/*
 * Hosts a VideoPlayerFragment that it builds from the action, ID and title extras, and manages the
 * trip to full screen and back. startFullScreen logs a click and starts VideoFullScreenActivity
 * with request code 666. onActivityResult hands the returned video_position to the fragment's
 * onFullScreenExit. The class is open so subclasses can reuse it.
 */
package es.zenritec.video

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.FragmentTransaction
import es.zenritec.activities.ACRAActivity
import es.zenritec.analytics.AnalyticsLogger
import es.zenritec.weatherapp.R

open class VideoPlayerActivity : ACRAActivity() {

    companion object {

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_video_player_main)

        val action = intent.extras
        val toolbar = findViewById<View>(R.id.toolbar) as Toolbar
        setSupportActionBar(toolbar)
        toolbar.setNavigationOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                finish()
            }
        })
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        // The intent must carry extras, though action, ID and title may each be null.
        val fragment = VideoPlayerFragment.newInstance(action!!.getString("action"), action.getString("ID"), action.getString("title"))
        // If the transaction throws, the exception is caught and the content container stays
        // empty.
        try {
            supportFragmentManager
                    .beginTransaction()
                    .replace(R.id.content, fragment)
                    .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_CLOSE)
                    .commit()
        } catch (exception : Exception) {

        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Only results that carry video_position are forwarded, and the fragment in R.id.content
        // must be a VideoPlayerFragment.
        if(requestCode == 666 && data != null && data.hasExtra("video_position")){
            (supportFragmentManager.findFragmentById(R.id.content) as VideoPlayerFragment?)!!.onFullScreenExit(data.getIntExtra("video_position", 0))

        }
    }

    fun startFullScreen(position: Int, action: String?, id: String?, isPaused: Boolean?)
    {
        AnalyticsLogger.logEvent(this, "click", "", "video_player", "video_item")
        val intent = Intent(this, VideoFullScreenActivity::class.java)
        intent.putExtra("action", action)
        intent.putExtra("ID", id)
        intent.putExtra("position", position)
        intent.putExtra("isPaused", isPaused)
        startActivityForResult(intent,666)
    }
}
