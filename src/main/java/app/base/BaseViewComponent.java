/*
 * Abstract view-model component type combining Hilt's ViewModelComponent with the view model
 * factories entry point.
 */
package app.base;

public abstract class BaseViewComponent
    implements dagger.hilt.android.components.ViewModelComponent,
        dagger.hilt.android.internal.lifecycle.HiltViewModelFactory.ViewModelFactoriesEntryPoint,
        dagger.hilt.internal.GeneratedComponent {
}
