/*
 * Lists five singleton button states; being sealed, a when can cover them without else.
 */
package es.zenritec.model.display

sealed class ButtonState {
    object Pending : ButtonState()
    object Done : ButtonState()
    object Idle : ButtonState()
    object Failed : ButtonState()
    object Cancelled : ButtonState()
}
