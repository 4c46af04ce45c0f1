/*
 * Base Parcelable entity carrying a row id that defaults to -1. It parcels only that id as one
 * long; subclasses call super first in both directions so the id always comes before their own
 * fields.
 */
package com.ixridor.adformtrackingsdk.entities;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Class that represents an entity to be stored in a database.
 **/
public class DatabaseEntity implements Parcelable
{
    protected long rowId = -1;

    public DatabaseEntity ()
    {
        super();
    }


    protected DatabaseEntity(Parcel in)
    {
        // Reads the single long written by writeToParcel.
        rowId = in.readLong();
    }

    @Override
    public int describeContents()
    {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags)
    {
        dest.writeLong(this.rowId);
    }

    public static final Creator<DatabaseEntity> CREATOR = new Creator<DatabaseEntity>()
    {
        public final DatabaseEntity createFromParcel(Parcel in)
        {
            return new DatabaseEntity(in);
        }

        public final DatabaseEntity[] newArray(int size)
        {
            return new DatabaseEntity[size];
        }
    };

    @Override
    public String toString()
    {
        // Prints the row id under the label _id.
        return "DatabaseEntity{" +
                "_id=" + rowId +
                '}';
    }
}
