/*
 * Checks the main window's layout and the physics of the running wave: that stepping keeps every
 * particle and wavefront on A sin(ωt − k·x0), that a run pauses at t = 30 and can continue, and
 * that reset restarts time and places new particles.
 */
package users.sgeducation.lookang.longitudinal_waves_leetl_wee_v3_pkg;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Container;

import javax.swing.JFrame;

import org.junit.jupiter.api.Test;

class WaveTest extends ModelFixture {
  @Test
  void theWindowHoldsBothPlotsAndTheControlBar() {
    JFrame frame = (JFrame) view.getComponent("plottingFrame2");
    assertTrue(frame.isVisible());
    assertEquals("Frame", frame.getTitle());
    assertEquals(960, frame.getWidth());
    assertEquals(700, frame.getHeight());
    Container contents = frame.getContentPane();
    assertSame(contents, view.plottingPanel.getParent());
    assertSame(contents, view.plottingPanel2.getParent());
    assertSame(contents, view.buttonsPanel.getParent());
    assertEquals(-0.4, view.plottingPanel.minimumX, 1e-12);
    assertEquals(20.4, view.plottingPanel.maximumX, 1e-12);
    assertEquals(6300, view.shapeSet.getElements().length);
    assertEquals(81, view.waveFront1SegmentSet.getElements().length);
  }

  @Test
  void stepsKeepEveryParticleOnTheTravellingWave() {
    onEdt(() -> {
      for (int s = 0; s < 10; s++) model._step();
    });
    // Ten steps of 0.05 give t = 0.5; with the default RK4 solver the error stays under 1e-6, and
    // each drawn position xy equals x0 + x.
    assertEquals(0.5, model.t, 1e-9);
    assertTrue(waveError() < 1e-6, "error " + waveError());
    for (int i = 0; i < model.n; i++) assertEquals(model.x0[i] + model.x[i], model.xy[i], 1e-12);
    assertEquals(model.xy[0], view.shapeSet.getElements()[0].x, 1e-12);
  }

  @Test
  void theRunPausesAtThirtyAndGoesOnWhenPlayedAgain() throws InterruptedException {
    onEdt(() -> {
      model.t = 29.8;
      model._play();
    });
    waitUntil(() -> model._isPaused());
    // Playing from 29.8, the event stops the run at 30; playing again carries t past 30 without
    // stopping again at once.
    assertEquals(30, model.t, 1e-4);
    onEdt(() -> model._play());
    waitUntil(() -> model.t > 30.2);
    onEdt(() -> model._pause());
  }

  @Test
  void resetReturnsToTimeZeroWithNewParticles() {
    double firstX0 = model.x0[0];
    onEdt(() -> {
      model._step();
      model._reset();
    });
    assertEquals(0, model.t);
    // x0 changes because reset places the particles afresh.
    assertNotEquals(firstX0, model.x0[0]);
    assertTrue(waveError() < 1e-12);
  }
}
