/*
 * Stand-in for the runtime library's JSliderDouble: a JSlider over doubles from a minimum to a
 * maximum, that shows its value in its format as the title of its border.
 */
package org.colos.ejs.library.control.swing;

import java.text.DecimalFormat;

import javax.swing.BorderFactory;
import javax.swing.JSlider;
import javax.swing.border.TitledBorder;

public class JSliderDouble extends JSlider {
  static final int RESOLUTION = 1000;

  private double minimum = 0, maximum = 1;
  private DecimalFormat format;
  private final TitledBorder border = BorderFactory.createTitledBorder("");

  public JSliderDouble() {
    super(0, RESOLUTION, 0);
    setBorder(border);
    addChangeListener(e -> showValue());
  }

  public double getDoubleMinimum() {
    return minimum;
  }

  public double getDoubleMaximum() {
    return maximum;
  }

  public double getDoubleValue() {
    return minimum + (maximum - minimum) * getValue() / RESOLUTION;
  }

  public void setDoubleValue(double value) {
    setValue((int) Math.round((value - minimum) / (maximum - minimum) * RESOLUTION));
  }

  /** Sets the range; the slider keeps its value where the new range holds it. */
  public void setDoubleRange(double minimum, double maximum) {
    double value = getDoubleValue();
    this.minimum = minimum;
    this.maximum = maximum;
    setDoubleValue(value);
    showValue();
  }

  /** The format of the value shown, or null to show none. */
  public void setFormat(DecimalFormat format) {
    this.format = format;
    showValue();
  }

  private void showValue() {
    border.setTitle(format == null ? "" : format.format(getDoubleValue()));
    repaint();
  }
}
