/*
 * Forecast query described by a title, description, footer and a list of parameter names. It
 * implements QueryParams with the title as its label. Every field is set through setters after the
 * no-argument constructor.
 */
package es.zenritec.model.list;

import java.util.List;

public class ForecastQuery implements QueryParams {

    private String title;
    private String description;
    private List<String> parameters;
    private boolean active;
    private boolean extended;
    private String footer;

    public ForecastQuery() {
    }

    public boolean isActive() {
        return active;
    }

    public void setActive(boolean active) {
        this.active = active;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    @Override
    public List<String> getParameters() {
        // Returns the stored list itself, which is null until setParameters is called.
        return parameters;
    }

    @Override
    public String getLabel() {
        // The label follows the title, so it is null until setTitle runs.
        return getTitle();
    }

    public void setParameters(List<String> parameters) {
        this.parameters = parameters;
    }

    public void setExtended(boolean extended) {
        this.extended = extended;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setFooter(String footer) {
        this.footer = footer;
    }
}
