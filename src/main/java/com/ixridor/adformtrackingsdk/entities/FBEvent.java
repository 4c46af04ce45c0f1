/*
 * Exposes an event's name, log time, ui and parameter map through the TrackingEvent and
 * ParametrizedEvent getters, stored in a DatabaseEntity. No public constructor is shown; instances
 * come through CREATOR from a Parcel. Parcelling carries only the inherited row id, so after a
 * round trip eventName, ui and parameters are null and valueToSum and logTime are 0.
 */
package com.ixridor.adformtrackingsdk.entities;

import android.os.Parcel;
import android.os.Parcelable;

import com.ixridor.adformtrackingsdk.events.ParametrizedEvent;
import com.ixridor.adformtrackingsdk.events.TrackingEvent;

import java.io.Serializable;
import java.util.HashMap;

public class FBEvent extends DatabaseEntity implements Parcelable, ParametrizedEvent, TrackingEvent, Serializable,
    Cloneable
{
    protected String eventName;
    protected int valueToSum;
    protected long logTime;
    protected String ui;
    protected HashMap<String, Object> parameters;

    private static final Object LOCK = new Object();

    private static boolean ready = false;

    private static boolean enabled = false;

    protected FBEvent(Parcel in)
    {
        // Only the row id is read; every FBEvent field keeps its default.
        super(in);
    }

    @Override
    public int describeContents()
    {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags)
    {
        // Writes the row id alone, matching the Parcel constructor.
        super.writeToParcel(dest, flags);
    }

    public static final Parcelable.Creator<FBEvent> CREATOR = new Creator<FBEvent>()
    {
        @Override
        public FBEvent createFromParcel(Parcel in) {
            return new FBEvent(in);
        }

        @Override
        public FBEvent[] newArray(int size) {
            return new FBEvent[size];
        }
    };

    @Override
    public String toString()
    {
        return "FBEvent{" +
            "eventName='" + eventName + '\'' +
            ", valueToSum=" + valueToSum +
            ", logTime=" + logTime +
            ", ui='" + ui + '\'' +
            ", parameters=" + parameters +
            '}';
    }

    @Override
    public final String getName()
    {
        return eventName;
    }

    @Override
    public final long getTimestamp()
    {
        // Returned as stored, so 0 when unset, unlike TrackPoint, which substitutes the current
        // time.
        return logTime;
    }

    @Override
    public final String getUi()
    {
        return ui;
    }

    @Override
    public final HashMap<String, Object> getParameters()
    {
        // Returns the stored map itself, so changes by a caller show up in this event.
        return parameters;
    }
}
