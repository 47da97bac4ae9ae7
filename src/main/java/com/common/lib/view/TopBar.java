/*
 * Builds a title bar on top of a Toolbar subclass by inflating a layout with a left slot
 * (navigation icon, text button or circle image), a middle slot (text, edit field or image), right
 * image and text buttons, a second right image button, and two divider lines. Each constructor
 * first runs init to look up the child views, then setConfig to style them from XML attributes or
 * from built-in defaults and attach the layout. Public setters switch what each slot shows at
 * runtime. Clicks go through four shared listeners to a single TopBarCallback, and the left
 * listener can also send a back press to the hosting Activity.
 */
package com.common.lib.view;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.support.annotation.ColorRes;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v7.view.ContextThemeWrapper;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.ViewTarget;
import com.bumptech.glide.request.transition.Transition;
import com.common.lib.R;
import com.common.lib.util.viewutil.DisplayUtil;
import com.common.lib.view.callback.TopBarCallback;
import com.common.lib.view.toolbar.Toolbar;

public class TopBar extends Toolbar {
    private EditText vEtMiddle;
    private TextView vTvMiddle;
    private Button vBtnLeft;
    private TextView vTvRight;
    private ImageButton vIbtnRight;
    private ImageButton vIbtnRight2;
    private CircleImageView vCivLeft;
    private View vCutLine;
    private View vBottomLine;
    private ImageView vIvMiddle;
    /**
     * Read only from the tb_leftAddDefaultClick attribute, which defaults to false; a bar built
     * without attributes never sets it, so its left clicks only reach the callback.
     */
    private boolean isAddDefaultLeftClick;

    public static final int LEFT_TYPE_GONE = 0;
    public static final int LEFT_TYPE_IMAGE = 1;
    public static final int LEFT_TYPE_TEXT = 2;
    public static final int LEFT_TYPE_CIRCLE_IMAGE = 3;

    public static final int RIGHT_TYPE_GONE = 0;
    public static final int RIGHT_TYPE_IMAGE = 1;
    public static final int RIGHT_TYPE_TEXT = 2;

    public static final int MIDDLE_TYPE_GONE = 0;
    public static final int MIDDLE_TYPE_EDIT = 1;
    public static final int MIDDLE_TYPE_TEXT = 2;

    /**
     * With no attributes this falls into the default setup: a close-style navigation icon, hidden
     * text slots and an invisible bottom line.
     */
    public TopBar(Context context) {
        super(context);
        // The listener fields are initialised once super returns and before this call, so init and
        // setConfig can already attach them.
        setConfig(null, init());
    }

    public TopBar(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setConfig(attrs, init());
    }

    public TopBar(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setConfig(attrs, init());
    }

