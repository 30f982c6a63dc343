/*
 * Drives the simulation through its Swing controls and checks the model fields and drawing
 * elements they change. Each test gets a fresh model and view from ModelFixture, acts on the event
 * dispatch thread through onEdt and reads the results afterwards. Marker tests press particles
 * through pressParticle, which turns a particle's model position into a pixel of the lower panel,
 * so they depend on where the particles currently sit.
 */
package users.sgeducation.lookang.longitudinal_waves_leetl_wee_v3_pkg;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.event.MouseEvent;
import java.text.DecimalFormat;

import org.junit.jupiter.api.Test;

class ControlsTest extends ModelFixture {
  /** Presses the lower panel at the pixel where particle i is drawn. */
  private void pressParticle(int i) {
    // Painting first brings the panel's world-to-pixel mapping up to its current size; the x pixel
    // comes from xy, the displaced position, not from the rest position x0.
    onEdt(() -> {
      view.plottingPanel2.paintImmediately(view.plottingPanel2.getVisibleRect());
      int px = (int) Math.round(view.plottingPanel2.toPixelX(model.xy[i]));
      int py = (int) Math.round(view.plottingPanel2.toPixelY(model.y[i]));
      view.plottingPanel2.dispatchEvent(new MouseEvent(view.plottingPanel2, MouseEvent.MOUSE_PRESSED, 0, 0, px, py, 1, false, MouseEvent.BUTTON1));
    });
  }

  @Test
  void orderCheckBoxLaysTheParticlesOnTheLatticeAndScattersThemAgain() {
    onEdt(() -> view.orderViewCheckBox.doClick());
    assertTrue(model.orderView);
    // The values fit a lattice of 150 columns spaced 20/150 and rows spaced 0.5: index 151 is row
    // 1, column 1, and index 6299 is row 41, so y = 41 × 0.5 = 20.5.
    assertEquals(20.0 / 150, model.x0[151], 1e-12);
    assertEquals(0.5, model.y[151], 1e-12);
    assertEquals(20.5, model.y[6299], 1e-12);
    onEdt(() -> view.orderViewCheckBox.doClick());
    assertFalse(model.orderView);
    // Scattering is random, so two particles are checked; this fails only if both landed exactly
    // on 0.5.
    assertTrue(model.y[151] != 0.5 || model.y[152] != 0.5);
  }

  @Test
  void pressesOnParticlesMoveTheBlueThenTheRedThenTheBlueMarker() {
    // The lattice gives each chosen index a fixed, separate spot to press.
    onEdt(() -> view.orderViewCheckBox.doClick());
    pressParticle(1000);
    assertEquals(1000, model.l);
    assertEquals(1000, model.js1);
    assertEquals(model.xy[1000], view.x1.x, 1e-12);
    assertEquals(model.y[1000], view.x1.y, 1e-12);
    // The second press moves js2 and the red marker; the third goes back to js1 while js2 stays,
    // so presses alternate between the two markers.
    pressParticle(2000);
    assertEquals(2000, model.js2);
    assertEquals(model.xy[2000], view.x12.x, 1e-12);
    pressParticle(3000);
    assertEquals(3000, model.js1);
    assertEquals(2000, model.js2);
  }

  @Test
  void tracesFollowBothMarkersAgainstTimeAndResetClearsThem() {
    pressParticle(4000);
    int before = view.trace1.getPoints().size();
    onEdt(() -> {
      // Each step adds one point per trace, (x1, t) to trace1 and (x2, t) to trace2.
      for (int s = 0; s < 3; s++) view.stepFWD.doClick();
    });
    assertEquals(before + 3, view.trace1.getPoints().size());
    assertArrayEquals(new double[] {model.x1, model.t}, view.trace1.getPoints().get(before + 2), 1e-12);
    assertArrayEquals(new double[] {model.x2, model.t}, view.trace2.getPoints().get(view.trace2.getPoints().size() - 1), 1e-12);
    onEdt(() -> view.resetButton.doClick());
    assertEquals(1, view.trace1.getPoints().size());
  }

