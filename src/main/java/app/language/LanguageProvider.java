package app.language;

/**
 * Gives the language code the app reports.
 */
public interface LanguageProvider {
   String load();
}
