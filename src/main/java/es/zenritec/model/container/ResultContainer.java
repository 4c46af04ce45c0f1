/*
 * Carries either a ResultDTO or an error text. setError also marks failure, so callers test
 * isFailed before using getResult.
 */
package es.zenritec.model.container;

import es.zenritec.model.dto.ResultDTO;

public class ResultContainer {

    private ResultDTO result = null;
    private String error = null;
    private boolean failed = false;

    public void setError(String error) {
        this.error = error;

        failed = true;
    }

    public boolean isFailed() {

        return failed;
    }

    public void setResult(ResultDTO result) {

        this.result = result;
    }

    public ResultDTO getResult() {

        return result;
    }
}
