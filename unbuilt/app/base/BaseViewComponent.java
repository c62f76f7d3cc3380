package app.base;

/**
 * Has no body. A concrete subclass must implement every method of all listed interfaces.
 */
public abstract class BaseViewComponent
    implements kg.d,
        og.d.b_2,
        rg.a_2 {
}
