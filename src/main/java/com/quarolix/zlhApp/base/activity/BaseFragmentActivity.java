/*
 * Activity base that hosts BaseFragments in R.id.container in one of two modes chosen by
 * isFragmentTogether. In together mode, fragments are added once and switched with show and hide,
 * and currentFragmentTag names the visible one. In back-stack mode, each new fragment is added on
 * top, each after the first goes on the back stack, and fragmentTagList mirrors that stack. Back
 * presses go first to the top fragment's onBackFragment, while onBack does the actual pop and
 * updates the tags. The mode, tag list, current tag and first-resume flag are saved and restored
 * with the instance state.
 */
package com.quarolix.zlhApp.base.activity;

import android.app.Activity;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;

import com.common.lib.util.systemutil.Log;
import com.ta.utdid2.android.utils.StringUtils;
import com.quarolix.zlhApp.R;
import com.quarolix.zlhApp.base.fragment.BaseFragment;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseFragmentActivity extends BaseActivity {

    /**
     * Lets onResume skip the first resume. Because it is saved, the first resume after recreation
     * already notifies the current fragment.
     */
    private boolean isFirstComing = true;
    // 当前的fragment Tag值
    private String currentFragmentTag;
    // 保存AddToBackStatck中的页面值，主要是在单Activity模式下使用
    private ArrayList<String> fragmentTagList;
    // 是否用一个activity管理多个fragment
    private boolean isFragmentTogether;

    public BaseFragmentActivity() {
        super();
    }

    /**
     * 获得当前的显示的Fragment
     */
    public String getCurrentFragmentTag() {
        return currentFragmentTag;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        // Order matters: the tag list and mode are set before subclasses add fragments, and both
        // happen before bindView, which runs in super.init.
        initFragment();
        onAddFragments(savedInstanceState);
        super.init(savedInstanceState);
    }

    private void initFragment() {
        fragmentTagList = new ArrayList<>();
        isFragmentTogether = isFragmentTogether();
    }

    protected abstract void onAddFragments(Bundle savedInstanceState);

    /**
     * 是否一个activity管理多个fragment
     *
     * @return true，表示一个activity管理多个fragment
     */
    public abstract boolean isFragmentTogether();

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("currentFragmentTag", currentFragmentTag);
        outState.putBoolean("isFirstComing", isFirstComing);
        outState.putBoolean("isFragmentTogether", isFragmentTogether);
        outState.putStringArrayList("fragmentTagList", fragmentTagList);
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        // Runs after onCreate, so these values replace the ones init just set, including the new
        // empty tag list.
        currentFragmentTag = savedInstanceState.getString("currentFragmentTag");
        isFirstComing = savedInstanceState.getBoolean("isFirstComing");
        isFragmentTogether = savedInstanceState.getBoolean("isFragmentTogether");
        fragmentTagList = savedInstanceState.getStringArrayList("fragmentTagList");
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (!isFirstComing) {
            // On each resume after the first, in together mode only, tells the visible fragment it
            // is back on top by passing true.
            if (isFragmentTogether && currentFragmentTag != null) {
                Fragment fragment = getSupportFragmentManager().findFragmentByTag(currentFragmentTag);
                if (fragment != null) {
                    ((BaseFragment) fragment).onTopStack(true);
                }
            }
        } else {
            isFirstComing = false;
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    /**
     * super.onBackPressed pops the fragment back stack, or finishes the activity if the stack is
     * empty; in back-stack mode the top tag is then dropped. Example: [A, B] becomes [A] and
     * currentFragmentTag becomes A; [A] becomes empty and currentFragmentTag stays A.
     */
    public void onBack() {
        super.onBackPressed();
        if (!isFragmentTogether) {
            if (fragmentTagList != null && fragmentTagList.size() > 0) {
                fragmentTagList.remove(fragmentTagList.size() - 1);
                if (fragmentTagList.size() > 0) {
                    currentFragmentTag = fragmentTagList.get(fragmentTagList.size() - 1);
                }
            }
        }
    }

    /**
     * Final, so this routing cannot be bypassed. The current fragment (together mode) or top
     * fragment (back-stack mode) gets onBackFragment, and onBack runs only when there is no tag or
     * no fragment under it.
     */
    @Override
    public final void onBackPressed() {
        if (isFragmentTogether) { // 一个activity管理多个fragment
            if (!StringUtils.isEmpty(currentFragmentTag)) {
                BaseFragment fragmentBase = (BaseFragment) getSupportFragmentManager().findFragmentByTag(currentFragmentTag);
                if (fragmentBase != null) {
                    fragmentBase.onBackFragment();
                } else {
                    onBack();
                }
            } else {
                onBack();
            }
        } else { // 以回退栈方式管理fragment
            if (fragmentTagList != null && fragmentTagList.size() > 0) {
                String tag = fragmentTagList.get(fragmentTagList.size() - 1);
                BaseFragment fragmentBase = (BaseFragment) getSupportFragmentManager().findFragmentByTag(tag);
                if (fragmentBase != null) {
                    fragmentBase.onBackFragment();
                } else {
                    onBack();
                }
            } else {
                onBack();
            }
        }
    }

    /**
     * 添加到页面中，并显示
     */
    public void addFragment(BaseFragment baseFragment) {
        addFragment(baseFragment, true);
    }

    public void addFragment(BaseFragment fragment, boolean isShow) {
        addFragment(R.id.container, fragment, isShow);
    }

    /**
     * 添加到页面中，并显示
     */
    private void addFragment(int id, BaseFragment fragment, boolean isShow) {
        BaseFragment fragmentBase = (BaseFragment) getSupportFragmentManager().findFragmentByTag(fragment.getFragmentTag());
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        // In together mode, an existing fragment with the same tag is reused and only shown or
        // hidden. In back-stack mode, a new fragment is always added, even if the tag is already
        // present.
        if (fragmentBase != null && isFragmentTogether) {
            if (isShow) {
                currentFragmentTag = fragment.getFragmentTag();
                fragmentTransaction.show(fragmentBase);
            } else {
                fragmentTransaction.hide(fragmentBase);
            }
        } else {
            addFragment(fragmentTransaction, id, fragment, isShow);
        }
        fragmentTransaction.commit();
    }

    private void addFragment(FragmentTransaction fragmentTransaction, int id, BaseFragment fragment,
                             boolean isShow) {
        // Example in back-stack mode: adding A to an empty list creates no back-stack entry, so a
        // later back press finishes the activity. Adding B then puts its transaction on the back
        // stack and the list becomes [A, B].
        fragmentTransaction.add(id, fragment, fragment.getFragmentTag());
        if (isFragmentTogether) {
            if (isShow) {
                currentFragmentTag = fragment.getFragmentTag();
                fragmentTransaction.show(fragment);
            } else {
                fragmentTransaction.hide(fragment);
            }
        } else {
            currentFragmentTag = fragment.getFragmentTag();
            if (fragmentTagList.size() > 0) {
                fragmentTransaction.addToBackStack(null);
            }
            fragmentTagList.add(fragment.getFragmentTag());
        }
    }

    /**
     * 只允许多fragment的方式
     *
     * @param tag fragment的tag,由上面方式产生
     * @return 是否找到对应的fragment
     */
    public Boolean showFragment(String tag) {
        // In back-stack mode it only logs and returns true. Otherwise each non-null fragment is
        // hidden except the one with a matching tag, which is shown, made current and told
        // onTopStack(false). commitAllowingStateLoss lets this run even after the state is saved.
        // If no tag matches, all fragments are hidden, currentFragmentTag is unchanged and false
        // is returned.
        if (!isFragmentTogether) {
            Log.lifecycle("只允许并列的方式");
            return true;
        } else {
            FragmentManager fragmentManager = getSupportFragmentManager();
            FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
            List<Fragment> fragmentList = fragmentManager.getFragments();
            boolean isFind = false;
            BaseFragment fragmentBase = null;
            if (fragmentList != null && fragmentList.size() > 0) {
                for (Fragment fragment : fragmentList) {
                    if (fragment == null) continue; // 是为空，转移到前台则会出错
                    if (tag.equals(fragment.getTag())) {
                        isFind = true;
                        fragmentBase = (BaseFragment) fragment;
                        currentFragmentTag = tag;
                        fragmentTransaction.show(fragment);
                    } else {
                        fragmentTransaction.hide(fragment);
                    }
                }
            }
            fragmentTransaction.commitAllowingStateLoss();
            if (fragmentBase != null) {
                fragmentBase.onTopStack(false);
            }
            return isFind;
        }
    }

    /**
     * 子fragment与主Activity交互，内置不要重写，重写doInteractWithChild
     */
    public void interactWithChild(String childTag, boolean hasResult, int requestCode, Object data) {
        // Only the current fragment is served, and a result is sent back only when hasResult is
        // true.
        if (childTag.equals(getCurrentFragmentTag())) { // 是否是当前子fragment
            // doInteractWithChild runs only when a fragment with that tag is found, and its return
            // value is delivered with RESULT_OK.
            BaseFragment fragmentBase = ((BaseFragment) getSupportFragmentManager()
                    .findFragmentByTag(childTag));
            if (fragmentBase != null) {
                Object result = doInteractWithChild(requestCode, data);
                if (hasResult) {
                    fragmentBase.onInteractWithParentResult(requestCode, Activity.RESULT_OK, result);
                }
            }
        }
    }

    /**
     * 交互实现
     *
     * @return 返回交互结果
     */
    public Object doInteractWithChild(int requestCode, Object obj) {
        // Returns null by default, so a child asking for a result gets null unless a subclass
        // overrides this.
        return null;
    }

}
