package app.currency.widgets;

/**
 * Sets the injected members of a CurrencySpinnerView. Called once per view.
 */
public interface CurrencySpinnerView_GeneratedInjector {
    void injectCurrencySpinnerView(CurrencySpinnerView currencySpinnerView);
}
