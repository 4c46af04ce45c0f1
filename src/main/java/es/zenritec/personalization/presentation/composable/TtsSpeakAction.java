/*
 * No-argument action that holds a text and a TTSManager; classId 0 and every other value run
 * identical steps, and both return Unit.
 */
package es.zenritec.personalization.presentation.composable;

import es.zenritec.coretemp.presentation.helpers.TTSManager;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class TtsSpeakAction implements Function0 {
    public final int classId;
    public final String text;
    /**
     * Not touched at all when text is null or empty.
     */
    public final TTSManager ttsManager;

    public TtsSpeakAction(String text, TTSManager ttsManager, int classId) {
        this.classId = classId;
        this.text = text;
        this.ttsManager = ttsManager;
    }

    @Override
    public final Object invoke() {
        switch (this.classId) {
            case 0: {
                String text = this.text;
                // Null or empty text skips everything. Otherwise the only step is
                // ttsManager.getClass(), which throws NullPointerException when ttsManager is
                // null.
                if (text != null && text.length() > 0) {
                    this.ttsManager.getClass();
                }
                return Unit.INSTANCE;
            }
            default: {
                String text = this.text;
                if (text != null && text.length() > 0) {
                    this.ttsManager.getClass();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
