/*
 * Static holders for the shared date-time formatter, locale builder and date parser, grouped in
 * nested classes that cannot be instantiated. The fields are public and mutable, so any code can
 * replace one at run time. Each value is built when its nested class is first used.
 */
package unnamed;

import com.vallaro.core.formatter.datetime.DateTimeFormatter;
import com.vallaro.core.formatter.datetime.DefaultDateTimeFormatter;
import com.vallaro.core.formatter.datetime.LocaleBuilder;

import kotlin.jvm.internal.Reflection;

/**
 * The one holder of the app's formatters and parsers; the Substitutable ones are made by
 * SubstitutableFactory, so a market module's substitute takes their place.
 */
public final class ServiceLocator {

    private ServiceLocator() {
    }

    public static final class Formatters {
        public static DateTimeFormatter dateTimeFormatter = new DefaultDateTimeFormatter();
        /**
         * Reflection.getOrCreateKotlinClass gives the KClass that providerFor takes, so a
         * DefaultImplementation on LocaleBuilder decides which class is built here.
         */
        public static LocaleBuilder localeProvider = (LocaleBuilder)
                SubstitutableFactory.providerFor(Reflection.getOrCreateKotlinClass(LocaleBuilder.class)).create();

        private Formatters() {
        }
    }

    public static final class Parsers {
        public static DateUtils dateParser = DateUtils.INSTANCE;

        private Parsers() {
        }
    }
}
