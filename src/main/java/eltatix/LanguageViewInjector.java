package eltatix;

/**
 * Supplies dependencies to the language view; called from LanguageViewBase's constructor.
 */
public interface LanguageViewInjector {
    void injectLanguageView(LanguageViewBase languageView);
}
