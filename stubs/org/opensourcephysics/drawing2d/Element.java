/*
 * Stand-in for the runtime library's 2D drawing element: a position, a size, colours and a
 * visibility that the view's control elements set.
 */
package org.opensourcephysics.drawing2d;

import java.awt.Color;

import org.opensourcephysics.display.Drawable;

public abstract class Element implements Drawable {
  public double x, y, sizeX = 1, sizeY = 1;
  public Color lineColor = Color.BLACK, fillColor = Color.BLUE;
  public float lineWidth = 1;
  public boolean visible = true;

  public boolean isVisible() {
    return visible;
  }
}
