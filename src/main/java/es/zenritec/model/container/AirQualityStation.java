/*
 * Air quality station record that Gson fills from the JSON keys named in SerializedName. Its raw
 * Comparable ordering depends only on the main station flag.
 */
package es.zenritec.model.container;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class AirQualityStation implements Comparable {

    @SerializedName("updated_at")
    private Long updatedAt = null;

    @SerializedName("name")
    private String name;

    @SerializedName("aqi")
    private String aqi;

    @SerializedName("level")
    private String level = null;

    @SerializedName("main_station")
    private boolean mainStation;

    @SerializedName("pollutants")
    private List<Pollutant> pollutants = null;

    public Long getUpdatedAt() {
        return updatedAt;
    }

    public String getAqi() {
        return aqi;
    }

    public boolean isMainStation() {
        return mainStation;
    }

    public String getName() {
        return name;
    }

    public List<Pollutant> getPollutants() {
        return pollutants;
    }

    public String getLevel() {
        return level;
    }

    @Override
    public int compareTo(Object other) {

        // Comparable is raw here, so an argument that is not a station makes this cast throw
        // ClassCastException.
        AirQualityStation s = (AirQualityStation) other;
        return (compareByMainStation(s));
    }

    public int compareByMainStation( final AirQualityStation other ) {

        // Main stations sort first. If this is main and other is not, the result is -1; the
        // reverse gives 1; equal flags give 0 whatever the name or aqi.
        return other.mainStation == mainStation ? 0 : mainStation ? -1 : 1;
    }
}
