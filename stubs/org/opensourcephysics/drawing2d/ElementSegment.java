/*
 * Stand-in for the runtime library's ElementSegment: a line from its position by its size.
 */
package org.opensourcephysics.drawing2d;

import java.awt.BasicStroke;
import java.awt.Graphics2D;
import java.awt.geom.Line2D;

public class ElementSegment extends Element {
  @Override
  public void draw(PlottingPanel2D panel, Graphics2D g) {
    if (!visible) return;
    g.setColor(lineColor);
    g.setStroke(new BasicStroke(lineWidth));
    g.draw(new Line2D.Double(panel.toPixelX(x), panel.toPixelY(y), panel.toPixelX(x + sizeX), panel.toPixelY(y + sizeY)));
  }
}
