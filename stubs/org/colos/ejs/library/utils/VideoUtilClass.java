/*
 * Plain stand-in for the runtime library's VideoUtilClass: the simulation only creates one, and
 * this stand-in records no video.
 */
package org.colos.ejs.library.utils;

public class VideoUtilClass {
}
