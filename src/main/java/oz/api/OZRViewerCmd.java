/*
 * Abstract command surface of a report viewer, implemented natively by OZRViewerCmdImpl. The
 * operations cover server pinging, chart styling, named globals with an optional index, title and
 * paper-size queries, location updates and external events. Most come as overloads in which the
 * shorter form leaves out a timeout, an index or trailing parameters.
 */
package oz.api;

public abstract class OZRViewerCmd {
	public abstract boolean PingOZServer(java.lang.String NsdFile);
	/**
	 * OZRViewerCmdImpl answers the one-argument form by passing -1 here.
	 */
	public abstract boolean PingOZServer(java.lang.String NsdFile, int nTimeout);
	public abstract boolean SetChartStyle(java.lang.String ChartStyleFile);
	public abstract Object GetGlobal(java.lang.String GlobalName);
	/**
	 * The index-less GetGlobal and SetGlobal forms use index 0 in OZRViewerCmdImpl.
	 */
	public abstract Object GetGlobal(java.lang.String GlobalName, int nIndex);
	public abstract boolean SetGlobal(java.lang.String GlobalName, Object Value);
	public abstract boolean SetGlobal(java.lang.String GlobalName, Object Value, int nIndex);
	public abstract java.lang.String GetTitle();
	public abstract String TriggerLocationUpdated(java.lang.String Longitude, java.lang.String Latitude);
	public abstract String TriggerLocationUpdatedByDocIndex(int nDocIndex, java.lang.String Longitude, java.lang.String Latitude);
	public abstract float GetPaperWidth();
	public abstract float GetPaperHeight();

	/**
	 * Zero to three parameters may follow the event name; each ByDocIndex form takes the same plus
	 * a leading document index.
	 */
	public abstract String TriggerExternalEvent();
    public abstract String TriggerExternalEvent(java.lang.String EventName);
    public abstract String TriggerExternalEvent(java.lang.String EventName, java.lang.String Param1);
    public abstract String TriggerExternalEvent(java.lang.String EventName, java.lang.String Param1, java.lang.String Param2);
    public abstract String TriggerExternalEvent(java.lang.String EventName, java.lang.String Param1, java.lang.String Param2, java.lang.String Param3);
    public abstract String TriggerExternalEventByDocIndex(int nDocIndex);
    public abstract String TriggerExternalEventByDocIndex(int nDocIndex, java.lang.String EventName);
    public abstract String TriggerExternalEventByDocIndex(int nDocIndex, java.lang.String EventName, java.lang.String Param1);
    public abstract String TriggerExternalEventByDocIndex(int nDocIndex, java.lang.String EventName, java.lang.String Param1, java.lang.String Param2);
    public abstract String TriggerExternalEventByDocIndex(int nDocIndex, java.lang.String EventName, java.lang.String Param1, java.lang.String Param2, java.lang.String Param3);

}
