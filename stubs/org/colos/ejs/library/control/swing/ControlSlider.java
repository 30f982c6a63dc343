/*
 * Stand-in for the runtime library's ControlSlider: a JSliderDouble on its variable, with labelled
 * ticks. A change by the user, snapped to the closest tick when "closest" is set, goes to the
 * variable and runs the drag action; while the user drags, the variable is blocked in the view.
 */
package org.colos.ejs.library.control.swing;

import java.text.DecimalFormat;
import java.util.Hashtable;

import javax.swing.JComponent;
import javax.swing.JLabel;

/**
 * In this stub a user change runs only "dragaction", unlike the library's slider, which also has
 * press and release actions. With "closest" and 5 ticks over 0 to 1, a drag to 0.3 snaps to 0.25.
 */
public class ControlSlider extends ControlSwingElement {
  private final JSliderDouble slider = new JSliderDouble();
  private int ticks;
  private DecimalFormat ticksFormat;
  private boolean closest;

  public ControlSlider() {
    slider.addChangeListener(e -> {
      if (!isFromCode()) userChange();
    });
  }

  @Override
  public Object getObject() {
    return slider;
  }

  private void userChange() {
    double value = slider.getDoubleValue();
    if (closest && ticks > 1) {
      double min = slider.getDoubleMinimum(), spacing = (slider.getDoubleMaximum() - min) / (ticks - 1);
      value = min + Math.round((value - min) / spacing) * spacing;
      applyFromCode("value", value);
    }
    if (slider.getValueIsAdjusting()) blockInput("variable");
    userInput("variable", value, "dragaction");
  }

  @Override
  protected void apply(String property, Object value) {
    switch (property) {
      case "variable":
      case "value":
        slider.setDoubleValue(toDouble(value));
        return;
      case "minimum":
        slider.setDoubleRange(toDouble(value), slider.getDoubleMaximum());
        break;
      case "maximum":
        slider.setDoubleRange(slider.getDoubleMinimum(), toDouble(value));
        break;
      case "format":
        slider.setFormat(new DecimalFormat(value.toString()));
        return;
      case "ticks":
        ticks = (int) toDouble(value);
        break;
      case "ticksFormat":
        ticksFormat = new DecimalFormat(value.toString());
        break;
      case "closest":
        closest = toBoolean(value);
        return;
      default:
        super.apply(property, value);
        return;
    }
    showTicks();
  }

  private void showTicks() {
    slider.setPaintTicks(ticks > 1);
    slider.setPaintLabels(ticks > 1 && ticksFormat != null);
    if (ticks < 2) return;
    int spacing = JSliderDouble.RESOLUTION / (ticks - 1);
    slider.setMajorTickSpacing(spacing);
    if (ticksFormat == null) return;
    Hashtable<Integer, JComponent> labels = new Hashtable<Integer, JComponent>();
    double min = slider.getDoubleMinimum(), max = slider.getDoubleMaximum();
    for (int i = 0; i < ticks; i++) labels.put(i * spacing, new JLabel(ticksFormat.format(min + (max - min) * i / (ticks - 1))));
    slider.setLabelTable(labels);
  }
}
