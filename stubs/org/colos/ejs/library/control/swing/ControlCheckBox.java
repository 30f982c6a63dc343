/*
 * Stand-in for the runtime library's ControlCheckBox: a JCheckBox on its variable. A click by the
 * user sets the variable and runs "actionon" when it checks the box, "actionoff" when it unchecks
 * it.
 */
package org.colos.ejs.library.control.swing;

import javax.swing.JCheckBox;

public class ControlCheckBox extends ControlSwingElement {
  private final JCheckBox box = new JCheckBox();

  public ControlCheckBox() {
    box.addActionListener(e -> userInput("variable", box.isSelected(), box.isSelected() ? "actionon" : "actionoff"));
  }

  @Override
  public Object getObject() {
    return box;
  }

  @Override
  protected void apply(String property, Object value) {
    if ("variable".equals(property) || "selected".equals(property)) box.setSelected(toBoolean(value));
    else if ("text".equals(property)) box.setText(value.toString());
    else super.apply(property, value);
  }
}
