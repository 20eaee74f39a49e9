/*
 * Single-method contract that takes an OptionRadioGroupView as its owner.
 */
package app.options;

public interface RadioOptionBinder {
    void bindRadioOwner(OptionRadioGroupView owner);
}
