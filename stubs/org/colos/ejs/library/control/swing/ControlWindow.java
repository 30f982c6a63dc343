/*
 * Stand-in for the runtime library's ControlWindow: the base of windows. While windows are kept
 * hidden, a window made visible waits and shows when they no longer are; a captured window, whose
 * contents went into another container, never shows.
 */
package org.colos.ejs.library.control.swing;

import java.awt.Container;
import java.awt.Window;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JFrame;
import javax.swing.JPanel;

public abstract class ControlWindow extends ControlSwingElement {
  private static boolean keepHidden;
  private static final List<ControlWindow> waiting = new ArrayList<ControlWindow>();

  private boolean captured;

  public static synchronized void setKeepHidden(boolean keep) {
    keepHidden = keep;
    if (keep) return;
    for (ControlWindow window : waiting) ((Window) window.getObject()).setVisible(true);
    waiting.clear();
  }

  protected void setWindowVisible(boolean visible) {
    if (captured || !(getObject() instanceof Window)) return;
    synchronized (ControlWindow.class) {
      waiting.remove(this);
      if (visible && keepHidden) {
        waiting.add(this);
        return;
      }
    }
    Window window = (Window) getObject();
    if (window.isVisible() != visible) window.setVisible(visible);
  }

  /** Gives this window's contents to another container; the window then never shows. */
  public Container capture() {
    captured = true;
    synchronized (ControlWindow.class) {
      waiting.remove(this);
    }
    if (!(getObject() instanceof JFrame)) return (Container) getObject();
    JFrame frame = (JFrame) getObject();
    frame.setVisible(false);
    Container contents = frame.getContentPane();
    frame.setContentPane(new JPanel());
    return contents;
  }
}
