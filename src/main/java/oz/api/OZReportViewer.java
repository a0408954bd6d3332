package oz.api;

/**
 * A report viewer that OZReportAPI.createViewer* attaches to a container.
 */
public abstract class OZReportViewer {
}
