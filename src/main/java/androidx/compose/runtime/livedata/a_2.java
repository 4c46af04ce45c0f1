/*
 * An Observer whose tag a decides where each value goes: tag 0 writes it into a captured
 * MutableState through LiveDataAdapterKt.b, and other tags pass it as a String to setNextUpText on
 * the captured object.
 */
package androidx.compose.runtime.livedata;

import androidx.compose.runtime.MutableState;
import androidx.lifecycle.Observer;

import com.jwplayer.ui.views.c;

public final /* synthetic */ class a_2 implements Observer {
    public final /* synthetic */ int a;
    public final /* synthetic */ Object b;

    public /* synthetic */ a_2(Object obj, int i) {
        this.a = i;
        this.b = obj;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        switch (this.a) {
            case 0:
                LiveDataAdapterKt.b((MutableState) this.b, obj);
                return;
            default:
                ((c) this.b).setNextUpText((String) obj);
                return;
        }
    }
}
