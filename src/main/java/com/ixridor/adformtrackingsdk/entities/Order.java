/*
 * Holds one order's id, sale amount, buyer details, currency, status, basket size and three
 * integer-keyed variable maps, all as public fields that may be null. The copy constructor copies
 * each field by reference into a new object. Parcelling writes the fields in a fixed order:
 * strings go directly, since Parcel writes null strings itself, while the boxed sale and
 * basketSize and each map sit behind a one-byte flag, 0x01 for present and 0x00 for null. The
 * Parcel constructor reads back in exactly that order, so adding, removing or moving a field needs
 * the same change in both methods.
 */
package com.ixridor.adformtrackingsdk.entities;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;
import java.util.HashMap;

/**
 * Class that represents an order placed for a tracking point
 */
public class Order
    implements Parcelable, Serializable
{
    /**
     * Order ID
     **/
    public String orderId;

    /**
     * Sale
     **/
    public Double sale;

    /**
     * E-mail of the current user
     **/
    public String email;

    /**
     * Current user's first name
     **/
    public String firstName;

    /**
     * Current user's last name
     **/
    public String lastName;

    /**
     * First line of address
     **/
    public String address1;

    /**
     * Second line of address
     **/
    public String address2;

    /**
     * Phone number of user
     **/
    public String phone;


    /**
     * Zip code of user's address
     **/
    public String zip;

    /**
     * Country of current user
     **/
    public String country;

    /**
     * Age group the current user belongs to
     **/
    public String ageGroup;

    /**
     * Gender of the current user
     **/
    public String gender;

    /**
     * Currency used in the order
     **/
    public String currency;

    /**
     * Status of this order
     **/
    public String orderStatus;

    /**
     * Number of order items
     **/
    public Integer basketSize;

    /**
     * Custom variables for the order
     **/
    public HashMap<Integer, String> customVariables;

    /**
     * System variables for the order
     **/
    public HashMap<Integer, String> systemVariables;

    /**
     * Numeric system variables for the order
     **/
    public HashMap<Integer, Double> numericSystemVariables;

    /**
     * Default constructor
     */
    public Order()
    {
    }

    /**
     * Copy constructor
     *
     * @param order - order to copy
     */
    public Order(Order order)
    {
        // A null source leaves every field null, so new Order(null) equals an empty Order;
        // TrackPoint.copy relies on this when its order is null.
        if (order != null)
        {
            this.orderId = order.orderId;
            // Boxed numbers and strings are immutable, so sharing them between copies is harmless.
            this.sale = order.sale;
            this.email = order.email;
            this.firstName = order.firstName;
            this.lastName = order.lastName;
            this.address1 = order.address1;
            this.address2 = order.address2;
            this.phone = order.phone;
            this.zip = order.zip;
            this.country = order.country;
            this.ageGroup = order.ageGroup;
            this.gender = order.gender;
            this.currency = order.currency;
            this.orderStatus = order.orderStatus;
            this.basketSize = order.basketSize;
            // The three maps are shared, not duplicated: putting an entry into the copy's
            // customVariables also changes the source order's map.
            this.customVariables = order.customVariables;
            this.systemVariables = order.systemVariables;
            this.numericSystemVariables = order.numericSystemVariables;
        }
    }

    @Override
    public String toString()
    {
        // basketSize is printed in quotes although it is an Integer, e.g. basketSize='3'.
        return "Order{" +
            "orderId='" + orderId + '\'' +
            ", sale=" + sale +
            ", email='" + email + '\'' +
            ", firstName='" + firstName + '\'' +
            ", lastName='" + lastName + '\'' +
            ", address1='" + address1 + '\'' +
            ", address2='" + address2 + '\'' +
            ", phone='" + phone + '\'' +
            ", zip='" + zip + '\'' +
            ", country='" + country + '\'' +
            ", ageGroup='" + ageGroup + '\'' +
            ", gender='" + gender + '\'' +
            ", currency='" + currency + '\'' +
            ", orderStatus='" + orderStatus + '\'' +
            ", basketSize='" + basketSize + '\'' +
            ", customVariables=" + customVariables +
            ", systemVariables=" + systemVariables +
            ", numericSystemVariables=" + numericSystemVariables +
            '}';
    }

    protected Order(Parcel in)
    {
        // Order here: orderId, sale flag and value, twelve strings from email to orderStatus,
        // basketSize flag and value, then three map flags each with its map.
        orderId = in.readString();
        // Only a 0x01 byte means a value follows; any other byte gives null and reads nothing
        // more.
        if (in.readByte() == 0x01)
        {
            sale = in.readDouble();
        }
        else
        {
            sale = null;
        }
        email = in.readString();
        firstName = in.readString();
        lastName = in.readString();
        address1 = in.readString();
        address2 = in.readString();
        phone = in.readString();
        zip = in.readString();
        country = in.readString();
        ageGroup = in.readString();
        gender = in.readString();
        currency = in.readString();
        orderStatus = in.readString();
        if (in.readByte() == 0x01)
        {
            basketSize = in.readInt();
        }
        else
        {
            basketSize = null;
        }
        // readValue rebuilds the map with HashMap's class loader; the cast is unchecked, so key
        // and value types are not checked here.
        if (in.readByte() == 0x01)
        {
            //noinspection unchecked
            customVariables = (HashMap<Integer, String>) in.readValue(HashMap.class.getClassLoader());
        }
        else
        {
            customVariables = null;
        }
        if (in.readByte() == 0x01)
        {
            //noinspection unchecked
            systemVariables = (HashMap<Integer, String>) in.readValue(HashMap.class.getClassLoader());
        }
        else
        {
            systemVariables = null;
        }
        // Read last because writeToParcel writes numericSystemVariables last.
        if (in.readByte() == 0x01)
        {
            //noinspection unchecked
            numericSystemVariables = (HashMap<Integer, Double>) in.readValue(HashMap.class.getClassLoader());
        }
        else
        {
            numericSystemVariables = null;
        }
    }

    @Override
    public int describeContents()
    {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags)
    {
        // Parcel.writeString encodes null itself, so plain string fields need no flag byte.
        dest.writeString(orderId);
        // The flag tells null apart from 0.0: null writes the single byte 0x00, while 12.5 writes
        // 0x01 and then the double.
        if (sale == null)
        {
            dest.writeByte((byte) (0x00));
        }
        else
        {
            dest.writeByte((byte) (0x01));
            dest.writeDouble(sale);
        }
        dest.writeString(email);
        dest.writeString(firstName);
        dest.writeString(lastName);
        dest.writeString(address1);
        dest.writeString(address2);
        dest.writeString(phone);
        dest.writeString(zip);
        dest.writeString(country);
        dest.writeString(ageGroup);
        dest.writeString(gender);
        dest.writeString(currency);
        dest.writeString(orderStatus);
        // A null basketSize writes only the flag; 3 writes 0x01 followed by the int 3.
        if (basketSize == null)
        {
            dest.writeByte((byte) (0x00));
        }
        else
        {
            dest.writeByte((byte) (0x01));
            dest.writeInt(basketSize);
        }
        if (customVariables == null)
        {
            dest.writeByte((byte) (0x00));
        }
        else
        {
            dest.writeByte((byte) (0x01));
            // writeValue tags the value with its type so readValue can rebuild it; the map's keys
            // and values must be types Parcel can write, as Integer, String and Double are.
            dest.writeValue(customVariables);
        }
        if (systemVariables == null)
        {
            dest.writeByte((byte) (0x00));
        }
        else
        {
            dest.writeByte((byte) (0x01));
            dest.writeValue(systemVariables);
        }
        if (numericSystemVariables == null)
        {
            dest.writeByte((byte) (0x00));
        }
        else
        {
            dest.writeByte((byte) (0x01));
            dest.writeValue(numericSystemVariables);
        }
    }

    /**
     * TrackPoint reads an Order through readParcelable with Order's class loader, which reaches
     * this CREATOR.
     */
    public static final Parcelable.Creator<Order> CREATOR = new Parcelable.Creator<Order>()
    {
        @Override
        public Order createFromParcel(Parcel in)
        {
            return new Order(in);
        }

        @Override
        public Order[] newArray(int size)
        {
            return new Order[size];
        }
    };
}
