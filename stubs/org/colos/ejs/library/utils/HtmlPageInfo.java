/*
 * Stand-in for the runtime library's HtmlPageInfo: a page's locale item, name and title.
 */
package org.colos.ejs.library.utils;

public class HtmlPageInfo {
  private final LocaleItem localeItem;
  private final String pageName;
  private final String title;

  public HtmlPageInfo(LocaleItem localeItem, String pageName, String title) {
    this.localeItem = localeItem;
    this.pageName = pageName;
    this.title = title;
  }

  public LocaleItem getLocaleItem() {
    return localeItem;
  }

  public String getPageName() {
    return pageName;
  }

  public String getTitle() {
    return title;
  }
}
