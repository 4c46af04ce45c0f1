/*
 * Holds an IMA ad configuration made of an ad-break schedule plus SDK settings, and moves it
 * across Android parcels. A builder collects the schedule and settings, and build() hands itself
 * to the constructor, which copies them. writeToParcel serializes through the shared advertising
 * JSON converter, and CREATOR parses the string back with that same converter. Both directions
 * must stay in step with the converter's format.
 */
package com.jwplayer.api.advertising.config;

import android.os.Parcel;
import android.os.Parcelable;

import com.jwplayer.api.serialization.AdvertisingConfigJson;
import com.jwplayer.api.factory.ControllerFactory;
import com.jwplayer.pub.api.configuration.ads.AdvertisingConfig;
import com.jwplayer.pub.api.configuration.ads.AdvertisingWithSchedule;
import com.jwplayer.pub.api.media.ads.AdBreak;
import com.jwplayer.pub.api.media.ads.AdClient;

import java.util.List;

import org.json.JSONException;

public final class ImaAdvertisingConfig2 extends BaseImaAdvertisingConfig implements Parcelable, AdvertisingWithSchedule {
    /**
     * The cast matches because toJson writes no 'tag' and no string 'schedule' for this type, so
     * fromJson takes the schedule builder. A malformed string prints its stack trace and yields
     * null instead of throwing.
     */
    public static final Parcelable.Creator<ImaAdvertisingConfig2> CREATOR = new Parcelable.Creator<ImaAdvertisingConfig2>() {
        @Override // android.os.Parcelable.Creator
        public final ImaAdvertisingConfig2 createFromParcel(Parcel parcel) {
            AdvertisingConfigJson advertisingConfigJson = ControllerFactory.advertisingConfigJson();
            try {
                return (ImaAdvertisingConfig2) advertisingConfigJson.fromJsonString(parcel.readString());
            } catch (JSONException e) {
                e.printStackTrace();
                return null;
            }
        }

        @Override // android.os.Parcelable.Creator
        public final ImaAdvertisingConfig2[] newArray(int i) {
            return new ImaAdvertisingConfig2[i];
        }
    };
    /**
     * Null when the source JSON had no 'schedule' key, since fromJson parses the schedule only
     * when that key exists.
     */
    public final List<AdBreak> schedule;

    public static final class ImaAdvertisingConfigBuilder extends BaseImaAdvertisingConfig.BaseImaAdvertisingConfigBuilder {
        public List<AdBreak> schedule;

        public ImaAdvertisingConfigBuilder() {
            this.adClient = AdClient.IMA;
        }

        @Override // com.jwplayer.pub.api.configuration.ads.AdvertisingConfig.Builder
        public final AdvertisingConfig build() {
            return new ImaAdvertisingConfig2(this);
        }
    }

    public ImaAdvertisingConfig2(ImaAdvertisingConfigBuilder builder) {
        super(builder);
        this.schedule = builder.schedule;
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
