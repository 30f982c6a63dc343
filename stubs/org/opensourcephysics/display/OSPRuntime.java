/*
 * Stand-in for the runtime library's OSPRuntime: the three tool flags that the applet sets,
 * launcher mode, and the look and feel.
 */
package org.opensourcephysics.display;

import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.UIManager;

public class OSPRuntime {
  public static boolean loadTranslatorTool = true;
  public static boolean loadDataTool = true;
  public static boolean loadExportTool = true;
  private static boolean launcherMode = false;

  /** In launcher mode, closing a window that ends the program only disposes that window. */
  public static void setLauncherMode(boolean mode) {
    launcherMode = mode;
  }

  public static boolean isLauncherMode() {
    return launcherMode;
  }

  /** Sets the named look and feel; when it can't be had the default stays and the reason prints. */
  public static void setLookAndFeel(boolean decorateWindows, String lookAndFeelClassName) {
    try {
      UIManager.setLookAndFeel(lookAndFeelClassName);
      JFrame.setDefaultLookAndFeelDecorated(decorateWindows);
      JDialog.setDefaultLookAndFeelDecorated(decorateWindows);
    } catch (Exception exc) {
      System.err.println("The look and feel " + lookAndFeelClassName + " could not be set: " + exc);
    }
  }
}
