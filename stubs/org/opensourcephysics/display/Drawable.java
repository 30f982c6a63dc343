/*
 * Stand-in for the runtime library's Drawable: what a plotting panel draws in world coordinates.
 */
package org.opensourcephysics.display;

import java.awt.Graphics2D;

import org.opensourcephysics.drawing2d.PlottingPanel2D;

public interface Drawable {
  void draw(PlottingPanel2D panel, Graphics2D g);

  /** The data's {minX, maxX, minY, maxY} for autoscaling, or null to take no part. */
  default double[] getExtent() {
    return null;
  }

  /** Handles a mouse press at a pixel; true when this drawable took it. */
  default boolean press(PlottingPanel2D panel, int px, int py) {
    return false;
  }
}
