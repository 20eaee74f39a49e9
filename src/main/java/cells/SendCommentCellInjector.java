/*
 * The single call through which a component fills a SendCommentCell's injected members.
 */
package cells;

import com.elmerio.controller.fragments.sub.productDetails.views.commentsComponents.SendCommentCell;

/**
 * Single-method injector for a SendCommentCell.
 */
public interface SendCommentCellInjector {
    void injectSendCommentCell(SendCommentCell sendCommentCell);
}
