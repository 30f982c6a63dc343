/*
 * Shared setup for the GUI tests: build() runs the static initialization and constructs the model
 * as the program's start does, and dispose() pauses the run and closes every window after each
 * test. onEdt and waitUntil act on the event dispatch thread and poll for timer-driven changes,
 * and waveError measures the model against the exact travelling wave.
 */
package users.sgeducation.lookang.longitudinal_waves_leetl_wee_v3_pkg;

import java.awt.Window;
import java.util.function.BooleanSupplier;

import javax.swing.SwingUtilities;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;

/** Builds the model as main does, and disposes of its windows after each test. */
abstract class ModelFixture {
  longitudinal_waves_leetl_wee_v3 model;
  longitudinal_waves_leetl_wee_v3View view;

  @BeforeEach
  void build() {
    String[] args = new String[0];
    longitudinal_waves_leetl_wee_v3._common_initialization(args);
    model = new longitudinal_waves_leetl_wee_v3(args);
    view = model._view;
  }

  @AfterEach
  void dispose() {
    onEdt(() -> {
      if (model != null) model._getSimulation().pause();
      for (Window window : Window.getWindows()) window.dispose();
    });
  }

  static void onEdt(Runnable action) {
    try {
      SwingUtilities.invokeAndWait(action);
    } catch (Exception exc) {
      // Exceptions from invokeAndWait, including one thrown by the action, fail the test as an
      // AssertionError carrying the cause.
      throw new AssertionError(exc);
    }
  }

  static void waitUntil(BooleanSupplier condition) throws InterruptedException {
    long end = System.currentTimeMillis() + 20000;
    while (!condition.getAsBoolean()) {
      if (System.currentTimeMillis() > end) throw new AssertionError("timed out");
      Thread.sleep(20);
    }
  }

  /** The largest distance of a particle's x, or a wavefront's, from the travelling wave A sin(wt - k x0). */
  double waveError() {
    double[][] displacementsAndRests = {model.x, model.x0, model.wfx, model.wfx0, model.wf2x, model.wf2x0,
        model.wf3x, model.wf3x0, model.wf4x, model.wf4x0};
    double error = 0;
    // Even entries are displacements and the next entry holds their rest positions: p = 0 pairs x
    // with x0.
    for (int p = 0; p < displacementsAndRests.length; p += 2) {
      for (int i = 0; i < displacementsAndRests[p].length; i++) {
        double wave = model.A * Math.sin(model.omega * model.t - model.k * displacementsAndRests[p + 1][i]);
        error = Math.max(error, Math.abs(displacementsAndRests[p][i] - wave));
      }
    }
    return error;
  }
}
