/*
 * Stand-in for the runtime library's ControlSegmentSet2D: a Set of ElementSegments.
 */
package org.colos.ejs.library.control.drawing2d;

import org.opensourcephysics.drawing2d.ElementSegment;
import org.opensourcephysics.drawing2d.Set;

public class ControlSegmentSet2D extends ControlElement2D {
  public ControlSegmentSet2D() {
    super(new Set(ElementSegment::new));
  }
}
