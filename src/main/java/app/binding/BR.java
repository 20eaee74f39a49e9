package app.binding;

/**
 * Field ids of the bindable properties, as the data-binding compiler generates them. Each id is the
 * one the bindings' setters pass to notifyPropertyChanged, and setVariable dispatches on it, also
 * for a setter named otherwise than its variable (setWords, setRating, setBrandsViewModel, ...).
 */
public class BR {
    public static final int _all = 0;
    public static final int comment = 1;
    public static final int expressionShown = 3;
    public static final int languageWords = 4;
    public static final int loyaltyProgram = 5;
    public static final int orderDetails = 7;
    public static final int productDetails = 10;
    public static final int orderRating = 11;
    public static final int user = 13;
    public static final int viewModel = 14;
}
