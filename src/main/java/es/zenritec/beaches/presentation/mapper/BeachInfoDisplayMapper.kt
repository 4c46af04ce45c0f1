/*
 * Turns a beach record and a premium flag into the ordered list of boxes for a beach detail view.
 * The boxes are a description, characteristics, services, accesses, environment and an info box.
 * For non-premium users, two ad entries are placed between them. Missing nested sections fall back
 * to false flags, empty text or null titles, so the mapping never stops on absent data. Only `map`
 * is overridden from `BaseDisplayMapper`, and each call builds a new list.
 */
package es.zenritec.beaches.presentation.mapper

import es.zenritec.beaches.domain.model.BeachInfo
import es.zenritec.beaches.presentation.model.BeachActiveDetailDisplayModel
import es.zenritec.beaches.presentation.model.BeachInfoBoxTypeDisplayModel
import es.zenritec.beaches.presentation.model.BeachInfoDisplayModel
import es.zenritec.coretemp.presentation.mapper.BaseDisplayMapper
import es.zenritec.coretemp.presentation.model.customview.IconTextDetailsDisplayModel
import es.zenritec.coretemp.presentation.model.customview.WeatherItemType

/**
 * The input pair carries the beach in `first`; `second` is true for the premium version, which
 * removes every ad entry.
 */
