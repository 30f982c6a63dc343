/*
 * Stand-in for the runtime library's PlottingPanel2D: a panel that draws its elements in world
 * coordinates inside axes with titles, clipped to them. An autoscaled axis takes its range from
 * the elements' data; a mouse press goes to the topmost element that takes it.
 */
package org.opensourcephysics.drawing2d;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.geom.AffineTransform;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JPanel;

import org.opensourcephysics.display.Drawable;

/**
 * Draws each added Drawable inside a margin box of 60, 20, 25 and 45 pixels, clipped to that box.
 * Both paintComponent and a mouse press call scale first. Scale puts the limits in force, or on an
 * autoscaled axis the union of the drawables' extents when its span is positive. toPixelX and
 * toPixelY map through the ranges that scale set last. A press goes to the drawables from the last
 * added to the first, until one takes it.
 */
public class PlottingPanel2D extends JPanel {
  private static final int LEFT = 60, RIGHT = 20, TOP = 25, BOTTOM = 45;

  private final List<Drawable> drawables = new ArrayList<Drawable>();
  public double minimumX = -1, maximumX = 1, minimumY = -1, maximumY = 1;
  public boolean autoscaleX, autoscaleY;
  public boolean showAxes = true, majorTicksX = true, majorTicksY = true;
  public String title = "", titleX = "", titleY = "";
  private double xmin, xmax, ymin, ymax;

  public PlottingPanel2D() {
    setBackground(Color.WHITE);
    addMouseListener(new MouseAdapter() {
      @Override
      public void mousePressed(MouseEvent e) {
        scale();
        for (int i = drawables.size() - 1; i >= 0; i--) {
          if (drawables.get(i).press(PlottingPanel2D.this, e.getX(), e.getY())) return;
        }
      }
    });
  }

  public void addDrawable(Drawable drawable) {
    drawables.add(drawable);
  }

  public double toPixelX(double x) {
    return LEFT + (x - xmin) / (xmax - xmin) * (getWidth() - LEFT - RIGHT);
  }

  public double toPixelY(double y) {
    return getHeight() - BOTTOM - (y - ymin) / (ymax - ymin) * (getHeight() - TOP - BOTTOM);
  }

  /** Sets the ranges in force: the limits, or the data's extent on an autoscaled axis. */
  private void scale() {
    xmin = minimumX;
    xmax = maximumX;
    ymin = minimumY;
    ymax = maximumY;
    double[] extent = null;
    for (Drawable drawable : drawables) {
      double[] e = drawable.getExtent();
      if (e == null) continue;
      if (extent == null) extent = e.clone();
      else extent = new double[] {Math.min(extent[0], e[0]), Math.max(extent[1], e[1]), Math.min(extent[2], e[2]), Math.max(extent[3], e[3])};
    }
    if (extent == null) return;
    if (autoscaleX && extent[1] > extent[0]) {
      xmin = extent[0];
      xmax = extent[1];
    }
    if (autoscaleY && extent[3] > extent[2]) {
      ymin = extent[2];
      ymax = extent[3];
    }
  }

  @Override
  protected void paintComponent(Graphics graphics) {
    super.paintComponent(graphics);
    scale();
    Graphics2D g = (Graphics2D) graphics.create();
    g.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
    int width = getWidth() - LEFT - RIGHT, height = getHeight() - TOP - BOTTOM;
    FontMetrics metrics = g.getFontMetrics();
    g.setColor(Color.BLACK);
    g.drawString(title, (getWidth() - metrics.stringWidth(title)) / 2, TOP - 8);
    if (showAxes) {
      g.drawRect(LEFT, TOP, width, height);
      g.drawString(titleX, LEFT + (width - metrics.stringWidth(titleX)) / 2, getHeight() - 8);
      AffineTransform transform = g.getTransform();
      g.rotate(-Math.PI / 2);
      g.drawString(titleY, -(TOP + (height + metrics.stringWidth(titleY)) / 2), 14);
      g.setTransform(transform);
      if (majorTicksX) ticks(g, xmin, xmax, true);
      if (majorTicksY) ticks(g, ymin, ymax, false);
    }
    g.clipRect(LEFT, TOP, width, height);
    for (Drawable drawable : drawables) {
      g.setStroke(new BasicStroke(1));
      drawable.draw(this, g);
    }
    g.dispose();
  }

  /** About five labelled ticks at a round spacing along one axis. */
  private void ticks(Graphics2D g, double min, double max, boolean alongX) {
    double raw = (max - min) / 5, magnitude = Math.pow(10, Math.floor(Math.log10(raw)));
    double step = magnitude * (raw / magnitude < 2 ? 1 : raw / magnitude < 5 ? 2 : 5);
    DecimalFormat format = new DecimalFormat("0.##");
    FontMetrics metrics = g.getFontMetrics();
    for (double value = Math.ceil(min / step) * step; value <= max + step * 1e-9; value += step) {
      String label = format.format(Math.abs(value) < step * 1e-9 ? 0 : value);
      if (alongX) {
        int px = (int) Math.round(toPixelX(value)), py = getHeight() - BOTTOM;
        g.drawLine(px, py, px, py - 5);
        g.drawString(label, px - metrics.stringWidth(label) / 2, py + metrics.getAscent() + 2);
      } else {
        int py = (int) Math.round(toPixelY(value));
        g.drawLine(LEFT, py, LEFT + 5, py);
        g.drawString(label, LEFT - metrics.stringWidth(label) - 4, py + metrics.getAscent() / 2);
      }
    }
  }
}
