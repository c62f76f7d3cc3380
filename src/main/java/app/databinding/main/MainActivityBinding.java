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

    private MainActivityBinding(@NonNull ConstraintLayout constraintLayout, @NonNull FrameLayout frameLayout, @NonNull FragmentContainerView fragmentContainerView, @NonNull ConstraintLayout constraintLayout2, @NonNull View view) {
        this.rootView = constraintLayout;
        this.contentContainer = frameLayout;
        this.navHostFragment = fragmentContainerView;
        this.mainLayout = constraintLayout2;
        this.statusBarScrim = view;
    }

    /**
     * Looks up the required children in order; the first one missing throws, naming its resource
     * id.
     */
    @NonNull
    public static MainActivityBinding bind(@NonNull View view) {
        // i holds the id reported when a required view is missing
        int i = R.id.content_container;
        FrameLayout frameLayout = ViewBindings.findChildViewById(view, R.id.content_container);
        if (frameLayout != null) {
            i = R.id.taldanor_main_nav_host_fragment;
            FragmentContainerView fragmentContainerView = ViewBindings.findChildViewById(view, R.id.taldanor_main_nav_host_fragment);
            if (fragmentContainerView != null) {
                // The root must be a ConstraintLayout, or this cast throws; it serves as both
                // rootView and mainLayout.
                ConstraintLayout constraintLayout = (ConstraintLayout) view;
                i = R.id.status_bar_scrim;
                View view2 = ViewBindings.findChildViewById(view, R.id.status_bar_scrim);
                if (view2 != null) {
                    return new MainActivityBinding(constraintLayout, frameLayout, fragmentContainerView, constraintLayout, view2);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    public static MainActivityBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // With no parent, no parent layout params apply to the inflated root.
        return inflateWithParent(layoutInflater, null, false);
    }

    @NonNull
    public static MainActivityBinding inflateWithParent(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // Inflates unattached so bind receives the layout root itself rather than the parent.
        View inflate = layoutInflater.inflate(R.layout.activity_main, viewGroup, false);
        // When z is true, viewGroup must be non-null or addView throws.
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
