/*
 * Builds a title bar on top of the project's Toolbar. Each constructor inflates layout_topbar2
 * through init(), which binds the child views. setConfig then either applies a fixed default look
 * (no attributes) or reads the TopBar2 styleable attributes, and adds the inflated view as the
 * bar's content. The left, middle and right areas each have a mode that decides which child is
 * visible, and the setters route images, text and clicks by that visibility, so a mode must be
 * chosen before content is set. Clicks go through four shared listeners that forward to the
 * optional TopBarCallback, and the left one can also trigger a back press on the hosting activity.
 */
package com.common.lib.view;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.support.annotation.IntDef;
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

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@SuppressWarnings("unused")
public class TopBar2 extends Toolbar {
    private TextView vTvMiddle;
    private EditText vEtMiddle;
    private Button vBtnLeft;
    private CircleImageView vCivLeft;
    private TextView vTvRight;
    private ImageButton vIbtnRight;
    private ImageButton vIbtnRight2;
    private View vBottomLine;
    private ImageView vIvMiddle;
    /**
     * Read only from the tb_leftAddDefaultClick2 attribute; bars built without attributes keep
     * false, so their left tap only reaches the callback.
     */
    private boolean isAddDefaultLeftClick;

    /**
     * setConfig also handles a middle value of 3 (centre image), which is outside this set and can
     * only come from the attribute.
     */
    @IntDef(value = {MIDDLE_TYPE_GONE, MIDDLE_TYPE_EDIT, MIDDLE_TYPE_TEXT})
    @Retention(RetentionPolicy.SOURCE)
    public @interface MiddleType {
    }

    @IntDef(value = {RIGHT_TYPE_GONE, RIGHT_TYPE_IMAGE, RIGHT_TYPE_TEXT})
    @Retention(RetentionPolicy.SOURCE)
    public @interface RightType {
    }

    @IntDef(value = {LEFT_TYPE_GONE, LEFT_TYPE_IMAGE, LEFT_TYPE_TEXT, LEFT_TYPE_CIRCLE_IMAGE})
    @Retention(RetentionPolicy.SOURCE)
    public @interface LeftType {
    }

    public static final int MIDDLE_TYPE_GONE = 0;
    public static final int MIDDLE_TYPE_EDIT = 1;
    public static final int MIDDLE_TYPE_TEXT = 2;
    public static final int RIGHT_TYPE_GONE = 0;
    public static final int RIGHT_TYPE_IMAGE = 1;
    public static final int RIGHT_TYPE_TEXT = 2;
    public static final int LEFT_TYPE_GONE = 0;
    public static final int LEFT_TYPE_IMAGE = 1;
    public static final int LEFT_TYPE_TEXT = 2;
    public static final int LEFT_TYPE_CIRCLE_IMAGE = 3;

    /**
     * init() runs as the argument to setConfig, so every child field is bound before configuration
     * reads it. The listener fields are already assigned because field initializers run right
     * after super() returns.
     */
    public TopBar2(Context context) {
        super(context);
        this.setConfig(null, init());
    }

    public TopBar2(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.setConfig(attrs, init());
    }

    public TopBar2(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.setConfig(attrs, init());
    }

    /**
     * Null until setCallback is called; every listener checks it, so taps without a callback are
     * dropped apart from the optional back press.
     */
    private TopBarCallback mCallback;

    public void setCallback(TopBarCallback mCallback) {
        this.mCallback = mCallback;
    }

    /**
     * Switches the left area by toggling the text button and circle image and adjusting the
     * navigation icon; values with no matching case change nothing. Case -1 is the value setConfig
     * passes when tb_leftType2 is absent.
     */
    public void setLeftType(@LeftType int leftType) {
        switch (leftType) {
            case LEFT_TYPE_GONE:
                // Removes the navigation icon so the left area takes no space and gets no taps.
                setNavigationIcon((Drawable) null);
                vBtnLeft.setVisibility(GONE);
                vCivLeft.setVisibility(GONE);
                break;
            // Keeps whatever navigation icon is already set; setLeftResImage then supplies the
            // image through setLeftImage, which goes to the navigation icon because the circle
            // view is hidden here.
            case LEFT_TYPE_IMAGE:
                vBtnLeft.setVisibility(GONE);
                vCivLeft.setVisibility(GONE);
                setLeftClicked(leftListener);
                break;
            case LEFT_TYPE_TEXT:
                // A transparent drawable replaces the navigation icon, so the previous icon is no
                // longer drawn while leftListener is still attached through setLeftClicked.
                setNavigationIcon(new ColorDrawable(Color.TRANSPARENT));
                vBtnLeft.setVisibility(VISIBLE);
                vCivLeft.setVisibility(GONE);
                setLeftClicked(leftListener);
                break;
            case LEFT_TYPE_CIRCLE_IMAGE:
                setNavigationIcon(new ColorDrawable(Color.TRANSPARENT));
                vBtnLeft.setVisibility(GONE);
                // Clears any left text, so a later switch to text mode starts empty until
                // setLeftText is called.
                vBtnLeft.setText("");
                vCivLeft.setVisibility(VISIBLE);
                setLeftClicked(leftListener);
                break;
            case -1:
                // Same navigation setup as setConfigDefault: the platform delete icon wired
                // straight to leftListener.
                setNavigationIcon(android.R.drawable.ic_delete);
                setNavigationOnClickListener(leftListener);
                vBtnLeft.setVisibility(GONE);
                vCivLeft.setVisibility(GONE);
                break;
        }
    }

