/*
 * Common shape for queries: a list of parameter names plus a label string.
 */
package es.zenritec.model.list;

import java.util.List;

public interface QueryParams {

    List<String> getParameters();
    String getLabel();
}
