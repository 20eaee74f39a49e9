// Stand-in for the Intercom SDK's help-center section rows (io.intercom.android:intercom-sdk, not served):
// only the article row type that the app's merged click listener casts to.
package io.intercom.android.sdk.helpcenter.collections;

public abstract class ArticleSectionRow {

    public static final class ArticleRow extends ArticleSectionRow {
    }
}
