/*
 * Binds a text filter row: a label showing the text, a left icon and a right icon whose visibility
 * depends on whether the text is empty. Each of the three views gets its own PositionClickListener
 * with a distinct source id, and onItemClick switches on that id. The label and left icon report
 * the current text to the FilterEventListener, while the right icon asks it to reset. Setters
 * store a value, set a dirty bit and request a rebind, and executeBindings takes and clears the
 * bits under the lock and redraws what they mark.
 */
package app.binding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.kakao.beauty.taldanor.ui.style.search.SearchBindingIds;

public class SearchTextBinding extends TextFilterBinding implements app.listener.PositionClickListener.Callback {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;

    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout root;

    @Nullable
    private final android.view.View.OnClickListener msearchTextBindingLabelAndroidViewViewOnClickListener;

    @Nullable
    private final android.view.View.OnClickListener msearchTextBindingLeftIconAndroidViewViewOnClickListener;
    @Nullable
    private final android.view.View.OnClickListener msearchTextBindingRightIconAndroidViewViewOnClickListener;

    /**
     * Bits are 0x1 filter, 0x2 text and 0x4 full rebind. The constructor's invalidateAll replaces
     * the all-ones start value with 0x4.
     */
    private long mDirtyFlags = -1L;

    public SearchTextBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // With no id map, the four views come back as slot 0 root, 1 label, 2 left icon and 3
        // right icon, matching the casts below.
        this(bindingComponent, root,
                androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private SearchTextBinding(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        this.root = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.root.setTag(null);
        this.leftIcon.setTag(null);
        this.rightIcon.setTag(null);
        this.label.setTag(null);
        setRootTag(root);
        // listeners
        this.msearchTextBindingRightIconAndroidViewViewOnClickListener = new app.listener.PositionClickListener(this, 3);
        this.msearchTextBindingLabelAndroidViewViewOnClickListener = new app.listener.PositionClickListener(this, 1);
        this.msearchTextBindingLeftIconAndroidViewViewOnClickListener = new app.listener.PositionClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x4 instead of OR-ing is enough, since 0x4 is inside both masks that
                // executeBindings checks.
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
        // filter is checked before text. Ids for other variables return false and change nothing.
        if (SearchBindingIds.filter == variableId) {
            setFilter((com.kakao.beauty.taldanor.ui.style.search.filter.FilterEventListener) variable);
        }
        else if (SearchBindingIds.text == variableId) {
            setText((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFilter(@Nullable com.kakao.beauty.taldanor.ui.style.search.filter.FilterEventListener Filter) {
        this.filter = Filter;
        synchronized(this) {
            // Bit 0x1 is in neither mask, so replacing the listener redraws nothing. Each click
            // reads the field afresh.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(SearchBindingIds.filter);
        super.requestRebind();
    }

    @Override
    public void setText(@Nullable String Text) {
        this.text = Text;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(SearchBindingIds.text);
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
        java.lang.String text = this.text;
        boolean textIntInt0 = false;
        boolean textIntInt0Int0 = false;

        // 0x6 means a text change or a full rebind. Example: null or empty text gives length 0, so
        // textIntInt0 is false and its negation true. A two-character text gives length 2, so
        // textIntInt0 is true and the negation false.
        if ((dirtyFlags & 0x6L) != 0) {
                int textJavaLangStringLength = 0;
                if (text != null) {
                    // read text.length()
                    textJavaLangStringLength = text.length();
                }

                // read text.length() > 0
                textIntInt0 = (textJavaLangStringLength) > (0);
                // read !(text.length() > 0)
                textIntInt0Int0 = !textIntInt0;
        }
        // The same 0x6 test guards these view updates, so the two flags computed above are set
        // before they are used.
        if ((dirtyFlags & 0x6L) != 0) {
            // the left icon shows while there is no text, the right icon once there is
            com.kakao.beauty.util.BindingAdapters.setGoneUnless(this.leftIcon, textIntInt0Int0);
            com.kakao.beauty.util.BindingAdapters.setGoneUnless(this.rightIcon, textIntInt0);
            // The label receives the raw text, null included.
            com.kakao.beauty.taldanor.ui.style.search.filter.FilterBindings.bindLocationFilterLabel(this.label, text);
        }
        // All three listeners are fixed at construction, so they are attached only on a full
        // rebind.
        if ((dirtyFlags & 0x4L) != 0) {
            com.kakao.beauty.util.BindingAdapters.setOnSingleClick(this.leftIcon, this.msearchTextBindingLeftIconAndroidViewViewOnClickListener);
            com.kakao.beauty.util.BindingAdapters.setOnSingleClick(this.rightIcon, this.msearchTextBindingRightIconAndroidViewViewOnClickListener);
            com.kakao.beauty.util.BindingAdapters.setOnSingleClick(this.label, this.msearchTextBindingLabelAndroidViewViewOnClickListener);
        }
    }

    // callback impls
    @Override
    public final void onItemClick(int sourceId , android.view.View callbackArg_0) {
        // The branch comes from the source id fixed when each listener was built.
        switch(sourceId) {
        case 1: {
            // localize variables for thread safety
            // filter
            com.kakao.beauty.taldanor.ui.style.search.filter.FilterEventListener filter = this.filter;
            // text
            String text = this.text;
            // filter != null
            boolean filterJavaLangObjectNull = false;


            filterJavaLangObjectNull = (filter) != (null);
            if (filterJavaLangObjectNull) {



                // A label click forwards the current text, which may be null or empty.
                filter.onLocationSelected(text);
            }
            break;
        }
        case 2: {
            // localize variables for thread safety
            // filter
            com.kakao.beauty.taldanor.ui.style.search.filter.FilterEventListener filter = this.filter;
            // text
            String text = this.text;
            // filter != null
            boolean filterJavaLangObjectNull = false;


            filterJavaLangObjectNull = (filter) != (null);
            if (filterJavaLangObjectNull) {



                // The left icon branch makes the same call as the label branch, with the same
                // text.
                filter.onLocationSelected(text);
            }
            break;
        }
        case 3: {
            // localize variables for thread safety
            // filter
            com.kakao.beauty.taldanor.ui.style.search.filter.FilterEventListener filter = this.filter;
            // filter != null
            boolean filterJavaLangObjectNull = false;


            filterJavaLangObjectNull = (filter) != (null);
            if (filterJavaLangObjectNull) {


                // The right icon branch passes no text. It only asks the listener to reset.
                filter.onResetFilter();
            }
            break;
        }
        }
    }
}
