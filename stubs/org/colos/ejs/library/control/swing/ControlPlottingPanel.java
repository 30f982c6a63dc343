/*
 * Stand-in for the runtime library's ControlPlottingPanel: a PlottingPanel2D that draws its child
 * elements, with its limits, autoscaling, axes and titles.
 */
package org.colos.ejs.library.control.swing;

import org.colos.ejs.library.control.ControlElement;
import org.opensourcephysics.display.Drawable;
import org.opensourcephysics.drawing2d.PlottingPanel2D;

/**
 * This stub sets only limits, autoscaling, axes, major ticks and titles, and repaints after each
 * one. Any other property goes to the Swing base, which ignores names it does not know.
 */
public class ControlPlottingPanel extends ControlSwingElement {
  private final PlottingPanel2D panel = new PlottingPanel2D();

  @Override
  public Object getObject() {
    return panel;
  }

  @Override
  protected void addChild(ControlElement child) {
    panel.addDrawable((Drawable) child.getObject());
  }

  @Override
  protected void updated() {
    panel.repaint();
  }

  @Override
  protected void apply(String property, Object value) {
    switch (property) {
      case "minimumX":
        panel.minimumX = toDouble(value);
        break;
      case "maximumX":
        panel.maximumX = toDouble(value);
        break;
      case "minimumY":
        panel.minimumY = toDouble(value);
        break;
      case "maximumY":
        panel.maximumY = toDouble(value);
        break;
      case "autoscaleX":
        panel.autoscaleX = toBoolean(value);
        break;
      case "autoscaleY":
        panel.autoscaleY = toBoolean(value);
        break;
      case "showAxes":
        panel.showAxes = toBoolean(value);
        break;
      case "majorTicksX":
        panel.majorTicksX = toBoolean(value);
        break;
      case "majorTicksY":
        panel.majorTicksY = toBoolean(value);
        break;
      case "title":
        panel.title = value.toString();
        break;
      case "titleX":
        panel.titleX = value.toString();
        break;
      case "titleY":
        panel.titleY = value.toString();
        break;
      default:
        super.apply(property, value);
    }
    panel.repaint();
  }
}
