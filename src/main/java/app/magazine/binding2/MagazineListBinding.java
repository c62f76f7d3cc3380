/*
 * Declares the typed binding for the magazine carousel layout. It exposes the pager host, line
 * indicator and recycler view found at inflation, plus two bindable variables: the list of
 * magazines and the MagazineEventListener. The implementing binding turns these two into the
 * recycler contents; callers inflate through here and set both.
 */
package app.magazine.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.kakao.beauty.taldanor.ui.widget.LineIndicatorView;
import com.kakao.beauty.model.taldanor.Magazine;
import com.kakao.beauty.ui.widget.NestedScrollableHost;

import java.util.List;

import magazine.MagazineEventListener;
import magazine.ProfileLayoutIds;

public abstract class MagazineListBinding extends ViewDataBinding {
    @NonNull
    public final NestedScrollableHost pager;

    @NonNull
    public final LineIndicatorView lineIndicator;

    @NonNull
    public final RecyclerView recyclerView;

    /**
     * The listener handed on to the list binding adapter together with the magazines.
     */
    @Bindable
    protected MagazineEventListener viewModel;

    /**
     * The items to show. It may be null and is passed on as it is.
     */
    @Bindable
    protected List<Magazine> magazines;

    /**
     * Receives the views already found by the subclass, in the order pager, indicator, recycler.
     */
    protected MagazineListBinding(Object _bindingComponent, View _root, int _localFieldCount,
            NestedScrollableHost pager, LineIndicatorView lineIndicator,
            RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.pager = pager;
        this.lineIndicator = lineIndicator;
        this.recyclerView = recyclerView;
    }

    public abstract void setViewModel(@Nullable MagazineEventListener viewModel);

    /**
     * Implementations store the list and schedule a rebind of the recycler view.
     */
    public abstract void setMagazines(@Nullable List<Magazine> magazines);

    /**
     * Delegates to the four-argument overload with the default binding component.
     */
    @NonNull
    public static MagazineListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static MagazineListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object _bindingComponent) {
        // Inflates ProfileLayoutIds.profileLayoutA; the cast assumes the binding generated for
        // that layout is a MagazineListBinding.
        return (MagazineListBinding) ViewDataBinding.inflateInternal(inflater, ProfileLayoutIds.profileLayoutA, root, attachToRoot, _bindingComponent);
    }

}
