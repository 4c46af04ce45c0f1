/*
 * Maps an integer selector to a freshly built value: a library object, a Compose state holder, a
 * WorkManager constraint set, a string lookup table, Unit or null. The selector is fixed when the
 * factory is constructed, so one instance always yields the same kind of value. Nothing is cached
 * here, so each invocation builds its value again; keeping a single result is up to whatever holds
 * the factory. The three string tables share one pattern: the tables at 7 and 8 map text keys to
 * short codes, and the table at 9 maps some of those codes to words.
 */
package androidx.sqlite.db.framework

import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.tooling.animation.PreviewAnimationClock
import androidx.compose.ui.tooling.animation.clock.InfiniteTransitionClock
import androidx.savedstate.compose.LocalSavedStateRegistryOwnerKt
import androidx.work.Constraints
import androidx.work.NetworkType

import com.google.maps.android.compose.internal.DefaultGoogleMapsInitializer
import com.skydoves.balloon.Balloon

import kotlin.text.CharDirectionality

import okhttp3.OkHttpClient

/**
 * Creates the value chosen by [selector] when invoked; used as the initializer of lazy values.
 */
class LazyValueFactory(@JvmField val selector: Int) : () -> Any? {

    /**
     * Branches once on selector and returns the chosen branch's result directly, with no shared
     * state between calls; any selector outside 0 to 21, including negatives, falls to the else
     * branch.
     */
    override fun invoke(): Any? {
        return when (selector) {
            // Returns whatever this call returns; this class adds no handling, so any exception it
            // throws passes straight to the caller.
            0 -> FrameworkSQLiteDatabase.b()

            // Builds a new client with default settings on every call, so each lazy value backed
            // by selector 1 gets its own connection pool and dispatcher rather than sharing one.
            1 -> OkHttpClient()

            // A null result is returned as is, so a caller reading this value must handle null;
            // compare 10, which yields the non-null Unit.
            2 -> null

            // Constructs a new initializer instance on every call, with no arguments.
            3 -> DefaultGoogleMapsInitializer()

            // Selectors 4, 5 and 6 each forward to a different static call on the same class and
            // return its result unchanged.
            4 -> Balloon.l()

            5 -> Balloon.d()

            6 -> Balloon.p()

            // Builds a read-only map whose iteration follows insertion order. Every key ending in
            // N maps to a code starting with n, and the same key without the N maps to the same
            // digits after d; for example "A+" gives "d220" and "A+N" gives "n220". Both "unknown"
            // and "XXXXX" give "error", and a key not listed returns null from get.
            7 -> mapOf(
                "unknown" to "error",
                "A-" to "d210",
                "A" to "d220",
                "A+" to "d220",
                "A+N" to "n220",
                "A-N" to "n210",
                "AN" to "n220",
                "B-" to "d300",
                "B" to "d200",
                "B+" to "d300",
                "B+N" to "n300",
                "B-N" to "n300",
                "BN" to "n200",
                "C-" to "d000",
                "C" to "d000",
                "CN" to "n000",
                "C-N" to "n000",
                "D-" to "d300",
                "D" to "d300",
                "D+" to "d300",
                "D+N" to "n300",
                "D-N" to "n300",
                "DN" to "n300",
                "E" to "d300",
                "E-" to "d300",
                "EN" to "n300",
                "E-N" to "n300",
                "F-" to "d506",
                "F" to "d506",
                "F+" to "d506",
                "F+N" to "n506",
                "F-N" to "n506",
                "FN" to "n506",
                "G" to "d421",
                "G-" to "d411",
                "G+" to "d431",
                "G+N" to "n431",
                "GN" to "n421",
                "G-N" to "n411",
                "H" to "d502",
                "H+" to "d502",
                "H+N" to "n502",
                "HN" to "n502",
                "I" to "d421",
                "I-" to "d411",
                "I+" to "d431",
                "I+N" to "n431",
                "IN" to "n421",
                "I-N" to "n411",
                "J" to "d200",
                "J+" to "d200",
                "J+N" to "n200",
                "JN" to "n200",
                "K-" to "d505",
                "K" to "d502",
                "K+" to "d501",
                "K+N" to "n501",
                "K-N" to "n505",
                "KN" to "n502",
                "L" to "d410",
                "L-" to "d410",
                "L+" to "d420",
                "L+N" to "n420",
                "LN" to "n410",
                "L-N" to "n410",
                "M" to "d221",
                "M+" to "d221",
                "M+N" to "n221",
                "MN" to "n221",
                "N-" to "d422",
                "N" to "d222",
                "N+" to "d432",
                "N+N" to "n432",
                "N-N" to "n422",
                "NN" to "n222",
                "O" to "d400",
                "O-" to "d300",
                "ON" to "n400",
                "O-N" to "n300",
                "P-" to "d500",
                "P" to "d500",
                "P+" to "d222",
                "P+N" to "n222",
                "P-N" to "n500",
                "PN" to "n500",
                "Q-" to "d440",
                "Q" to "d440",
                "Q+" to "d507",
                "Q+N" to "n507",
                "Q-N" to "n440",
                "QN" to "n440",
                "R-" to "d410",
                "R" to "d420",
                "R+" to "d430",
                "R+N" to "n430",
                "R-N" to "n410",
                "RN" to "n420",
                "S-" to "d100",
                "S" to "d100",
                "S+" to "d200",
                "S+N" to "n200",
                "S-N" to "n100",
                "SN" to "n100",
                "T-" to "d240",
                "T" to "d240",
                "T+" to "d460",
                "T+N" to "n460",
                "T-N" to "n240",
                "TN" to "n240",
                "U-" to "d210",
                "U" to "d320",
                "U+" to "d240",
                "U+N" to "n240",
                "U-N" to "n210",
                "UN" to "n320",
                "V" to "d422",
                "V-" to "d422",
                "V+" to "d422",
                "V+N" to "n422",
                "VN" to "n422",
                "V-N" to "n422",
                "W" to "d412",
                "W-" to "d422",
                "W+" to "d432",
                "W+N" to "n432",
                "WN" to "n412",
                "W-N" to "n422",
                "XXXXX" to "error",
                "Y-" to "d432",
                "Y" to "d422",
                "Y+" to "d500",
                "Y+N" to "n500",
                "Y-N" to "n432",
                "YN" to "n422",
                "Z-" to "d452",
                "Z" to "d453",
                "Z+" to "d446",
                "Z+N" to "n446",
                "Z-N" to "n452",
                "ZN" to "n453"
            )

            // Same structure as the table at 7, with a different key set. A trailing N switches
            // the code prefix from d to n, as in "RW+" to "d458" and "RW+N" to "n458". Some keys
            // carry a second N ("BNN", "CLRNN", "-BKNN", "-OVCNN") and still map to an n code.
            // "unknown" and "XXXXX" give "error".
            8 -> mapOf(
                "unknown" to "error",
                "A--" to "d441",
                "A-" to "d441",
                "A" to "d442",
                "A+" to "d443",
                "A+N" to "n443",
                "A--N" to "n441",
                "A-N" to "n441",
                "AN" to "n442",
                "B" to "d501",
                "BD" to "d501",
                "BDN" to "n501",
                "-BKN" to "d100",
                "BKN" to "d200",
                "-BKNN" to "n100",
                "BKNN" to "n200",
                "BN" to "n501",
                "BNN" to "n501",
                "BS" to "d500",
                "BSN" to "n500",
                "CLR" to "d000",
                "CLRN" to "n000",
                "D" to "d502",
                "DN" to "n502",
                "F" to "d506",
                "FN" to "n506",
                "H" to "d502",
                "HN" to "n502",
                "IC" to "d444",
                "ICN" to "n444",
                "IF" to "d505",
                "IFN" to "n505",
                "IP-" to "d445",
                "IP--" to "d445",
                "IP" to "d446",
                "IP+" to "d447",
                "IP+N" to "n447",
                "IP-N" to "n445",
                "IP--N" to "n445",
                "IPN" to "n446",
                "IPW" to "d455",
                "IPW-" to "d454",
                "IPW--" to "d454",
                "IPW+" to "d456",
                "IPW+N" to "n456",
                "IPWN" to "n455",
                "IPW-N" to "n454",
                "IPW--N" to "n454",
                "K" to "d502",
                "KN" to "n502",
                "L" to "d410",
                "L--" to "d410",
                "L-" to "d410",
                "L+" to "d420",
                "L+N" to "n420",
                "LN" to "n410",
                "L--N" to "n410",
                "L-N" to "n410",
                "OVC" to "d400",
                "-OVC" to "d300",
                "OVCN" to "n400",
                "-OVCN" to "n300",
                "R--" to "d410",
                "R-" to "d410",
                "R" to "d420",
                "R+" to "d430",
                "R+N" to "n430",
                "R--N" to "n410",
                "R-N" to "n410",
                "RN" to "n420",
                "RS" to "d431",
                "R-S" to "d411",
                "R-S-" to "d411",
                "RS-" to "d411",
                "RSN" to "n431",
                "R-SN" to "n411",
                "R-S-N" to "n411",
                "RS-N" to "n411",
                "RW" to "d320",
                "RW-" to "d210",
                "RW--" to "d220",
                "RW+" to "d458",
                "RW+N" to "n458",
                "RWN" to "n320",
                "RW-N" to "n210",
                "RW--N" to "n220",
                "S--" to "d412",
                "S-" to "d412",
                "S" to "d422",
                "S+" to "d432",
                "S+N" to "n432",
                "-SCT" to "d000",
                "SCT" to "d100",
                "-SCTN" to "n000",
                "SCTN" to "n100",
                "SG-" to "d448",
                "SG--" to "d448",
                "SG" to "d449",
                "SG+" to "d450",
                "SG+N" to "n450",
                "SG-N" to "n448",
                "SG--N" to "n448",
                "SGN" to "n449",
                "S--N" to "n412",
                "S-N" to "n412",
                "SN" to "n422",
                "SP-" to "d448",
                "SP--" to "d448",
                "SP" to "d449",
                "SP-N" to "n448",
                "SP--N" to "n448",
                "SPN" to "n449",
                "SW" to "d422",
                "SW-" to "d412",
                "SW--" to "d412",
                "SW+" to "d432",
                "SW+N" to "n432",
                "SWN" to "n422",
                "SW-N" to "n412",
                "SW--N" to "n412",
                "T" to "d440",
                "T+" to "d507",
                "T+N" to "n507",
                "TF" to "d503",
                "TFN" to "n503",
                "TH" to "d504",
                "THN" to "n504",
                "TN" to "n440",
                "TR-" to "d440",
                "TR--" to "d440",
                "TR" to "d440",
                "TR+" to "d507",
                "TR+N" to "n507",
                "TR-N" to "n440",
                "TR--N" to "n440",
                "TRN" to "n440",
                "TRW-" to "d340",
                "TRW--" to "d340",
                "TRW" to "d340",
                "TRW+" to "d460",
                "TRW+N" to "n460",
                "TRW-N" to "n340",
                "TRW--N" to "n340",
                "TRWN" to "n340",
                "X" to "d400",
                "XN" to "n400",
                "XXXXX" to "error",
                "ZF" to "d505",
                "ZFN" to "n505",
                "ZL" to "d452",
                "ZL-" to "d451",
                "ZL--" to "d451",
                "ZL+" to "d453",
                "ZL+N" to "n453",
                "ZLN" to "n452",
                "ZL-N" to "n451",
                "ZL--N" to "n451",
                "ZR-" to "d451",
                "ZR--" to "d451",
                "ZR" to "d452",
                "ZRN" to "n452",
                "ZR+" to "d453",
                "ZR+N" to "n453",
                "ZR-N" to "n451",
                "ZR--N" to "n451",
                "CLRNN" to "n000",
                "-OVCNN" to "n300"
            )

            // Maps codes to words, but only the d and n codes with digits 454 to 460 and 500 to
            // 507 appear as keys. Any other code returns null from get; for example "d220" from
            // the table at 7 is missing. Tracing through, "RW+N" in the table at 8 gives "n458",
            // and "n458" here gives "cloudy".
            9 -> mapOf(
                "d454" to "cloudy",
                "d455" to "cloudy",
                "d456" to "cloudy",
                "d457" to "cloudy",
                "d458" to "cloudy",
                "d459" to "cloudy",
                "d460" to "cloudy",
                "d500" to "blizzard",
                "d501" to "sand",
                "d502" to "dust",
                "d503" to "fog",
                "d504" to "haze",
                "d505" to "fog",
                "d506" to "fog",
                "d507" to "overcast",
                "n454" to "cloudy",
                "n455" to "cloudy",
                "n456" to "cloudy",
                "n457" to "cloudy",
                "n458" to "cloudy",
                "n459" to "cloudy",
                "n460" to "cloudy",
                "n500" to "blizzard",
                "n501" to "sand",
                "n502" to "dust",
                "n503" to "fog",
                "n504" to "haze",
                "n505" to "fog",
                "n506" to "fog",
                "n507" to "overcast"
            )

            // Selectors 10, 14, 15 and 17 all return the Unit singleton, so these lazy values hold
            // a non-null placeholder rather than real data.
            10 -> Unit

            // Creates a new observable Compose state starting at false; readers in composition are
            // recomposed when it is written. Each call makes a separate holder, so values built
            // from selector 11 and from selector 13 never share a flag.
            11 -> mutableStateOf(false)

            // Gives the same null result as selector 2.
            12 -> null

            // Gives the same kind of result as selector 11: an independent state holder starting
            // at false.
            13 -> mutableStateOf(false)

            14 -> Unit

            15 -> Unit

            // Builds WorkManager constraints whose only requirement is a connected network; work
            // scheduled with them stays pending until the device has connectivity. All other
            // constraints keep the builder's defaults.
            16 -> Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).build()

            17 -> Unit

            // Selectors 18 and 19 forward to two different static calls on the preview clock
            // class, and 20 forwards to one on the infinite-transition clock; each result is
            // returned without change.
            18 -> PreviewAnimationClock.a()

            19 -> PreviewAnimationClock.e()

            // Like 18 and 19, but on a different clock class; the result is passed back without
            // change.
            20 -> InfiniteTransitionClock.a()

            // Lookup of each directionality by its numeric value
            21 -> CharDirectionality.entries.associateBy { it.value }

            else -> LocalSavedStateRegistryOwnerKt.a()
        }
    }
}
