/*
 * Injectable holder for a shared TextToSpeech instance, null until a caller assigns one.
 */
package es.zenritec.coretemp.presentation.helpers

import android.speech.tts.TextToSpeech
import javax.inject.Inject

class TTSManager @Inject constructor() {
    @JvmField
    var tts: TextToSpeech? = null
}
