/*
 * Holds an IMA DAI configuration, DAI settings plus IMA SDK settings with no ad schedule, and
 * moves it across Android parcels as JSON text. build() hands the builder to the constructor,
 * which copies both settings. writeToParcel and CREATOR both go through the shared advertising
 * JSON converter, which writes the settings under 'imaDaiSettings' and 'imaSdkSettings' and reads
 * them back from those keys.
 */
package com.jwplayer.api.advertising.config;

import android.os.Parcel;
import android.os.Parcelable;

import com.jwplayer.api.serialization.AdvertisingConfigJson;
import com.jwplayer.api.factory.ControllerFactory;
import com.jwplayer.pub.api.configuration.ads.AdvertisingConfig;
import com.jwplayer.pub.api.media.ads.dai.ImaDaiSettings;

import org.json.JSONException;

public final class ImaDaiAdvertisingConfig2 extends AdvertisingConfig implements Parcelable {
    /**
     * The string is routed to the DAI builder by its 'client' value. On a JSONException the trace
     * is printed and null is returned.
     */
    public static final Parcelable.Creator<ImaDaiAdvertisingConfig2> CREATOR = new Parcelable.Creator<ImaDaiAdvertisingConfig2>() {
        @Override // android.os.Parcelable.Creator
        public final ImaDaiAdvertisingConfig2 createFromParcel(Parcel parcel) {
            AdvertisingConfigJson advertisingConfigJson = ControllerFactory.advertisingConfigJson();
            try {
                return (ImaDaiAdvertisingConfig2) advertisingConfigJson.fromJsonString(parcel.readString());
            } catch (JSONException e) {
                e.printStackTrace();
                return null;
            }
        }

        @Override // android.os.Parcelable.Creator
        public final ImaDaiAdvertisingConfig2[] newArray(int i) {
            return new ImaDaiAdvertisingConfig2[i];
        }
    };
    /**
     * Either setting may be null, and toJson then leaves that key out.
     */
    public final ImaDaiSettings imaDaiSettings;
    public final ImaSdkSettings2 imaSdkSettings;

    /**
     * Unlike the other IMA builders, this one sets no client in its constructor. fromJson assigns
     * IMA_DAI itself before building.
     */
    public static final class ImaDaiAdvertisingConfigBuilder extends AdvertisingConfig.Builder {
        public ImaDaiSettings imaDaiSettings;
        public ImaSdkSettings2 imaSdkSettings;

        @Override // com.jwplayer.pub.api.configuration.ads.AdvertisingConfig.Builder
        public final AdvertisingConfig build() {
            return new ImaDaiAdvertisingConfig2(this);
        }
    }

    public ImaDaiAdvertisingConfig2(ImaDaiAdvertisingConfigBuilder builder) {
        super(builder);
        this.imaDaiSettings = builder.imaDaiSettings;
        this.imaSdkSettings = builder.imaSdkSettings;
    }

    @Override // android.os.Parcelable
    public final int describeContents() {
        return 0;
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel dest, int flags) {
        // The config travels as its JSON string.
        dest.writeString(ControllerFactory.advertisingConfigJson().toJson(this).toString());
    }
}