    /**
     * The mode is set first so that setLeftImage, which routes by vCivLeft visibility, puts the
     * image into the circle view.
     */
    public void setLeftCircleImage(int imageId) {
        setLeftType(LEFT_TYPE_CIRCLE_IMAGE);
        setLeftImage(imageId);
    }

    public void setLeftCircleImage(String image) {
        setLeftType(LEFT_TYPE_CIRCLE_IMAGE);
        setLeftImage(image);
    }

    public void setLeftResImage(int imageId) {
        setLeftType(LEFT_TYPE_IMAGE);
        setLeftImage(imageId);
    }

    public void setLeftResImage(String image) {
        setLeftType(LEFT_TYPE_IMAGE);
        setLeftImage(image);
    }

    /**
     * Resource id 0 is ignored and leaves the current image. Example: after
     * setLeftType(LEFT_TYPE_CIRCLE_IMAGE) the circle view is VISIBLE and gets the image; in any
     * other mode the drawable becomes the navigation icon.
     */
    public void setLeftImage(int imageId) {
        if (imageId != 0) {
            if (vCivLeft.getVisibility() == VISIBLE)
                vCivLeft.setImageResource(imageId);
            else
                setNavigationIcon(ContextCompat.getDrawable(getContext(), imageId));
        }
    }

