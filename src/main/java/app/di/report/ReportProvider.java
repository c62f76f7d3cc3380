package app.di.report;

/**
 * Holds only a static factory, which returns component.screen() as passed through checkNotNullFromProvides.
 */
public final class ReportProvider {
  public static ReportScreen provideScreen(ReportComponent component) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(component.screen());
  }
}
