/*
 * Stand-in for the runtime library's ControlElement: one element of a view. setProperty() takes a
 * literal, the name of a table variable (bound: it follows the variable on every update), a
 * %target.method()% expression (evaluated on every update), or, for an action property, the call
 * that the action makes. getObject() is the Swing or drawing object that the element shows.
 */
package org.colos.ejs.library.control;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Rectangle;
import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

public abstract class ControlElement {
  protected EjsControl control;
  private String name;
  private final Map<String, String> variables = new LinkedHashMap<String, String>();
  private final Map<String, String> expressions = new LinkedHashMap<String, String>();
  private final Map<String, String> actions = new HashMap<String, String>();
  private final Map<String, Object> applied = new LinkedHashMap<String, Object>();
  private boolean fromCode;

  public abstract Object getObject();

  /** Applies a property's value: the literal string, or the bound variable's or expression's value. */
  protected abstract void apply(String property, Object value);

  void attach(EjsControl control, String name) {
    this.control = control;
    this.name = name;
    attached();
  }

  /** Runs once the element has its control and its name. */
  protected void attached() {}

  protected String getName() {
    return name;
  }

  /** True for the window that EjsControl was given with a frame: it is built as a panel. */
  protected boolean isPanelWindow() {
    return name.equals(control.windowName) && control.frame != null;
  }

  /** The bounds of the screen set by EjsControl.setDefaultScreen(), or null for the default one. */
  protected Rectangle getScreenBounds() {
    return EjsControl.getDefaultScreenBounds();
  }

  /** Calls "target.method()", or "method()" on the simulation. */
  protected Object call(String expression) {
    return control.call(expression);
  }

  public ControlElement setProperty(String property, String value) {
    variables.remove(property);
    expressions.remove(property);
    if (property.toLowerCase().contains("action")) actions.put(property, value);
    else if ("parent".equals(property)) control.getElement(value).addChild(this);
    else if (value.length() > 1 && value.startsWith("%") && value.endsWith("%")) {
      expressions.put(property, value.substring(1, value.length() - 1));
      applyFromCode(property, control.call(expressions.get(property)));
    } else if (control.hasVariable(value)) {
      variables.put(property, value);
      applyFromCode(property, control.get(value));
    } else applyFromCode(property, value);
    return this;
  }

  /** Takes a child element into this one. */
  protected void addChild(ControlElement child) {}

  /** Clears what the element gathered. */
  protected void initialize() {}

  /** Runs after the bound properties of an update are applied. */
  protected void updated() {}

  void refresh() {
    for (Map.Entry<String, String> entry : variables.entrySet()) applyFromCode(entry.getKey(), control.get(entry.getValue()));
    for (Map.Entry<String, String> entry : expressions.entrySet()) applyFromCode(entry.getKey(), control.call(entry.getValue()));
    updated();
  }

  /** Applies again every value last applied, as after the element rebuilds its object. */
  protected void reapply() {
    for (Map.Entry<String, Object> entry : new LinkedHashMap<String, Object>(applied).entrySet()) applyFromCode(entry.getKey(), entry.getValue());
  }

  protected final void applyFromCode(String property, Object value) {
    boolean old = fromCode;
    fromCode = true;
    try {
      applied.put(property, value);
      apply(property, value);
    } finally {
      fromCode = old;
    }
  }

  /** True while a value is applied from code: a change then is not the user's. */
  protected boolean isFromCode() {
    return fromCode;
  }

  /**
   * The user changed the property: its variable takes the value, then the action runs, then the
   * second action. Nothing happens while the control doesn't update the simulation.
   */
  protected void userInput(String property, Object value, String action) {
    if (!control.isUpdatingSimulation()) return;
    if (property != null) control.input(variables.get(property), value);
    if (action != null && actions.containsKey(action)) control.call(actions.get(action));
    if (actions.containsKey("_ejs_SecondAction_")) control.call(actions.get("_ejs_SecondAction_"));
  }

  /** While the user drags, the model's value of the property's variable no longer reaches the view. */
  protected void blockInput(String property) {
    if (control.isUpdatingSimulation() && variables.containsKey(property)) control.blockVariable(variables.get(property));
  }

  protected static double toDouble(Object value) {
    return value instanceof Number ? ((Number) value).doubleValue() : Double.parseDouble(value.toString().trim());
  }

  protected static boolean toBoolean(Object value) {
    return value instanceof Boolean ? (Boolean) value : "true".equalsIgnoreCase(value.toString().trim());
  }

  /** The value for the index-th element: an array's entry, or one value for all. */
  protected static double toDouble(Object value, int index) {
    if (value instanceof double[]) {
      double[] array = (double[]) value;
      return index < array.length ? array[index] : 0;
    }
    return toDouble(value);
  }

  /** A colour by the name of a java.awt.Color constant, in any case and with or without '_'. */
  protected static Color toColor(Object value) {
    if (value instanceof Color) return (Color) value;
    String wanted = value.toString().trim().replace("_", "");
    for (Field field : Color.class.getFields()) {
      if (field.getType() == Color.class && field.getName().replace("_", "").equalsIgnoreCase(wanted)) {
        try {
          return (Color) field.get(null);
        } catch (IllegalAccessException exc) {}
      }
    }
    return Color.BLACK;
  }

  /** "width,height" */
  protected static Dimension toDimension(Object value) {
    String[] parts = value.toString().split(",");
    return new Dimension(Integer.parseInt(parts[0].trim()), Integer.parseInt(parts[1].trim()));
  }

  /** "name,STYLE,size" */
  protected static Font toFont(Object value) {
    return Font.decode(value.toString().replace(',', '-'));
  }
}
