package es.zenritec.coretemp.presentation.helpers

import android.speech.tts.TextToSpeech

class TTSManager {
    /**
     * Exposed to Java as a public field, with no getter or setter.
     */
    @JvmField
    var tts: TextToSpeech? = null
}
