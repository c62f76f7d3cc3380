package app.di.report;

/**
 * Holds only a static factory, which returns component.screen() as passed through sg.d.d.
 */
public final class ReportProvider implements tg.a_2 {
  public static ReportScreen provideScreen(ReportComponent component) {
    return sg.d.d(component.screen());
  }
}
