/*
 * Binds a nail-color item laid out as a ConstraintLayout with two icons and a label. The label
 * follows the NailColor, and the right icon shows its rgb string only when that string is
 * non-empty. A click on the whole item sends the color to the FilterEventListener. Setters store a
 * value, set a dirty bit and request a rebind, and executeBindings takes and clears the bits under
 * the lock and redraws what they mark. The root's listener is a PositionClickListener with source
 * id 1 that calls onItemClick.
 */
package app.binding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.kakao.beauty.taldanor.ui.style.search.SearchBindingIds;
import com.kakao.beauty.taldanor.ui.style.search.SearchViewIds;

public class NailColorItemBinding2 extends NailColorBinding implements app.listener.PositionClickListener.Callback {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Maps the leftIcon id to slot 3 of the view array, which the constructor passes on as
        // leftIcon.
        sViewsWithIds.put(SearchViewIds.leftIcon, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout root;

    @Nullable
    private final android.view.View.OnClickListener mnailColorItemBindingPredefNailColorItemLayoutAndroidViewViewOnClickListener;

    /**
     * Bits are 0x1 nailColor, 0x2 filter and 0x4 full rebind. invalidateAll in the constructor
     * replaces the all-ones start value with 0x4.
     */
    private long mDirtyFlags = -1L;

    public NailColorItemBinding2(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // Four views land in bindings: slot 0 is the root layout, 1 the right icon, 2 the label
        // and 3 the left icon.
        this(bindingComponent, root,
                androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private NailColorItemBinding2(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // The super arguments run left icon, right icon, label, so slot 3 goes to leftIcon and
        // slot 1 to rightIcon.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        this.root = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.root.setTag(null);
        this.rightIcon.setTag(null);
        this.label.setTag(null);
        setRootTag(root);
        // listeners
        this.mnailColorItemBindingPredefNailColorItemLayoutAndroidViewViewOnClickListener = new app.listener.PositionClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (SearchBindingIds.nailColor == variableId) {
            setNailColor((com.kakao.beauty.model.taldanor.StyleTagV2.NailColor) variable);
        }
        else if (SearchBindingIds.filter == variableId) {
            setFilter((com.kakao.beauty.taldanor.ui.style.search.filter.FilterEventListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setNailColor(@Nullable com.kakao.beauty.model.taldanor.StyleTagV2.NailColor NailColor) {
        this.nailColor = NailColor;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(SearchBindingIds.nailColor);
        super.requestRebind();
    }

    @Override
    public void setFilter(@Nullable com.kakao.beauty.taldanor.ui.style.search.filter.FilterEventListener Filter) {
        this.filter = Filter;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(SearchBindingIds.filter);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.kakao.beauty.model.taldanor.StyleTagV2.NailColor nailColor = this.nailColor;
        java.lang.String intRgbLengthNailColorRgb = null;
        boolean intRgbLengthNailColorRgbInt0 = false;

        // 0x5 covers a nailColor change or a full rebind. Example: an rgb that is empty or absent
        // gives length 0, so the flag is false. Any rgb with one or more characters gives true.
        if ((dirtyFlags & 0x5L) != 0) {
                // A null color leaves the rgb null, which the length check counts as 0.
                if (nailColor != null) {
                    // read nailColor.rgb
                    intRgbLengthNailColorRgb = nailColor.getRgb();
                }


                // read (nailColor.rgb).length() > 0
                intRgbLengthNailColorRgbInt0 = ((intRgbLengthNailColorRgb == null ? 0 : intRgbLengthNailColorRgb.length())) > (0);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // The root listener never changes after construction, so it is set only on a full
            // rebind. A filter change (bit 0x2) redraws nothing because onItemClick reads the
            // field when clicked.
            com.kakao.beauty.util.BindingAdapters.setOnSingleClick(this.root, this.mnailColorItemBindingPredefNailColorItemLayoutAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // Visibility is set before the icon is bound. bindNailColorFilterIcon still receives
            // the rgb value when it is null or empty.
            com.kakao.beauty.util.BindingAdapters.setGoneUnless(this.rightIcon, intRgbLengthNailColorRgbInt0);
            com.kakao.beauty.taldanor.ui.style.search.filter.FilterBindings.bindNailColorFilterIcon(this.rightIcon, intRgbLengthNailColorRgb);
            com.kakao.beauty.taldanor.ui.style.search.filter.FilterBindings.bindNailColorFilterLabel(this.label, nailColor);
        }
    }

    // callback impls
    @Override
    public final void onItemClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // nailColor
        com.kakao.beauty.model.taldanor.StyleTagV2.NailColor nailColor = this.nailColor;
        // filter
        com.kakao.beauty.taldanor.ui.style.search.filter.FilterEventListener filter = this.filter;
        // filter != null
        boolean filterJavaLangObjectNull = false;


        filterJavaLangObjectNull = (filter) != (null);
        // Without a listener the click is ignored. A null nailColor is forwarded as is.
        if (filterJavaLangObjectNull) {



            filter.onNailColorSelected(nailColor);
        }
    }
}
