package app.about

/**
 * What RateUsCell casts its view component to; the component's inject fills its languageWords.
 */
internal interface RatesEntryPoint {
    fun inject(rateUsCell: RateUsCell)

    fun onSelected(rateUsCell: RateUsCell) = inject(rateUsCell)
}
