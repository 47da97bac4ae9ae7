// Stand-in for ConvenientBanner 2.0's com.bigkoo.convenientbanner.holder.Holder (not served by Maven):
// the page holder adapter/LocalImageHolderView implements, written from that caller. Not the real library.
package com.bigkoo.convenientbanner.holder;

import android.content.Context;
import android.view.View;

/** Builds one banner page and fills it with its data item. */
public interface Holder<T> {

    View createView(Context context);

    void UpdateUI(Context context, int position, T data);
}
