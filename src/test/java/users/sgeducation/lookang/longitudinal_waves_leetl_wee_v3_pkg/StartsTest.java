/*
 * Starts the model in its other hosting modes and checks where its windows end up: as an applet
 * inside a host frame or inside none, as a pane inside a caller's frame, and as a launched frame.
 * startApplet gives the applet its parameters through an AppletHost.Stub, runs init and start, and
 * checks that the plotting and button panels were moved into the applet and that the main window
 * never showed. Other tests cover the choice of locale, the connection made from the six MOODLE
 * parameters, freeing the model, and the look-and-feel option.
 */
package users.sgeducation.lookang.longitudinal_waves_leetl_wee_v3_pkg;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Component;
import java.awt.Container;
import java.awt.Frame;
import java.awt.Window;
import java.awt.event.WindowEvent;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JFrame;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;
import javax.swing.UIManager;

import org.colos.ejs.library.MoodleConnection;
import org.colos.ejs.library.utils.LocaleItem;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;
import org.opensourcephysics.display.OSPRuntime;

import applethost.AppletHost;

class StartsTest {
  /**
   * All six parameters are needed for the connection to be made; the first test drops username to
   * show that none is made.
   */
  private static final String[] MOODLE = {"moodle_upload_file=f", "ejsapp_id=1", "user_id=2", "context_id=3", "language=en", "username=u"};

  @AfterEach
  void dispose() {
    ModelFixture.onEdt(() -> {
      for (Window window : Window.getWindows()) window.dispose();
    });
  }

  private static List<Window> visibleWindows() {
    List<Window> visible = new ArrayList<Window>();
    for (Window window : Window.getWindows()) if (window.isVisible()) visible.add(window);
    return visible;
  }

  /**
   * Collects matching components depth-first, each before its own descendants, so the list order
   * follows the container tree.
   */
  private static <T extends Component> List<T> find(Container container, Class<T> type) {
    List<T> found = new ArrayList<T>();
    for (Component component : container.getComponents()) {
      if (type.isInstance(component)) found.add(type.cast(component));
      if (component instanceof Container) found.addAll(find((Container) component, type));
    }
    return found;
  }

  private static longitudinal_waves_leetl_wee_v3Applet startApplet(Frame host, String... parameters) {
    longitudinal_waves_leetl_wee_v3Applet applet = new longitudinal_waves_leetl_wee_v3Applet();
    applet.setStub(new AppletHost.Stub(parameters));
    if (host != null) host.add(applet);
    applet.init();
    applet.start();
    longitudinal_waves_leetl_wee_v3View view = ((longitudinal_waves_leetl_wee_v3) applet._model)._view;
    assertTrue(SwingUtilities.isDescendingFrom(view.plottingPanel2, applet));
    assertTrue(SwingUtilities.isDescendingFrom(view.buttonsPanel, applet));
    // The main window, titled "Frame", must not be among the visible windows, since its contents
    // were taken into the applet.
    for (Window window : visibleWindows()) assertFalse(window instanceof Frame && "Frame".equals(((Frame) window).getTitle()));
    return applet;
  }

  @Test
  void appletInAHostFrameRunsInsideItWithItsLocaleAndNoMoodleWhenAParameterIsMissing() {
    JFrame host = new JFrame();
    String[] parameters = {"locale=es", MOODLE[0], MOODLE[1], MOODLE[2], MOODLE[3], MOODLE[4]};
    longitudinal_waves_leetl_wee_v3Applet applet = startApplet(host, parameters);
    assertSame(host, applet.getParentFrame());
    assertSame(LocaleItem.getLocaleItem("es"), applet._simulation.getLocaleItem());
    assertNull(applet._simulation.eMersion);
  }

  @Test
  void appletOutsideAFrameRunsInsideItConnectsMoodleAndStopFreesTheModel() {
    String[] parameters = new String[MOODLE.length + 1];
    System.arraycopy(MOODLE, 0, parameters, 0, MOODLE.length);
    // An unknown locale code gives no LocaleItem, and the simulation keeps its default.
    parameters[MOODLE.length] = "locale=nowhere";
    longitudinal_waves_leetl_wee_v3Applet applet = startApplet(null, parameters);
    assertTrue(applet._simulation.eMersion instanceof MoodleConnection);
    assertTrue(applet._simulation.getLocaleItem().isDefaultItem());
    longitudinal_waves_leetl_wee_v3 model = (longitudinal_waves_leetl_wee_v3) applet._model;
    // Stopping frees the model's arrays; afterwards, step and play must leave the simulation
    // paused.
    applet.stop();
    assertNull(model.x);
    ModelFixture.onEdt(() -> {
      model._step();
      model._play();
    });
    assertTrue(model._isPaused());
  }

  @Test
  void modelPaneRunsInsideTheCallersFrameAlone() {
    JFrame owner = new JFrame("Owner");
    JComponent pane = longitudinal_waves_leetl_wee_v3.getModelPane(new String[0], owner);
    ModelFixture.onEdt(() -> {
      owner.add(pane);
      owner.pack();
      owner.setVisible(true);
    });
    // Only the owner frame is visible: the model opened no window of its own.
    assertEquals(List.of(owner), visibleWindows());
    JTextField redAngle = find(pane, JTextField.class).get(0);
    String before = redAngle.getText();
    // Clicking the second button changes the text of the first text field, so the pane's controls
    // drive a live model.
    ModelFixture.onEdt(() -> find(pane, JButton.class).get(1).doClick());
    assertNotEquals(before, redAngle.getText());
  }

  @Test
  void closingTheWindowInLauncherModeOnlyDisposesIt() {
    longitudinal_waves_leetl_wee_v3 model = new longitudinal_waves_leetl_wee_v3(new String[0]);
    JFrame frame = (JFrame) model._view.getComponent("plottingFrame2");
    OSPRuntime.setLauncherMode(true);
    try {
      ModelFixture.onEdt(() -> frame.dispatchEvent(new WindowEvent(frame, WindowEvent.WINDOW_CLOSING)));
    } finally {
      // Restoring launcher mode in finally keeps it from leaking into other tests.
      OSPRuntime.setLauncherMode(false);
    }
    assertFalse(frame.isDisplayable());
    // In launcher mode, closing disposes of the frame and frees the model's arrays.
    assertNull(model.x);
  }

  @Test
  void aLookAndFeelThatCantBeHadKeepsTheDefault() throws Exception {
    String before = UIManager.getLookAndFeel().getClass().getName();
    // An unknown look-and-feel class is ignored, and the current one stays.
    longitudinal_waves_leetl_wee_v3._common_initialization(new String[] {"-_lookAndFeel", "no.such.LookAndFeel"});
    assertEquals(before, UIManager.getLookAndFeel().getClass().getName());
    // The extra option turns off default window decoration.
    longitudinal_waves_leetl_wee_v3._common_initialization(new String[] {"-_lookAndFeel", "javax.swing.plaf.nimbus.NimbusLookAndFeel", "-_doNotDecorateWindows"});
    try {
      assertEquals("javax.swing.plaf.nimbus.NimbusLookAndFeel", UIManager.getLookAndFeel().getClass().getName());
      assertFalse(JFrame.isDefaultLookAndFeelDecorated());
    } finally {
      // The original look and feel is restored so that later tests see the usual one.
      UIManager.setLookAndFeel(before);
    }
  }
}
