/*
 * Fetches Firebase remote config after seeding it with default values read from an XML resource.
 * fetchConfig initialises FirebaseApp and walks the defaults XML with a pull parser, collecting
 * key/value pairs into a map. It passes that map to setDefaultsAsync, then starts fetchAndActivate
 * and hands completion to a ConfigCompleteListener built from the config instance and the caller's
 * callback. Parse and I/O errors are logged, not thrown.
 */
package es.zenritec.remoteconfig.firebase

import android.content.Context
import android.content.res.Resources
import android.util.Log
import com.google.firebase.FirebaseApp
import completion.ConfigCompleteListener
import es.zenritec.remoteconfig.R
import es.zenritec.remoteconfig.UpdateRemoteConfigCacheCallback
import es.zenritec.remoteconfig.RemoteConfigInterface
import java.io.IOException
import org.xmlpull.v1.XmlPullParser
import org.xmlpull.v1.XmlPullParserException

class FirebaseRemoteConfig(val context: Context) : RemoteConfigInterface {
    override fun fetchConfig(callback: UpdateRemoteConfigCacheCallback) {
        FirebaseApp.initializeApp(context)
        val firebaseRemoteConfig: com.google.firebase.remoteconfig.FirebaseRemoteConfig =
            com.google.firebase.remoteconfig.FirebaseRemoteConfig.getInstance()
        val map = HashMap<String, String>()

        // Reads the key/value defaults from the XML resource
        try {
            val resources: Resources? = context.resources
            if (resources == null) {
                Log.e("FirebaseRemoteConfig", "Could not find the resources of the current context while trying to set defaults from an XML.")
            } else {
                // The resource is read as entry elements with key and value children, so
                // <entry><key>a</key><value>b</value></entry> ends with map["a"] = "b".
                val xmlPullParser: XmlPullParser = resources.getXml(R.xml.firebase_default)
                // key and value hold the text of the current entry and are cleared at each closing
                // entry tag, so one entry's fields never carry into the next.
                var key: String? = null
                var value: String? = null
                var currentTag: String? = null
                var eventType = xmlPullParser.eventType
                while (eventType != XmlPullParser.END_DOCUMENT) {
                    if (eventType == XmlPullParser.START_TAG) {
                        currentTag = xmlPullParser.name
                    } else if (eventType == XmlPullParser.END_TAG) {
                        if ("entry" == xmlPullParser.name) {
                            if (key != null && value != null) {
                                // A key that appears again overwrites the value stored by the
                                // earlier entry.
                                map[key] = value
                            } else {
                                Log.w("FirebaseRemoteConfig", "An entry in the defaults XML has an invalid key and/or value tag.")
                            }
                            key = null
                            value = null
                        }
                        // Clearing the tag after every closing tag means text between elements is
                        // never stored as a key or value.
                        currentTag = null
                    } else if (eventType == XmlPullParser.TEXT && currentTag != null) {
                        when (currentTag) {
                            "key" -> {
                                key = xmlPullParser.text
                            }
                            "value" -> {
                                value = xmlPullParser.text
                            }
                            else -> {
                                Log.w("FirebaseRemoteConfig", "Encountered an unexpected tag while parsing the defaults XML.")
                            }
                        }
                    }
                    eventType = xmlPullParser.next()
                }
            }
        } catch (exception: XmlPullParserException) {
            // Entries collected before the error stay in the map and are still set as defaults
            // below.
            Log.e("FirebaseRemoteConfig", "Encountered an error while parsing the defaults XML file.", exception)
        } catch (exception: IOException) {
            Log.e("FirebaseRemoteConfig", "Encountered an error while parsing the defaults XML file.", exception)
        }

        // The fetch below runs whether or not the defaults were applied.
        firebaseRemoteConfig.setDefaultsAsync(map as Map<String, Any>)
        firebaseRemoteConfig.fetchAndActivate()
            .addOnCompleteListener(ConfigCompleteListener(firebaseRemoteConfig, callback, 0))
    }

    companion object
}
