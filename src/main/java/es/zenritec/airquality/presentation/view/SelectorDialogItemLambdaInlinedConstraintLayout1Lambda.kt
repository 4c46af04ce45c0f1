package es.zenritec.airquality.presentation.view

/**
 * A no-argument function object returning Unit, matching the () -> Unit callback shape.
 */
class SelectorDialogItemLambdaInlinedConstraintLayout1Lambda protected constructor() : Function0<Unit> {
  override fun invoke() {
                        throw NullPointerException()
                    }
}
