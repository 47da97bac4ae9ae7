// Stand-in for ConvenientBanner 2.0's com.bigkoo.convenientbanner.holder.CBViewHolderCreator (not
// served by Maven), written from this app's callers (HomeFragment passes LocalImageHolderView::new).
// Not the real library.
package com.bigkoo.convenientbanner.holder;

/** Makes a new Holder for every page the banner shows. */
public interface CBViewHolderCreator<H extends Holder> {

    H createHolder();
}
