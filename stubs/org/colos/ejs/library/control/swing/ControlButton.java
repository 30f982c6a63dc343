/*
 * Stand-in for the runtime library's ControlButton: a JButton with an image from the class path,
 * that runs its action when the user clicks it.
 */
package org.colos.ejs.library.control.swing;

import java.awt.Insets;

import javax.swing.JButton;

public class ControlButton extends ControlSwingElement {
  protected final JButton button = new JButton();

  public ControlButton() {
    button.setMargin(new Insets(2, 2, 2, 2));
    button.addActionListener(e -> clicked());
  }

  protected void clicked() {
    userInput(null, null, "action");
  }

  @Override
  public Object getObject() {
    return button;
  }

  @Override
  protected void apply(String property, Object value) {
    if ("image".equals(property)) button.setIcon(toIcon(value));
    else super.apply(property, value);
  }
}
