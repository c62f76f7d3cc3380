/*
 * Binds the main activity layout to typed view references. inflate and inflateWithParent inflate
 * the layout and pass its root to bind, which looks up the three required child views by id and
 * builds the holder. The root must be a ConstraintLayout, and it is stored twice: as rootView for
 * getRoot and as mainLayout. Binding stops with a NullPointerException that names the first
 * required view it could not find.
 */
package app.databinding.main;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.kakao.beauty.taldanor.R;

public final class MainActivityBinding implements ViewBinding {
    @NonNull
    public final FrameLayout contentContainer;
    @NonNull
    public final ConstraintLayout mainLayout;
    @NonNull
    public final FragmentContainerView navHostFragment;
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final View statusBarScrim;

    private MainActivityBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout contentContainer, @NonNull FragmentContainerView navHostFragment, @NonNull ConstraintLayout mainLayout, @NonNull View statusBarScrim) {
        this.rootView = rootView;
        this.contentContainer = contentContainer;
        this.navHostFragment = navHostFragment;
        this.mainLayout = mainLayout;
        this.statusBarScrim = statusBarScrim;
    }

    @NonNull
    public static MainActivityBinding bind(@NonNull View view) {
        // id holds the id reported when a required view is missing
        int id = R.id.content_container;
        FrameLayout contentContainer = ViewBindings.findChildViewById(view, R.id.content_container);
        if (contentContainer != null) {
            id = R.id.taldanor_main_nav_host_fragment;
            FragmentContainerView navHostFragment = ViewBindings.findChildViewById(view, R.id.taldanor_main_nav_host_fragment);
            if (navHostFragment != null) {
                // The root is cast without a check, so a root of any other type throws
                // ClassCastException here, before the scrim lookup.
                ConstraintLayout mainLayout = (ConstraintLayout) view;
                id = R.id.status_bar_scrim;
                View statusBarScrim = ViewBindings.findChildViewById(view, R.id.status_bar_scrim);
                if (statusBarScrim != null) {
                    return new MainActivityBinding(mainLayout, contentContainer, navHostFragment, mainLayout, statusBarScrim);
                }
            }
        }
        // Reached when any lookup returns null. Because the checks run in order, a layout lacking
        // both the nav host and the scrim reports only the nav host id.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @NonNull
    public static MainActivityBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent means the root gets no layout params from a parent and is never attached.
        return inflateWithParent(inflater, null, false);
    }

    @NonNull
    public static MainActivityBinding inflateWithParent(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attach set to false still lets a non-null parent supply layout params.
        // Adding the view separately keeps the returned root the inflated view rather than the
        // parent.
        View root = inflater.inflate(R.layout.activity_main, parent, false);
        // When attachToParent is true, parent must be non-null or addView throws.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
