/*
 * A TrackPoint whose section name follows its type: setType sets START to "Start", DOWNLOAD to
 * "Download", UPDATE to "Update", and REGULAR or UNDEFINED to null. The public setSectionName does
 * nothing, so the name only changes through setType, which reaches the parent setter via super.
 * copy and clone both go through duplicate. Parcelling reuses the TrackPoint layout unchanged.
 */
package com.ixridor.adformtrackingsdk.entities;

import android.os.Parcel;
import android.os.Parcelable;

import com.ixridor.adformtrackingsdk.TrackPoint;

import java.io.Serializable;

/**
 * Class that represents a tracking point with a predefined action
 *
 * Currently used in:
 *  - UPDATES
 *  - START
 *  - DOWNLOAD
 */
public class FakeTrackPoint extends TrackPoint
    implements Parcelable, Serializable, Cloneable
{
    /**
     * Writes go through super.setSectionName in setType, bypassing this no-op.
     */
    @Override
    public final void setSectionName(String name)
    {
        // do nothing as this shouldn't change
    }

    @Override
    public final TrackPoint copy() throws CloneNotSupportedException
    {
        return this.duplicate();
    }

    @Override
    public Object clone() throws CloneNotSupportedException
    {
        return this.duplicate();
    }

    public FakeTrackPoint()
    {
        // The id becomes "-1" and the type UNDEFINED, which clears the section name; getName then
        // reports parametersName.
        super(-1);
        this.setType(TrackPointType.UNDEFINED);
    }

    public final void setTrackPointId(long trackPointId)
    {
        this.trackPointId = String.valueOf(trackPointId);
    }

    @Override
    public final void setType(TrackPointType type)
    {
        super.setType(type);
        String sectionName = null;
        // The chosen names pass through TrackPoint's sanitize, which leaves these words unchanged.
        switch (type.code)
        {
            case 1:
                sectionName = "Start";
                break;
            case 2:
                sectionName = "Download";
                break;
            case 3:
                sectionName = "Update";
                break;
                // REGULAR (0) and UNDEFINED (-1) set the section name to null.
                default:
                    break;
        }

        super.setSectionName(sectionName);
    }

    public final FakeTrackPoint duplicate() throws CloneNotSupportedException
    {
        try
        {
            // Products are not copied, so the duplicate holds a fresh empty container; rowId stays
            // -1.
            FakeTrackPoint point = new FakeTrackPoint();
            // Parsed as a long, matching setTrackPointId(long). The default id of -1 parses without
            // error.
            point.setTrackPointId(Long.parseLong(this.trackPointId));
            point.setAppName(this.appName);
            point.setParametersName(this.parametersName);
            // The duplicate shares the same Order object as this point.
            point.order = this.order;
            // Clone type
            point.setType(TrackPointType.fromCode(this.type.code));

            return point;
        }
        catch (NumberFormatException e)
        {
            throw new CloneNotSupportedException("Error parsing track point id");
        }
    }

    protected FakeTrackPoint(Parcel in)
    {
        // Fields, including sectionName, come straight from the parcel rather than through
        // setType.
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
        // Adds nothing, so the parcel layout matches TrackPoint's.
        super.writeToParcel(dest, flags);
    }

    public static final Parcelable.Creator<FakeTrackPoint> CREATOR = new Parcelable.Creator<FakeTrackPoint>()
    {
        // Creates a FakeTrackPoint, so the no-op setSectionName still applies after unparcelling.
        public final FakeTrackPoint createFromParcel(Parcel in)
        {
            return new FakeTrackPoint(in);
        }

        public final FakeTrackPoint[] newArray(int size)
        {
            return new FakeTrackPoint[size];
        }
    };
}
