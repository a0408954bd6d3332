/*
 * Binds OZRViewerCmd to native code. Most operations are native, and the Java bodies only fill in
 * defaults or route calls to distinctly named natives. Short overloads supply a timeout of -1 or
 * an index of 0 and call the full form. SetGlobal checks the boxed value's runtime type and hands
 * the native side an int, double, String or boolean. The location and external-event methods
 * forward their arguments unchanged to private or suffixed natives.
 */
package oz.api;

public class OZRViewerCmdImpl extends OZRViewerCmd {

    public OZRViewerCmdImpl() {
	}

	@Override
	public native boolean PingOZServer(java.lang.String NsdFile, int nTimeout);
    /**
     * Passes -1 as nTimeout to the native two-argument form.
     */
    @Override
	public boolean PingOZServer(java.lang.String NsdFile) {
		return PingOZServer(NsdFile, -1);
	}


	@Override
	public native boolean SetChartStyle(java.lang.String ChartStyleFile);

    @Override
    public native Object GetGlobal(java.lang.String GlobalName, int nIndex);
    /**
     * Reads index 0, so GetGlobal("X") equals GetGlobal("X", 0).
     */
    @Override
	public Object GetGlobal(java.lang.String GlobalName) {
		return GetGlobal(GlobalName, 0);
	}

	/**
	 * Typed natives behind SetGlobal; each receives the value already converted to String,
	 * boolean, int or double.
	 */
	public native boolean SetGlobalS(java.lang.String GlobalName, java.lang.String Value, int nIndex);
	public native boolean SetGlobalB(java.lang.String GlobalName, boolean Value, int nIndex);
	public native boolean SetGlobalI(java.lang.String GlobalName, int Value, int nIndex);
	public native boolean SetGlobalD(java.lang.String GlobalName, double Value, int nIndex);
	/**
	 * Integer, Short and Byte go through intValue to SetGlobalI. Float, Double and Long go through
	 * doubleValue to SetGlobalD, so Long 5 arrives as 5.0. String goes to SetGlobalS and Boolean
	 * to SetGlobalB. Any other type, and null, which fails every instanceof, returns false without
	 * calling native code.
	 */
	@Override
	public boolean SetGlobal(java.lang.String GlobalName, Object Value, int nIndex) {
		if( Value instanceof Integer || Value instanceof Short || Value instanceof Byte )
			return SetGlobalI(GlobalName, ((Number)Value).intValue(), nIndex);
		else if( Value instanceof Float || Value instanceof Double || Value instanceof Long )
			return SetGlobalD(GlobalName, ((Number)Value).doubleValue(), nIndex);
		else if( Value instanceof java.lang.String )
			return SetGlobalS(GlobalName, Value == null ? null : Value.toString(), nIndex);
		else if( Value instanceof Boolean )
			return SetGlobalB(GlobalName, ((Boolean)Value).booleanValue(), nIndex);
		else
			return false;
	}
	@Override
	public boolean SetGlobal(java.lang.String GlobalName, Object Value) {
		// Index 0 default, matching GetGlobal.
		return SetGlobal(GlobalName, Value, 0);
	}

	@Override
	public native java.lang.String GetTitle();
	/**
	 * Private natives behind TriggerLocationUpdated and its ByDocIndex variant; the public methods
	 * pass their arguments through unchanged.
	 */
	private native java.lang.String nativeTriggerLocationUpdated(java.lang.String Longitude, java.lang.String Latitude);
	@Override
    public String TriggerLocationUpdated(java.lang.String Longitude, java.lang.String Latitude) {
        return nativeTriggerLocationUpdated(Longitude, Latitude);
    }
	private native java.lang.String nativeTriggerLocationUpdatedByDocIndex(int nDocIndex, java.lang.String Longitude, java.lang.String Latitude);
	@Override
    public String TriggerLocationUpdatedByDocIndex(int nDocIndex, java.lang.String Longitude, java.lang.String Latitude) {
        return nativeTriggerLocationUpdatedByDocIndex(nDocIndex, Longitude, Latitude);
    }
	@Override
	public native float GetPaperWidth();
	@Override
	public native float GetPaperHeight();

