// Stand-in for PerfMark's no-op implementation (PerfMark is not served): the tracer used when
// PerfMark is absent.
package f7;

public class d_2 {
}
