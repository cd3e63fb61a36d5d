/*
 * Stand-in for the language-switching library behind language.* (not served): init keeps the
 * config and applies its default locale to the process and the application's resources.
 */
package language;

import android.content.res.Configuration;
import android.content.res.Resources;

import java.util.Locale;

public class LanguageManager {
    private static LanguageConfig config;

    public static void init(LanguageConfig languageConfig) {
        config = languageConfig;
        Locale locale = languageConfig.defaultLocale;
        Locale.setDefault(locale);
        if (languageConfig.application != null) {
            Resources resources = languageConfig.application.getResources();
            Configuration configuration = new Configuration(resources.getConfiguration());
            configuration.setLocale(locale);
            resources.updateConfiguration(configuration, resources.getDisplayMetrics());
        }
    }

    public static Locale getLocale() {
        return config == null ? Locale.getDefault() : config.defaultLocale;
    }
}
