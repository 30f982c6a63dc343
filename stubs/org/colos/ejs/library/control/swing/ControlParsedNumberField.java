/*
 * Stand-in for the runtime library's ControlParsedNumberField: a JTextField that shows its
 * variable's value in its format.
 */
package org.colos.ejs.library.control.swing;

import java.text.DecimalFormat;

import javax.swing.JTextField;

/**
 * This stub only shows the variable in its format and never reads typed text, unlike the library's
 * field, which parses what the user types.
 */
public class ControlParsedNumberField extends ControlSwingElement {
  private final JTextField field = new JTextField();
  private DecimalFormat format = new DecimalFormat("0.###");
  private Object value = 0.0;

  @Override
  public Object getObject() {
    return field;
  }

  @Override
  protected void apply(String property, Object value) {
    switch (property) {
      case "variable":
        this.value = value;
        break;
      case "format":
        format = new DecimalFormat(value.toString());
        break;
      case "editable":
        field.setEditable(toBoolean(value));
        return;
      default:
        super.apply(property, value);
        return;
    }
    field.setText(format.format(toDouble(this.value)));
  }
}
