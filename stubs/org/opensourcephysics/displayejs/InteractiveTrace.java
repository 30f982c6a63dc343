/*
 * Stand-in for the runtime library's InteractiveTrace: the points (x, y) added one at a time,
 * drawn as connected lines or as dots.
 */
package org.opensourcephysics.displayejs;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.geom.Ellipse2D;
import java.awt.geom.Path2D;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.opensourcephysics.display.Drawable;
import org.opensourcephysics.drawing2d.PlottingPanel2D;

/**
 * Keeps the points under the object's lock, so that addPoint, draw, getExtent and getPoints each
 * see a whole list; draw maps every point through the panel and either strokes one path or fills a
 * dot of radius stroke.
 */
public class InteractiveTrace implements Drawable {
  private final List<double[]> points = new ArrayList<double[]>();
  public Color color = Color.BLACK;
  public float stroke = 1;
  public boolean connected = true;
  /** When set, a point equal to the last one is not added again. */
  public boolean noRepeat;

  public synchronized void addPoint(double x, double y) {
    if (noRepeat && !points.isEmpty()) {
      double[] last = points.get(points.size() - 1);
      if (last[0] == x && last[1] == y) return;
    }
    points.add(new double[] {x, y});
  }

  public synchronized void clear() {
    points.clear();
  }

  public synchronized List<double[]> getPoints() {
    return Collections.unmodifiableList(new ArrayList<double[]>(points));
  }

  @Override
  public synchronized double[] getExtent() {
    if (points.isEmpty()) return null;
    double[] extent = {Double.MAX_VALUE, -Double.MAX_VALUE, Double.MAX_VALUE, -Double.MAX_VALUE};
    for (double[] p : points) {
      extent[0] = Math.min(extent[0], p[0]);
      extent[1] = Math.max(extent[1], p[0]);
      extent[2] = Math.min(extent[2], p[1]);
      extent[3] = Math.max(extent[3], p[1]);
    }
    return extent;
  }

  @Override
  public synchronized void draw(PlottingPanel2D panel, Graphics2D g) {
    g.setColor(color);
    g.setStroke(new BasicStroke(stroke));
    Path2D.Double path = new Path2D.Double();
    for (double[] p : points) {
      double px = panel.toPixelX(p[0]), py = panel.toPixelY(p[1]);
      if (!connected) g.fill(new Ellipse2D.Double(px - stroke, py - stroke, 2 * stroke, 2 * stroke));
      else if (path.getCurrentPoint() == null) path.moveTo(px, py);
      else path.lineTo(px, py);
    }
    if (connected) g.draw(path);
  }
}
