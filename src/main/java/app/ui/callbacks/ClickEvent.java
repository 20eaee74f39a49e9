package app.ui.callbacks;

import com.elmerio.model.LanguageWords;

/**
 * A click passed to a ClickCallback; the callback fills in the language words.
 */
public class ClickEvent {
    public LanguageWords languageWords;
}
