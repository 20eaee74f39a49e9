// Stand-in for Play Core in-app review (com.google.android.play:review), which needs the Play Store.
package com.google.android.play.core.review;

public final class ReviewInfo {
    ReviewInfo() {
    }
}
