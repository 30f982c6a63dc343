/*
 * Stand-in for the runtime library's ControlTwoStateButton: a button whose state follows its
 * variable. In the state "on" (variable true) it shows "imageOn" and a click runs "actionOn"; in
 * the state "off" it shows "imageOff" and a click runs "actionOff".
 */
package org.colos.ejs.library.control.swing;

import javax.swing.ImageIcon;

public class ControlTwoStateButton extends ControlButton {
  private boolean on = true;
  private ImageIcon imageOn, imageOff;

  @Override
  protected void clicked() {
    userInput(null, null, on ? "actionOn" : "actionOff");
  }

  @Override
  protected void apply(String property, Object value) {
    if ("variable".equals(property)) on = toBoolean(value);
    else if ("imageOn".equals(property)) imageOn = toIcon(value);
    else if ("imageOff".equals(property)) imageOff = toIcon(value);
    else {
      super.apply(property, value);
      return;
    }
    button.setIcon(on ? imageOn : imageOff);
  }
}
