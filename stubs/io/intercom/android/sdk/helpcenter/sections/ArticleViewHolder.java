// Stand-in for the Intercom SDK's help-center article row view (io.intercom.android:intercom-sdk,
// not served): only the click handler that the app's merged click listener calls. The row opens the
// article from the service, which is not here, so a click shows nothing.
package io.intercom.android.sdk.helpcenter.sections;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import io.intercom.android.sdk.helpcenter.collections.ArticleSectionRow;

public class ArticleViewHolder extends RecyclerView.ViewHolder {

    public ArticleViewHolder(View itemView) {
        super(itemView);
    }

    public static void a(ArticleViewHolder holder, ArticleSectionRow.ArticleRow row, View view) {
    }
}
