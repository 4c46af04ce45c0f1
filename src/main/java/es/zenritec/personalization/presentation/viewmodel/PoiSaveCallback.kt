/*
 * Dispatches one zero-argument callback to one of eighteen behaviours, chosen by the integer kind,
 * and casts the untyped target to the type that branch expects. Side-effect branches return Unit.
 * The others return the value they build, such as an iterator, a serial descriptor or an
 * ImageView. If the target's runtime type does not match the kind, the cast throws
 * ClassCastException. Every kind above 16 falls into the final branch.
 */
package es.zenritec.personalization.presentation.viewmodel

import android.widget.ImageView
import androidx.appcompat.content.res.AppCompatResources
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.ui.text.platform.style.ShaderBrushSpan
import androidx.compose.ui.tooling.animation.PreviewAnimationClock
import androidx.compose.ui.tooling.animation.clock.Utils_androidKt
import com.amazon.aps.ads.activity.ApsInterstitialActivity
import com.google.firebase.crashlytics.FirebaseCrashlytics
import es.zenritec.coretemp.presentation.model.display.common.WrapDisplayModel
import es.zenritec.coretemp.presentation.navigation.ScreenFlowStatus
import es.zenritec.coretemp.presentation.view.BaseActivity
import es.zenritec.coretemp.presentation.view.BaseFragment
import es.zenritec.coretemp.presentation.view.BaseToolbarFragment
import es.zenritec.coretemp.presentation.view.feature.BaseComponentActivity
import es.zenritec.maps.presentation.feature.detail.composable.SwitchingLambda
import es.zenritec.weatherapp.presentation.adapter.BoxActionCallback
import java.io.IOException
import kotlin.reflect.KType
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.PolymorphicSerializer
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder
import kotlinx.serialization.descriptors.PolymorphicKind
import kotlinx.serialization.descriptors.SerialDescriptorImpl
import kotlinx.serialization.descriptors.StructureKind
import kotlinx.serialization.descriptors.buildSerialDescriptor
import kotlinx.serialization.descriptors.withContext
import kotlinx.serialization.internal.ObjectSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptorKt
import okhttp3.internal.http2.ErrorCode
import okhttp3.internal.http2.Http2Connection

// Runs one of several actions on [target], selected by [kind].
class PoiSaveCallback(
    public val target: Any?,
    public val kind: Int,
) : Function0<Any?> {
    @OptIn(InternalSerializationApi::class, ExperimentalSerializationApi::class)
    override fun invoke(): Any? {
        return when (kind) {
            // Kind 0 makes the settings screen navigate back by publishing NavBack into its screen
            // flow status.
            0 -> {
                (target as PersonalizationSettingsViewModel).screenFlowStatus.value = ScreenFlowStatus.CommonFlow.NavBack
                Unit
            }
            1 -> {
                (target as BaseActivity).handleAction()
                Unit
            }
            2 -> {
                // The target is cast to the toolbar fragment but used through the BaseFragment
                // type. Navigation failures are caught and reported to Crashlytics instead of
                // propagating, so this branch still returns Unit.
                val fragment: BaseFragment = target as BaseToolbarFragment
                try {
                    fragment.navigateTo(fragment.navigationArgs().destination, null)
                } catch (e: Exception) {
                    FirebaseCrashlytics.getInstance().recordException(e)
                    FirebaseCrashlytics.getInstance().recordException(e)
                }
                Unit
            }
            3 -> ShaderBrushSpan.a(target as ShaderBrushSpan)
            // Clears the activity's dialog sequence handler reference.
            4 -> {
                (target as BaseComponentActivity).dialogSequenceHandler = null
                Unit
            }
            5 -> PreviewAnimationClock.f(target as PreviewAnimationClock)
            6 -> Utils_androidKt.b(target as AnimationSpec<Any>)
            // Kinds 7 and 8 return a fresh iterator over an array or an iterable target. Kind 9
            // returns the target unchanged.
            7 -> (target as Array<*>).iterator()
            8 -> (target as Iterable<*>).iterator()
            9 -> target
            10 -> {
                val serializer = target as PolymorphicSerializer<*>
                // Builds an open polymorphic descriptor named kotlinx.serialization.Polymorphic
                // and fills it with SwitchingLambda variant 22 built on this serializer. It then
                // attaches the serializer's base class as context.
                buildSerialDescriptor(
                    "kotlinx.serialization.Polymorphic",
                    PolymorphicKind.OPEN,
                    builder = SwitchingLambda(serializer, 22) as ClassSerialDescriptorBuilder.() -> Unit,
                ).withContext(serializer.baseClass)
            }
            // Reads only the first element, so an empty list throws IndexOutOfBoundsException.
            11 -> ((target as ArrayList<*>)[0] as KType).e()
            12 -> {
                val impl = target as SerialDescriptorImpl
                PluginGeneratedSerialDescriptorKt.a(impl, impl.k)
            }
            13 -> {
                val serializer = target as ObjectSerializer<*>
                // Builds an object-kind descriptor named kotlin.Unit, with its contents supplied
                // by SwitchingLambda variant 24 on this serializer.
                buildSerialDescriptor(
                    "kotlin.Unit",
                    StructureKind.OBJECT,
                    builder = SwitchingLambda(serializer, 24) as ClassSerialDescriptorBuilder.() -> Unit,
                )
            }
            // A null model, error or action makes this a no-op, because the safe calls stop at the
            // first null.
            14 -> {
                (target as WrapDisplayModel?)?.error?.action?.invoke()
                Unit
            }
            15 -> {
                (target as BoxActionCallback).invoke()
                Unit
            }
            16 -> {
                val connection = target as Http2Connection
                // An IOException here is caught and passed to the connection together with
                // PROTOCOL_ERROR for both code arguments. Other exceptions propagate.
                try {
                    connection.x.e(2, 0, false)
                } catch (e: IOException) {
                    val code = ErrorCode.PROTOCOL_ERROR
                    connection.b(code, code, e)
                }
                Unit
            }
            else -> {
                // Fallback for every other kind: returns a new ImageView, created in the
                // activity's context, that shows a drawable loaded by resource id.
                val activity = target as ApsInterstitialActivity
                val view = ImageView(activity)
                view.setImageDrawable(AppCompatResources.getDrawable(activity, 2131231798))
                view
            }
        }
    }
}
