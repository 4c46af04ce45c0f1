/*
 * Callback that decides a back press and returns a boolean result, given a force flag.
 */
package es.zenritec.callbacks;

public interface BackPressListener {
    boolean handleBackPressed(boolean force);
}
