/*
 * Contract for a host that accepts a back-press listener and reports whether it can go back.
 */
package es.zenritec.callbacks;

public interface BackNavigable {
    void setBackListener(BackPressListener listener);
    boolean canGoBack();
}
