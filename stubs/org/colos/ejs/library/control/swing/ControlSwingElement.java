/*
 * Stand-in for the runtime library's base of Swing control elements: the properties that every
 * Swing component of the view takes.
 */
package org.colos.ejs.library.control.swing;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Container;
import java.awt.FlowLayout;
import java.awt.LayoutManager;
import java.awt.Window;

import javax.swing.BoxLayout;
import javax.swing.ImageIcon;
import javax.swing.JComponent;

import org.colos.ejs.library.control.ControlElement;
import org.opensourcephysics.tools.ResourceLoader;

/**
 * In this stub, toLayout gives a BorderLayout for any text that is not VBOX or FLOW, unlike the
 * library, which also reads other layouts such as grids. "FLOW" alone becomes centre alignment
 * with 5-pixel gaps.
 */
public abstract class ControlSwingElement extends ControlElement {
  @Override
  protected void apply(String property, Object value) {
    Component component = (Component) getObject();
    switch (property) {
      case "visible":
        component.setVisible(toBoolean(value));
        break;
      case "enabled":
        component.setEnabled(toBoolean(value));
        break;
      case "size":
        if (component instanceof Window) component.setSize(toDimension(value));
        else {
          component.setPreferredSize(toDimension(value));
          component.revalidate();
        }
        break;
      case "font":
        component.setFont(toFont(value));
        break;
      case "tooltip":
        ((JComponent) component).setToolTipText(value.toString());
        break;
      case "background":
        component.setBackground(toColor(value));
        break;
      default:
    }
  }

  /** "VBOX", "FLOW:alignment,hgap,vgap" or, by default, a border layout. */
  protected static LayoutManager toLayout(Container container, Object value) {
    String layout = value.toString().trim();
    if ("VBOX".equalsIgnoreCase(layout)) return new BoxLayout(container, BoxLayout.Y_AXIS);
    if (layout.toUpperCase().startsWith("FLOW")) {
      String[] parts = (layout + ":center,5,5").split(":")[1].split(",");
      int align = "left".equalsIgnoreCase(parts[0]) ? FlowLayout.LEFT : "right".equalsIgnoreCase(parts[0]) ? FlowLayout.RIGHT : FlowLayout.CENTER;
      return new FlowLayout(align, Integer.parseInt(parts[1].trim()), Integer.parseInt(parts[2].trim()));
    }
    return new BorderLayout();
  }

  /** An image by its resource name, or null when there is none. */
  protected static ImageIcon toIcon(Object value) {
    java.net.URL url = ResourceLoader.getResource(value.toString().trim());
    return url == null ? null : new ImageIcon(url);
  }
}
