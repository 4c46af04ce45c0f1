/*
 * Handles a click on one of four box call-to-action kinds. The variant picks how the stored box is
 * cast: level, link-out, simple or value CTA. For the chosen kind it first reports an analytics
 * event through trackEvent, when that callback is present, and then passes the same box to
 * onClick, when present. A variant that does not match the box's real type makes the cast fail
 * with ClassCastException.
 */
package es.zenritec.coretemp.presentation.compose.component;

import es.zenritec.coretemp.presentation.analytics.model.EventTrackDisplayModel;
import es.zenritec.core.presentation.model.boxes.BoxDisplayModel;
import es.zenritec.coretemp.presentation.model.display.common.SponsorDisplayModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import outline.StringOutline;

public final class BoxCtaClickAction implements Function0 {
    // 0 level cta, 1 link out, 2 simple cta, any other value the value cta
    public final int variant;
    public final BoxDisplayModel box;
    /**
     * Optional; a null value skips event reporting, but the click is still forwarded.
     */
    public final Function1 trackEvent;
    /**
     * Optional; receives the box already cast to its kind.
     */
    public final Function1 onClick;

    public BoxCtaClickAction(BoxDisplayModel box, Function1 trackEvent, Function1 onClick, int variant) {
        this.variant = variant;
        this.box = box;
        this.trackEvent = trackEvent;
        this.onClick = onClick;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0: {
                BoxDisplayModel.LevelCta levelCta = (BoxDisplayModel.LevelCta) this.box;
                Function1 function1 = this.trackEvent;
                if (function1 != null) {
                    // The section name is the prefix plus the box id, so a box id of 12 gives
                    // access_section_12.
                    String section = StringOutline.concat("access_section_", levelCta.boxId);
                    // Level CTAs report under the access_advice category, unlike the other kinds,
                    // which use access.
                    function1.invoke(new EventTrackDisplayModel("click", "access_advice", "access_section", null, null, null, null, null, null, "", null, "", null, section, null, null, null, null, null, null, null, 8377848));
                }
                Function1 function12 = this.onClick;
                if (function12 != null) {
                    function12.invoke(levelCta);
                }
                return Unit.INSTANCE;
            }
            case 1: {
                BoxDisplayModel.LinkOut linkOut = (BoxDisplayModel.LinkOut) this.box;
                Function1 function13 = this.trackEvent;
                if (function13 != null) {
                    // The link title fills one field of the event, and the section is a fixed
                    // sponsored link-out label, so every link-out click reports the same section.
                    function13.invoke(new EventTrackDisplayModel("click", "access", "access_linkout", null, null, null, null, null, null, null, null, null, null, "access_linkout_sponsored", null, null, linkOut.title, null, null, null, null, 8249336));
                }
                Function1 function14 = this.onClick;
                if (function14 != null) {
                    function14.invoke(linkOut);
                }
                return Unit.INSTANCE;
            }
            case 2: {
                BoxDisplayModel.SimpleCta simpleCta = (BoxDisplayModel.SimpleCta) this.box;
                Function1 function15 = this.trackEvent;
                if (function15 != null) {
                    String section = StringOutline.concat("access_section_", simpleCta.boxId);
                    SponsorDisplayModel sponsor = simpleCta.sponsor;
                    // A simple CTA without a sponsor is still reported, with a null sponsor id.
                    String sponsorId = sponsor != null ? sponsor.sponsorId : null;
                    function15.invoke(new EventTrackDisplayModel("click", "access", "access_section", null, null, null, null, null, null, "", null, "", null, section, null, null, sponsorId, null, null, null, null, 8246776));
                }
                Function1 function16 = this.onClick;
                if (function16 != null) {
                    function16.invoke(simpleCta);
                }
                return Unit.INSTANCE;
            }
            default: {
                BoxDisplayModel.ValueCta valueCta = (BoxDisplayModel.ValueCta) this.box;
                Function1 function17 = this.trackEvent;
                if (function17 != null) {
                    // The value CTA puts its box id in the third slot, where the other kinds use a
                    // fixed label, and sets the fourth to an empty string.
                    function17.invoke(new EventTrackDisplayModel("click", "access", valueCta.boxId, "", null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, 8388576));
                }
                Function1 function18 = this.onClick;
                if (function18 != null) {
                    function18.invoke(valueCta);
                }
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * Shortcut for the level-CTA case: variant is fixed at 0, and the arguments come in a
     * different order from the general constructor.
     */
    public BoxCtaClickAction(Function1 trackEvent, BoxDisplayModel.LevelCta levelCta, Function1 onClick) {
        this.variant = 0;
        this.trackEvent = trackEvent;
        this.box = levelCta;
        this.onClick = onClick;
    }
}
