// Stand-in for locale.d_2, which no registry serves under this name: Compose's platform locale delegate (b = the current locales, c parses a language tag).
package locale;

import java.util.Locale;

public interface d_2 {
    LocaleList b();
    Locale c(String languageTag);
}
