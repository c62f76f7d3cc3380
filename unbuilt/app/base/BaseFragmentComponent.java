package app.base;

/**
 * Has no body. A concrete subclass must implement every method of all listed interfaces.
 */
public abstract class BaseFragmentComponent
    implements kg.b_2,
        dagger.hilt.android.internal.managers.a_2.a_3,
        dagger.hilt.android.internal.managers.b_2.d,
        rg.a_2 {
}
