/*
 * Stand-in for the runtime library's base of 2D drawing control elements: the position, size,
 * colour and visibility properties of one element or of a set of elements. An array value gives
 * each element of a set its own entry; any other value is shared by all.
 */
package org.colos.ejs.library.control.drawing2d;

import org.colos.ejs.library.control.ControlElement;
import org.opensourcephysics.drawing2d.Element;
import org.opensourcephysics.drawing2d.Set;

public abstract class ControlElement2D extends ControlElement {
  protected final Element element;

  protected ControlElement2D(Element element) {
    this.element = element;
  }

  @Override
  public Object getObject() {
    return element;
  }

  @Override
  protected void apply(String property, Object value) {
    switch (property) {
      case "visible":
        element.visible = toBoolean(value);
        return;
      case "numberOfElements":
        if (((Set) element).setNumberOfElements((int) toDouble(value))) reapply();
        return;
      case "enabledPosition":
        if (element instanceof Set) {
          ((Set) element).pressListener = value.toString().startsWith("ENABLED") ? index -> userInput("elementSelected", index, "pressAction") : null;
        }
        return;
      default:
    }
    Element[] parts = element instanceof Set ? ((Set) element).getElements() : new Element[] {element};
    for (int i = 0; i < parts.length; i++) {
      Element part = parts[i];
      switch (property) {
        case "x":
          part.x = toDouble(value, i);
          break;
        case "y":
          part.y = toDouble(value, i);
          break;
        case "sizeX":
          part.sizeX = toDouble(value, i);
          break;
        case "sizeY":
          part.sizeY = toDouble(value, i);
          break;
        case "lineColor":
          part.lineColor = toColor(value);
          break;
        case "fillColor":
          part.fillColor = toColor(value);
          break;
        case "lineWidth":
          part.lineWidth = (float) toDouble(value);
          break;
        default:
          return;
      }
    }
  }
}
