/*
 * Abstract application-level component type that joins the application injector with Hilt entry
 * points for the fragment context fix and the activity-retained component builder.
 */
package app.base;

public abstract class BaseApplicationComponent
    implements ApplicationInjector,
        dagger.hilt.android.flags.FragmentGetContextFix.FragmentGetContextFixEntryPoint,
        dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
        dagger.hilt.internal.GeneratedComponent {
}
