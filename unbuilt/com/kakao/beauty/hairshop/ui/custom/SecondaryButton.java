/*
 * Builds a clickable button from an inflated layout holding a text label and four optional icon
 * views. The constructor fixes the icon type numbers, inflates the layout and then applies XML
 * attributes. The first attribute sets the label text. The second chooses which single icon, if
 * any, is shown after all four are hidden. The public setters afterwards only touch the text view,
 * looked up through a per-instance id cache.
 */
package com.kakao.beauty.hairshop.ui.custom;

import android.content.Context;
import android.content.res.TypedArray;
import android.support.constraint.ConstraintLayout;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.kakao.beauty.hairshop.TaldanorIds;
import com.kakao.beauty.hairshop.R;
import com.kakao.beauty.hairshop.helper.ViewUtils;

import java.util.HashMap;

public final class SecondaryButton extends ConstraintLayout {
    /**
     * Never assigned, so it holds 0; icon type 0, and a missing icon attribute, both select the
     * more icon.
     */
    private int iconIndexDefault;
    /**
     * Maps view ids to views found by findCachedViewById; created on first use.
     */
    private HashMap viewCache;
    private final int plusIconIndex;
    private final int rightIconIndex;
    private final int attachIconIndex;
    private final int spareIconIndex;

    public View findCachedViewById(int viewId){
        if(viewCache == null){
            viewCache = new HashMap();
        }
        View view = (View)this.viewCache.get(viewId);
        if(view == null){
            view = this.findViewById(viewId);
            this.viewCache.put(viewId, view);
        }
        return view;
    }

    /**
     * Enabling this ViewGroup does not pass down to its children, so the text view's enabled state
     * is set separately.
     */
    public final void setEnable(boolean enable) {
        this.setEnabled(enable);
        TextView tvText = (TextView)findCachedViewById(TaldanorIds.ViewIds.tv_text);
        tvText.setEnabled(enable);
    }

    public final void setText(String text) {
        TextView tvText = (TextView)findCachedViewById(TaldanorIds.ViewIds.tv_text);
        tvText.setText((CharSequence)text);
    }

    /**
     * Unit 1 is TypedValue.COMPLEX_UNIT_DIP, so size is read as density-independent pixels.
     */
    public final void setTextSizeToDp(float size) {
        ((TextView)findCachedViewById(TaldanorIds.ViewIds.tv_text)).setTextSize(1, size);
    }
    /**
     * The icon numbers must be set before applyAttributes, which compares the attribute against
     * them. Inflating first makes the icon and text views findable.
     */
    public SecondaryButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        plusIconIndex = 1;
        rightIconIndex = 2;
        attachIconIndex = 3;
        spareIconIndex = 4;
        inflate(getContext(), R.layout.secondary_button, (ViewGroup) this);
        setClickable(true);
        this.applyAttributes(attrs);
    }

    private final void applyAttributes(AttributeSet attrs) {
        TypedArray typedArray = this.getContext().obtainStyledAttributes(attrs, TaldanorIds.StyleableRes.SecondaryButton);
        try {
            // Attribute 0 is the label text; when it is absent the layout's own text stays.
            String text = typedArray.getString(0);
            if(text != null){
                this.setText(text);
            }

            // All four icons are hidden first so that at most one is visible afterwards.
            ImageView ivMore = (ImageView)this.findCachedViewById(TaldanorIds.ViewIds.iv_more);
            ViewUtils.hide((View) ivMore);
            ImageView ivPlus = (ImageView)this.findCachedViewById(TaldanorIds.ViewIds.iv_plus);
            ViewUtils.hide(ivPlus);
            ImageView ivRight = (ImageView)this.findCachedViewById(TaldanorIds.ViewIds.iv_right);
            ViewUtils.hide(ivRight);
            ImageView ivArrowBottom = (ImageView)this.findCachedViewById(TaldanorIds.ViewIds.iv_attach_right);
            ViewUtils.hide(ivArrowBottom);
            // Attribute 1 picks the icon: 0 more, 1 plus, 2 right, 3 attach-right. Value 4 and any
            // other value leave every icon hidden.
            int iconType = typedArray.getInteger(1, iconIndexDefault);

            View iconView;
            if(iconType == iconIndexDefault) {
                ImageView ivMore2 = (ImageView)this.findCachedViewById(TaldanorIds.ViewIds.iv_more);
                iconView = (View)ivMore2;
            } else if(iconType == plusIconIndex) {
                ImageView ivPlus2 = (ImageView)this.findCachedViewById(TaldanorIds.ViewIds.iv_plus);
                iconView = (View)ivPlus2;
            } else if(iconType == rightIconIndex) {
                ImageView ivRight2 = (ImageView)this.findCachedViewById(TaldanorIds.ViewIds.iv_right);
                iconView = (View)ivRight2;
            } else {
                // Returning here skips show, but the finally block still recycles the TypedArray.
                if(iconType != attachIconIndex) {
                    return;
                }

                ImageView ivArrowBottom2 = (ImageView)this.findCachedViewById(TaldanorIds.ViewIds.iv_attach_right);
                iconView = (View) ivArrowBottom2;
            }

            ViewUtils.show(iconView);
        } finally {
            typedArray.recycle();
        }

    }
}
