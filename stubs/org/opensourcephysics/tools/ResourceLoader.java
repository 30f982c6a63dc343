/*
 * Stand-in for the runtime library's ResourceLoader: the search paths where resources are looked
 * for, after the class path itself.
 */
package org.opensourcephysics.tools;

import java.io.File;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

public class ResourceLoader {
  private static final List<String> searchPaths = new ArrayList<String>();

  public static synchronized void addSearchPath(String path) {
    if (path != null && !searchPaths.contains(path)) searchPaths.add(path);
  }

  /** Paths inside the applet's own jar, that is on the class path. */
  public static void addAppletSearchPath(String path) {
    addSearchPath(path);
  }

  /** The resource by its class-path name, else under each search path, as a class-path or a file name. */
  public static synchronized URL getResource(String name) {
    URL url = ResourceLoader.class.getResource(name.startsWith("/") ? name : "/" + name);
    for (int i = 0; url == null && i < searchPaths.size(); i++) {
      String path = searchPaths.get(i) + name;
      url = ResourceLoader.class.getResource(path.startsWith("/") ? path : "/" + path);
      try {
        if (url == null && new File(path).isFile()) url = new File(path).toURI().toURL();
      } catch (Exception exc) {}
    }
    return url;
  }
}
