/*
 * Stand-in for the runtime library's ODEInterpolatorEventSolver, with the members that the model
 * calls. A step advances the ODE's state array (its last entry is the time) with the solver's
 * Commons Math integrator; an event whose evaluate() changes sign within the step stops it at the
 * crossing, found by Commons Math's event handling, and its action() then runs on that state.
 */
package org.opensourcephysics.numerics;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.apache.commons.math3.exception.MaxCountExceededException;
import org.apache.commons.math3.ode.AbstractIntegrator;
import org.apache.commons.math3.ode.FirstOrderDifferentialEquations;
import org.apache.commons.math3.ode.events.EventHandler;
import org.apache.commons.math3.ode.nonstiff.AdaptiveStepsizeIntegrator;
import org.apache.commons.math3.ode.sampling.StepHandler;
import org.apache.commons.math3.ode.sampling.StepInterpolator;

public class ODEInterpolatorEventSolver {
  private final ODESolverInterpolator solver;
  private final List<GeneralStateEvent> events = new ArrayList<GeneralStateEvent>();
  private double stepSize = 0.1;
  private int maximumInternalSteps = 10000;
  private boolean estimateFirstStep = true;
  private boolean enableExceptions = true;
  private int errorCode = 0;
  private String errorMessage = "";

  public ODEInterpolatorEventSolver(ODESolverInterpolator solver) {
    this.solver = solver;
  }

  public ODESolverInterpolator getSolver() {
    return solver;
  }

  public double getIndependentVariableValue() {
    double[] state = solver.ode.getState();
    return state[state.length - 1];
  }

  public void initialize(double stepSize) {
    setStepSize(stepSize);
    setInternalStepSize(stepSize);
    reinitialize();
  }

  public void setStepSize(double stepSize) {
    this.stepSize = stepSize;
  }

  public void setInternalStepSize(double internalStepSize) {
    solver.internalStepSize = internalStepSize;
  }

  public void setMaximumInternalSteps(int steps) {
    maximumInternalSteps = steps;
  }

  public void setTolerances(double absoluteTolerance, double relativeTolerance) {
    solver.absoluteTolerance = absoluteTolerance;
    solver.relativeTolerance = relativeTolerance;
  }

  /** Interpolation is always the integrator's own dense output here. */
  public void setBestInterpolation(boolean best) {}

  /** When false, adaptive methods start with the internal step size instead of an estimate. */
  public void setEstimateFirstStep(boolean estimate) {
    estimateFirstStep = estimate;
  }

  /** When false, a failed step is caught into getErrorCode() and getErrorMessage(). */
  public void setEnableExceptions(boolean enable) {
    enableExceptions = enable;
  }

  public void addEvent(GeneralStateEvent event) {
    events.add(event);
  }

  public void removeAllEvents() {
    events.clear();
  }

  /**
   * The root finder stops a step on the far side of a crossing, so the next step never meets the
   * same crossing again and no Zeno effect arises to report to the listener.
   */
  public void addZenoEffectListener(ZenoEffectListener listener) {}

  /** Every step starts afresh from the current state, so reinitializing only clears the error. */
  public void reinitialize() {
    errorCode = 0;
    errorMessage = "";
  }

  public void userReinitialize() {
    reinitialize();
  }

  public int getErrorCode() {
    return errorCode;
  }

  public String getErrorMessage() {
    return errorMessage;
  }

  public double step() {
    return advance(stepSize);
  }

  public double maxStep() {
    return advance(solver.internalStepSize);
  }

  private double advance(double interval) {
    final ODE ode = solver.ode;
    final double[] state = ode.getState();
    final int n = state.length - 1;
    final double[] buffer = new double[n + 1];
    final double[] rate = new double[n + 1];
    final double t0 = state[n];
    AbstractIntegrator integrator = solver.createIntegrator();
    if (!estimateFirstStep && integrator instanceof AdaptiveStepsizeIntegrator) {
      ((AdaptiveStepsizeIntegrator) integrator).setInitialStepSize(solver.internalStepSize);
    }
    final GeneralStateEvent[] happened = new GeneralStateEvent[1];
    for (final GeneralStateEvent event : events) {
      integrator.addEventHandler(new EventHandler() {
        public void init(double t, double[] y, double tEnd) {}

        public double g(double t, double[] y) {
          double[] full = Arrays.copyOf(y, n + 1);
          full[n] = t;
          return event.evaluate(full);
        }

        public Action eventOccurred(double t, double[] y, boolean increasing) {
          happened[0] = event;
          return Action.STOP;
        }

        public void resetState(double t, double[] y) {}
      }, interval, event.getTolerance(), event.getMaxIterations());
    }
    integrator.addStepHandler(new StepHandler() {
      private int count;

      public void init(double t, double[] y, double tEnd) {
        count = 0;
      }

      public void handleStep(StepInterpolator interpolator, boolean isLast) {
        if (++count > maximumInternalSteps) throw new MaxCountExceededException(maximumInternalSteps);
      }
    });
    FirstOrderDifferentialEquations equations = new FirstOrderDifferentialEquations() {
      public int getDimension() {
        return n;
      }

      public void computeDerivatives(double t, double[] y, double[] yDot) {
        System.arraycopy(y, 0, buffer, 0, n);
        buffer[n] = t;
        ode.getRate(buffer, rate);
        System.arraycopy(rate, 0, yDot, 0, n);
      }
    };
    double[] y = Arrays.copyOf(state, n);
    try {
      double t = integrator.integrate(equations, t0, y, t0 + interval, y);
      System.arraycopy(y, 0, state, 0, n);
      state[n] = t;
      errorCode = 0;
      if (happened[0] != null) happened[0].action();
      return t - t0;
    } catch (RuntimeException exc) {
      if (enableExceptions) throw exc;
      errorCode = 1;
      errorMessage = "The ODE solver failed at t = " + t0 + ": " + exc.getMessage();
      return 0;
    }
  }
}
