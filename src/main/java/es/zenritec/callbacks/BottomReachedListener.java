/*
 * Callback that receives a list position when the bottom is reached.
 */
package es.zenritec.callbacks;

public interface BottomReachedListener {
    void onBottomReached(final int position);

}
