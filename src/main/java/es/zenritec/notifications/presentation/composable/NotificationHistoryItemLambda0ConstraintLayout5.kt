/*
 * Composable body of the notification history item's constraint layout. It creates references for
 * the header, date, message and icon, and builds the header as a nested constraint layout. The
 * nested layout's measurer, scope, trigger, constraint set, tracker, measure policy, remeasure
 * callback and semantics block all come from composer memory. After that it lays out the date
 * label, the message text, and either a tinted icon or a spacer. Each constraint lambda is
 * remembered and rebuilt only when a value it captures changes. A mismatch between the helpers
 * hash at the start and scope.helpersHashCode at the end schedules the passed function as a side
 * effect.
 */
package es.zenritec.notifications.presentation.composable

import androidx.compose.foundation.DarkThemeKt
import androidx.compose.foundation.ImageKt
import androidx.compose.foundation.layout.SizeKt
import androidx.compose.foundation.layout.SpacerKt
import androidx.compose.material.MaterialTheme
import androidx.compose.material.TextKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerKt
import androidx.compose.runtime.EffectsKt
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SnapshotStateKt
import androidx.compose.runtime.internal.ComposableLambdaKt
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.AlphaKt
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.LayoutKt
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.res.PainterResources_androidKt
import androidx.compose.ui.res.PrimitiveResources_androidKt
import androidx.compose.ui.res.StringResources_androidKt
import androidx.compose.ui.semantics.SemanticsModifierKt
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.TextUnitKt
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.ConstraintSetForInlineDsl
import androidx.constraintlayout.compose.Measurer2
import androidx.constraintlayout.core.widgets.Optimizer

import es.zenritec.core.domain.extensions.LogicExtensionKt
import es.zenritec.core.presentation.theme.ColorKt
import es.zenritec.core.presentation.theme.TypeKt
import es.zenritec.notifications.presentation.model.NotificationHistoryDisplayModel

/**
 * margin feeds every constraint lambda except the icon's. hidden sets the icon's alpha and is also
 * passed into the header content. function runs only when the helpers hash changes.
 */
