/*
 * Carries either a BeachRegionCitiesResultDTO or an error text. setError stores the text and marks
 * failure, which callers check with isFailed before calling getResult.
 */
package es.zenritec.model.container;

import es.zenritec.model.dto.BeachRegionCitiesResultDTO;

public class BeachRegionContainer2 {

    private BeachRegionCitiesResultDTO result = null;
    private String error = null;
    private boolean failed = false;

    public void setError(String error) {
        this.error = error;

        // Failure is never reset.
        failed = true;
    }

    public boolean isFailed() {

        return failed;
    }

    public void setResult(BeachRegionCitiesResultDTO result) {

        this.result = result;
    }

    public BeachRegionCitiesResultDTO getResult() {

        return result;
    }
}
