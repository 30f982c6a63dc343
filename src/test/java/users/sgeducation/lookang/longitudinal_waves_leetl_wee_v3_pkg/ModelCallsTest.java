/*
 * Calls the model's programmatic interface directly: choosing the ODE solver by name or by class,
 * switching its pages on and off, and looking up HTML pages by locale. Steps run on the event
 * dispatch thread through steps(), and results are read from t, the particle arrays and
 * waveError(). Page tests disable a page, check that its effect is gone, then re-enable it and
 * check that the effect returns.
 */
package users.sgeducation.lookang.longitudinal_waves_leetl_wee_v3_pkg;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.colos.ejs.library.utils.HtmlPageInfo;
import org.colos.ejs.library.utils.LocaleItem;
import org.junit.jupiter.api.Test;
import org.opensourcephysics.numerics.rk.Euler;
import org.opensourcephysics.numerics.rk.RK4;

class ModelCallsTest extends ModelFixture {
  private static final String PACKAGE = "org.opensourcephysics.numerics.";

  private void steps(int count) {
    onEdt(() -> {
      for (int s = 0; s < count; s++) model._step();
    });
  }

  @Test
  void everySolverThatANameCanChooseKeepsTheParticlesOnTheWave() {
    // Each row gives the name a solver is chosen by, its class under PACKAGE, and the largest
    // waveError allowed after five steps; Euler gets the loosest bound, 2e-2.
    String[][] choices = {
      {"Euler", "rk.Euler", "2e-2"}, {"Euler-Richardson", "rk.EulerRichardson", "1e-3"},
      {"Runge-Kutta 4", "rk.RK4", "1e-6"}, {"Bogacki-Shampine", "rk.BogackiShampine23", "1e-5"},
      {"Cash-Karp", "rk.CashKarp45", "1e-5"}, {"Fehlberg 8", "rk.Fehlberg8", "1e-5"},
      {"Fehlberg 7(8)", "rk.Fehlberg78", "1e-5"}, {"Dormand-Prince 5", "rk.Dopri5", "1e-5"},
      {"DOPRI 853", "rk.Dopri853", "1e-5"}, {"Radau 5", "rk.Radau5", "1e-5"},
      {"Velocity Verlet", "symplectic.VelocityVerlet", "1e-3"}, {"QSS3", "qss.Qss3", "1e-5"}};
    for (String[] choice : choices) {
      // Resetting first restarts t at 0, so five steps of 0.05 reach 0.25 for every solver.
      onEdt(() -> model._reset());
      assertEquals(PACKAGE + choice[1], model._setSolverClass("Evol Page", choice[0]));
      steps(5);
      assertEquals(PACKAGE + choice[1], model._getEventSolver("Evol Page").getSolver().getClass().getName());
      assertEquals(0.25, model.t, 1e-9, choice[0]);
      assertTrue(waveError() < Double.parseDouble(choice[2]), choice[0] + ": " + waveError());
    }
  }

  @Test
  void badSolverAndOdeNamesChangeNothing() {
    // Unknown names, a null name and an unknown page return null; the class form with an unknown
    // page leaves the default RK4 in place.
    assertNull(model._setSolverClass("Evol Page", "Simpson"));
    assertNull(model._setSolverClass("Evol Page", (String) null));
    assertNull(model._setSolverClass("No Page", "Euler"));
    model._setSolverClass("No Page", Euler.class);
    assertTrue(model._getEventSolver("Evol Page").getSolver() instanceof RK4);
    assertNull(model._getODE("No Page"));
    assertNull(model._getODE(null));
    assertNull(model._getEventSolver(null));
    model._setSolverClass("Evol Page", Euler.class);
    assertTrue(model._getEventSolver("Evol Page").getSolver() instanceof Euler);
    // Both lookups reach the same event solver object.
    assertSame(model._getODE("Evol Page").getEventSolver(), model._getEventSolver("Evol Page"));
  }

  @Test
  void evolutionPageSwitchesTheSteppingOffAndOn() {
    model._setPageEnabled("Evol Page", false);
    steps(2);
    assertEquals(0, model.t);
    model._setPageEnabled("Evol Page", true);
    steps(2);
    assertEquals(0.1, model.t, 1e-9);
  }

  @Test
  void eventPageSwitchesThePauseAtThirtyOffAndOn() {
    // From 29.98 one step of 0.05 crosses 30: with the event page off t reaches 30.03, and with it
    // on the step stops at 30 within 1e-4.
    model.t = 29.98;
    model._setPageEnabled("Event", false);
    steps(1);
    assertEquals(30.03, model.t, 1e-9);
    model.t = 29.98;
    model._setPageEnabled("Event", true);
    steps(1);
    assertEquals(30, model.t, 1e-4);
  }

  @Test
  void fixedRelationPageSwitchesTheDisplacedPositionsOffAndOn() {
    double[] before = model.xy.clone();
    model._setPageEnabled("FixRel Page", false);
    steps(1);
    assertArrayEquals(before, model.xy);
    // The step moved x, so xy now lags behind x0 + x while the fixed relation is off.
    assertNotEquals(model.x0[0] + model.x[0], model.xy[0]);
    model._setPageEnabled("FixRel Page", true);
    steps(1);
    assertEquals(model.x0[0] + model.x[0], model.xy[0], 1e-12);
  }

  @Test
  void initializationPageSwitchesThePlacingOfParticlesOffAndOn() {
    double[] before = model.x0.clone();
    model._setPageEnabled("initParticles", false);
    onEdt(() -> model._initialize());
    assertArrayEquals(before, model.x0);
    model._setPageEnabled("initParticles", true);
    model._setPageEnabled("No Page", false);
    onEdt(() -> model._initialize());
    // Two entries are compared, so one coincidentally equal random value cannot fail the test.
    assertFalse(before[0] == model.x0[0] && before[1] == model.x0[1]);
  }

  @Test
  void htmlPagesFallBackFromTheExactLocaleToTheDefaultOne() {
    longitudinal_waves_leetl_wee_v3._addHtmlPageInfo("intro", "_default_", "intro.html", "Intro");
    longitudinal_waves_leetl_wee_v3._addHtmlPageInfo("intro", "es", "intro_es.html", "Introducción");
    longitudinal_waves_leetl_wee_v3._addHtmlPageInfo("help", "es", "help_es.html", "Ayuda");
    // Intro has a default and a Spanish page; help has only a Spanish page and one under a code
    // that LocaleItem does not know.
    longitudinal_waves_leetl_wee_v3._addHtmlPageInfo("help", "nowhere", "help_x.html", "X");
    LocaleItem spanish = LocaleItem.getLocaleItem("es");
    LocaleItem english = LocaleItem.getLocaleItem("en_US");
    assertSame(spanish, LocaleItem.getLocaleItem("es"));
    assertNull(LocaleItem.getLocaleItem("nowhere"));
    HtmlPageInfo exact = longitudinal_waves_leetl_wee_v3._getHtmlPageClassInfo("intro", spanish);
    assertEquals("intro_es.html", exact.getPageName());
    // English has no intro page of its own, so the default one is returned; help has neither, so
    // it yields null.
    assertEquals("Intro", model._getHtmlPageInfo("intro", english).getTitle());
    assertTrue(model._getHtmlPageInfo("intro", english).getLocaleItem().isDefaultItem());
    assertNull(longitudinal_waves_leetl_wee_v3._getHtmlPageClassInfo("help", english));
    assertNull(longitudinal_waves_leetl_wee_v3._getHtmlPageClassInfo("missing", spanish));
  }
}