    /**
     * Holds a single receiver; setCallback replaces it. Every listener checks for null, so clicks
     * before a callback is set do nothing beyond the optional back press.
     */
    private TopBarCallback mCallback;
    private final View.OnClickListener leftListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Finds the Activity either as the context itself or as the base context of a support
            // or platform ContextThemeWrapper. It unwraps just one level, so a deeper chain of
            // wrappers gets no back press. The callback still runs in every case.
            if (isAddDefaultLeftClick) {
                Activity activity;
                if (getContext() instanceof Activity) {
                    activity = (Activity) getContext();
                    activity.onBackPressed();
                } else if (getContext() instanceof ContextThemeWrapper) {
                    ContextThemeWrapper wrapper = (ContextThemeWrapper) getContext();
                    Context context1 = wrapper.getBaseContext();
                    if (context1 instanceof Activity) {
                        activity = (Activity) context1;
                        activity.onBackPressed();
                    }
                } else if (getContext() instanceof android.view.ContextThemeWrapper) {
                    android.view.ContextThemeWrapper wrapper = (android.view.ContextThemeWrapper) getContext();
                    Context context1 = wrapper.getBaseContext();
                    if (context1 instanceof Activity) {
                        activity = (Activity) context1;
                        activity.onBackPressed();
                    }
                }
            }
            if (null != mCallback) {
                mCallback.onLeftClicked(v);
            }
        }
    };
    /**
     * The right, middle and second-right listeners only forward the click to the matching callback
     * method.
     */
    private final View.OnClickListener rightListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (null != mCallback) {
                mCallback.onRightClicked(v);
            }
        }
    };
    private final View.OnClickListener middleListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (null != mCallback) {
                mCallback.onMiddleClicked(v);
            }
        }
    };
    private final View.OnClickListener right2Listener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (null != mCallback) {
                mCallback.onRight2Clicked(v);
            }
        }
    };

    public void setCallback(TopBarCallback backCallback) {
        mCallback = backCallback;
    }

    /**
     * Any value without a case leaves the bar unchanged. The image case keeps the current
     * navigation icon and relies on setLeftImage to supply one. The other cases blank the icon
     * with a transparent drawable; the Toolbar navigation button stays in place. Case -1 is the
     * value setConfig uses when tb_leftType is absent, and it shows the platform delete icon.
     */
    public void setLeftType(int type) {
        switch (type) {
            case LEFT_TYPE_IMAGE:
                vBtnLeft.setVisibility(View.GONE);
                vCivLeft.setVisibility(View.GONE);
                setLeftClicked(leftListener);
                break;
            case LEFT_TYPE_TEXT:
                setNavigationIcon(new ColorDrawable(Color.TRANSPARENT));
                vBtnLeft.setVisibility(View.VISIBLE);
                vCivLeft.setVisibility(View.GONE);
                setLeftClicked(leftListener);
                vBtnLeft.setOnClickListener(leftListener);
                break;
            case LEFT_TYPE_GONE:
                setNavigationIcon(new ColorDrawable(Color.TRANSPARENT));
                vBtnLeft.setVisibility(View.GONE);
                vCivLeft.setVisibility(View.GONE);
                break;
            case LEFT_TYPE_CIRCLE_IMAGE:
                setNavigationIcon(new ColorDrawable(Color.TRANSPARENT));
                vBtnLeft.setVisibility(View.GONE);
                // Clears the text so the hidden button keeps no stale label.
                vBtnLeft.setText("");
                vCivLeft.setVisibility(View.VISIBLE);
                setLeftClicked(leftListener);
                vCivLeft.setOnClickListener(leftListener);
                break;
            case -1:
                setNavigationIcon(android.R.drawable.ic_delete);
                setNavigationOnClickListener(leftListener);
                vBtnLeft.setVisibility(View.GONE);
                vCivLeft.setVisibility(View.GONE);
                break;
        }
    }

    /**
     * The type must be set before the image, because setLeftImage picks its target from the circle
     * view's visibility.
     */
    public void setLeftCircleImage(int res) {
        setLeftType(TopBar.LEFT_TYPE_CIRCLE_IMAGE);
        setLeftImage(res);
    }

    public void setLeftCircleImage(String url) {
        setLeftType(TopBar.LEFT_TYPE_CIRCLE_IMAGE);
        setLeftImage(url);
    }

    public void setLeftResImage(int res) {
        setLeftType(TopBar.LEFT_TYPE_IMAGE);
        setLeftImage(res);
    }

    public void setLeftResImage(String url) {
        setLeftType(TopBar.LEFT_TYPE_IMAGE);
        setLeftImage(url);
    }

    /**
     * A resource id of 0 is ignored, which lets setConfig pass a missing tb_leftImage attribute
     * through unchanged. The image goes to the circle view when it is visible and to the
     * navigation icon otherwise.
     */
    public void setLeftImage(int res) {
        if (res != 0) {
            if (vCivLeft.getVisibility() == View.VISIBLE) {
                vCivLeft.setImageResource(res);
            } else {
                setNavigationIcon(ContextCompat.getDrawable(getContext(), res));
            }
        }
    }

    public void setLeftImage(String url) {
        // Glide loads the image asynchronously. The circle-or-navigation choice is made when the
        // drawable arrives, not when the request starts, so a setLeftType call made in between
        // decides where it lands.
        ViewTarget viewTarget = new ViewTarget<TopBar, Drawable>(this) {
            @Override
            public void onResourceReady(@NonNull Drawable bitmap, @Nullable Transition<? super Drawable> transition) {
                if (vCivLeft.getVisibility() == View.VISIBLE) {
                    vCivLeft.setImageDrawable(bitmap.getCurrent());
                } else {
                    setNavigationIcon(bitmap.getCurrent());
                }
            }
        };
        Glide.with(getContext().getApplicationContext()).load(url).into(viewTarget);
    }

    public void setLeftText(String str) {
        vBtnLeft.setText(str);
    }

    public void setRightText(CharSequence str) {
        vTvRight.setText(str);
    }

    /**
     * Takes a color resource id, not an ARGB value, because it is resolved through
     * getResources().getColor.
     */
    public void setRightTextColor(int color) {
        vTvRight.setTextColor(getResources().getColor(color));
    }

    /**
     * The size is read in sp. The attribute path in setConfig instead passes pixel sizes with
     * COMPLEX_UNIT_PX.
     */
    public void setRightTextSize(int size) {
        vTvRight.setTextSize(TypedValue.COMPLEX_UNIT_SP, size);
    }

    public void setMiddleText(String text) {
        vEtMiddle.setVisibility(View.GONE);
        vTvMiddle.setVisibility(View.VISIBLE);
        vTvMiddle.setText(text);
    }

    /**
     * The padding is in pixels, and leftDrawable is a resource id placed on the start side; 0
     * entries leave the other sides empty.
     */
    public void setMiddleTextLeftDrawable(int padding, int leftDrawable) {
        vEtMiddle.setVisibility(View.GONE);
        vTvMiddle.setVisibility(View.VISIBLE);
        vTvMiddle.setCompoundDrawablePadding(padding);
        vTvMiddle.setCompoundDrawablesWithIntrinsicBounds(leftDrawable, 0, 0, 0);
    }

    public void setMiddleTextColor(Context context, @ColorRes int color) {
        vTvMiddle.setTextColor(ContextCompat.getColor(context, color));
    }

    /**
     * Visibility is changed before setRightClicked, because that method checks the text view's
     * visibility to decide which view gets the listener.
     */
    public void setRightImage(int res) {
        vIbtnRight.setImageResource(res);
        vIbtnRight.setVisibility(View.VISIBLE);
        vTvRight.setVisibility(View.GONE);
        setRightClicked(rightListener);
    }

    /**
     * Unknown modes are ignored. The gone mode hides both views but leaves any listeners that were
     * already attached.
     */
    public void setRightMode(int mode) {
        switch (mode) {
            case RIGHT_TYPE_IMAGE:
                vIbtnRight.setVisibility(View.VISIBLE);
                vTvRight.setVisibility(View.GONE);
                setRightClicked(rightListener);
                break;
            case RIGHT_TYPE_TEXT:
                vIbtnRight.setVisibility(View.GONE);
                vTvRight.setVisibility(View.VISIBLE);
                setRightClicked(rightListener);
                break;
            case RIGHT_TYPE_GONE:
                vIbtnRight.setVisibility(View.GONE);
                vTvRight.setVisibility(View.GONE);
                break;
        }
    }

    /*******************
     ***config TopBar***
     ******************/
    private View init() {
        // Clearing the Toolbar's content insets lets the inflated layout reach both edges of the
        // bar.
        setContentInsetsAbsolute(0, 0);
        // Inflated without a parent, so the layout params come from setConfig when the view is
        // added.
        View mConvert = View.inflate(getContext(), R.layout.layout_topbar, null);
        vTvMiddle = mConvert.findViewById(R.id.tvMiddle);
        vEtMiddle = mConvert.findViewById(R.id.etMiddle);
        vBtnLeft = mConvert.findViewById(R.id.btnLeft);
        vTvRight = mConvert.findViewById(R.id.tvRight);
        vIbtnRight = mConvert.findViewById(R.id.ibtnRight);
        vCutLine = mConvert.findViewById(R.id.cutLine);
        vBottomLine = mConvert.findViewById(R.id.bottomLine);
        vCivLeft = mConvert.findViewById(R.id.civ);
        vIbtnRight2 = mConvert.findViewById(R.id.ibtnRight2);
        vIvMiddle = mConvert.findViewById(R.id.ivMiddle);
        mConvert.setTag(1);
        return mConvert;
    }


    /**
     * With null attrs it applies the defaults, attaches the inflated layout filling this bar and
     * returns without reading attributes.
     */
    private void setConfig(AttributeSet as, View mConvert) {
        // This path skips the attribute reads below, so values such as the left padding, text
        // sizes and the cut line keep whatever the layout file sets.
        if (as == null) {
            setConfigDefault();
            Toolbar.LayoutParams defaultLp = new Toolbar
                    .LayoutParams(Toolbar.LayoutParams.MATCH_PARENT, Toolbar.LayoutParams.MATCH_PARENT);
            defaultLp.gravity = Gravity.TOP;
            addView(mConvert, defaultLp);
            return;
        }
        TypedArray typedArray = getContext().obtainStyledAttributes(as, R
                .styleable.TopBar);
        // The -1 default matches the extra case in setLeftType, so a bar whose XML omits
        // tb_leftType shows the delete icon.
        int leftType = typedArray.getInt(R.styleable.TopBar_tb_leftType, -1);
        int leftImg = typedArray.getResourceId(R.styleable.TopBar_tb_leftImage, 0);
        String leftText = typedArray.getString(R.styleable.TopBar_tb_leftText);
        // getDimension returns pixels, so the sp and dp defaults are converted first. Example:
        // 13sp at a font scale of 3.0 gives 39 px.
        int leftTextSize = (int) typedArray.getDimension(R.styleable.TopBar_tb_leftTextSize, DisplayUtil.sp2px
                (getContext(), 13));
        int leftTextColor = typedArray.getColor(R.styleable.TopBar_tb_leftTextColor, Color.BLACK);
        int leftPadding = (int) typedArray.getDimension(R.styleable.TopBar_tb_leftPadding, DisplayUtil.dip2px
                (getContext(), 20));


        int middleType = typedArray.getInt(R.styleable.TopBar_tb_middleType, MIDDLE_TYPE_GONE);
        String middleText = typedArray.getString(R.styleable.TopBar_tb_middleText);
        String middleEditHint = typedArray.getString(R.styleable.TopBar_tb_middleEditHint);
        int middleTextSize = (int) typedArray.getDimension(R.styleable.TopBar_tb_middleTextSize, DisplayUtil.sp2px
                (getContext(), 18));
        int middleTextColor = typedArray.getColor(R.styleable.TopBar_tb_middleTextColor, Color.parseColor("#333333"));
        int middleTextGravity = typedArray.getInt(R.styleable.TopBar_tb_middleTextGravity, Gravity.CENTER_VERTICAL);
        int middleIv = typedArray.getResourceId(R.styleable.TopBar_tb_middleImage, 0);


        int rightType = typedArray.getInt(R.styleable.TopBar_tb_rightType, RIGHT_TYPE_GONE);
        int rightImgId = typedArray.getResourceId(R.styleable.TopBar_tb_rightImage, 0);
        int rightImgId2 = typedArray.getResourceId(R.styleable.TopBar_tb_rightImage2, 0);
        String rightText = typedArray.getString(R.styleable.TopBar_tb_rightText);
        int rightTextSize = (int) typedArray.getDimension(R.styleable.TopBar_tb_rightTextSize, DisplayUtil.sp2px
                (getContext(), 16));
        int rightTextColor = typedArray.getColor(R.styleable.TopBar_tb_rightTextColor, Color.BLACK);
        int rightPadding = (int) typedArray.getDimension(R.styleable.TopBar_tb_rightPadding, DisplayUtil.dip2px
                (getContext(), 20));

        boolean showBottomLine = typedArray.getBoolean(R.styleable.TopBar_tb_showBottomLine, false);
        boolean showCutLine = typedArray.getBoolean(R.styleable.TopBar_tb_showCutLine, true);
        isAddDefaultLeftClick = typedArray.getBoolean(R.styleable.TopBar_tb_leftAddDefaultClick, false);

        // The fallback is MATCH_PARENT, which is -1; getDimension returns -1.0 and the cast gives
        // -1, so without the attribute the layout fills the bar's height.
        int customHeight = (int) typedArray.getDimension(R.styleable.TopBar_tb_customHeight, ViewGroup.LayoutParams
                .MATCH_PARENT);


        // setLeftType runs first so the circle view's visibility is settled before setLeftImage
        // decides where the image goes.
        setLeftType(leftType);
        setLeftImage(leftImg);

        setLeftText(leftText);
        vBtnLeft.setTextColor(leftTextColor);
        // An explicit zero size keeps the text size from the layout file.
        if (leftTextSize != 0)
            vBtnLeft.setTextSize(TypedValue.COMPLEX_UNIT_PX, leftTextSize);
        if (leftPadding != 0) {
            // The cast requires the circle view's parent in layout_topbar to be a RelativeLayout.
            // The one padding value becomes both the circle's left margin and the text button's
            // left padding.
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) vCivLeft.getLayoutParams();
            layoutParams.leftMargin = leftPadding;
            vCivLeft.setLayoutParams(layoutParams);
            vBtnLeft.setPadding(leftPadding, vBtnLeft.getPaddingTop(), vBtnLeft.getPaddingRight(), vBtnLeft
                    .getPaddingBottom());
        }

        vTvRight.setTypeface(Typeface.DEFAULT);

        // The image case pads the button on its right side, while the text case pads the text view
        // on its left side. An unknown rightType leaves both views as the layout file sets them.
        switch (rightType) {
            case RIGHT_TYPE_IMAGE:
                vIbtnRight.setImageResource(rightImgId);
                vIbtnRight.setVisibility(View.VISIBLE);
                vIbtnRight.setPadding(vIbtnRight.getPaddingLeft(), vIbtnRight.getPaddingTop(), rightPadding,
                        vIbtnRight.getPaddingBottom());
                vTvRight.setVisibility(View.GONE);
                setRightClicked(rightListener);
                break;
            case RIGHT_TYPE_TEXT:
                vIbtnRight.setVisibility(View.GONE);
                vTvRight.setVisibility(View.VISIBLE);
                vTvRight.setText(rightText);
                vTvRight.setTextColor(rightTextColor);
                vTvRight.setTextSize(TypedValue.COMPLEX_UNIT_PX, rightTextSize);
                vTvRight.setPadding(rightPadding, vTvRight.getPaddingTop(), vTvRight.getPaddingRight(), vTvRight
                        .getPaddingBottom());
                setRightClicked(rightListener);
                break;
            case RIGHT_TYPE_GONE:
                vIbtnRight.setVisibility(View.GONE);
                vTvRight.setVisibility(View.GONE);
                break;
        }

        // Only the image and listener are set here. The second right button's visibility is never
        // changed in this class, so the layout file decides whether it shows.
        if (rightImgId2 != 0) {
            vIbtnRight2.setImageResource(rightImgId2);
            vIbtnRight2.setOnClickListener(right2Listener);
        }

        switch (middleType) {
            case MIDDLE_TYPE_EDIT:
                vEtMiddle.setVisibility(View.VISIBLE);
                vTvMiddle.setVisibility(View.GONE);
                vEtMiddle.setHint(middleEditHint);
                vEtMiddle.setText(middleText);
                vEtMiddle.setTextSize(TypedValue.COMPLEX_UNIT_PX, middleTextSize);
                vEtMiddle.setTextColor(middleTextColor);
                break;
            case MIDDLE_TYPE_GONE:
                vEtMiddle.setVisibility(View.GONE);
                vTvMiddle.setVisibility(View.GONE);

                break;
            case MIDDLE_TYPE_TEXT:
                vEtMiddle.setVisibility(View.GONE);
                vTvMiddle.setVisibility(View.VISIBLE);
                // CENTER_VERTICAL is OR-ed in so any horizontal gravity from the attribute keeps
                // the text vertically centred.
                vTvMiddle.setGravity(Gravity.CENTER_VERTICAL | middleTextGravity);
                vTvMiddle.setText(middleText);
                vTvMiddle.setTextSize(TypedValue.COMPLEX_UNIT_PX, middleTextSize);
                vTvMiddle.setTextColor(middleTextColor);
                break;
            // Value 3 has no named constant and shows the middle image. A missing tb_middleImage
            // gives 0, which clears the image.
            case 3:
                vEtMiddle.setVisibility(View.GONE);
                vTvMiddle.setVisibility(View.GONE);
                vIvMiddle.setVisibility(View.VISIBLE);
                vIvMiddle.setImageResource(middleIv);
                break;
        }
        // Attached whatever the middle type is, but only the text view gets it, so the edit field
        // and image report no middle clicks.
        vTvMiddle.setOnClickListener(middleListener);
        // INVISIBLE rather than GONE keeps the lines' space, so hiding them does not shift the
        // layout.
        vCutLine.setVisibility(showCutLine ? View.VISIBLE : View.INVISIBLE);
        vBottomLine.setVisibility(showBottomLine ? View.VISIBLE : View.INVISIBLE);

        // Recycling comes after the last read, because the TypedArray must not be used once it is
        // returned.
        typedArray.recycle();


        Toolbar.LayoutParams flp = new Toolbar
                .LayoutParams(Toolbar.LayoutParams.MATCH_PARENT, customHeight);
        flp.gravity = Gravity.TOP;
        addView(mConvert, flp);
    }

    /**
     * Takes a color resource id, resolved against the given context.
     */
    public void setCutLineColor(Context context, @ColorRes int color) {
        vCutLine.setBackgroundColor(ContextCompat.getColor(context, color));
    }

    public void setBottomLineShow(boolean isShow) {
        vBottomLine.setVisibility(isShow ? View.VISIBLE : View.INVISIBLE);
    }

    /**
     * Left clicks are bound to the Toolbar navigation button. The text button and the circle image
     * get their own listener in setLeftType.
     */
    private void setLeftClicked(View.OnClickListener listener) {
        setNavigationOnClickListener(listener);
    }

    /**
     * Only one right view holds the listener at a time; the other is cleared so a hidden view
     * keeps no stale handler. Callers must set visibility before calling this.
     */
    private void setRightClicked(View.OnClickListener listener) {
        if (vTvRight.getVisibility() == View.VISIBLE) {
            vTvRight.setOnClickListener(listener);
            vIbtnRight.setOnClickListener(null);
        } else {
            vTvRight.setOnClickListener(null);
            vIbtnRight.setOnClickListener(listener);
        }
    }

    /**
     * The cut line, circle image, middle image and second right button are not touched here and
     * keep their layout-file state.
     */
    private void setConfigDefault() {
        setNavigationIcon(android.R.drawable.ic_delete);
        setNavigationOnClickListener(leftListener);
        vBtnLeft.setVisibility(View.GONE);
        vTvRight.setVisibility(View.GONE);
        vIbtnRight.setVisibility(View.GONE);
        vEtMiddle.setVisibility(View.GONE);
        vTvMiddle.setVisibility(View.GONE);
        vBottomLine.setVisibility(View.INVISIBLE);
    }
}
