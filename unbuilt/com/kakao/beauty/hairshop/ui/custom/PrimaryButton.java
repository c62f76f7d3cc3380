/*
 * Compound button that inflates R.layout.primary_button into itself, makes itself clickable and
 * then applies XML attributes for its label and icon. Child views are reached through
 * findViewCached, so each id is normally looked up in the tree once. setText, setImageIcon and
 * setEnable all write into those cached children.
 */
package com.kakao.beauty.hairshop.ui.custom;

import android.content.Context;
import android.content.res.TypedArray;
import android.support.constraint.ConstraintLayout;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.kakao.beauty.hairshop.TaldanorIds;
import com.kakao.beauty.hairshop.R;
import com.kakao.beauty.hairshop.helper.ViewUtils;

import java.util.HashMap;

public final class PrimaryButton extends ConstraintLayout {
    private HashMap viewCache;

    public PrimaryButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        ConstraintLayout.inflate(getContext(), R.layout.primary_button, this);
        setClickable(true);
        applyAttributes(attrs);
    }

    private final void applyAttributes(AttributeSet attributeSet) {
        // The TypedArray must be recycled after use, and the finally block does so even when
        // setText or setImageIcon throws.
        TypedArray ta = getContext().obtainStyledAttributes(attributeSet, TaldanorIds.StyleableRes.PrimaryButton);

        try {
            // Styleable index 1 holds the text, index 0 the icon resource
            String text = ta.getString(1);
            if (text != null) {
                this.setText(text);
            }
            // A result of 0 means no icon attribute was given, so the icon view is left as the
            // layout defines it.
            int imageRes = ta.getResourceId(0, 0);
            if (imageRes != 0) this.setImageIcon(imageRes);
        } finally {
            ta.recycle();
        }
    }

    // Looks up child views by id once and keeps them for later calls
    public View findViewCached(int id) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }

        // The map is keyed by the boxed id. A null from findViewById is stored too, but get
        // returns null for it, so the lookup repeats on the next call.
        View view = (View) this.viewCache.get(id);
        if (view == null) {
            view = this.findViewById(id);
            this.viewCache.put(id, view);
        }
        return view;
    }

    /**
     * Enabled state goes to the root, the button itself and the label together, so state-based
     * drawables and text colors in all three agree.
     */
    public final void setEnable(boolean enable) {
        ConstraintLayout cl_root = (ConstraintLayout) this.findViewCached(TaldanorIds.ViewIds.cl_root);
        f.g.b.j.a(cl_root, "cl_root");
        cl_root.setEnabled(enable);
        this.setEnabled(enable);
        TextView tv_text = (TextView) this.findViewCached(TaldanorIds.ViewIds.tv_text);
        f.g.b.j.a(tv_text, "tv_text");
        tv_text.setEnabled(enable);
    }

    public final void setImageIcon(int imageRes) {
        ImageView icon = (ImageView) this.findViewCached(TaldanorIds.ViewIds.iv_icon);
        f.g.b.j.a(icon, "iv_icon");
        // The icon is made visible before its image is set, so applyAttributes reveals it only
        // when an icon resource was given.
        ViewUtils.setVisible$default((View) icon, true, false, (int) 2, (Object) null);
        ((ImageView) this.findViewCached(TaldanorIds.ViewIds.iv_icon)).setImageResource(imageRes);
    }

    public final void setText(String text) {
        f.g.b.j.b(text, "text");
        TextView tv_text = (TextView) this.findViewCached(TaldanorIds.ViewIds.tv_text);
        f.g.b.j.a(tv_text, "tv_text");
        tv_text.setText((CharSequence) text);
    }
}
