/*
 * Holds one map list entry: either a header text or a ForecastQuery payload, plus a separate publi
 * flag. Callers check isHeader and isPubli to decide which data to read.
 */
package es.zenritec.maps.model;

import es.zenritec.model.list.ForecastQuery;

public class MapContainer {

    private ForecastQuery data = null;
    private String headerText = null;
    private boolean isHeader = false;
    private boolean isPubli = false;

    public MapContainer() {

    }

    public boolean isPubli() {
        return isPubli;
    }

    public void setPubli(boolean publi) {
        isPubli = publi;
    }

    /**
     * Establece el nombre de la cabecera
     */
    public void setHeader(String headerText) {
        this.headerText = headerText;

        // Any call marks the entry as a header, even one with null text, and nothing clears the
        // flag again.
        isHeader = true;
    }

    /**
     * Devuelve el nombre de la cabecera
     */
    public String getHeader() {
        return headerText;
    }

    public boolean isHeader() {
        return isHeader;
    }

    public void setData(ForecastQuery result) {
        this.data = result;
    }

    public ForecastQuery getData() {
        return data;
    }
}
