/*
 * Bundles four zero-argument actions in one class, chosen by kind. The actions are: passing a
 * number to an optional callback and storing it in an int state, passing a number with a String to
 * a callback, passing a number with the second half of a Pair to a callback, or building an array
 * of descriptors. The meaning of number, primary and secondary shifts with kind, so each branch of
 * invoke casts them to the types its constructor call must have supplied. The first three branches
 * return Unit and the descriptor branch returns the built array.
 */
package es.zenritec.core.presentation.composable.component;

import androidx.compose.runtime.MutableIntState;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.descriptors.SerialDescriptorsKt;
import kotlinx.serialization.descriptors.StructureKind;
import kotlinx.serialization.internal.EnumDescriptor;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

import outline.OutlinedCalls;

public final class RatingBarClickListener implements Function0 {
    // Selects which of the bundled callbacks invoke() runs
    public final int kind;
    public final int number;
    public final Object primary;
    public final Object secondary;

    /**
     * Fixes kind to 3, the descriptor path, where number is the count of descriptors to build.
     */
    public RatingBarClickListener(final int number, final String primary, final EnumDescriptor secondary) {
        this.kind = 3;
        this.number = number;
        this.primary = primary;
        this.secondary = secondary;
    }

    /**
     * kind comes from the caller. Only 0, 1 and 2 select the callback paths; any other value
     * reaches the descriptor branch, which needs primary to be a String and secondary an
     * EnumDescriptor.
     */
    public RatingBarClickListener(final int number, final Function1 primary, final int kind, final Object secondary) {
        this.kind = kind;
        this.primary = primary;
        this.number = number;
        this.secondary = secondary;
    }
    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                final Function1 onRatingChanged = (Function1)this.primary;
                final MutableIntState rating = (MutableIntState)this.secondary;
                final int index = this.number;
                // The callback is optional, but the state below is set even when it is null, so
                // the stored value follows every click.
                if (onRatingChanged != null) {
                    OutlinedCalls.invokeWithOffset(index, 1, onRatingChanged);
                }
                // In this branch secondary must be a non-null MutableIntState; it receives number
                // exactly as stored.
                rating.setIntValue(index);
                return Unit.INSTANCE;
            }
            case 1: {
                final Function1 callback = (Function1)this.primary;
                final String value = (String)this.secondary;
                if (callback != null) {
                    // Example: number 2 with value "x" sends the pair (2, "x"), with number boxed
                    // to Integer.
                    callback.invoke(new Pair<>(this.number, value));
                }
                return Unit.INSTANCE;
            }
            case 2: {
                final Function1 callback = (Function1)this.primary;
                final Pair pair = (Pair)this.secondary;
                if (callback != null) {
                    // Only the second half of the stored pair is kept and its first half is
                    // replaced by number, so a stored pair (7, "a") with number 3 sends (3, "a").
                    callback.invoke(new Pair<>(this.number, pair.getSecond()));
                }
                return Unit.INSTANCE;
            }
            default: {
                final String serialName = (String)this.primary;
                final PluginGeneratedSerialDescriptor descriptor = (EnumDescriptor)this.secondary;
                final int count = this.number;
                // One object descriptor per enum entry
                final SerialDescriptor[] descriptors = new SerialDescriptor[count];
                // count must not be negative, or the allocation above throws
                // NegativeArraySizeException, and it must not exceed the length of the array read
                // from the descriptor. Each name is serialName, a dot and the i-th element of that
                // array, and each is passed with StructureKind.OBJECT and an empty child array.
                for (int i = 0; i < count; i++) {
                    descriptors[i] = SerialDescriptorsKt.f(serialName + "." + descriptor.e[i], StructureKind.OBJECT.INSTANCE, new SerialDescriptor[0]);
                }
                return descriptors;
            }
        }
    }
}
