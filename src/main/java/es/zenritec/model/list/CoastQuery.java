/*
 * Query for coastal forecasts that implements QueryParams. Its label is the region id, and its
 * parameters are a fixed list of sea values with wave height added on request.
 */
package es.zenritec.model.list;

import es.zenritec.model.dto.CoastCityResultDTO;

import java.util.ArrayList;
import java.util.List;

public class CoastQuery implements QueryParams {

    private String period;
    private Integer regionId;
    private Boolean includeWaveHeight;
    private List<CoastCityResultDTO> cities;
    private String region;

    public CoastQuery() {
    }

    public void setCities(List<CoastCityResultDTO> cities) {
        this.cities = cities;
    }


    public Boolean getIncludeWaveHeight() {
        return includeWaveHeight;
    }


    public void setIncludeWaveHeight(Boolean includeWaveHeight) {
        this.includeWaveHeight = includeWaveHeight;
    }


    @Override
    public String getLabel() {
        // setRegionId must be called first; a null id makes toString throw NullPointerException.
        return regionId.toString();
    }

    public void setRegionId(Integer regionId) {
        this.regionId = regionId;
    }

    public String getRegion() {
        return region;
    }

    public void setRegion(String region) {
        this.region = region;
    }

    public void setPeriod(String period) {
        this.period = period;
    }

    @Override
    public List<String> getParameters() {
        List<String> params = new ArrayList<>();
        params.add("seawind");
        params.add("seatemp");

        // Unboxes the Boolean, so setIncludeWaveHeight must be called first. With true the result
        // is seawind, seatemp, waveheight; with false it is just the first two.
        if (getIncludeWaveHeight())
            params.add("waveheight");

        return params;
    }
}