class BeachInfoDisplayMapper() :
    BaseDisplayMapper<Pair<BeachInfo, Boolean>, List<BeachInfoBoxTypeDisplayModel>>() {

    /**
     * The Int argument is ignored and the call delegates to the no-arg constructor, so both
     * constructors give identical mappers.
     */
    constructor(i: Int) : this()

    /**
     * The order of the `add` calls below is the order of the returned boxes: eight entries when
     * non-premium, six when premium.
     */
    override fun map(domainModel: Pair<BeachInfo, Boolean>): List<BeachInfoBoxTypeDisplayModel> {
        // The elements are passed as the `sizes` of the first ad entry; their order is 250, 50,
        // 100, which differs from the order in the variable name.
        val ad250_100_50_Icon = listOf(250, 50, 100)

        // These are the sizes for the second ad entry, which offers only two of the three values.
        val ad100_50_Icon = listOf(50, 100)

        val beachInfo = domainModel.first
        val isPremiumVersion = domainModel.second

        return mutableListOf<BeachInfoBoxTypeDisplayModel>().apply {
            // Inside `with`, names like `characteristics` and `services` resolve on `beachInfo`,
            // while `add` still reaches the list through the outer `apply` receiver.
            with(beachInfo) {

                // A null `characteristics` section or a null description both become an empty
                // string.
                val description = characteristics?.description ?: ""
                val source = beachInfo.source
                // The notes come from the beach's own `description`, a different field from
                // `characteristics.description` above.
                val notes = beachInfo.description ?: ""
                // A missing `environmental` section counts as not certified; the value is reused
                // in the environment box so both boxes agree.
                val isCertifiedAsABlueFlagBeach = environmental?.blueFlag ?: false

                add(
                    BeachInfoBoxTypeDisplayModel.DescriptionBox(
                        description, source, notes, isCertifiedAsABlueFlagBeach
                    )
                )

                // The first ad entry sits at position 1, straight after the description box.
                if (isPremiumVersion.not()) {
                    add(
                        BeachInfoBoxTypeDisplayModel.Ad(
                            "multi_1",
                            position = 1,
                            sizes = ad250_100_50_Icon
                        )
                    )
                }

                // There are nine items: seven pass nullable text as `title` and two pass nullable
                // booleans. Nulls are passed through here, unlike the service list, which defaults
                // them to false.
                add(BeachInfoBoxTypeDisplayModel.Characteristics(
                    listOf(
                        IconTextDetailsDisplayModel(
                            title = characteristics?.length,
                            type = WeatherItemType.BeachLength
                        ),
                        IconTextDetailsDisplayModel(
                            title = characteristics?.width, type = WeatherItemType.BeachWidth
                        ),
                        IconTextDetailsDisplayModel(
                            title = characteristics?.occupationLevel,
                            type = WeatherItemType.BeachOccupation
                        ),
                        IconTextDetailsDisplayModel(
                            title = characteristics?.urbanizationLevel,
                            type = WeatherItemType.BeachUrbanization
                        ),
                        IconTextDetailsDisplayModel(
                            title = characteristics?.composition, type = WeatherItemType.BeachSand
                        ),
                        IconTextDetailsDisplayModel(
                            title = characteristics?.sandType,
                            type = WeatherItemType.BeachSandType
                        ),
                        IconTextDetailsDisplayModel(
                            title = characteristics?.bathConditions, type = WeatherItemType.BeachBath
                        ),
                        IconTextDetailsDisplayModel(
                            booleanValue = characteristics?.anchoringArea,
                            type = WeatherItemType.BeachDeepSea
                        ),
                        IconTextDetailsDisplayModel(
                            booleanValue = characteristics?.nudist,
                            type = WeatherItemType.BeachNudist
                        )
                    )
                ))

                // Each service defaults to false when `services` or the field is null. `ScubaArea`
                // is read from `characteristics`, not `services`.
                add(
                    BeachInfoBoxTypeDisplayModel.ServiceList(
                        listOf(
                            BeachActiveDetailDisplayModel.Baths(services?.toilets ?: false),
                            BeachActiveDetailDisplayModel.Showers(services?.showers ?: false),
                            BeachActiveDetailDisplayModel.UmbrellasRental(
                                services?.umbrellasRental ?: false
                            ),
                            BeachActiveDetailDisplayModel.FootBaths(services?.footBaths ?: false),
                            BeachActiveDetailDisplayModel.HammocksRental(
                                services?.hammocksRental ?: false
                            ),
                            BeachActiveDetailDisplayModel.Restaurants(
                                services?.restaurants ?: false
                            ),
                            BeachActiveDetailDisplayModel.NauticalRental(
                                services?.nauticalsRental ?: false
                            ),
                            BeachActiveDetailDisplayModel.Bar(services?.beachBars ?: false),
                            BeachActiveDetailDisplayModel.ScubaArea(
                                characteristics?.scubaArea ?: false
                            ),
                            BeachActiveDetailDisplayModel.CleaningService(
                                services?.cleaning ?: false
                            ),
                            BeachActiveDetailDisplayModel.NauticalClub(
                                services?.nauticalClub ?: false
                            ),
                            BeachActiveDetailDisplayModel.LittersBins(
                                services?.litterBins ?: false
                            ),
                            BeachActiveDetailDisplayModel.Telephone(
                                services?.telephoneBooths ?: false
                            ),
                        )
                    )
                )

                // The second ad entry, at position 2, falls between the service list and the
                // accesses box.
                if (isPremiumVersion.not()) {
                    add(
                        BeachInfoBoxTypeDisplayModel.Ad(
                            "multi_2",
                            position = 2,
                            sizes = ad100_50_Icon
                        )
                    )
                }

                // There are four access flags, each false when `accesses` or the field is null.
                add(
                    BeachInfoBoxTypeDisplayModel.AccessesList(
                        listOf(
                            BeachActiveDetailDisplayModel.ByFoot(accesses?.foot ?: false),
                            BeachActiveDetailDisplayModel.ByCar(accesses?.car ?: false),
                            BeachActiveDetailDisplayModel.Handicapped(
                                accesses?.handicapped ?: false
                            ),
                            BeachActiveDetailDisplayModel.Signposted(
                                accesses?.signposted ?: false
                            )
                        )
                    )
                )

                // `BlueFlag` reuses the flag computed for the description box rather than reading
                // `environmental` again.
                add(
                    BeachInfoBoxTypeDisplayModel.EnvironmentList(
                        listOf(
                            BeachActiveDetailDisplayModel.ProtectedArea(
                                environmental?.protectedArea ?: false
                            ),
                            BeachActiveDetailDisplayModel.Vegetation(
                                environmental?.vegetation ?: false
                            ),
                            BeachActiveDetailDisplayModel.BlueFlag(isCertifiedAsABlueFlagBeach),
                        )
                    )
                )

                // The municipality web may be null. The entries list holds only the rows whose
                // source text is present, in the fixed order below.
                add(BeachInfoBoxTypeDisplayModel.Info(municipality?.web,
                    mutableListOf<BeachInfoDisplayModel>().apply {
                        // `takeIf` keeps the line only when it is neither null nor empty, so
                        // `?.let` runs only then and its `!!` sees only non-null values.
                        beachInfo.bus?.line
                            .takeIf { it.isNullOrEmpty().not() }
                            ?.let { add(BeachInfoDisplayModel.Transport(it!!)) }

                        // Parking size follows the same rule: an absent or empty size adds no row.
                        beachInfo.parking?.size
                            .takeIf { it.isNullOrEmpty().not() }
                            ?.let { add(BeachInfoDisplayModel.Parking(it!!)) }

                        // The hospital name is followed by a line break, or is empty when there is
                        // no name. For example, name "Central" and address "Main St 1" give
                        // "Central\nMain St 1".
                        val hospitalName = beachInfo.hospital?.name?.plus("\n") ?: ""
                        // The hospital row depends only on the address: a name with an empty
                        // address adds nothing, while an address without a name adds just the
                        // address.
                        beachInfo.hospital?.address.takeIf { it.isNullOrEmpty().not() }
                            ?.let { add(BeachInfoDisplayModel.Hospital(hospitalName + it)) }

                        // Telephone and distance rows are added independently of the hospital row,
                        // so either can appear without an address.
                        beachInfo.hospital?.telephone.takeIf { it.isNullOrEmpty().not() }
                            ?.let { add(BeachInfoDisplayModel.Telephone(it!!)) }

                        beachInfo.hospital?.distance.takeIf { it.isNullOrEmpty().not() }
                            ?.let { add(BeachInfoDisplayModel.Distance(it!!)) }

                        // The nautical club row comes from the municipality's `sportsPort` text,
                        // not from the `nauticalClub` service flag.
                        beachInfo.municipality?.sportsPort.takeIf { it.isNullOrEmpty().not() }
                            ?.let { add(BeachInfoDisplayModel.NauticalClub(it!!)) }

                    }))
            }
        }
    }
}
