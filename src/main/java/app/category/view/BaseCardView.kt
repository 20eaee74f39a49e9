package app.category.view

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.LinearLayout
import app.settings2.LogoutView
import app.settings2.RatingInjector
import dagger.hilt.android.internal.managers.ViewComponentManager

/**
 * Base of the app's cards and cells: a vertical container that holds the inflated cell layout.
 * cardType tells the kind of card apart (each cell passes its own number).
 */
open class BaseCardView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    gravity: Int = Gravity.NO_GRAVITY
) : LinearLayout(context, attrs, defStyleAttr) {

    var cardType: Int = 0
        private set

    constructor(context: Context, cardType: Int) : this(context) {
        this.cardType = cardType
        // LogoutView (card 4) reads its words while it is built, so they are injected here first.
        if (this is LogoutView) {
            (ViewComponentManager(this, false).generatedComponent() as RatingInjector).inject(this)
        }
    }

    init {
        orientation = VERTICAL
        this.gravity = gravity
    }
}
