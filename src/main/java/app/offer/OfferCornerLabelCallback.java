/*
 * Declares one method taking an OfferCornerLabelView, called by InjectableOfferCornerLabelView
 * during construction.
 */
package app.offer;

import com.elmerio.controller.fragments.sub.productDetails.views.offerComponenets.OfferCornerLabelView;

public interface OfferCornerLabelCallback {
   void injectOfferCornerLabel(OfferCornerLabelView label);
}
