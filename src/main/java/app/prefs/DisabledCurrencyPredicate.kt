/*
 * Function object that reports whether a currency's status is exactly disabled.
 */
package app.prefs

import com.elmerio.model.Currency

object DisabledCurrencyPredicate : (Currency) -> Boolean {
    override fun invoke(currency: Currency): Boolean {
        return currency.status == "disabled"
    }
}
