/*
 * Single-method contract that takes a MultiSelectOptionView as its parent.
 */
package app.options;

public interface OptionSheetBinder {
    void bindSheet(MultiSelectOptionView parent);

}
