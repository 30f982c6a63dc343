/*
 * Stand-in for the runtime library's ControlShape2D: one ElementShape.
 */
package org.colos.ejs.library.control.drawing2d;

import org.opensourcephysics.drawing2d.ElementShape;

public class ControlShape2D extends ControlElement2D {
  public ControlShape2D() {
    super(new ElementShape());
  }
}
