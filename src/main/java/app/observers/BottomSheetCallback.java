/*
 * Declares one callback that receives a bottom sheet fragment once it is ready.
 */
package app.observers;

import com.elmerio.bases.BaseBottomSheetFragment;

public interface BottomSheetCallback {

    void onBottomSheetReady(BaseBottomSheetFragment showSheet);
}
