/*
 * Stand-in for the language-switching library's handler (settings.LanguageHandler, not served):
 * the object AppBootstrap hands to the language config; it answers the locale in force.
 */
package settings;

import java.util.Locale;

public class LanguageHandler {
    public Locale currentLocale() {
        return language.LanguageManager.getLocale();
    }
}
