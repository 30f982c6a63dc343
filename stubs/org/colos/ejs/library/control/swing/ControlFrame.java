/*
 * Stand-in for the runtime library's ControlFrame: a JFrame that holds its children in its
 * layout. The view's window of the name given to EjsControl together with a frame is built as a
 * JPanel holding the same children, for that frame's own container. Closing a frame whose "exit"
 * is true calls the simulation's onExit() and ends the program; in launcher mode it only disposes
 * the frame.
 */
package org.colos.ejs.library.control.swing;

import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Rectangle;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.WindowConstants;

import org.colos.ejs.library.control.ControlElement;
import org.opensourcephysics.display.OSPRuntime;

public class ControlFrame extends ControlWindow {
  private Component window;
  private Container container;
  private boolean exit;

  @Override
  protected void attached() {
    if (isPanelWindow()) window = container = new JPanel();
    else {
      final JFrame frame = new JFrame();
      window = frame;
      container = frame.getContentPane();
      frame.setDefaultCloseOperation(WindowConstants.DO_NOTHING_ON_CLOSE);
      frame.addWindowListener(new WindowAdapter() {
        @Override
        public void windowClosing(WindowEvent e) {
          if (!exit) frame.setVisible(false);
          else {
            call("onExit()");
            if (OSPRuntime.isLauncherMode()) frame.dispose();
            else System.exit(0);
          }
        }
      });
    }
  }

  @Override
  public Object getObject() {
    return window;
  }

  @Override
  protected void addChild(ControlElement child) {
    container.add((Component) child.getObject());
    container.validate();
  }

  @Override
  protected void apply(String property, Object value) {
    switch (property) {
      case "title":
        if (window instanceof JFrame) ((JFrame) window).setTitle(value.toString());
        break;
      case "layout":
        container.setLayout(toLayout(container, value));
        break;
      case "exit":
        exit = toBoolean(value);
        break;
      case "visible":
        setWindowVisible(toBoolean(value));
        break;
      case "location":
        Rectangle screen = getScreenBounds();
        Dimension location = toDimension(value);
        if (screen != null) window.setLocation(screen.x + location.width, screen.y + location.height);
        else window.setLocation(location.width, location.height);
        break;
      default:
        super.apply(property, value);
    }
  }
}
