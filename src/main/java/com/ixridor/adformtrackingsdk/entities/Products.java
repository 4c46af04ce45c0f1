/*
 * Wraps a list of ProductItem entries for an order; a new instance starts with an empty list. The
 * copy constructor shares the source's list rather than duplicating it. Parcelling writes a flag
 * byte and then the whole list, and reading restores either a new list filled with ProductItem
 * entries or null, matching the flag.
 */
package com.ixridor.adformtrackingsdk.entities;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Class that represents an array of data of products used in an order
 */
public final class Products
    implements Parcelable, Serializable
{
    /**
     * Container for all the products used in an order
     */
    public ArrayList<ProductItem> items = new ArrayList<>();

    /**
     * Constructor
     */
    public Products()
    {
        //do nothing
    }

    protected Products(Parcel in)
    {
        if (in.readByte() == 0x01)
        {
            items = new ArrayList<ProductItem>();
            // readList fills the new list, using ProductItem's class loader to rebuild each entry.
            in.readList(items, ProductItem.class.getClassLoader());
        }
        else
        {
            // A flag of 0x00 restores items as null rather than as an empty list.
            items = null;
        }
    }

    /**
     * Copy constructor
     *
     * @param products - object to copy
     */
    public Products(Products products)
    {
        if (products != null)
        {
            // Both objects share one list afterwards; a null source leaves the default empty list.
            items = products.items;
        }
    }

    @Override
    public final String toString()
    {
        // Prints e.g. "Products{, itms=[...]}" with the label as written.
        return "Products{" + ", itms=" + items + "}";
    }

    @Override
    public final int describeContents()
    {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags)
    {
        if (items == null)
        {
            dest.writeByte((byte) (0x00));
        }
        else
        {
            dest.writeByte((byte) (0x01));
            // writeList writes each ProductItem entry, which readList restores through the class
            // loader.
            dest.writeList(items);
        }
    }

    @SuppressWarnings("unused")
    public static final Creator<Products> CREATOR = new Creator<Products>()
    {
        @Override
        public Products createFromParcel(Parcel in)
        {
            return new Products(in);
        }

        @Override
        public Products[] newArray(int size)
        {
            return new Products[size];
        }
    };
}
