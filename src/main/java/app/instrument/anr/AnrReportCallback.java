/*
 * Processes the reply to a report upload and, on success, passes the a field of each
 * InstrumentData in list to InstrumentUtility.a. Mode 0 does this inside a guard on ANRHandler: it
 * runs only when CrashShieldHandler.b returns false for that class, and any throwable other than
 * JSONException goes to CrashShieldHandler.a instead of propagating. Any other mode runs the same
 * loop unguarded. In both, nothing happens unless response.c is null and response.d is a JSON
 * object whose success flag is true.
 */
package app.instrument.anr;

import com.facebook.GraphRequest;
import com.facebook.GraphResponse;
import com.facebook.internal.instrument.InstrumentData;
import com.facebook.internal.instrument.InstrumentUtility;
import com.facebook.internal.instrument.anrreport.ANRHandler;
import com.facebook.internal.instrument.crashshield.CrashShieldHandler;

import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import org.json.JSONException;
import org.json.JSONObject;

public final class AnrReportCallback implements GraphRequest.Callback {
    public final int mode;
    public final List list;

    public AnrReportCallback(List list, int i) {
        this.mode = i;
        this.list = list;
    }

    @Override
    public final void onCompleted(GraphResponse response) {
        switch (mode) {
            case 0:
                AtomicBoolean atomicBoolean = ANRHandler.a;
                if (!CrashShieldHandler.b(ANRHandler.class)) {
                    try {
                        if (response.c == null) {
                            JSONObject json = response.d;
                            if (json != null && json.getBoolean("success")) {
                                // Elements are cast to InstrumentData one at a time, so a list
                                // holding other types fails partway through, after earlier entries
                                // were handled; in this branch that ClassCastException reaches
                                // CrashShieldHandler.a.
                                for (InstrumentData instrumentData : (Iterable<InstrumentData>) this.list) {
                                    InstrumentUtility.a(instrumentData.a);
                                }
                            }
                        }
                    } catch (JSONException unused) {
                    } catch (Throwable throwable) {
                        CrashShieldHandler.a(ANRHandler.class, throwable);
                        break;
                    }
                }
                break;
            default:
                try {
                    // Without the shield, exceptions other than JSONException, such as a cast
                    // failure, propagate to the caller of onCompleted.
                    if (response.c == null) {
                        JSONObject json = response.d;
                        if (json != null && json.getBoolean("success")) {
                            for (InstrumentData reportData : (Iterable<InstrumentData>) this.list) {
                                InstrumentUtility.a(reportData.a);
                            }
                        }
                    }
                } catch (JSONException unused) {
                }
                break;
        }
    }
}
