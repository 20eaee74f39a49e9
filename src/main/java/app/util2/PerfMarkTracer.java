/*
 * Holds shared instances used when PerfMarkHolder constructs its tracer.
 */
package app.util2;

import f7.d_2;

public final class PerfMarkTracer {
  public static final AppUtils tracerInstance =
      new AppUtils();

  public static final d_2 idleTracer =
      new d_2();

}
