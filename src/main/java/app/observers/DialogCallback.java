/*
 * Declares one callback that receives a dialog fragment once it is ready.
 */
package app.observers;

import com.elmerio.bases.BaseDialogFragment;

public interface DialogCallback {

    void onDialogReady(BaseDialogFragment showDialog);

}
