/*
 * Contract for an engine front end: callers pass a Context and an EngineResultObserver to start,
 * add or remove scan targets and folders, toggle realtime scanning, set options and config values,
 * and query per-file verdicts, rooting, update and readiness state. setOption and applyOption take
 * the same arguments, but only applyOption returns a success flag; the same holds for the void and
 * boolean folder and scan calls.
 */
package net.melvivio.droidx3.engine;

import android.content.Context;

import java.util.ArrayList;

public interface IEngineHelper {

	void scanTarget(String filename);

	void removeTarget(String filename);

	int getStatusCode();

	String getVersion();

	boolean isRooted();

	void putSetting(String key, String value);

	boolean isUpdateNeeded();

	boolean isInitialized();

	boolean isEngineReady();

	boolean isFileSafe(String filePath);

	boolean isMalicious(String filePath);

	boolean isExcluded(String filePath);

	boolean isRunning();

	void notifyResult(int type, String target, int[] params);

	boolean matchesHash(String filePath, String hash);

	String getDataDir();

	void setOption(String key, boolean value);

	boolean isPackageInstalled(String pkgName);

	void start(Context ctx, EngineResultObserver observer);

	void setResultObserver(EngineResultObserver observer);

	boolean setFolders(ArrayList<String> paths);

	boolean removeFolder(String path);

	boolean setRealtimeEnabled(boolean on);

	boolean scanFiles(String type, ArrayList<String> paths);

	boolean applyOption(String key, boolean value);

	void writeConfig(String key, String value, boolean overwrite);

}
