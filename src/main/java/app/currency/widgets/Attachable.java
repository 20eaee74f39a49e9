/*
 * Contract for objects that accept a FragmentFunctionListener through one setter.
 */
package app.currency.widgets;

import app.analytics2.FragmentFunctionListener;

public interface Attachable {
    void setListener(FragmentFunctionListener listener);
}
