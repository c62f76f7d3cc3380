/*
 * Abstract activity-level component type: it implements Hilt's ActivityComponent together with
 * injector interfaces for nine screens (launcher, AI color, location search, magazine comment
 * list, magazine comment report, main, photo picker, report and review write), the activity entry
 * point for default view model factories, and the builder entry point for fragment components.
 */
package app.base;

public abstract class BaseScreenComponent
    implements com.kakao.beauty.taldanor.ui.LauncherActivityInjector,
        com.kakao.beauty.taldanor.ui.ai.color.AiColorActivityInjector,
        com.kakao.beauty.taldanor.ui.location.search.LocationSearchActivityInjector,
        com.kakao.beauty.taldanor.ui.magazine.comment.MagazineCommentListActivityInjector,
        com.kakao.beauty.taldanor.ui.magazine.report.MagazineCommentReportActivityInjector,
        com.kakao.beauty.taldanor.ui.main.MainActivityInjector,
        com.kakao.beauty.taldanor.ui.photo.picker.PhotoPickerActivityInjector,
        com.kakao.beauty.taldanor.ui.report.ReportActivityInjector,
        com.kakao.beauty.taldanor.ui.review.write.ReviewWriteActivityInjector,
        dagger.hilt.android.components.ActivityComponent,
        dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.ActivityEntryPoint,
        dagger.hilt.android.internal.managers.FragmentComponentManager.FragmentComponentBuilderEntryPoint,
        dagger.hilt.internal.GeneratedComponent {
}