class NotificationHistoryItemLambda0ConstraintLayout5(
	val state: MutableState<Unit>,
	val scope: ConstraintLayoutScope,
	val function: Function0<Unit>,
	val margin: Float,
	val model: NotificationHistoryDisplayModel,
	val hidden: Boolean,
): Function2<Composer, Int, Unit> {
	override fun invoke(composer: Composer, changed: Int) {
		// When the low two bits of changed equal 2, no input changed. With changed = 2 and
		// skipping allowed, the body is skipped and the earlier output is kept; with changed = 0,
		// the mask gives 0 and the body runs.
		if ((changed and 3) == 2 && composer.skipping) {
			composer.skipToGroupEnd()
			return
		}
		if (ComposerKt.isTraceInProgress()) {
			ComposerKt.traceEventStart(1200550679, changed, -1,
				"androidx.constraintlayout.compose.ConstraintLayout.<anonymous> (ConstraintLayout.kt:459)")
		}
		// Hash of the helpers before composing, compared at the end to request a remeasure
		val previousHelpersHashCode = com.google.android.gms.ads.nonagon.signalgeneration.a_2.f(state, Unit, scope, composer, 193545617)
		// One batch yields the header, date and message references; the icon reference is the
		// first entry of a second createRefs call.
		val references = scope.createRefs()
		val headerRef = references.component1()
		val dateRef = references.component2()
		val messageRef = references.component3()
		val iconRef = scope.createRefs().component1()
		val companion = Modifier
		// Header constraints capture only margin, so they are rebuilt on first composition or when
		// margin differs from the last composition, for example 8f followed by 16f.
		val marginChanged = composer.changed(margin)
		var headerConstraints = composer.rememberedValue()
		if (marginChanged || headerConstraints == Composer.Empty) {
			headerConstraints = NotificationHistoryItem1211(margin)
			composer.updateRememberedValue(headerConstraints)
		}
		// These header constraints go on the modifier of the nested layout below, so the whole
		// nested constraint layout is placed as the header element.
		val modifier = scope.constrainAs(companion, headerRef, headerConstraints as Function1<ConstrainScope, Unit>)
		val density = com.google.android.gms.ads.nonagon.signalgeneration.a_2.g(-1003410150, composer, 212064437) as Density
		val rememberedMeasurer = composer.rememberedValue()
		val measurer = (if (rememberedMeasurer == Composer.Empty) androidx.compose.runtime.g.h(density, composer)
			else rememberedMeasurer) as Measurer2
		val rememberedScope = composer.rememberedValue()
		val layoutScope = (if (rememberedScope == Composer.Empty) androidx.compose.runtime.g.f(composer)
			else rememberedScope) as ConstraintLayoutScope
		// The trigger starts as false and is stored once. The policy reads it and the remeasure
		// callback toggles it, so both must share this one instance.
		var rememberedTrigger = composer.rememberedValue()
		if (rememberedTrigger == Composer.Empty) {
			rememberedTrigger = SnapshotStateKt.`mutableStateOf$default`(false, null, 2, null)
			composer.updateRememberedValue(rememberedTrigger)
		}
		val remeasureTrigger = rememberedTrigger as MutableState<Boolean>
		val rememberedDsl = composer.rememberedValue()
		val dsl = (if (rememberedDsl == Composer.Empty) androidx.compose.runtime.g.g(composer, layoutScope)
			else rememberedDsl) as ConstraintSetForInlineDsl
		val rememberedTracker = composer.rememberedValue()
		val contentTracker = (if (rememberedTracker == Composer.Empty) androidx.compose.runtime.g.e(Unit, composer)
			else rememberedTracker) as MutableState<Unit>
		// The policy is rebuilt when the measurer instance changes; the level matches the value the
		// policy passes to performMeasure.
		val policyInvalid = composer.changedInstance(measurer) or composer.changed(Optimizer.OPTIMIZATION_STANDARD)
		var rememberedPolicy = composer.rememberedValue()
		if (policyInvalid || rememberedPolicy == Composer.Empty) {
			// The policy captures the content tracker, measurer, constraint set and trigger, and
			// reads them on each measure pass.
			rememberedPolicy = NotificationHistoryItemLambda01ConstraintLayout2(contentTracker, measurer, dsl, remeasureTrigger)
			composer.updateRememberedValue(rememberedPolicy)
		}
		val policy = rememberedPolicy as MeasurePolicy
		// The remeasure callback has no keys, so it is created once and keeps the first trigger
		// and constraint set it captured.
		var rememberedRemeasure = composer.rememberedValue()
		if (rememberedRemeasure == Composer.Empty) {
			rememberedRemeasure = NotificationHistoryItemLambda01ConstraintLayout3(remeasureTrigger, dsl)
			composer.updateRememberedValue(rememberedRemeasure)
		}
		val remeasure = rememberedRemeasure as Function0<Unit>
		// The semantics block depends only on the measurer, so a new measurer instance replaces
		// it.
		val measurerChanged = composer.changedInstance(measurer)
		var rememberedSemantics = composer.rememberedValue()
		if (measurerChanged || rememberedSemantics == Composer.Empty) {
			rememberedSemantics = NotificationHistoryItemLambda01ConstraintLayout4(measurer)
			composer.updateRememberedValue(rememberedSemantics)
		}
		// In the nested layout, the semantics wrap the header-constrained modifier. The remembered
		// composable lambda supplies the children using the tracker, layout scope, remeasure
		// callback, hidden flag and model, and the remembered policy measures them.
		LayoutKt.MultiMeasureLayout(
			SemanticsModifierKt.`semantics$default`(modifier, false,
				rememberedSemantics as Function1<SemanticsPropertyReceiver, Unit>, 1, null),
			ComposableLambdaKt.rememberComposableLambda(1200550679, true,
				NotificationHistoryItemLambda01ConstraintLayout5(contentTracker, layoutScope, remeasure, hidden, model),
				composer, 54) as Function2<Composer, Int, Unit>,
			policy, composer, 48, 0)
		composer.endReplaceGroup()
		// date is a pair: its first value must be a Number giving the label kind, and its second
		// is the text. Any other first type fails the cast.
		val date = model.date
		val isRead = model.isRead
		val dateText = date.second
		val dateType = (date.first as Number).toInt()
		val dateLabel: String
		// Kinds 1 and 2 each put their own string resource and " - " before the text. Any other
		// kind, such as 0 or 3, shows the text alone, and that text must then be a String.
		if (dateType != 1) {
			if (dateType != 2) {
				composer.startReplaceGroup(-963385075)
				composer.endReplaceGroup()
				dateLabel = dateText as String
			} else {
				composer.startReplaceGroup(-963388756)
				dateLabel = StringResources_androidKt.stringResource(2132084958, composer, 0) + " - " + dateText
				composer.endReplaceGroup()
			}
		} else {
			composer.startReplaceGroup(-963391960)
			dateLabel = StringResources_androidKt.stringResource(2132084702, composer, 0) + " - " + dateText
			composer.endReplaceGroup()
		}
		// Only dark theme plus unread gives the dark secondary color; every other combination,
		// including light theme while unread, uses the regular secondary color.
		val dateColor: Long = if (DarkThemeKt.isSystemInDarkTheme(composer, 0) && !isRead) ColorKt.SecondaryTextDarkTheme
			else ColorKt.SecondaryText
		// The date style is AppTypography.body1 with a 12 sp font size.
		val dateStyle = TextStyle.`copy_p1EtxEg$default`(TypeKt.AppTypography.body1, 0L, TextUnitKt.getSp(12), null, null,
			null, null, null, 0L, null, null, null, 0L, null, null, null, 0, 0, 0L, null, null, null, 0, 0, null,
			16777213, null)
		// Date constraints capture the header reference and margin, so a change to either one
		// rebuilds them.
		val dateInvalid = composer.changed(headerRef) or composer.changed(margin)
		var dateConstraints = composer.rememberedValue()
		if (dateInvalid || dateConstraints == Composer.Empty) {
			dateConstraints = NotificationHistoryItem1231(headerRef, margin)
			composer.updateRememberedValue(dateConstraints)
		}
		TextKt.Text__4IGK_g(dateLabel, scope.constrainAs(companion, dateRef, dateConstraints as Function1<ConstrainScope, Unit>),
			dateColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, dateStyle, composer, 0, 0, 65528)
		val message = model.message
		val messageColor: Long
		// Read with useThemeColor follows the system theme. Read without it always gets the
		// regular secondary color. Unread text takes the Material onPrimary color.
		if (isRead && model.useThemeColor) {
			composer.startReplaceGroup(-963361934)
			messageColor = if (DarkThemeKt.isSystemInDarkTheme(composer, 0)) ColorKt.SecondaryTextDarkTheme
				else ColorKt.SecondaryText
			composer.endReplaceGroup()
		} else if (isRead) {
			composer.startReplaceGroup(-963359188)
			composer.endReplaceGroup()
			messageColor = ColorKt.SecondaryText
		} else {
			composer.startReplaceGroup(-963357424)
			messageColor = MaterialTheme.INSTANCE.getColors(composer, MaterialTheme.`$stable`).getOnPrimary_0d7_KjU()
			composer.endReplaceGroup()
		}
		val messageStyle = MaterialTheme.INSTANCE.getTypography(composer, MaterialTheme.`$stable`).body1
		// Message constraints capture margin and the icon, header and date references; a change to
		// any one of them rebuilds the lambda.
		val messageInvalid = composer.changed(margin) or composer.changed(iconRef) or composer.changed(headerRef) or
			composer.changed(dateRef)
		var messageConstraints = composer.rememberedValue()
		if (messageInvalid || messageConstraints == Composer.Empty) {
			messageConstraints = NotificationHistoryItem1241(margin, iconRef, headerRef, dateRef)
			composer.updateRememberedValue(messageConstraints)
		}
		TextKt.Text__4IGK_g(message, scope.constrainAs(companion, messageRef, messageConstraints as Function1<ConstrainScope, Unit>),
			messageColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, messageStyle, composer, 0, 0, 65528)
		// Both branches constrain iconRef, so the reference captured by the message constraints is
		// bound whether an image or a spacer is shown.
		if (LogicExtensionKt.isNotNullOrEmpty(model.uri)) {
			composer.startReplaceGroup(201357430)
			val painter: Painter = PainterResources_androidKt.painterResource(2131231558, composer, 0)
			val filter = ColorFilter.Companion.`tint_xETnrds$default`(ColorFilter.Companion, ColorKt.SecondaryTextDarkTheme, 0, 2, null)
			// hidden sets alpha to 0 instead of removing the image, so the icon still takes its
			// dimension-resource size in the layout.
			val iconModifier = SizeKt.size_3ABfNKs(AlphaKt.alpha(companion, if (hidden) 0.0f else 1.0f),
				PrimitiveResources_androidKt.dimensionResource(R.dimen.dmnLegendSpacerSize, composer, 0))
			// Icon constraints are a shared singleton with no keys, stored on first composition
			// and reused afterwards.
			var iconConstraints = composer.rememberedValue()
			if (iconConstraints == Composer.Empty) {
				iconConstraints = NotificationHistoryItem1251.INSTANCE
				composer.updateRememberedValue(iconConstraints)
			}
			ImageKt.Image(painter, null, scope.constrainAs(iconModifier, iconRef, iconConstraints as Function1<ConstrainScope, Unit>),
				null, null, 0.0f, filter, composer, 48, 56)
			composer.endReplaceGroup()
		} else {
			composer.startReplaceGroup(202190772)
			var iconConstraints = composer.rememberedValue()
			if (iconConstraints == Composer.Empty) {
				iconConstraints = NotificationHistoryItem1261.INSTANCE
				composer.updateRememberedValue(iconConstraints)
			}
			SpacerKt.Spacer(scope.constrainAs(companion, iconRef, iconConstraints as Function1<ConstrainScope, Unit>), composer, 0)
			composer.endReplaceGroup()
		}
		composer.endReplaceGroup()
		// If the helpers hash differs after composing, function runs through SideEffect, that is,
		// after this composition is applied; an equal hash skips it.
		if (scope.helpersHashCode != previousHelpersHashCode) {
			EffectsKt.SideEffect(function, composer, 6)
		}
		if (ComposerKt.isTraceInProgress()) {
			ComposerKt.traceEventEnd()
		}
	}
}
