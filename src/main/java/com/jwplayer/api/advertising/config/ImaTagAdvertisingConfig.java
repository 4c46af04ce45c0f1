/*
 * Holds an IMA configuration that points at a single ad tag rather than a break schedule, along
 * with SDK settings, and moves it across Android parcels as JSON text. The constructor copies the
 * builder's tag and settings. writeToParcel and CREATOR both rely on the shared advertising JSON
 * converter, which picks this type when the JSON has a 'tag' key or a string 'schedule'.
 */
package com.jwplayer.api.advertising.config;

import android.os.Parcel;
import android.os.Parcelable;

import com.jwplayer.api.serialization.AdvertisingConfigJson;
import com.jwplayer.api.factory.ControllerFactory;
import com.jwplayer.pub.api.configuration.ads.AdvertisingConfig;
import com.jwplayer.pub.api.media.ads.AdClient;

import org.json.JSONException;

public final class ImaTagAdvertisingConfig extends BaseImaAdvertisingConfig implements Parcelable {
    /**
     * A non-null tag is written under 'tag', which sends fromJson to the tag builder so that the
     * cast matches. JSON errors print a trace and give null.
     */
    public static final Parcelable.Creator<ImaTagAdvertisingConfig> CREATOR = new Parcelable.Creator<ImaTagAdvertisingConfig>() {
        @Override // android.os.Parcelable.Creator
        public final ImaTagAdvertisingConfig createFromParcel(Parcel parcel) {
            AdvertisingConfigJson advertisingConfigJson = ControllerFactory.advertisingConfigJson();
            try {
                return (ImaTagAdvertisingConfig) advertisingConfigJson.fromJsonString(parcel.readString());
            } catch (JSONException e) {
                e.printStackTrace();
                return null;
            }
        }

        @Override // android.os.Parcelable.Creator
        public final ImaTagAdvertisingConfig[] newArray(int i) {
            return new ImaTagAdvertisingConfig[i];
        }
    };
    /**
     * Read from 'tag' with optString and a null fallback, so it is null when that key is missing.
     */
    public final String tag;

    public static final class ImaTagAdvertisingConfigBuilder extends BaseImaAdvertisingConfig.BaseImaAdvertisingConfigBuilder {
        public String tag;

        public ImaTagAdvertisingConfigBuilder() {
            this.adClient = AdClient.IMA;
        }

        @Override // com.jwplayer.pub.api.configuration.ads.AdvertisingConfig.Builder
        public final AdvertisingConfig build() {
            return new ImaTagAdvertisingConfig(this);
        }
    }

    public ImaTagAdvertisingConfig(ImaTagAdvertisingConfigBuilder builder) {
        super(builder);
        this.tag = builder.tag;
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
