/*
 * Picks a tracer once, during class initialisation. It loads an optional PerfMark implementation
 * class by reflection and constructs it with PerfMarkTracer.tracerInstance. If loading or
 * construction fails, a plain PerfMarkTracer is used instead. Each ensure method only checks that
 * impl is set and throws NullPointerException if it is null.
 */
package app.util2;

import java.util.Objects;
import java.util.logging.Level;
import java.util.logging.Logger;

public final class PerfMarkHolder {
  public static PerfMarkTracer impl;

  static {
    Throwable failure = null;
    Level level = Level.WARNING;
    Class<?> clazz = null;
    try {
      clazz = Class.forName("io.perfmark.impl.SecretPerfMarkImpl$PerfMarkImpl");
    } catch (ClassNotFoundException ex) {
      failure = ex;
      level = Level.FINE;
    } catch (Throwable ex) {
      failure = ex;
    }
    PerfMarkTracer tmpImpl = null;
    if (clazz != null) {
      try {
        // asSubclass throws if the loaded class is not a PerfMarkTracer, and that is handled like
        // a failed constructor.
        tmpImpl = clazz.asSubclass(PerfMarkTracer.class).getConstructor(AppUtils.class)
            .newInstance(PerfMarkTracer.tracerInstance);
      } catch (Throwable ex) {
        failure = ex;
      }
    }
    if (tmpImpl != null) {
      impl = tmpImpl;
    } else {
      impl = new PerfMarkTracer();
    }
    if (failure != null) {
      Logger.getLogger(PerfMarkHolder.class.getName())
          .log(level, "Error during PerfMark.<clinit>", failure);
    }
  }

  public static void ensureTracing() {
    Objects.requireNonNull(impl);
  }

  public static void ensureActive() {
    Objects.requireNonNull(impl);
  }

  public static void ensureEnabled() {
    Objects.requireNonNull(impl);
  }

  public static void ensureReady() {
    Objects.requireNonNull(impl);
  }

  public static void ensureStarted() {
    Objects.requireNonNull(impl);
  }

  public static void ensureStopped() {
    Objects.requireNonNull(impl);
  }

  public static void ensureBound() {
    Objects.requireNonNull(impl);
  }
}
