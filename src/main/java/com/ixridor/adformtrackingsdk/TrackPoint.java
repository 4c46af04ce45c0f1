/*
 * Holds one tracking point: an id, app, section and parameter names, an optional Order and a
 * Products container, and a type that decides which name getName reports. The name setters store
 * null for empty input and otherwise strip delimiter characters before storing. Parcelling writes
 * the DatabaseEntity row id first, then each nullable field behind an int presence flag (1 =
 * present, 0 = null), and the type code last; the Parcel constructor must read in that same order.
 * copy and clone build a new instance from the parsed id and copied fields, and FakeTrackPoint
 * overrides copy.
 */
package com.ixridor.adformtrackingsdk;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.ixridor.adformtrackingsdk.entities.DatabaseEntity;
import com.ixridor.adformtrackingsdk.entities.Order;
import com.ixridor.adformtrackingsdk.entities.Products;
import com.ixridor.adformtrackingsdk.events.TrackingEvent;

import java.io.Serializable;

/**
 * Class that represents a regular tracking point along a user's path
 */
public class TrackPoint
    extends DatabaseEntity
    implements Parcelable, TrackingEvent, Serializable, Cloneable
{
    /**
     *
     * @return copy of trackpoint object
     * @throws CloneNotSupportedException
     */
    @Override
    public Object clone() throws CloneNotSupportedException
    {
        // Delegates to copy rather than Object.clone, so a subclass that overrides copy also
        // changes what clone returns.
        return this.copy();
    }

    /**
     * Package-private constructor
     */
    TrackPoint()
    {
        super();
        // products starts as an empty container so callers can add items at once; order stays null
        // until set.
        this.products = new Products();
    }

    /**
     * Constructor
     * @param trackPointId - id of this tracking point
     */
    public TrackPoint (long trackPointId)
    {
        super();
        // The id is kept as text; copy later parses it back with Integer.parseInt, so an id beyond
        // the int range fails there.
        this.trackPointId = String.valueOf(trackPointId);
        this.products = new Products();
    }

    /**
     * With the default REGULAR type, getName returns sectionName.
     */
    public TrackPointType type = TrackPointType.REGULAR;
    public String appName;
    public String sectionName;
    public Order order;
    public Products products;
    protected String trackPointId;
    protected String parametersName;
    private String ui;
    private long timestamp;
    private static final Object LOCK = new Object();
    private static boolean initialized = false;

    protected TrackPoint (Parcel in)
    {
        // Must mirror writeToParcel: rowId through the superclass, then a presence int before each
        // value; a flag other than 1 gives null. An unknown type code falls back to REGULAR
        // through fromCode.
        super(in);
        this.trackPointId = in.readInt() == 1 ? in.readString() : null;
        this.appName = in.readInt() == 1 ? in.readString() : null;
        this.sectionName = in.readInt() == 1 ? in.readString() : null;
        this.parametersName = in.readInt() == 1 ? in.readString() : null;
        this.order = in.readInt() == 1 ? in.readParcelable(Order.class.getClassLoader()) : null;
        this.products = in.readInt() == 1 ? in.readParcelable(Products.class.getClassLoader()) : null;
        this.type = TrackPointType.fromCode(in.readInt());
    }

    /**
     * Gets trackPointId
     *
     * @return trackPointId
     */
    public final String getTrackPointId()
    {
        return this.trackPointId;
    }

    /**
     * Section name setter
     *
     * @param name - new name of section
     */
    public void setSectionName(String name)
    {
        // Empty input is stored as null rather than "", so writeToParcel writes flag 0 for it.
        if (TextUtils.isEmpty(name))
        {
            this.sectionName = null;
        }
        else
        {
            // For example "Main/Page?x=1" is stored as "MainPagex1".
            this.sectionName = sanitize(name);
        }
    }

    /**
     * App Name setter
     *
     * @param name - new name of application
     */
    public final void setAppName(String name)
    {
        if (TextUtils.isEmpty(name))
        {
            this.appName = null;
        }
        else
        {
            this.appName = sanitize(name);
        }
    }

    /**
     * Tracking point parameters name
     * @param name - new name of parameter
     */
    public final void setParametersName(String name)
    {
        if (TextUtils.isEmpty(name))
        {
            this.parametersName = null;
        }
        else
        {
            this.parametersName = sanitize(name);
        }
    }

    /**
     * Cleanup string from artifacts
     *
     * @param field - string to clean up
     * @return cleaned string
     */
    private static String sanitize(String field)
    {
        // Replace delimiters and leave others intact
        return field == null ? null : field.replaceAll("[|/<>;@&=%?#\\\\]", "");
    }

    /**
     * Sets the type of Tracking point. DEFAULT will be REGULAR in this case
     */
    protected void setType(TrackPointType type)
    {
        // Only stores the type; FakeTrackPoint overrides this to also set the section name.
        this.type = type;
    }

    /**
     * @return Name of Tracking point.
     */
    @Override
    public final String getName()
    {
        // START always reports "Start", REGULAR reports sectionName, and DOWNLOAD, UPDATE and
        // UNDEFINED report parametersName.
        return (this.type == TrackPointType.START) ? "Start" : (this.type == TrackPointType.REGULAR) ? this.sectionName : this.parametersName;
    }

    /**
     *
     * @return timestamp
     */
    @Override
    public final long getTimestamp()
    {
        // While timestamp is 0 the current clock is returned, so two calls can give different
        // values.
        return this.timestamp == 0 ? System.currentTimeMillis() : this.timestamp;
    }

    /**
     * UI
     * @return ui
     */
    @Override
    public final String getUi()
    {
        return this.ui;
    }

    @Override
    public int describeContents()
    {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags)
    {
        // The superclass goes first so rowId leads the parcel, matching the Parcel constructor.
        super.writeToParcel(dest, flags);
        if (trackPointId == null)
        {
            dest.writeInt(0);
        }
        else
        {
            dest.writeInt(1);
            dest.writeString(this.trackPointId);
        }
        if (appName == null)
        {
            dest.writeInt(0);
        }
        else
        {
            dest.writeInt(1);
            dest.writeString(this.appName);
        }
        if (sectionName == null)
        {
            dest.writeInt(0);
        }
        else
        {
            dest.writeInt(1);
            dest.writeString(this.sectionName);
        }
        if (parametersName == null)
        {
            dest.writeInt(0);
        }
        else
        {
            dest.writeInt(1);
            dest.writeString(this.parametersName);
        }
        if (order == null)
        {
            dest.writeInt(0);
        }
        else
        {
            dest.writeInt(1);
            dest.writeParcelable(this.order, flags);
        }
        if (this.products == null)
        {
            dest.writeInt(0);
        }
        else
        {
            dest.writeInt(1);
            dest.writeParcelable(this.products, flags);
        }
        // The enum is stored by its int code and restored through fromCode.
        dest.writeInt(this.type.code);
    }

    /**
     * Does a full copy of the object.
     *
     * @return full copy of the object
     * @throws CloneNotSupportedException if failed to get id from string
     */
    public TrackPoint copy() throws CloneNotSupportedException
    {
        try
        {
            // "-1" parses, but "abc" or "3000000000" throws NumberFormatException, which is turned
            // into CloneNotSupportedException below. rowId, ui and timestamp are not carried over,
            // so the copy keeps their defaults.
            TrackPoint point = new TrackPoint(Integer.parseInt(this.trackPointId));
            point.setAppName(this.appName);
            point.setParametersName(this.parametersName);
            point.setSectionName(this.sectionName);
            // Copying a null order yields an empty Order, not null; the Order copy shares its maps
            // with the source.
            point.order = new Order(this.order);
            // The Products copy shares the same items list, so adding to the copy's list also
            // changes this point's list.
            point.products = new Products(this.products);
            // Clone type
            point.setType(TrackPointType.fromCode(this.type.code));

            return point;
        }
        catch (NumberFormatException e)
        {
            throw new CloneNotSupportedException("Error parsing track point id");
        }
    }

    @Override
    public String toString()
    {
        // type and rowId are left out of the text.
        return "TrackPoint{" +
                "trackPointId='" + trackPointId + '\'' +
                ", appName='" + appName + '\'' +
                ", sectionName='" + sectionName + '\'' +
                ", order=" + order + '\'' +
                ", parametersName='" + parametersName + '\'' +
                ", products=" + products +
                '}';
    }

    public static final Parcelable.Creator<TrackPoint> CREATOR = new Parcelable.Creator<TrackPoint>()
    {
        public final TrackPoint createFromParcel(Parcel in)
        {
            return new TrackPoint(in);
        }

        public final TrackPoint[] newArray(int size)
        {
            return new TrackPoint[size];
        }
    };

    /**
     * Each constant's code is the value written to a Parcel; fromCode turns it back into the
     * constant.
     */
    public enum TrackPointType
    {
        UNDEFINED(-1),
        REGULAR(0),
        START(1),
        DOWNLOAD(2),
        UPDATE(3);

        public int code;
        TrackPointType (int code)
        {
            this.code = code;
        }

        public static TrackPointType fromCode(int code)
        {
            switch (code)
            {
                case -1:
                    return UNDEFINED;
                case 0:
                    return REGULAR;
                case 1:
                    return START;
                case 2:
                    return DOWNLOAD;
                case 3:
                    return UPDATE;
                    // Any unlisted code, such as 7, becomes REGULAR.
                    default:
                        return REGULAR;
            }
        }
    }

}
