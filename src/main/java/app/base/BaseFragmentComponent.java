/*
 * Abstract activity-retained component type: it implements Hilt's ActivityRetainedComponent plus
 * entry points for building activity components and reaching the retained lifecycle.
 */
package app.base;

public abstract class BaseFragmentComponent
    implements dagger.hilt.android.components.ActivityRetainedComponent,
        dagger.hilt.android.internal.managers.ActivityComponentManager.ActivityComponentBuilderEntryPoint,
        dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint,
        dagger.hilt.internal.GeneratedComponent {
}
