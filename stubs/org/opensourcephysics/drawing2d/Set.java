/*
 * Stand-in for the runtime library's Set: a number of elements of one kind drawn together. A
 * press on the set selects the element nearest to it, when a listener takes the selection.
 */
package org.opensourcephysics.drawing2d;

import java.awt.Graphics2D;
import java.util.function.IntConsumer;
import java.util.function.Supplier;

public class Set extends Element {
  private static final double PICK_PIXELS = 4;

  private final Supplier<Element> factory;
  private Element[] elements = new Element[0];
  /** Takes the index of a pressed element; null when the set can't be pressed. */
  public IntConsumer pressListener;

  public Set(Supplier<Element> factory) {
    this.factory = factory;
  }

  public Element[] getElements() {
    return elements;
  }

  /** @return true when the number changed and the elements are new */
  public boolean setNumberOfElements(int number) {
    if (number == elements.length) return false;
    elements = new Element[number];
    for (int i = 0; i < number; i++) elements[i] = factory.get();
    return true;
  }

  @Override
  public void draw(PlottingPanel2D panel, Graphics2D g) {
    if (!visible) return;
    for (Element element : elements) element.draw(panel, g);
  }

  @Override
  public boolean press(PlottingPanel2D panel, int px, int py) {
    if (!visible || pressListener == null) return false;
    int nearest = -1;
    double best = Double.MAX_VALUE;
    for (int i = 0; i < elements.length; i++) {
      Element e = elements[i];
      double dx = panel.toPixelX(e.x) - px, dy = panel.toPixelY(e.y) - py;
      double reachX = Math.max(PICK_PIXELS, Math.abs(panel.toPixelX(e.x + e.sizeX / 2) - panel.toPixelX(e.x)));
      double reachY = Math.max(PICK_PIXELS, Math.abs(panel.toPixelY(e.y + e.sizeY / 2) - panel.toPixelY(e.y)));
      if (Math.abs(dx) <= reachX && Math.abs(dy) <= reachY && dx * dx + dy * dy < best) {
        best = dx * dx + dy * dy;
        nearest = i;
      }
    }
    if (nearest < 0) return false;
    pressListener.accept(nearest);
    return true;
  }
}
