// Stand-in for Play In-App Review's ReviewInfo (not rebuilt here): the token that requestReviewFlow hands over.
package com.google.android.play.core.review;

public class ReviewInfo {
    ReviewInfo() {}
}