  @Test
  void slidersSetWavelengthAndPeriodToTheClosestTickOnlyWhilePaused() {
    // 5.2 snaps to the closest tick, 5, and the wavenumber and the wavefront rest positions follow
    // at once: wfx0[1] = λ/8 = 0.625 and wf2x0[1] = λ.
    onEdt(() -> view.wavelengthSlider.setDoubleValue(5.2));
    assertEquals(5.0, model.lambda, 1e-12);
    assertEquals(2 * Math.PI / 5, model.k, 1e-12);
    assertEquals(5.0 / 8, model.wfx0[1], 1e-12);
    assertEquals(5.0, model.wf2x0[1], 1e-12);
    assertTrue(waveError() < 1e-12);
    onEdt(() -> view.periodSlider.setDoubleValue(3.1));
    assertEquals(3.0, model.T, 1e-12);
    assertEquals(2 * Math.PI / 3, model.omega, 1e-12);
    // While playing, both sliders are disabled; pausing enables them again.
    onEdt(() -> view.playPauseButton.doClick());
    assertFalse(view.wavelengthSlider.isEnabled());
    assertFalse(view.periodSlider.isEnabled());
    onEdt(() -> view.playPauseButton.doClick());
    assertTrue(view.wavelengthSlider.isEnabled());
  }

  @Test
  void wavefrontCheckBoxHidesAndShowsTheWavefronts() {
    assertTrue(view.waveFrontCheckBox.isSelected());
    onEdt(() -> view.waveFrontCheckBox.doClick());
    assertFalse(model.wfVisible);
    assertFalse(view.waveFront1SegmentSet.isVisible());
    assertFalse(view.waveFront2SegmentSet.isVisible());
    onEdt(() -> view.waveFrontCheckBox.doClick());
    assertTrue(view.waveFront1SegmentSet.isVisible());
    assertTrue(view.waveFront2SegmentSet.isVisible());
  }

  @Test
  void playPauseButtonPlaysWhilePausedAndPausesWhilePlaying() throws InterruptedException {
    onEdt(() -> view.playPauseButton.doClick());
    assertTrue(model._getSimulation().isPlaying());
    // Waiting until t passes 0.1 shows that the timer really stepped the model.
    waitUntil(() -> model.t > 0.1);
    onEdt(() -> view.playPauseButton.doClick());
    assertTrue(model._isPaused());
  }

  @Test
  void stepAdvancesTimeByOneStep() {
    onEdt(() -> view.stepFWD.doClick());
    assertEquals(0.05, model.t, 1e-12);
  }

  @Test
  void clearPutsBothMarkersBackOnParticleZeroAndResets() {
    pressParticle(100);
    pressParticle(200);
    onEdt(() -> {
      view.stepFWD.doClick();
      view.clearButton.doClick();
    });
    assertEquals(0, model.js1);
    assertEquals(0, model.js2);
    assertEquals(0, model.t);
    assertEquals(model.xy[0], model.x1, 1e-12);
    assertEquals("Reset all variables to their original values", view.clearButton.getToolTipText());
  }

  @Test
  void hiddenAngleFieldsShowTheirValueInTheirFormat() {
    onEdt(() -> view.stepFWD.doClick());
    assertFalse(view.blueAngField.isVisible());
    assertFalse(view.amplitudeSlider.isVisible());
    // Though hidden, the field shows the blue marker's phase ωt − k·x1 in the 0.00 pattern.
    assertEquals(new DecimalFormat("0.00").format(model.omega * model.t - model.k * model.x1), view.blueAngField.getText());
  }

  @Test
  void inputIsIgnoredWhileTheViewDoesNotUpdateTheSimulation() {
    // With updating off, user input returns before reaching the model, so t stays 0 and λ keeps
    // its starting value 4.
    view.setUpdateSimulation(false);
    onEdt(() -> {
      view.stepFWD.doClick();
      view.wavelengthSlider.setDoubleValue(6);
    });
    assertEquals(0, model.t);
    assertEquals(4, model.lambda);
  }
}
