/*
 * Callback handed the AttachmentView that the user picked.
 */
package app.order.views;

public interface ItemListener {
    void onItemPicked(AttachmentView data);
}
