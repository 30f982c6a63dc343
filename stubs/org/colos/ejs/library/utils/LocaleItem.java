/*
 * Stand-in for the runtime library's LocaleItem: one item per locale, the same object each time,
 * and a default item for "_default_".
 */
package org.colos.ejs.library.utils;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

public class LocaleItem {
  private static final String DEFAULT_KEY = "_default_";
  private static final Map<String, LocaleItem> items = new HashMap<String, LocaleItem>();

  private final Locale locale;

  private LocaleItem(Locale locale) {
    this.locale = locale;
  }

  public Locale getLocale() {
    return locale;
  }

  public boolean isDefaultItem() {
    return this == getDefaultItem();
  }

  public static LocaleItem getDefaultItem() {
    return getLocaleItem(DEFAULT_KEY);
  }

  /**
   * "_default_" gives the default item; a language tag such as "es" or "en_US" gives the item of
   * a locale that Java knows; anything else gives null.
   */
  public static synchronized LocaleItem getLocaleItem(String name) {
    if (name == null) return null;
    LocaleItem item = items.get(name);
    if (item != null) return item;
    Locale locale = DEFAULT_KEY.equals(name) ? Locale.getDefault() : Locale.forLanguageTag(name.replace('_', '-'));
    if (!DEFAULT_KEY.equals(name) && !Arrays.asList(Locale.getAvailableLocales()).contains(locale)) return null;
    item = new LocaleItem(locale);
    items.put(name, item);
    return item;
  }
}