    /**
     * One native per arity, named by its argument count: Arg0 to Arg4, and ByDocIndexArg1 to Arg5
     * counting the document index. This gives each TriggerExternalEvent overload a distinct native
     * to call.
     */
    public native String TriggerExternalEventArg0();
    public native String TriggerExternalEventArg1(java.lang.String EventName);
    public native String TriggerExternalEventArg2(java.lang.String EventName, java.lang.String Param1);
    public native String TriggerExternalEventArg3(java.lang.String EventName, java.lang.String Param1, java.lang.String Param2);
    public native String TriggerExternalEventArg4(java.lang.String EventName, java.lang.String Param1, java.lang.String Param2, java.lang.String Param3);
    public native String TriggerExternalEventByDocIndexArg1(int nDocIndex);
    public native String TriggerExternalEventByDocIndexArg2(int nDocIndex, java.lang.String EventName);
    public native String TriggerExternalEventByDocIndexArg3(int nDocIndex, java.lang.String EventName, java.lang.String Param1);
    public native String TriggerExternalEventByDocIndexArg4(int nDocIndex, java.lang.String EventName, java.lang.String Param1, java.lang.String Param2);
    public native String TriggerExternalEventByDocIndexArg5(int nDocIndex, java.lang.String EventName, java.lang.String Param1, java.lang.String Param2, java.lang.String Param3);

    /**
     * Each override forwards to the native whose suffix equals its total argument count; for
     * example, TriggerExternalEventByDocIndex(2, "E", "p") calls
     * TriggerExternalEventByDocIndexArg3.
     */
    @Override
    public String TriggerExternalEvent() {
        return TriggerExternalEventArg0();
    }
    @Override
    public String TriggerExternalEvent(java.lang.String EventName) {
        return TriggerExternalEventArg1(EventName);
    }
    @Override
    public String TriggerExternalEvent(java.lang.String EventName, java.lang.String Param1) {
        return TriggerExternalEventArg2(EventName, Param1);
    }
    @Override
    public String TriggerExternalEvent(java.lang.String EventName, java.lang.String Param1, java.lang.String Param2) {
        return TriggerExternalEventArg3(EventName, Param1, Param2);
    }
    @Override
    public String TriggerExternalEvent(java.lang.String EventName, java.lang.String Param1, java.lang.String Param2, java.lang.String Param3) {
        return TriggerExternalEventArg4(EventName, Param1, Param2, Param3);
    }
    @Override
    public String TriggerExternalEventByDocIndex(int nDocIndex) {
        return TriggerExternalEventByDocIndexArg1(nDocIndex);
    }
    @Override
    public String TriggerExternalEventByDocIndex(int nDocIndex, java.lang.String EventName) {
        return TriggerExternalEventByDocIndexArg2(nDocIndex, EventName);
    }
    @Override
    public String TriggerExternalEventByDocIndex(int nDocIndex, java.lang.String EventName, java.lang.String Param1) {
        return TriggerExternalEventByDocIndexArg3(nDocIndex, EventName, Param1);
    }
    @Override
    public String TriggerExternalEventByDocIndex(int nDocIndex, java.lang.String EventName, java.lang.String Param1, java.lang.String Param2) {
        return TriggerExternalEventByDocIndexArg4(nDocIndex, EventName, Param1, Param2);
    }
    @Override
    public String TriggerExternalEventByDocIndex(int nDocIndex, java.lang.String EventName, java.lang.String Param1, java.lang.String Param2, java.lang.String Param3) {
        return TriggerExternalEventByDocIndexArg5(nDocIndex, EventName, Param1, Param2, Param3);
    }
}
