/*
 * Holds one product line of an order: category and product names and ids, weight, step, sales,
 * count and a private custom string. Parcelling writes the four strings, then each boxed number
 * behind a presence byte, then custom, and the Parcel constructor reads them back in the same
 * order. Strings need no flag because Parcel encodes null strings itself. On reading, only a 0x00
 * byte means null; any other byte is taken to mean a value follows, whereas Order checks for 0x01.
 */
package com.ixridor.adformtrackingsdk.entities;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

/**
 * Class that represents a data of a specific product used in an order
 */
public class ProductItem
    implements Parcelable, Serializable
{
    /**
     * The name of the product's category
     */
    public String categoryName;

    /**
     * The id of the product's category
     */
    public String categoryId;

    /**
     * The name of the product
     */
    public String productName;

    /**
     * The id of the product
     */
    public String productId;

    /**
     * Weight of the product item
     */
    public Integer weight;

    /**
     * Step of the product item
     */
    public Byte step;

    /**
     * Product sales
     */
    public Double productSales;

    /**
     * Amount of product bought
     */
    public Integer productCount;

    /**
     * Custom params
     */
    private String custom;

    /**
     * Default constructor
     */
    public ProductItem()
    {
    }

    @Override
    public String toString()
    {
        // Numeric fields are printed in quotes too, e.g. weight='5'.
        return "ProductItem{" +
                "categoryName='" + categoryName + '\'' +
                ", categoryId='" + categoryId + '\'' +
                ", productName='" + productName + '\'' +
                ", productId='" + productId + '\'' +
                ", weight='" + weight + '\'' +
                ", step='" + step + '\'' +
                ", productSales='" + productSales + '\'' +
                ", productCount='" + productCount + '\'' +
                ", custom='" + custom + '\'' +
                '}';
    }

    protected ProductItem(Parcel in)
    {
        // The four strings come first, as writeToParcel writes them.
        categoryName = in.readString();
        categoryId = in.readString();
        productName = in.readString();
        productId = in.readString();
        // Each boxed field reads a flag byte and reads the value only when that byte is not 0x00.
        weight = in.readByte() == 0x00 ? null : in.readInt();
        // step is a Byte written with writeByte, so it is limited to -128..127; step 5 is stored
        // as 0x01 then 0x05.
        step = in.readByte() == 0x00 ? null : in.readByte();
        productSales = in.readByte() == 0x00 ? null : in.readDouble();
        productCount = in.readByte() == 0x00 ? null : in.readInt();
        // custom is written and read last; it must stay last on both sides.
        custom = in.readString();
    }

    @Override
    public int describeContents()
    {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags)
    {
        dest.writeString(categoryName);
        dest.writeString(categoryId);
        dest.writeString(productName);
        dest.writeString(productId);
        // A null weight writes only 0x00; weight 250 writes 0x01 followed by the int 250.
        if (weight == null)
        {
            dest.writeByte((byte) (0x00));
        }
        else
        {
            dest.writeByte((byte) (0x01));
            dest.writeInt(weight);
        }
        if (step == null)
        {
            dest.writeByte((byte) (0x00));
        }
        else
        {
            dest.writeByte((byte) (0x01));
            dest.writeByte(step);
        }
        if (productSales == null)
        {
            dest.writeByte((byte) (0x00));
        }
        else
        {
            dest.writeByte((byte) (0x01));
            // A sales value of 9.99 becomes 0x01 followed by the double.
            dest.writeDouble(productSales);
        }
        if (productCount == null)
        {
            dest.writeByte((byte) (0x00));
        }
        else
        {
            dest.writeByte((byte) (0x01));
            dest.writeInt(productCount);
        }
        // The custom string closes the layout, mirroring the Parcel constructor.
        dest.writeString(custom);
    }

    public static final Parcelable.Creator<ProductItem> CREATOR = new Parcelable.Creator<ProductItem>()
    {
        @Override
        public ProductItem createFromParcel(Parcel in)
        {
            return new ProductItem(in);
        }

        @Override
        public ProductItem[] newArray(int size)
        {
            return new ProductItem[size];
        }
    };
}
