/*
 * Placeholder tab fragment that supplies only its tag and its layout, builds nothing in initView,
 * and returns false from isNeedOnBack.
 */
package com.quarolix.zlhApp.ui.main;

import android.os.Bundle;

import com.quarolix.zlhApp.R;
import com.quarolix.zlhApp.base.fragment.BaseFragment;

public class MoreFragment extends BaseFragment {
    @Override
    public String getFragmentTag() {
        return "tag_morePage";
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_more;
    }

    @Override
    public void initView(Bundle savedInstanceState) {

    }

    @Override
    protected boolean isNeedOnBack() {
        return false;
    }
}
