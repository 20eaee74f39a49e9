/*
 * A bottom sheet with two rows, edit and delete, that reports the user's choice through onResult
 * as true or false. The layout is inflated in onCreateView, and the rows are found, titled and
 * wired in onViewCreated, which runs after it.
 */
package com.elmerio.controller.fragments.restaurant.restaurantBranches

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.l_2
import com.aynmacom.com.R
import com.elmerio.bases.BaseBottomSheetFragment
import com.elmerio.widgets.ElmerioTextWithIconView

class EditOrRemoverBranchBottomSheetFragment : BaseBottomSheetFragment() {
    companion object {
        const val DEFAULT_FLAG = 0
    }

    /**
     * Receives true when edit is chosen and false when delete is chosen.
     * */
    var onResult : ((Boolean) -> Unit)? = null
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val editView = view.findViewById<ElmerioTextWithIconView>(R.id.edit_view)
        editView.title = l_2.t(languageWords.common.elements, "edit")
        // Neither row closes the sheet here. If onResult is null a click does nothing, and
        // dismissing is left to whoever set the callback.
        editView.setOnClickListener {
            onResult?.invoke(true)
        }

        val removeView = view.findViewById<ElmerioTextWithIconView>(R.id.remove_view)
        removeView.title = l_2.t(languageWords.common.elements, "delete")
        removeView.setOnClickListener {
            onResult?.invoke(false)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(R.layout.bottom_sheet_fragment_edit_remover_branch, container, false)

}
