package app.base;

/**
 * Has no body. A subclass must implement inject plus every method of the other listed interfaces.
 */
public abstract class BaseApplicationComponent
    implements ApplicationInjector,
        lg.a_2.a_3,
        dagger.hilt.android.internal.managers.b_2.b_3,
        rg.a_2 {
}
