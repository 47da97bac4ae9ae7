// Stand-in for com.example.zhouwei.library.CustomPopWindow (not served by Maven), written from this
// app's only caller: ui/MainActivity declares a field of this type but never builds or uses one
// (it shows its pop-ups with android.widget.PopupWindow directly), so no members are needed.
// Not the real library.
package com.example.zhouwei.library;

/** Wrapper around android.widget.PopupWindow in the real library; nothing of it is called here. */
public class CustomPopWindow {

    private CustomPopWindow() {
    }
}
