/*
 * Defines text styles as a sealed hierarchy whose cases can never be created, because every
 * constructor is private. Each case acts only as a namespace for a fixed fontSize that callers
 * read through its companion, for example TypographyTypes.H1.fontSize. No value of type
 * TypographyTypes can exist, so the type cannot be passed around as a style object and serves only
 * to group sizes.
 */
package es.zenritec.core.presentation.model

import androidx.compose.runtime.internal.StabilityInferred
import androidx.compose.ui.unit.dp

@StabilityInferred(parameters = 1)
sealed class TypographyTypes {
    @StabilityInferred(parameters = 1)
    class H1 private constructor() : TypographyTypes() {
        companion object {
            /**
             * At 32 dp, H1 is the largest size in the set.
             */
            val fontSize = 32.dp
        }
    }

    @StabilityInferred(parameters = 1)
    class H2 private constructor() : TypographyTypes() {
        companion object {
            /**
             * Sizes do not fall with heading level: H4 and Subtitle1 use 24, which is larger than
             * H2's 22.
             */
            val fontSize = 22.dp
        }
    }

    @StabilityInferred(parameters = 1)
    class H3 private constructor() : TypographyTypes() {
        companion object {
            /**
             * H3, H5 and Subtitle2 all use 18 dp, but each value is held separately, so changing
             * one leaves the others as they are.
             */
            val fontSize = 18.dp
        }
    }

    @StabilityInferred(parameters = 1)
    class H4 private constructor() : TypographyTypes() {
        companion object {
            val fontSize = 24.dp
        }
    }

    @StabilityInferred(parameters = 1)
    class H5 private constructor() : TypographyTypes() {
        companion object {
            val fontSize = 18.dp
        }
    }

    @StabilityInferred(parameters = 1)
    class H6 private constructor() : TypographyTypes() {
        companion object {
            val fontSize = 16.dp
        }
    }

    @StabilityInferred(parameters = 1)
    class Subtitle1 private constructor() : TypographyTypes() {
        companion object {
            val fontSize = 24.dp
        }
    }

    @StabilityInferred(parameters = 1)
    class Subtitle2 private constructor() : TypographyTypes() {
        companion object {
            val fontSize = 18.dp
        }
    }

    @StabilityInferred(parameters = 1)
    class Body1 private constructor() : TypographyTypes() {
        companion object {
            /**
             * Body1, Body2 and Button share 14 dp in the same way, with each value declared on its
             * own.
             */
            val fontSize = 14.dp
        }
    }

    @StabilityInferred(parameters = 1)
    class Body2 private constructor() : TypographyTypes() {
        companion object {
            val fontSize = 14.dp
        }
    }

    @StabilityInferred(parameters = 1)
    class Button private constructor() : TypographyTypes() {
        companion object {
            val fontSize = 14.dp
        }
    }

    @StabilityInferred(parameters = 1)
    class Caption private constructor() : TypographyTypes() {
        companion object {
            val fontSize = 12.dp
        }
    }

    @StabilityInferred(parameters = 1)
    class Overline private constructor() : TypographyTypes() {
        companion object {
            /**
             * At 10 dp, Overline is the smallest size in the set.
             */
            val fontSize = 10.dp
        }
    }
}
