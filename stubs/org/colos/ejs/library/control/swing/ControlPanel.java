/*
 * Stand-in for the runtime library's ControlPanel: a JPanel that holds its children in its
 * layout, with an optional border.
 */
package org.colos.ejs.library.control.swing;

import java.awt.Component;

import javax.swing.BorderFactory;
import javax.swing.JPanel;
import javax.swing.border.EtchedBorder;

import org.colos.ejs.library.control.ControlElement;

/**
 * A JPanel that lays out its children with the "layout" property. In this stub, any "borderType"
 * not ending in ETCHED removes the border.
 */
public class ControlPanel extends ControlSwingElement {
  private final JPanel panel = new JPanel();

  @Override
  public Object getObject() {
    return panel;
  }

  @Override
  protected void addChild(ControlElement child) {
    panel.add((Component) child.getObject());
    panel.revalidate();
  }

  @Override
  protected void apply(String property, Object value) {
    switch (property) {
      case "layout":
        panel.setLayout(toLayout(panel, value));
        break;
      case "borderType":
        String type = value.toString();
        panel.setBorder(type.endsWith("ETCHED") ? BorderFactory.createEtchedBorder(type.startsWith("LOWERED") ? EtchedBorder.LOWERED : EtchedBorder.RAISED) : null);
        break;
      default:
        super.apply(property, value);
    }
  }
}
