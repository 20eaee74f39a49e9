package app.prefs

import com.elmerio.model.Currency

/**
 * Orders currencies by the id the store generated for them.
 */
object CurrencyComparator : Comparator<Currency> {
    override fun compare(first: Currency, second: Currency): Int = first.genId.compareTo(second.genId)
}
