/*
 * FrameLayout that inflates view_mine_item and binds its subtitle, hint and two icon views through
 * ButterKnife. It configures them from the MineItemView styled attributes, then adds the inflated
 * layout as its child. All three constructors lead into init, so the bound fields are set before
 * setHintText, the only runtime setter, can be called.
 */
package com.quarolix.zlhApp.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quarolix.zlhApp.R;

public class MineItemView extends FrameLayout {


    @BindView(R.id.tv_subtitle) TextView vTvSubtitle;
    @BindView(R.id.tv_hint) TextView vTvHint;
    @BindView(R.id.left_icon) ImageView vLeftIcon;
    @BindView(R.id.right_icon) ImageView vRightIcon;

    public MineItemView(@NonNull Context context) {
        this(context,null);
    }

    public MineItemView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs,0);
    }

    public MineItemView(@NonNull Context context,@Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context,attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        // Inflated without a parent; the view is attached by addView at the end of init, after
        // binding and configuration.
        View view = LayoutInflater.from(context).inflate(R.layout.view_mine_item,null);
        // Bound against the inflated view rather than this, because the views are looked up inside
        // view, which is not yet added as a child.
        ButterKnife.bind(this,view);

        // Without attributes, as when created in code, the child views keep their layout defaults.
        if (attrs!=null){
            TypedArray array = context.obtainStyledAttributes(attrs,R.styleable.MineItemView);
            // The numbers passed to the TypedArray getters are indices into the styleable array,
            // not resource ids; each getter returns its given default when the attribute is
            // absent.
            vTvSubtitle.setText(array.getString(9));
            vTvSubtitle.setTextColor(array.getColor(7,Color.parseColor("#333333")));
            vTvHint.setTextColor(array.getColor(1,Color.parseColor("#999999")));
            // The default is 16 sp converted to pixels, and the size is set in COMPLEX_UNIT_PX
            // because getDimension already returns pixels.
            vTvSubtitle.setTextSize(TypedValue.COMPLEX_UNIT_PX,array.getDimension(8,TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP,16,getResources().getDisplayMetrics())));
            vTvHint.setText(array.getString(0));
            boolean isShowRightIcon = array.getBoolean(6,true);
            // Both icons are shown unless their attribute is set to false.
            vRightIcon.setVisibility(isShowRightIcon? VISIBLE : GONE);
            // When the icon attribute is absent, 0 is passed as the resource id.
            vRightIcon.setImageResource(array.getResourceId(5,0));
            boolean isShowLeftIcon = array.getBoolean(4,true);
            vLeftIcon.setVisibility(isShowLeftIcon? VISIBLE : GONE);
            vLeftIcon.setImageResource(array.getResourceId(3,0));
            array.recycle();
        }
        addView(view);
    }

    public void setHintText(CharSequence hints){
        // Null is turned into an empty string, so passing null clears the hint.
        vTvHint.setText(hints == null? "" : hints);
    }
}
