/*
 * Bundles callbacks that are chosen by interface and by kind, all reading the two untyped values
 * first and second. With kind 1, apply either wraps the incoming content directly or, for the
 * ON_FOREGROUND trigger, builds an rk chain from the w0_2's client and rate limit. That chain
 * contains a ForegroundRunner of kind 2, whose default branch of apply runs on each l1_2 value.
 * execute hands an Iterable to the q_2's c, and b reads a number with two fallbacks.
 */
package app.events;

import cl.m0_2;
import cl.n0_2;

import app.events.q_2;

import java.util.Objects;

import pb.l1_2;
import pb.n1_2;
import pb.o1_2;
import pb.w0_2;

public final class ForegroundRunner implements k8.a_2.a_3, kk.c_2, m0_2.b_2 {

    // Selects which of the bundled callbacks runs.
    public final int kind;

    public final Object first;

    public final Object second;

    public ForegroundRunner(Object obj, Object obj2, int kind) {
        this.kind = kind;
        this.first = obj;
        this.second = obj2;
    }

    @Override
    public final Object apply(Object obj) {
        // Kind 1 takes the first branch; every other kind, including the 2 used inside the chain,
        // takes the default branch.
        switch (this.kind) {
            case 1: {
                w0_2 manager = (w0_2) this.first;
                String trigger = (String) this.second;
                hc.b_2 content = (hc.b_2) obj;
                Objects.requireNonNull(manager);
                gk.h_2 result;
                // The chain is built only when content.C() is false and the trigger equals
                // ON_FOREGROUND exactly, case included. A null trigger throws NullPointerException
                // here. Every other case wraps the content alone with gk.h_2.g.
                if (!content.C() && trigger.equals("ON_FOREGROUND")) {
                    o1_2 client = manager.h;
                    tb.n_2 rateLimit = manager.i;
                    gk.h_2 stored = client.a().j(gk.h_2.g(l1_2.A()));
                    // Kind 2 makes this nested instance run the default branch of apply on each
                    // l1_2 value in the chain.
                    ForegroundRunner updater = new ForegroundRunner(client, rateLimit, 2);
                    rk.n_2 mapped = new rk.n_2<>(stored, updater);
                    n1_2 check = new n1_2(client, rateLimit);
                    rk.e_2 chained = new rk.e_2<>(mapped, check);
                    rk.l_2 wrapped = new rk.l_2<>(chained);
                    b4.e_2 mapper = b4.e_2.d;
                    tk.b_2 converted = new tk.b_2<>(wrapped, mapper);
                    Objects.requireNonNull(Boolean.FALSE, "value is null");
                    tk.c_2 fallback = new tk.c_2<>();
                    mk.a_2.g_2 supplier = new mk.a_2.g_2<>(fallback);
                    tk.d_2 resumed = new tk.d_2<>(converted, supplier);
                    j8.q_2 filter = j8.q_2.h;
                    rk.f_2 filtered = new rk.f_2<>(resumed, filter);
                    pb.m0_2 contentMapper = new pb.m0_2(content, 0);
                    result = new rk.n_2<>(filtered, contentMapper);
                } else {
                    result = gk.h_2.g(content);
                }
                return result;
            }
            default: {
                o1_2 client = (o1_2) this.first;
                tb.n_2 rateLimit = (tb.n_2) this.second;
                l1_2 state = (l1_2) obj;
                l1_2 unused = o1_2.d;
                Objects.requireNonNull(client);
                // Only the client is null-checked; a null rateLimit or state throws
                // NullPointerException on this call instead.
                return state.B(rateLimit.b(), client.c());
            }
        }
    }

    @Override
    public final Object execute() {
        q_2 uploader = (q_2) this.first;
        Iterable iterable = (Iterable) this.second;
        uploader.c.w(iterable);
        return null;
    }

    @Override
    public final Object b() {
        m0_2 parser = (m0_2) this.first;
        n0_2 value = (n0_2) this.second;
        // A null first throws here before any reading is tried.
        Objects.requireNonNull(parser);
        // Each reading is tried in turn until one succeeds.
        Number number;
        try {
            number = value.Q();
        } catch (Exception firstError) {
            // If Q throws, q is tried, and if q throws too, X's result is used and any exception
            // from X reaches the caller. For example, when Q throws and q returns 5, the method
            // returns 5 and X is never called.
            try {
                number = value.q();
            } catch (Exception secondError) {
                number = value.X();
            }
        }
        return number;
    }
}
