// Stand-in for ConvenientBanner 2.0's com.bigkoo.convenientbanner.listener.OnItemClickListener (not
// served by Maven), written from this app's callers. Not the real library.
package com.bigkoo.convenientbanner.listener;

public interface OnItemClickListener {

    /** @param position index of the tapped item in the data list */
    void onItemClick(int position);
}