    public void setLeftImage(String imageUrl) {
        // Visibility is checked when the image arrives, not when the request starts, so a mode
        // change in between decides where the image lands.
        ViewTarget<TopBar2, Drawable> viewTarget = new ViewTarget<TopBar2, Drawable>(TopBar2.this) {
            @Override
            public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                if (vCivLeft.getVisibility() == VISIBLE)
                    vCivLeft.setImageDrawable(resource.getCurrent());
                else
                    setNavigationIcon(resource.getCurrent());
            }
        };
        // Glide is started with the application context, so the request follows the application
        // lifecycle rather than the hosting activity's.
        Glide.with(getContext().getApplicationContext()).load(imageUrl).into(viewTarget);
    }

    public void setLeftText(String text) {
        vBtnLeft.setText(text);
    }

    public void setRightText(CharSequence text) {
        vTvRight.setText(text);
    }


    /**
     * Also forces text mode for the centre by hiding the edit field.
     */
    public void setMiddleText(String str) {
        vEtMiddle.setVisibility(GONE);
        vTvMiddle.setVisibility(VISIBLE);
        vTvMiddle.setText(str);
    }

    /**
     * padding is in pixels, and resId is drawn on the left side at its intrinsic bounds; resId 0
     * removes the left drawable.
     */
    public void setMiddleTextLeftDrawable(int padding, int resId) {
        vEtMiddle.setVisibility(GONE);
        vTvMiddle.setVisibility(VISIBLE);
        vTvMiddle.setCompoundDrawablePadding(padding);
        vTvMiddle.setCompoundDrawablesWithIntrinsicBounds(resId, 0, 0, 0);
    }

    /**
     * colorId is a color resource resolved through the given context, not a color value.
     */
    public void setMiddleTextColor(Context context, int colorId) {
        vTvMiddle.setTextColor(ContextCompat.getColor(context, colorId));
    }

    /**
     * Visibility is switched before setRightClicked, which picks the click target from vTvRight's
     * visibility; with the text hidden the listener goes on the image button.
     */
    public void setRightImage(int imageId) {
        vIbtnRight.setImageResource(imageId);
        vIbtnRight.setVisibility(VISIBLE);
        vTvRight.setVisibility(GONE);
        setRightClicked(rightListener);
    }

    /**
     * Values other than the three cases leave the right area unchanged. Each visible mode
     * reattaches rightListener only after visibility is settled.
     */
    public void setRightMode(@RightType int rightType) {
        switch (rightType) {
            case RIGHT_TYPE_GONE:
                vIbtnRight.setVisibility(GONE);
                vTvRight.setVisibility(GONE);
                break;
            case RIGHT_TYPE_IMAGE:
                vIbtnRight.setVisibility(VISIBLE);
                vTvRight.setVisibility(GONE);
                setRightClicked(rightListener);
                break;
            case RIGHT_TYPE_TEXT:
                vIbtnRight.setVisibility(GONE);
                vTvRight.setVisibility(VISIBLE);
                setRightClicked(rightListener);
                break;
        }
    }

    private View init() {
        // 去掉最小左右padding
        setContentInsetsAbsolute(0, 0);
        // Inflated without a parent, so no root layout params are applied here; setConfig adds the
        // view with its own LayoutParams.
        View v = View.inflate(getContext(), R.layout.layout_topbar2, null);

        vTvMiddle = v.findViewById(R.id.tvMiddle);
        vEtMiddle = v.findViewById(R.id.etMiddle);
        vBtnLeft = v.findViewById(R.id.btnLeft);
        vTvRight = v.findViewById(R.id.tvRight);
        vIbtnRight = v.findViewById(R.id.ibtnRight);
        vBottomLine = v.findViewById(R.id.bottomLine);
        vCivLeft = v.findViewById(R.id.civ);
        vIbtnRight2 = v.findViewById(R.id.ibtnRight2);
        vIvMiddle = v.findViewById(R.id.ivMiddle);
        v.setTag(1);
        return v;
    }

    /**
     * The null-attrs path, used by the one-argument constructor, skips the styleable and fills the
     * bar at MATCH_PARENT in both directions.
     */
    private void setConfig(AttributeSet attrs, View v) {
        if (attrs == null) {
            setConfigDefault();
            addView(v, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            return;
        }

        // Defaults when an attribute is absent: left text 13sp, centre 18sp in 0xff333333, right
        // 14sp, side paddings 20dp, all converted to pixels first. getDimension returns pixels as
        // a float, which the int casts truncate.
        TypedArray ta = getContext().obtainStyledAttributes(attrs, R.styleable.TopBar2);
        // -1 is not a LeftType constant; it selects the default navigation icon case in
        // setLeftType.
        int leftType = ta.getInt(R.styleable.TopBar2_tb_leftType2, -1);
        int leftRes = ta.getResourceId(R.styleable.TopBar2_tb_leftImage2, 0);
        String leftText = ta.getString(R.styleable.TopBar2_tb_leftText2);
        int leftTextSize = (int) ta.getDimension(R.styleable.TopBar2_tb_leftTextSize2, DisplayUtil.sp2px(getContext(), 13));
        int leftTextColor = ta.getColor(R.styleable.TopBar2_tb_leftTextColor2, Color.BLACK);
        int leftPadding = (int) ta.getDimension(R.styleable.TopBar2_tb_leftPadding2, DisplayUtil.dip2px(getContext(), 20));


        int middleType = ta.getInt(R.styleable.TopBar2_tb_middleType2, 0);
        String middleText = ta.getString(R.styleable.TopBar2_tb_middleText2);
        String middleEditHint = ta.getString(R.styleable.TopBar2_tb_middleEditHint2);
        int middleTextSize = (int) ta.getDimension(R.styleable.TopBar2_tb_middleTextSize2, DisplayUtil.sp2px(getContext(), 18));
        int middleTextColor = ta.getColor(R.styleable.TopBar2_tb_middleTextColor2, 0xff333333);
        int middleTextGravity = ta.getInt(R.styleable.TopBar2_tb_middleTextGravity2, Gravity.CENTER);
        int middleRes = ta.getResourceId(R.styleable.TopBar2_tb_middleImage2, 0);

        int rightType = ta.getInt(R.styleable.TopBar2_tb_rightType2, 0);
        int rightRes = ta.getResourceId(R.styleable.TopBar2_tb_rightImage22, 0);
        int rightRes2 = ta.getResourceId(R.styleable.TopBar2_tb_rightImage222, 0);
        String rightText = ta.getString(R.styleable.TopBar2_tb_rightText2);
        int rightTextSize = (int) ta.getDimension(R.styleable.TopBar2_tb_rightTextSize2, DisplayUtil.sp2px(getContext(), 14));
        int rightTextColor = ta.getColor(R.styleable.TopBar2_tb_rightTextColor2, Color.BLACK);
        int rightPadding = (int) ta.getDimension(R.styleable.TopBar2_tb_rightPadding2, DisplayUtil.dip2px(getContext(), 20));

        boolean showBottomLine = ta.getBoolean(R.styleable.TopBar2_tb_showBottomLine2, false);


        isAddDefaultLeftClick = ta.getBoolean(R.styleable.TopBar2_tb_leftAddDefaultClick2, false);

        // -1 equals ViewGroup.LayoutParams.MATCH_PARENT, so without this attribute the content
        // fills the bar's height; with a value such as 48dp it gets that pixel height, pinned to
        // the top.
        int customHeight = (int) ta.getDimension(R.styleable.TopBar2_tb_customHeight2, -1);

        // setLeftType must run before setLeftImage so the image goes to the circle view or the
        // navigation icon according to the chosen mode.
        setLeftType(leftType);
        setLeftImage(leftRes);
        setLeftText(leftText);
        vBtnLeft.setTextColor(leftTextColor);
        // The default is nonzero, so this is skipped only when the attribute is given as 0, which
        // keeps the layout's own size.
        if (leftTextSize != 0) {
            vBtnLeft.setTextSize(TypedValue.COMPLEX_UNIT_PX, leftTextSize);
        }
        if (leftPadding != 0) {
            // The cast requires the circle view's parent in layout_topbar2 to be a RelativeLayout.
            // One padding value sets both the circle's left margin and the text button's left
            // padding, so both start at the same offset.
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) vCivLeft.getLayoutParams();
            layoutParams.leftMargin = leftPadding;
            vCivLeft.setLayoutParams(layoutParams);
            vBtnLeft.setPadding(leftPadding, vBtnLeft.getPaddingTop(), vBtnLeft.getPaddingRight(), vBtnLeft.getPaddingBottom());
        }

        vTvRight.setTypeface(Typeface.DEFAULT);
        // Matches setRightMode but also applies image, text and styling; rightPadding becomes the
        // image button's right padding and the text view's left padding.
        switch (rightType) {
            case RIGHT_TYPE_IMAGE:
                vIbtnRight.setImageResource(rightRes);
                vIbtnRight.setVisibility(VISIBLE);
                vIbtnRight.setPadding(vIbtnRight.getPaddingLeft(), vIbtnRight.getPaddingTop(), rightPadding, vIbtnRight.getPaddingBottom());
                vTvRight.setVisibility(GONE);
                setRightClicked(rightListener);
                break;
            case RIGHT_TYPE_TEXT:
                vIbtnRight.setVisibility(GONE);
                vTvRight.setVisibility(VISIBLE);
                vTvRight.setText(rightText);
                vTvRight.setTextColor(rightTextColor);
                vTvRight.setTextSize(TypedValue.COMPLEX_UNIT_PX, rightTextSize);
                vTvRight.setPadding(rightPadding, vTvRight.getPaddingTop(), vTvRight.getPaddingRight(), vTvRight.getPaddingBottom());
                setRightClicked(rightListener);
                break;
            case RIGHT_TYPE_GONE:
                vIbtnRight.setVisibility(GONE);
                vTvRight.setVisibility(GONE);
                break;
        }

        // The second right button only gets an image and right2Listener when the attribute is set;
        // this class never changes its visibility, so the layout decides whether it shows.
        if (rightRes2 != 0) {
            vIbtnRight2.setImageResource(rightRes2);
            vIbtnRight2.setOnClickListener(right2Listener);
        }

        // vIvMiddle is only touched by mode 3, so in the other modes it keeps the layout's
        // visibility.
        switch (middleType) {
            case MIDDLE_TYPE_EDIT:
                vEtMiddle.setVisibility(VISIBLE);
                vTvMiddle.setVisibility(GONE);
                vEtMiddle.setHint(middleEditHint);
                vEtMiddle.setText(middleText);
                vEtMiddle.setTextSize(TypedValue.COMPLEX_UNIT_PX, middleTextSize);
                vEtMiddle.setTextColor(middleTextColor);
                break;
            case MIDDLE_TYPE_TEXT:
                vEtMiddle.setVisibility(GONE);
                vTvMiddle.setVisibility(VISIBLE);
                // The configured horizontal gravity is always combined with vertical centring.
                vTvMiddle.setGravity(middleTextGravity | Gravity.CENTER_VERTICAL);
                vTvMiddle.setText(middleText);
                vTvMiddle.setTextSize(TypedValue.COMPLEX_UNIT_PX, middleTextSize);
                vTvMiddle.setTextColor(middleTextColor);
                break;
            case MIDDLE_TYPE_GONE:
                vEtMiddle.setVisibility(GONE);
                vTvMiddle.setVisibility(GONE);
                break;
            case 3:
                vEtMiddle.setVisibility(GONE);
                vTvMiddle.setVisibility(GONE);
                vIvMiddle.setVisibility(VISIBLE);
                vIvMiddle.setImageResource(middleRes);
                break;
        }
        // The centre text gets its listener in every mode here, but not on the no-attributes path.
        vTvMiddle.setOnClickListener(middleListener);
        // INVISIBLE rather than GONE keeps the line's space in the layout whether it is shown or
        // not.
        vBottomLine.setVisibility(showBottomLine ? VISIBLE : INVISIBLE);
        // The TypedArray is released once every attribute has been read, so no ta access may
        // follow this call.
        ta.recycle();

        LayoutParams params = new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, customHeight);
        params.gravity = Gravity.TOP;
        addView(v, params);
    }

    public void setBottomLineShow(boolean show) {
        vBottomLine.setVisibility(show ? VISIBLE : INVISIBLE);
    }

    private void setLeftClicked(OnClickListener listener) {
        setNavigationOnClickListener(listener);
    }

    /**
     * Only one of the right text and right image keeps the listener, chosen by vTvRight's
     * visibility; the other is cleared so a listener from an earlier mode does not fire. When the
     * text is hidden the image button gets the listener even if it is hidden too.
     */
    private void setRightClicked(OnClickListener listener) {
        if (vTvRight.getVisibility() == VISIBLE) {
            vTvRight.setOnClickListener(listener);
            vIbtnRight.setOnClickListener(null);
        } else {
            vTvRight.setOnClickListener(null);
            vIbtnRight.setOnClickListener(listener);
        }
    }

    private final OnClickListener middleListener = new OnClickListener() {
        @Override
        public void onClick(View v) {
            if (mCallback != null) {
                mCallback.onMiddleClicked(v);
            }
        }
    };

    /**
     * A back press, when enabled, runs before the callback, so one tap can do both.
     */
    private final OnClickListener leftListener = new OnClickListener() {
        @Override
        public void onClick(View v) {

            if (isAddDefaultLeftClick) {

                // The context is checked directly, then unwrapped one level through the support or
                // the platform ContextThemeWrapper; a deeper wrapper chain or a context with no
                // activity behind it gets no back press.
                if (getContext() instanceof Activity) {

                    ((Activity) getContext()).onBackPressed();
                } else if (getContext() instanceof ContextThemeWrapper) {
                    Context base = ((ContextThemeWrapper) getContext()).getBaseContext();
                    if (base instanceof Activity) {
                        ((Activity) base).onBackPressed();
                    }
                } else if (getContext() instanceof android.view.ContextThemeWrapper) {
                    Context base = ((android.view.ContextThemeWrapper) getContext()).getBaseContext();
                    if (base instanceof Activity) {
                        ((Activity) base).onBackPressed();
                    }
                }
            }


            if (mCallback != null) {
                mCallback.onLeftClicked(v);
            }
        }
    };

    private final OnClickListener rightListener = new OnClickListener() {
        @Override
        public void onClick(View v) {
            if (mCallback != null) {
                mCallback.onRightClicked(v);
            }
        }
    };
    /**
     * Attached only in setConfig, when tb_rightImage222 supplies an image.
     */
    private final OnClickListener right2Listener = new OnClickListener() {
        @Override
        public void onClick(View v) {
            if (mCallback != null) {
                mCallback.onRight2Clicked(v);
            }
        }
    };

    /**
     * Leaves the circle image, the second right button and the centre image at the layout's own
     * visibility, and sets no centre click listener.
     */
    private void setConfigDefault() {
        setNavigationIcon(android.R.drawable.ic_delete);
        setNavigationOnClickListener(leftListener);
        vBtnLeft.setVisibility(GONE);
        vTvRight.setVisibility(GONE);
        vIbtnRight.setVisibility(GONE);
        vEtMiddle.setVisibility(GONE);
        vTvMiddle.setVisibility(GONE);
        vBottomLine.setVisibility(INVISIBLE);
    }
}
