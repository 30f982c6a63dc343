/*
 * Stand-in for the runtime library's ElementShape: a filled ellipse of its size, centred on its
 * position.
 */
package org.opensourcephysics.drawing2d;

import java.awt.Graphics2D;
import java.awt.geom.Ellipse2D;

public class ElementShape extends Element {
  @Override
  public void draw(PlottingPanel2D panel, Graphics2D g) {
    if (!visible) return;
    double left = panel.toPixelX(x - sizeX / 2), top = panel.toPixelY(y + sizeY / 2);
    double width = panel.toPixelX(x + sizeX / 2) - left, height = panel.toPixelY(y - sizeY / 2) - top;
    Ellipse2D shape = new Ellipse2D.Double(left, top, Math.max(width, 1), Math.max(height, 1));
    g.setColor(fillColor);
    g.fill(shape);
    g.setColor(lineColor);
    g.draw(shape);
  }
}
