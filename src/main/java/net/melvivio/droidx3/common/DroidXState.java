package net.melvivio.droidx3.common;

/**
 * Engine state shared by the scan threads, and the entry points of the code's hidden strings.
 * The hidden strings are blank in this code: decode / decodeString / decryptString / decodeText are plain
 * stand-ins that hand back their input unchanged; they decode nothing.
 */
public class DroidXState {

	public enum EngineState { IDLE, READY, RUNNING }

	private static volatile EngineState engineState = EngineState.IDLE;

	public static EngineState getEngineState() {
		return engineState;
	}

	public static void setEngineState(EngineState state) {
		engineState = state;
	}

	/** A detection runs while the engine is busy: a new one waits. */
	public static boolean isDetectionStop() {
		return engineState == EngineState.RUNNING;
	}

	public static String decode(String s) {
		return s;
	}

	public static String decodeString(String s) {
		return s;
	}

	public static String decryptString(String s) {
		return s;
	}

	public static String decodeText(String s) {
		return s;
	}
}
