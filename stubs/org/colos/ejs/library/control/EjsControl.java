/*
 * Stand-in for the runtime library's EjsControl: the base of a generated view. It keeps a table
 * of named values, the targets that actions and %...% expressions call, and the view's elements.
 * update() asks the view to propagate the model's values into the table, then refreshes every
 * element's bound properties. User input on an element goes through its table variable to the
 * view's read(variable), then to the element's actions.
 */
package org.colos.ejs.library.control;

import java.awt.Component;
import java.awt.Frame;
import java.awt.GraphicsDevice;
import java.awt.GraphicsEnvironment;
import java.awt.Rectangle;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.net.URL;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Map;

public abstract class EjsControl {
  private static int defaultScreen = -1;

  private final Object simulation;
  final String windowName;
  final Frame frame;
  private final Map<String, Object> targets = new HashMap<String, Object>();
  private final Map<String, Object> table = new HashMap<String, Object>();
  private final Map<String, ControlElement> elements = new LinkedHashMap<String, ControlElement>();
  private final java.util.Set<String> listened = new HashSet<String>();
  private boolean updateSimulation = true;
  private URL userCodebase;

  /** A value of the table, as getValue() gives it. */
  public static class Value {
    private final Object object;

    Value(Object object) {
      this.object = object;
    }

    public Object getObject() {
      return object;
    }
  }

  /**
   * @param simulation the target of actions written without a target
   * @param windowName the window that is built as a panel for another container, or null
   * @param frame the frame that holds that panel, owner of its dialogs, or null
   */
  public EjsControl(Object simulation, String windowName, Frame frame) {
    this.simulation = simulation;
    this.windowName = windowName;
    this.frame = frame;
  }

  public abstract void read();

  public abstract void read(String variable);

  public abstract void propagateValues();

  public abstract void blockVariable(String variable);

  /** Windows open on this screen, when there is one. */
  public static void setDefaultScreen(int screen) {
    defaultScreen = screen;
  }

  static Rectangle getDefaultScreenBounds() {
    if (GraphicsEnvironment.isHeadless()) return null;
    GraphicsDevice[] screens = GraphicsEnvironment.getLocalGraphicsEnvironment().getScreenDevices();
    if (defaultScreen < 0 || defaultScreen >= screens.length) return null;
    return screens[defaultScreen].getDefaultConfiguration().getBounds();
  }

  public void addTarget(String name, Object target) {
    targets.put(name, target);
  }

  /** While false, user input changes no variable and runs no action. */
  public void setUpdateSimulation(boolean update) {
    updateSimulation = update;
  }

  public void setUserCodebase(URL codebase) {
    userCodebase = codebase;
  }

  /** This stand-in has no elements menu. */
  public void addElementsMenuEntries() {}

  /** User input on an element bound to this variable is read into the model. */
  public void addListener(String variable) {
    listened.add(variable);
  }

  public void setValue(String name, Object value) {
    table.put(name, value);
  }

  public Value getValue(String name) {
    return new Value(table.get(name));
  }

  public double getDouble(String name) {
    return ((Number) table.get(name)).doubleValue();
  }

  public int getInt(String name) {
    return ((Number) table.get(name)).intValue();
  }

  public boolean getBoolean(String name) {
    return (Boolean) table.get(name);
  }

  boolean hasVariable(String name) {
    return table.containsKey(name);
  }

  Object get(String name) {
    return table.get(name);
  }

  public ControlElement addElement(ControlElement element, String name) {
    elements.put(name, element);
    element.attach(this, name);
    return element;
  }

  public ControlElement getElement(String name) {
    return elements.get(name);
  }

  public ControlElement getConfigurableElement(String name) {
    return getElement(name);
  }

  public Component getComponent(String name) {
    ControlElement element = getElement(name);
    return element == null ? null : (Component) element.getObject();
  }

  /** Clears what elements gathered, such as the points of traces. */
  public void initialize() {
    for (ControlElement element : elements.values()) element.initialize();
  }

  public void reset() {
    initialize();
  }

  public void update() {
    propagateValues();
    for (ControlElement element : elements.values()) element.refresh();
  }

  /** User input: the value goes into the table and, for a listened variable, into the model. */
  void input(String variable, Object value) {
    if (variable == null) return;
    table.put(variable, value);
    if (listened.contains(variable)) read(variable);
  }

  boolean isUpdatingSimulation() {
    return updateSimulation;
  }

  /**
   * Calls "target.method()", or "method()" on the simulation, and returns its result. A method
   * that throws prints why and gives null.
   */
  Object call(String expression) {
    String call = expression.trim();
    int dot = call.indexOf('.');
    Object target = dot < 0 ? simulation : targets.get(call.substring(0, dot));
    String methodName = call.substring(dot + 1, call.indexOf('('));
    try {
      Method method = target.getClass().getMethod(methodName);
      method.setAccessible(true);
      return method.invoke(target);
    } catch (InvocationTargetException exc) {
      exc.getCause().printStackTrace();
    } catch (Exception exc) {
      System.err.println("Can't call " + expression + ": " + exc);
    }
    return null;
  }
}
