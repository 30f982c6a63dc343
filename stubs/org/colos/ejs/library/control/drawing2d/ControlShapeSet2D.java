/*
 * Stand-in for the runtime library's ControlShapeSet2D: a Set of ElementShapes.
 */
package org.colos.ejs.library.control.drawing2d;

import org.opensourcephysics.drawing2d.ElementShape;
import org.opensourcephysics.drawing2d.Set;

public class ControlShapeSet2D extends ControlElement2D {
  public ControlShapeSet2D() {
    super(new Set(ElementShape::new));
  }
}
