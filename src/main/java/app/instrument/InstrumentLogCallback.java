/*
 * Handles the server reply to an upload of instrument data and clears the local data only once the
 * reply confirms success. The mode decides what data holds: 0 means a single InstrumentData, and
 * any other value means a list of ErrorReportData items, each cleared in turn. On a response
 * error, a missing JSON body or a false success flag nothing is cleared, so the data is left in
 * place.
 */
package app.instrument;

import com.facebook.GraphRequest;
import com.facebook.GraphResponse;
import com.facebook.internal.instrument.InstrumentData;
import com.facebook.internal.instrument.InstrumentUtility;
import com.facebook.internal.instrument.errorreport.ErrorReportData;

import java.util.ArrayList;
import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

public final class InstrumentLogCallback implements GraphRequest.Callback {
    public final int mode;
    public final Object data;

    public InstrumentLogCallback(Object data, int mode) {
        this.mode = mode;
        this.data = data;
    }

    @Override
    public final void onCompleted(GraphResponse response) {
        switch (mode) {
            case 0:
                InstrumentData instrumentData = (InstrumentData) this.data;
                try {
                    if (response.getError() == null) {
                        JSONObject json = response.getJSONObject();
                        // getBoolean throws JSONException when success is absent or not a boolean;
                        // that is caught and treated like a failed upload, leaving the data
                        // uncleared.
                        if (json != null && json.getBoolean("success")) {
                            instrumentData.clear();
                        }
                    }
                } catch (JSONException unused) {
                }
                break;
            default:
                // Every element must be an ErrorReportData, or the cast inside the loop throws
                // ClassCastException after earlier items were already cleared.
                ArrayList arrayList = (ArrayList) this.data;
                try {
                    if (response.getError() == null) {
                        JSONObject json = response.getJSONObject();
                        if (json != null && json.getBoolean("success")) {
                            Iterator it = arrayList.iterator();
                            while (it.hasNext()) {
                                ((ErrorReportData) it.next()).clear();
                            }
                        }
                    }
                } catch (JSONException unused) {
                }
                break;
        }
    }
}
