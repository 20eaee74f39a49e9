/*
 * Base view that has Hilt inject its dependencies while it is constructed: the constructor asks a
 * lazily created ViewComponentManager for the generated component and passes itself to the
 * component's injection method.
 */
package app.offer;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import dagger.hilt.internal.GeneratedComponentManager;

import com.elmerio.controller.fragments.sub.productDetails.views.offerComponenets.OfferCornerLabelView;

import dagger.hilt.android.internal.managers.ViewComponentManager;

public abstract class InjectableOfferCornerLabelView extends View implements GeneratedComponentManager<Object> {
   public ViewComponentManager componentManager;
   public boolean injected;

   public InjectableOfferCornerLabelView(Context context, AttributeSet attrs) {
      super(context, attrs);
      // Inject dependencies only once.
      if (!this.injected) {
         // The flag is set before injecting; the cast below requires the view to be an
         // OfferCornerLabelView, or it throws ClassCastException.
         this.injected = true;
         ((OfferCornerLabelCallback)this.generatedComponent()).injectOfferCornerLabel((OfferCornerLabelView)this);
      }
   }

   @Override
   public final Object generatedComponent() {
      // Created on first request and then reused, so every call gets its component from the same
      // manager.
      if (this.componentManager == null) {
         this.componentManager = new ViewComponentManager(this, false);
      }
      return this.componentManager.generatedComponent();
   }
}
