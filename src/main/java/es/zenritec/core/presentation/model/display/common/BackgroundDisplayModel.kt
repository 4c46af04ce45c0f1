/*
 * Supplies the background and overlay resource pair a screen draws for a given sky and time of
 * day, plus dark mode and two special cases, as one sealed class. Every variant except DarkMode
 * holds a companion instance built once with fixed ids. Callers pick a variant and read
 * backgroundRes and overlayRes from it. Because the class is sealed, a when over it can be
 * exhaustive, and adding a variant forces every such when to handle it.
 */
package es.zenritec.core.presentation.model.display.common

// Each variant carries a pair of resource ids: background and overlay
sealed class BackgroundDisplayModel(
    @JvmField val backgroundRes: Int,
    @JvmField val overlayRes: Int
) {
    /**
     * These are plain classes, not data classes, so two ClearDay objects with the same ids are not
     * equal; comparing against instance relies on reference identity, while an is check matches
     * any ClearDay.
     */
    class ClearDay(backgroundRes: Int, overlayRes: Int) :
        BackgroundDisplayModel(backgroundRes = backgroundRes, overlayRes = overlayRes) {
        companion object {
            /**
             * The constructor takes background first, then overlay; in this pair and every other
             * listed pair the overlay id is one below the background id, so a pair that breaks
             * that pattern likely has its arguments swapped.
             */
            val instance = ClearDay(2131099750, 2131099749)
        }
    }

    class ClearNight(backgroundRes: Int, overlayRes: Int) :
        BackgroundDisplayModel(backgroundRes = backgroundRes, overlayRes = overlayRes) {
        companion object {
            val instance = ClearNight(2131099752, 2131099751)
        }
    }

    class ClearSunrise(backgroundRes: Int, overlayRes: Int) :
        BackgroundDisplayModel(
            backgroundRes = backgroundRes,
            overlayRes = overlayRes
        ) {
        companion object {
            val instance = ClearSunrise(2131099748, 2131099747)
        }
    }

    class ClearSunset(backgroundRes: Int, overlayRes: Int) :
        BackgroundDisplayModel(backgroundRes = backgroundRes, overlayRes = overlayRes) {
        companion object {
            val instance = ClearSunset(2131099754, 2131099753)
        }
    }

    class CloudyDay(backgroundRes: Int, overlayRes: Int) :
        BackgroundDisplayModel(backgroundRes = backgroundRes, overlayRes = overlayRes) {
        companion object {
            val instance = CloudyDay(2131099766, 2131099765)
        }
    }

    class CloudyNight(backgroundRes: Int, overlayRes: Int) :
        BackgroundDisplayModel(backgroundRes = backgroundRes, overlayRes = overlayRes) {
        companion object {
            val instance = CloudyNight(2131099768, 2131099767)
        }
    }

    class CloudySunrise(backgroundRes: Int, overlayRes: Int) :
        BackgroundDisplayModel(backgroundRes = backgroundRes, overlayRes = overlayRes) {
        companion object {
            val instance = CloudySunrise(2131099764, 2131099763)
        }
    }

    class CloudySunset(backgroundRes: Int, overlayRes: Int) :
        BackgroundDisplayModel(backgroundRes = backgroundRes, overlayRes = overlayRes) {
        companion object {
            val instance = CloudySunset(2131099770, 2131099769)
        }
    }

    /**
     * Cover has only this Night variant and CoverSds, with no day, sunrise or sunset counterpart,
     * so code choosing a background for cover at other times must map to one of these two or to
     * another variant.
     */
    class CoverNight(backgroundRes: Int, overlayRes: Int) :
        BackgroundDisplayModel(backgroundRes = backgroundRes, overlayRes = overlayRes) {
        companion object {
            val instance = CoverNight(2131099774, 2131099773)
        }
    }

    class CoverSds(backgroundRes: Int, overlayRes: Int) :
        BackgroundDisplayModel(backgroundRes = backgroundRes, overlayRes = overlayRes) {
        companion object {
            val instance = CoverSds(2131099772, 2131099771)
        }
    }

    /**
     * Passes 0 for both ids and, unlike every other variant, has no companion instance.
     */
    class DarkMode protected constructor() : BackgroundDisplayModel(backgroundRes = 0, overlayRes = 0)

    class PartlyCloudyDay(backgroundRes: Int, overlayRes: Int) :
        BackgroundDisplayModel(
            backgroundRes = backgroundRes,
            overlayRes = overlayRes
        ) {
        companion object {
            val instance = PartlyCloudyDay(2131099758, 2131099757)
        }
    }

    class PartlyCloudyNight(backgroundRes: Int, overlayRes: Int) :
        BackgroundDisplayModel(
            backgroundRes = backgroundRes,
            overlayRes = overlayRes
        ) {
        companion object {
            val instance = PartlyCloudyNight(2131099760, 2131099759)
        }
    }

    class PartlyCloudySunrise(backgroundRes: Int, overlayRes: Int) :
        BackgroundDisplayModel(
            backgroundRes = backgroundRes,
            overlayRes = overlayRes
        ) {
        companion object {
            val instance = PartlyCloudySunrise(2131099756, 2131099755)
        }
    }

    class PartlyCloudySunset(backgroundRes: Int, overlayRes: Int) :
        BackgroundDisplayModel(
            backgroundRes = backgroundRes,
            overlayRes = overlayRes
        ) {
        companion object {
            val instance = PartlyCloudySunset(2131099762, 2131099761)
        }
    }

    /**
     * Special1 and Special2 follow the same pattern as the weather variants, each with its own
     * fixed pair of ids.
     */
    class Special1(backgroundRes: Int, overlayRes: Int) :
        BackgroundDisplayModel(
            backgroundRes = backgroundRes,
            overlayRes = overlayRes
        ) {
        companion object {
            val instance = Special1(2131099776, 2131099775)
        }
    }

    class Special2(backgroundRes: Int, overlayRes: Int) :
        BackgroundDisplayModel(
            backgroundRes = backgroundRes,
            overlayRes = overlayRes
        ) {
        companion object {
            val instance = Special2(2131099778, 2131099777)
        }
    }
}
