// Replacement for the youth banner library: the click listener widget.Banner reports to.
package com.youth.banner.listener;

public interface OnBannerListener {
    void OnBannerClick(int position);
}
