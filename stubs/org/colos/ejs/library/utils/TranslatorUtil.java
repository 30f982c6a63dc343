/*
 * Plain stand-in for the runtime library's TranslatorUtil: the model only creates one, and this
 * stand-in translates nothing.
 */
package org.colos.ejs.library.utils;

public class TranslatorUtil {
}
