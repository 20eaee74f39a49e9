/*
 * Callback contract that accepts a TestimonialsView through addEventListener.
 */
package app.home.widgets;

public interface EventListenerHost {
    void addEventListener(TestimonialsView testimonialsView);
}
