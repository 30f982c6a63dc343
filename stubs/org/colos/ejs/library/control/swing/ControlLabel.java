/*
 * Stand-in for the runtime library's ControlLabel: a JLabel with its text.
 */
package org.colos.ejs.library.control.swing;

import javax.swing.JLabel;

public class ControlLabel extends ControlSwingElement {
  private final JLabel label = new JLabel();

  @Override
  public Object getObject() {
    return label;
  }

  @Override
  protected void apply(String property, Object value) {
    if ("text".equals(property)) label.setText(value.toString());
    else super.apply(property, value);
  }
}
