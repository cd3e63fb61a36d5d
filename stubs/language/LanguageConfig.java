/*
 * Stand-in for the language-switching library behind language.* (not served): the settings that
 * AppBootstrap builds and LanguageManager applies.
 */
package language;

import android.app.Application;

import java.util.Locale;

public class LanguageConfig {
    final Application application;
    final Object handler;
    final Locale defaultLocale;

    private LanguageConfig(Builder builder) {
        this.application = builder.application;
        this.handler = builder.handler;
        this.defaultLocale = builder.defaultLocale;
    }

    public static Builder builder(Application application) {
        return new Builder(application);
    }

    public static class Builder {
        private final Application application;
        private Object handler;
        private Locale defaultLocale = Locale.getDefault();

        Builder(Application application) {
            this.application = application;
        }

        public Builder handler(Object handler) {
            this.handler = handler;
            return this;
        }

        public Builder defaultLocale(Locale locale) {
            this.defaultLocale = locale;
            return this;
        }

        public LanguageConfig build() {
            return new LanguageConfig(this);
        }
    }
}
