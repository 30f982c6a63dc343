/*
 * Stand-in for an applet host, such as a browser's applet plug-in: no registry serves one that
 * runs on this Java. main(args) loads the applet class named first, gives it a Stub whose
 * parameters are the "name=value" pairs that follow and whose code base is the working folder,
 * puts it in a frame of the size its model gives, then calls init() and start(); closing the
 * frame calls stop() and destroy() and ends the host.
 */
package applethost;

import java.applet.Applet;
import java.applet.AppletContext;
import java.applet.AppletStub;
import java.awt.Dimension;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.io.File;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.HashMap;
import java.util.Map;

import javax.swing.JFrame;
import javax.swing.WindowConstants;

@SuppressWarnings({"deprecation", "removal"})
public class AppletHost {
  /** The applet's link to its host: its parameters and its code base. */
  public static class Stub implements AppletStub {
    private final Map<String, String> parameters = new HashMap<String, String>();

    /** @param parameters "name=value" pairs */
    public Stub(String... parameters) {
      for (String parameter : parameters) {
        int equals = parameter.indexOf('=');
        if (equals > 0) this.parameters.put(parameter.substring(0, equals), parameter.substring(equals + 1));
      }
    }

    public boolean isActive() {
      return true;
    }

    public URL getDocumentBase() {
      return getCodeBase();
    }

    /** The working folder. */
    public URL getCodeBase() {
      try {
        return new File(".").getAbsoluteFile().toURI().toURL();
      } catch (MalformedURLException exc) {
        throw new IllegalStateException(exc);
      }
    }

    public String getParameter(String name) {
      return parameters.get(name);
    }

    /** This host offers the applet no context of pages and other applets. */
    public AppletContext getAppletContext() {
      return null;
    }

    public void appletResize(int width, int height) {}
  }

  public static void main(String[] args) throws Exception {
    final Applet applet = (Applet) Class.forName(args[0]).getDeclaredConstructor().newInstance();
    String[] parameters = new String[args.length - 1];
    System.arraycopy(args, 1, parameters, 0, parameters.length);
    applet.setStub(new Stub(parameters));
    String modelClass = args[0].endsWith("Applet") ? args[0].substring(0, args[0].length() - "Applet".length()) : args[0];
    Dimension size = (Dimension) Class.forName(modelClass).getMethod("_getEjsAppletDimension").invoke(null);
    JFrame frame = new JFrame(args[0]);
    applet.setPreferredSize(size);
    frame.add(applet);
    frame.pack();
    frame.setDefaultCloseOperation(WindowConstants.DO_NOTHING_ON_CLOSE);
    frame.addWindowListener(new WindowAdapter() {
      @Override
      public void windowClosing(WindowEvent e) {
        applet.stop();
        applet.destroy();
        System.exit(0);
      }
    });
    frame.setVisible(true);
    applet.init();
    applet.start();
    frame.validate();
  }
}
