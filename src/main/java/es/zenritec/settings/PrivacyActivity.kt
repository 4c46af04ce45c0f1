/*
 * Shows the privacy screen: it inflates the layout, attaches the Didomi SDK to this activity and
 * makes the config button open the consent preferences. Behind a runIf on the negated isTablet()
 * result, it loads the policy page into the WebView and turns the toolbar into an action bar whose
 * close icon finishes the activity.
 */
package es.zenritec.settings

import android.os.Bundle
import android.webkit.WebView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import io.didomi.sdk.Didomi
import es.zenritec.core.presentation.extensions.isTablet
import es.zenritec.util.runIf
import es.zenritec.weatherapp.R

class PrivacyActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.privacy_activity_layout)
        Didomi.getInstance().setupUI(this)
        // The !! makes a layout without config_button fail here with an exception instead of
        // leaving the button without a listener.
        findViewById<TextView>(R.id.config_button)!!.setOnClickListener {
            Didomi.getInstance().showPreferences(
                this@PrivacyActivity
            )
        }
        (!isTablet()).runIf {
            findViewById<WebView>(R.id.privacy_webview)!!.loadUrl("https://www.weatherapp.example/politica-privacidad-app.html")
            setSupportActionBar(findViewById(R.id.toolbar))
            supportActionBar?.setDisplayHomeAsUpEnabled(true)
            supportActionBar?.setHomeAsUpIndicator(R.drawable.ic_round_close_24px)
            supportActionBar?.setTitle(R.string.privacy_policy_settings_title)
            findViewById<Toolbar>(R.id.toolbar)!!.setNavigationOnClickListener { finish() }
        }
    }
}
