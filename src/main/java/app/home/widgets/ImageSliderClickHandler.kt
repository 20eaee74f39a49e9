package app.home.widgets

/**
 * Forwards a clicked image position to the slider's click callback.
 */
class ImageSliderClickHandler(
    private val sliderView: ImageSliderView,
) : (Int) -> Unit {

    /**
     * The callback is read at click time, so one assigned later is still used. A null callback
     * makes the click do nothing.
     */
    override fun invoke(position: Int) {
        sliderView.argOnImageSliderClick?.invoke(position)
    }
}
