/*
 * Runs one engine job on a background thread, chosen by the integer code held in a ScanState: an
 * engine update, a rooting check, a scan of running processes, a single package or archive, or a
 * folder and installed-package scan whose progress is polled from the native engine. run() wraps
 * runScan() so registered ResultListeners are notified after every job, including early returns
 * and exceptions; listeners then read the outcome through getState. Final results go into this
 * thread's own ScanState, while progress updates go out as separate ScanState objects with code 12
 * through BEngineHelper.dispatchResultFor. The static BEngineHelper.pending flag and busy state
 * are shared with other code and are reset at the start of every accepted job.
 */
package net.melvivio.d3o.scan;

import android.app.ActivityManager;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

import net.melvivio.droidx3.common.DXLog;
import net.melvivio.droidx3.common.DroidXState;
import net.melvivio.droidx3.engine.RootingResult;
import net.melvivio.droidx3.engine.ScanResult;
import net.melvivio.droidx3.engine.bengine.BEngineHelper;
import net.melvivio.droidx3.engine.bengine.BEngineJNI;
import net.melvivio.droidx3.moduleinterface.ServiceCallbackController;

/**
 * Each instance carries one job whose code and payload are fixed at construction; the payload's
 * required type depends on the code: String for 4 and 14, ArrayList of String for 5, list of
 * RunningAppProcessInfo for 1, a two-element String array of name and path for 13, and ResultSink
 * for 11.
 */
public class ScanThread extends Thread {
    /**
     * Passed to every new ScanState and to the BEngineHelper helpers that parse, dispatch and
     * supply the result code for package scans.
     */
    public final BEngineHelper engine;

    /**
     * Cast in runScan to the type its code expects; a mismatched payload throws
     * ClassCastException, which run() logs.
     */
    private Object payload;
    private Context context;
    /**
     * Holds the job code, counts, labels and results; getState hands out this same object, so
     * listeners read it directly.
     */
    private ScanState state;
    /**
     * While zero, listInstalledPackages skips every package whose FLAG_SYSTEM bit is set.
     */
    private int includeSystemApps = 0;

    /**
     * A copy-on-write set lets notifyListeners iterate a snapshot, so a listener may add or remove
     * itself inside onResult without a ConcurrentModificationException; adding the same listener
     * twice keeps one entry.
     */
    private final Set<ResultListener> listeners = new CopyOnWriteArraySet<ResultListener>();


    /**
     * Creates a fresh ScanState bound to the engine and stores the job code in it before the
     * thread starts.
     */
    private ScanThread(BEngineHelper engine, Context ctx, int code, Object payload) {
        super();
        this.engine = engine;
        this.context = ctx;
        this.payload = payload;
        this.state = new ScanState(engine);
        ScanState.setCode(this.state, code);
    }

    public ScanThread(BEngineHelper engine, Context ctx, int code, Object payload, AccessMarker marker) {
        this(engine, ctx, code, payload);
    }

    /**
     * Returns the live state rather than a copy, so values read before run() finishes may still
     * change.
     */
    public static ScanState getState(ScanThread scanThread) {
        return scanThread.state;
    }

    /**
     * Called only from run()'s finally block, on this worker thread; each listener receives the
     * thread itself and can read results through getState.
     */
    private void notifyListeners() {
        for (ResultListener l : this.listeners) {
            l.onResult(this);
        }
    }

    public final void removeListener(ResultListener listener) {
        this.listeners.remove(listener);
    }

    public final void addListener(ResultListener listener) {
        this.listeners.add(listener);
    }

    @Override
    public void run() {
        // Any Exception from runScan is logged by message only and not rethrown; the finally block
        // still notifies listeners, so they always learn that the job ended.
        try {
            runScan();
        } catch (Exception ex) {
            DXLog.logError(DroidXState.decodeString(""), ex.getMessage());
        } finally {
            this.notifyListeners();
        }
    }

    /**
     * Two guards stop before any state is touched: an uninitialized engine, and a null context
     * combined with code -1. Every accepted job resets shared flags, then branches by code; codes
     * 4, 5, 2, 0, 7 and 8 fall through to the shared native scan at the end.
     */
    private void runScan() {
        if (!BEngineHelper.isInitialized2()) {
            DXLog.logWarning(DroidXState.decodeString(""), ServiceCallbackController.decryptString(""));
            return;
        }
        if (this.context == null && ScanState.getCode(this.state) == -1) {
            DXLog.logWarning(DroidXState.decodeString(""), ServiceCallbackController.decryptString(""));
            return;
        }
        // The busy state must be 0 here because the process loop below stops as soon as
        // getBusyState() returns 1.
        BEngineHelper.pending = false;
        // Jobs 9, 10 and 11 never set scan results, so listeners see null results for them.
        ScanState.setScanResults(this.state, null);
        BEngineHelper.setBusyState(0);

        // Codes outside 0, 1, 2, 4, 5, 7, 8, 9, 10, 11, 13 and 14 return at once with results
        // still null; run() still notifies listeners, so a code such as 12, used for progress
        // messages, finishes as an empty job.
        if (ScanState.getCode(this.state) != 7
                && ScanState.getCode(this.state) != 0
                && ScanState.getCode(this.state) != 1
                && ScanState.getCode(this.state) != 2
                && ScanState.getCode(this.state) != 10
                && ScanState.getCode(this.state) != 4
                && ScanState.getCode(this.state) != 5
                && ScanState.getCode(this.state) != 8
                && ScanState.getCode(this.state) != 9
                && ScanState.getCode(this.state) != 11
                && ScanState.getCode(this.state) != 13
                && ScanState.getCode(this.state) != 14) {
            return;
        }

        // Code 10 only updates the engine; the returned status is stored as the state's index and
        // no scan is done.
        if (ScanState.getCode(this.state) == 10) {
            int engineStatus = BEngineHelper.updateEngineFor(this.engine, this.context);

            ScanState.setIndex(this.state, engineStatus);
            return;
        }

        // Code 9 runs the synchronous rooting check; a null or empty reply leaves an empty result
        // list rather than null.
        if (ScanState.getCode(this.state) == 9) {
            String rootingString = BEngineJNI.RootingCheck(this.context, 0);
            ScanState.setRootingResults(this.state, new ArrayList<>());
            if (rootingString == null || rootingString.length() <= 0) {
                return;
            }

            // An error reply has its first two characters stripped, and its first field decides
            // between code -2 and -1 in a single result.
            if (rootingString.startsWith(DroidXState.decodeString(""))) {
                DXLog.logError(ServiceCallbackController.decryptString(""), DroidXState.decodeString("") + rootingString);
                String[] errs = rootingString.substring(2).split(ServiceCallbackController.decryptString(""));

                RootingResult result = new RootingResult();
                if (DroidXState.decodeString("").equals(errs[0])) {
                    result.setCode(-2);
                } else {
                    result.setCode(-1);
                }
                ScanState.getRootingResults(this.state).add(result);
                return;
            }

            // Each matching record must split into at least four tokens: code, path, description
            // and name; a shorter record ends parsing and keeps the results gathered so far, and a
            // non-numeric code is stored as 0.
            for (String s : rootingString.split(ServiceCallbackController.decryptString(""))) {
                if (s.startsWith(DroidXState.decodeString(""))) {
                    String[] tokens = s.split(ServiceCallbackController.decryptString(""));
                    if (tokens.length < 4) {
                        return;
                    }

                    RootingResult result = new RootingResult();
                    try {
                        int code = Integer.parseInt(tokens[0]);
                        result.setCode(code);
                    } catch (Exception e) {
                        result.setCode(0);
                    }
                    result.setPath(tokens[1]);
                    result.setDescription(tokens[2]);
                    result.setName(tokens[3]);

                    ScanState.getRootingResults(this.state).add(result);
                }
            }
            return;
        }

        // Code 11 installs the payload as the native callback before RootingCheckEx runs. If the
        // engine's id-to-name map is then empty, the synchronous check is used and all findings
        // are reduced to one result; otherwise each map entry becomes its own result.
        if (ScanState.getCode(this.state) == 11) {
            ResultSink receiver = (ResultSink) this.payload;

            BEngineJNI.setCallback(receiver);
            BEngineJNI.RootingCheckEx(0);
            ScanState.setRootingResults(this.state, new ArrayList<>());

            if (BEngineHelper.getIdToName(engine).isEmpty()) {
                String rootingString = BEngineJNI.RootingCheck(this.context, 0);
                if (rootingString == null || rootingString.length() <= 0) {
                    return;
                }

                if (rootingString.startsWith(ServiceCallbackController.decryptString(""))) {
                    DXLog.logError(DroidXState.decodeString(""), ServiceCallbackController.decryptString("") + rootingString);
                    String[] errs = rootingString.substring(2).split(DroidXState.decodeString(""));

                    RootingResult result = new RootingResult();
                    if (ServiceCallbackController.decryptString("").equals(errs[0])) {
                        result.setCode(-2);
                    } else {
                        result.setCode(-1);
                    }
                    ScanState.getRootingResults(this.state).add(result);
                    return;
                }

                // Starts above every category level (12288, 10240, 8192), so the first matching
                // finding always sets it. Example: findings at 12288 then 8192 leave 8192; a later
                // 10240 finding is ignored because 8192 is lower.
                int level = 14336;
                // One result collects the winning finding and is added even when no record
                // matches, so this branch always yields exactly one entry.
                RootingResult result = new RootingResult();
                for (String s : rootingString.split(DroidXState.decodeString(""))) {
                    if (s.startsWith(ServiceCallbackController.decryptString(""))) {
                        String[] tokens = s.split(DroidXState.decodeString(""));
                        // Unlike code 9, a short record only ends the loop; the result built so
                        // far is still added below.
                        if (tokens.length < 4) {
                            break;
                        }

                        // Stays 0 when the first token is not a number, so such a record is
                        // handled as a finding rather than an error.
                        int code = 0;
                        try {
                            code = Integer.parseInt(tokens[0]);
                        } catch (Exception e) {
                        }
                        // A negative code is stored but does not change the level, so a later
                        // finding with a lower level overwrites that code.
                        if (code < 0x00) {
                            result.setCode(code);
                        } else {
                            // Only a finding with a lower level than the current one replaces it
                            String kind = tokens[2];
                            if (kind.equals(ServiceCallbackController.decryptString(""))
                                    || kind.equals(DroidXState.decodeString(""))) {
                                if (level > 12288) {
                                    level = 12288;
                                    result.setCode(12288);
                                    result.setPath(tokens[1]);
                                    result.setDescription(tokens[2]);
                                    result.setName(tokens[3]);
                                }
                            } else if (kind.equals(DroidXState.decodeString(""))) {
                                if (level > 10240) {
                                    level = 10240;
                                    result.setCode(10240);
                                    result.setPath(tokens[1]);
                                    result.setDescription(tokens[2]);
                                    result.setName(tokens[3]);
                                }
                            } else if (kind.equals(ServiceCallbackController.decryptString(""))) {
                                // For this kind the path suffix picks the level: a matching suffix
                                // gives the more severe 8192, any other path 12288.
                                if (tokens[1].endsWith(ServiceCallbackController.decryptString(""))) {
                                    if (level > 8192) {
                                        level = 8192;
                                        result.setCode(8192);
                                        result.setPath(tokens[1]);
                                        result.setDescription(tokens[2]);
                                        result.setName(tokens[3]);
                                    }
                                } else {
                                    if (level > 12288) {
                                        level = 12288;
                                        result.setCode(12288);
                                        result.setPath(tokens[1]);
                                        result.setDescription(tokens[2]);
                                        result.setName(tokens[3]);
                                    }
                                }
                            }
                        }
                    }
                }
                ScanState.getRootingResults(this.state).add(result);
            } else {
                // Entries are visited in the map's key order; a negative id clears everything
                // collected and returns one error result, with -20 mapped to -2 and any other
                // negative id to -1.
                for (Long id : (Set<Long>) BEngineHelper.getIdToName(engine).keySet()) {
                    if (id < 0x00) {
                        RootingResult result = new RootingResult();
                        if (id == -20) {
                            result.setCode(-2);
                        } else {
                            result.setCode(-1);
                        }
                        ScanState.getRootingResults(this.state).clear();
                        ScanState.getRootingResults(this.state).add(result);
                        return;
                    } else {
                        String[] tokens = ((String) BEngineHelper.getIdToName(engine).get(id)).split(DroidXState.decodeString(""));
                        // A value with fewer than two tokens ends the job and keeps the results
                        // added so far.
                        if (tokens.length < 2) {
                            return;
                        }
                        RootingResult result = new RootingResult();
                        // The code is 1024 plus the id modulo 1024, so it lies in 1024 to 2047;
                        // for example id 2050 gives 2050 % 1024 = 2, hence 1026.
                        result.setCode(1024 | ((int) (Math.abs(id) % 1024)));
                        result.setPath(tokens[1]);
                        result.setDescription(tokens[0]);
                        ScanState.getRootingResults(this.state).add(result);
                    }
                }
            }

            return;
        }

        // Code 4 hands the folder list to the engine and switches the code to -2, so the shared
        // scan below runs with -2 and the installed-package step also runs for this job.
        if (ScanState.getCode(this.state) == 4) {
            BEngineJNI.SetFolderList((String) this.payload);
            ScanState.setCode(this.state, -2);
            ScanState.setDetail(this.state, (String) this.payload);
        }

        if (ScanState.getCode(this.state) == 5) {
            // Every location is followed by a newline, so ["/a", "/b"] becomes "/a\n/b\n" before
            // being passed to the engine; the code then becomes -2 as for code 4.
            ArrayList<String> locations = (ArrayList<String>) this.payload;
            StringBuilder builder = new StringBuilder();

            for (String loc : locations) {
                builder.append(loc).append('\n');
            }
            DXLog.logDebug(DroidXState.decodeString(""), ServiceCallbackController.decryptString("") + builder);
            BEngineJNI.SetFolderList(builder.toString());

            ScanState.setCode(this.state, -2);
            ScanState.setNames(this.state, locations);

        }

        // Code 1 treats each process name as a package name and scans that package's source file;
        // the state's count is the number of processes, including those later skipped.
        if (ScanState.getCode(this.state) == 1) {
            List<ActivityManager.RunningAppProcessInfo> procs = (List<ActivityManager.RunningAppProcessInfo>) this.payload;

            ScanState.setScanResults(this.state, new ArrayList<ScanResult>());
            DXLog.logDebug(DroidXState.decodeString(""), ServiceCallbackController.decryptString("")
                    + procs.size());
            ScanState.setCount(this.state, procs.size());

            int detected = 0;
            for (ActivityManager.RunningAppProcessInfo proc : procs) {
                // Checked before each process, so a stop request takes effect between packages,
                // not during a native scan.
                if (BEngineHelper.getBusyState() == 1) {
                    break;
                }
                ScanResult result = new ScanResult();
                result.setDescription(proc.processName);
                result.setRiskLevel(0);
                // Without a context no package can be looked up, so each process is skipped and
                // nothing is detected.
                if (this.context == null) {
                    continue;
                }

                PackageManager pm = this.context.getPackageManager();
                PackageInfo pkgInfo;
                try {
                    pkgInfo = pm.getPackageInfo(proc.processName, 0);
                } catch (PackageManager.NameNotFoundException e) {
                    DXLog.logDebug(DroidXState.decodeString(""), ServiceCallbackController.decryptString(""));
                    continue;
                }

                String path = pkgInfo.applicationInfo.sourceDir;

                // Packages whose source path starts with this prefix are not scanned.
                if (path != null && path.startsWith(DroidXState.decodeString(""))) {
                    continue;
                }

                // The source path, not the package name, is stored in the result's package-name
                // field.
                result.setPackageName(path);

                String ret = BEngineJNI.ScanPackage(path, BEngineHelper.getResultCode(this.engine));

                DXLog.logDebug(ServiceCallbackController.decryptString(""), proc.processName + DroidXState.decodeString("") + path + ServiceCallbackController.decryptString("") + ret);

                ScanResult found = null;
                // A null or blank engine reply means nothing was found; parseScanResultFor may
                // also return null, which likewise counts as clean.
                if (ret != null && !ret.trim().equals("")) {
                    found = BEngineHelper.parseScanResultFor(this.engine, ret, result);
                }

                if (found != null) {
                    detected++;
                    ScanState.getScanResults(this.state).add(found);

                    // A separate ScanState carries each progress update, so this thread's state is
                    // not altered while listeners get the running total in count, detections so
                    // far in retry count and the package path as label.
                    ScanState progress = new ScanState(this.engine);
                    ScanState.setCode(progress, 12);
                    ScanState.setCount(progress, ScanState.getCount(this.state));
                    ScanState.setRetryCount(progress, detected);
                    ScanState.setLabel(progress, found.getPackageName());

                    BEngineHelper.dispatchResultFor(this.engine, progress);
                }
            }
            return;
        }

        // Code 13 scans one package given as a name and path; the result list holds at most one
        // entry, and the label is set to the name only on detection.
        if (ScanState.getCode(this.state) == 13) {
            ScanState.setScanResults(this.state, new ArrayList<ScanResult>());

            String name = ((String[]) this.payload)[0];
            String path = ((String[]) this.payload)[1];

            ScanResult result = new ScanResult();
            result.setDescription(name);
            result.setRiskLevel(0);
            result.setPackageName(path);

            String ret = BEngineJNI.ScanPackage(path, BEngineHelper.getResultCode(this.engine));

            DXLog.logDebug(DroidXState.decodeString(""), name + ServiceCallbackController.decryptString("") + path + DroidXState.decodeString("") + ret);

            ScanResult found = null;
            if (ret != null && !ret.trim().equals("")) {
                found = BEngineHelper.parseScanResultFor(this.engine, ret, result);
            }

            if (found != null) {
                ScanState.setCode(this.state, 13);
                ScanState.setLabel(this.state, name);

                ScanState.getScanResults(this.state).add(found);
            }

            return;
        }

        // Code 14 scans one archive file by path; on each rejection below the label is cleared and
        // the result list is left empty.
        if (ScanState.getCode(this.state) == 14) {
            ScanState.setScanResults(this.state, new ArrayList<ScanResult>());

            String path = (String) this.payload;

            ScanResult result = new ScanResult();

            File apk = new File(path);
            // File.length() returns 0 for a missing file, so a nonexistent path is rejected here
            // along with files under 1000 bytes.
            if (apk.length() < 1000L) {
                ScanState.setLabel(this.state, null);
                ScanState.getScanResults(this.state).clear();
                return;
            }

            if (this.context == null) {
                ScanState.setLabel(this.state, null);
                ScanState.getScanResults(this.state).clear();
                return;
            }

            PackageInfo pkgInfo;
            try {
                // The flag 1 is PackageManager.GET_ACTIVITIES; when the archive cannot be parsed
                // the result has no description, but the file is still scanned.
                pkgInfo = this.context.getPackageManager().getPackageArchiveInfo(path, 1);
            } catch (Exception e) {
                ScanState.setLabel(this.state, null);
                ScanState.getScanResults(this.state).clear();
                return;
            }
            if (pkgInfo != null) {
                result.setDescription(pkgInfo.applicationInfo.packageName);
            }
            result.setPackageName(path);

            String ret = BEngineJNI.ScanPackage(path, BEngineHelper.getResultCode(this.engine));

            DXLog.logDebug(ServiceCallbackController.decryptString(""), result.getDescription() + DroidXState.decodeString("") + path + ServiceCallbackController.decryptString("") + ret);

            ScanResult found = null;
            if (ret != null && !ret.trim().equals("")) {
                found = BEngineHelper.parseScanResultFor(this.engine, ret, result);
            }

            if (found != null) {
                // On detection the label holds the archive path, which listeners can use to tell a
                // hit from the cleared label of a rejected file.
                ScanState.setLabel(this.state, path);

                ScanState.getScanResults(this.state).add(found);
            }

            return;
        }

        // Code 2 scans with -1 and skips the package list; codes 0, 7 and 8, and -2 set by codes 4
        // and 5, first send the installed packages to the engine.
        if (ScanState.getCode(this.state) == 2) {
            ScanState.setCode(this.state, -1);
        } else if (ScanState.getCode(this.state) != 5) {
            if (listInstalledPackages(0) != 0) {
                ScanState.setLabel(this.state, null);
                ScanState.getScanResults(this.state).clear();
                return;
            }
        }

        // Starts at 1 so a non-numeric or null count from the engine still leaves a positive
        // total, then is stored as an int.
        float totalFiles = 1;
        String tmp = BEngineJNI.CountObjects(ScanState.getCode(this.state));
        try {
            totalFiles = Integer.parseInt(tmp);
        } catch (Exception e) {
            DXLog.logError(DroidXState.decodeString(""), ServiceCallbackController.decryptString("") + e.getMessage());
        }

        ScanState.setCount(this.state, (int) totalFiles);
        // Starts the native scan with the current code, which may have been rewritten to -1 or -2
        // above.
        BEngineJNI.ScanObjectsThread(ScanState.getCode(this.state), 2);


        // Polls every 100 ms while the latest status begins with a comma, keeping the pending flag
        // set during that time.
        String btmp = DroidXState.decodeString("");
        int retries = 0;
        while (btmp.length() > 0 && btmp.charAt(0) == ',') {
            BEngineHelper.pending = true;
            try {
                Thread.sleep(100);
            } catch (InterruptedException e) {
                DXLog.logError(ServiceCallbackController.decryptString(""), DroidXState.decodeString("") + e.getMessage());
            }
            // Each poll passes the current busy state to the engine and replaces the status with
            // its reply.
            btmp = BEngineJNI.GetEngineStatus(BEngineHelper.getBusyState());
            DXLog.logInfo(ServiceCallbackController.decryptString(""), DroidXState.decodeString("") + btmp);

            if (!btmp.startsWith(ServiceCallbackController.decryptString(""))) {
                // The split is limited to three fields so the label in the last field keeps any
                // delimiters it contains; field 1 is the progress number, and a malformed reply is
                // printed and polling continues.
                String[] btmpSplit = btmp.split(DroidXState.decodeString(""), 3);
                try {
                    ScanState progress = new ScanState(this.engine);
                    ScanState.setCode(progress, 12);
                    ScanState.setCount(progress, ScanState.getCount(this.state));
                    ScanState.setRetryCount(progress, Integer.parseInt(btmpSplit[1]));
                    ScanState.setLabel(progress, btmpSplit[2]);
                    BEngineHelper.dispatchResultFor(this.engine, progress);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // During the first three progress polls (retries 0, 1 and 2) the status is
                // overwritten by a fixed value before the loop condition is checked; from the
                // fourth on, the engine's reply alone decides whether polling continues.
                if (retries < 3) {
                    btmp = ServiceCallbackController.decryptString("");
                }
                retries++;
            } else {
                DXLog.logError(DroidXState.decodeString(""), ServiceCallbackController.decryptString("") + btmp);
                // An error status has its first two characters stripped; its first field picks one
                // of two fixed strings that are passed to parseScanResults, and polling stops.
                String[] errs = btmp.substring(2).split(DroidXState.decodeString(""));
                if (ServiceCallbackController.decryptString("").equals(errs[0])) {
                    btmp = DroidXState.decodeString("");
                } else {
                    btmp = ServiceCallbackController.decryptString("");
                }
                break;
            }
        }

        // The final status string is parsed into results; a non-numeric score field throws out of
        // runScan, leaving results null from the reset at the start.
        ArrayList<ScanResult> results = this.parseScanResults(btmp);
        ScanState.setScanResults(this.state, results);

        BEngineHelper.pending = false;
        return;
    }

    /**
     * Returns 0 on success, -1 with no PackageManager, -2 for a null package list and -3 if
     * listing throws, which includes a null context. On success the package records are sent one
     * by one to PackageBuild between a leading and a trailing call with fixed strings; it is
     * called only with scanType 0 in this class, which skips the permission block.
     */
    private int listInstalledPackages(int scanType) {
        String log;
        List<ApplicationInfo> pkgs;
        PackageManager pm;
        try {
            pm = this.context.getPackageManager();
            if (pm == null) {
                return -1;
            }

            pkgs = this.context.getPackageManager().getInstalledApplications(0);
        } catch (Exception e) {
            e.printStackTrace();
            return -3;
        }
        if (pkgs == null) {
            return -2;
        }

        BEngineJNI.PackageBuild(scanType, ServiceCallbackController.decryptString(""));
        for (int index = 0; index < pkgs.size(); index++) {
            String packageName = pkgs.get(index).packageName;
            boolean isSystemPackage;
            if ((pkgs.get(index).flags & ApplicationInfo.FLAG_SYSTEM) == 0) {
                isSystemPackage = false;
            } else if (includeSystemApps == 0) {
                continue;
            } else {
                isSystemPackage = true;
            }

            StringBuilder pkgLog = new StringBuilder(DroidXState.decodeString(""));
            // Each record holds the package name, source path, a system or user tag and the
            // installer name; a null installer name is appended as the text null.
            pkgLog.append(packageName).append(',')
                    .append(pkgs.get(index).sourceDir).append(',');
            if (isSystemPackage) {
                pkgLog.append(ServiceCallbackController.decryptString(""));
            } else {
                pkgLog.append(DroidXState.decodeString(""));
            }
            try {
                pkgLog.append(pm.getInstallerPackageName(packageName));
            } catch (Exception e) {
                e.printStackTrace();
            }
            pkgLog.append(ServiceCallbackController.decryptString(""));
            // For scanType 1 the record also lists requested permissions and receiver and service
            // permissions, each followed by a newline; any failure there is printed and the record
            // is still sent.
            if (scanType == 0x01) {
                try {
                    PackageInfo packageInfo = pm.getPackageInfo(packageName,
                            PackageManager.GET_PERMISSIONS);
                    String[] permissions = packageInfo.requestedPermissions;
                    if (permissions != null) {
                        for (String permission : permissions) {
                            pkgLog.append(permission).append('\n');
                        }
                    }
                    packageInfo = pm.getPackageInfo(packageName, PackageManager.GET_RECEIVERS);
                    if (packageInfo != null) {
                        if (packageInfo.receivers != null) {
                            // Collection stops at the first receiver without a permission, so only
                            // the leading run of permission-protected receivers is recorded.
                            for (int i = 0; i < packageInfo.receivers.length; i++) {
                                if (packageInfo.receivers[i].permission != null
                                        && packageInfo.receivers[i].permission.length() > 0) {
                                    String rcvPermission = packageInfo.receivers[i].permission;
                                    if (rcvPermission != null && rcvPermission.length() > 0) {
                                        pkgLog.append(rcvPermission).append('\n');
                                    }
                                } else {
                                    break;
                                }
                            }
                        }
                    }
                    packageInfo = pm.getPackageInfo(packageName, PackageManager.GET_SERVICES);
                    if (packageInfo != null) {
                        if (packageInfo.services != null) {
                            // Services follow the same rule as receivers: the loop stops at the
                            // first service with no permission.
                            for (int i = 0; i < packageInfo.services.length; i++) {
                                if (packageInfo.services[i].permission != null
                                        && packageInfo.services[i].permission.length() > 0) {
                                    String rcvPermission = packageInfo.services[i].permission;
                                    if (rcvPermission != null && rcvPermission.length() > 0) {
                                        pkgLog.append(rcvPermission).append('\n');
                                    }
                                } else {
                                    break;
                                }
                            }
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            pkgLog.append(DroidXState.decodeString(""));
            log = pkgLog.toString();
            BEngineJNI.PackageBuild(scanType, log);
        }
        BEngineJNI.PackageBuild(scanType, ServiceCallbackController.decryptString(""));
        return 0;
    }

    /**
     * Gives the package name declared inside an archive, or an empty string when the file cannot
     * be parsed or lookup throws.
     */
    private String getArchivePackageName(String archiveFile) {
        PackageManager pm = this.context.getPackageManager();
        try {
            PackageInfo packageInfo = pm.getPackageArchiveInfo(archiveFile, 0);
            if (packageInfo != null) {
                return packageInfo.applicationInfo.packageName;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    /**
     * An error reply has its first four characters stripped and yields one result with risk level
     * -2 or -1; otherwise every line except the last is parsed into results.
     */
    private ArrayList<ScanResult> parseScanResults(String resultString) {
        String[] lines = resultString.split(ServiceCallbackController.decryptString(""));
        ArrayList<ScanResult> results = new ArrayList<ScanResult>();

        if (resultString.startsWith(ServiceCallbackController.decryptString(""))) {
            DXLog.logError(DroidXState.decodeString(""), ServiceCallbackController.decryptString("") + resultString);
            resultString = resultString.substring(4);
            ScanResult result = new ScanResult();
            if (DroidXState.decodeString("").equals(resultString)) {
                result.setRiskLevel(-2);
            } else {
                result.setRiskLevel(-1);
            }
            results.add(result);
            return results;
        }

        int detected = 0;
        // The number of parsed lines, used only in the progress log.
        String total = Integer.toString(lines.length - 1);
        // The last line is a terminator and is not parsed
        for (int i = 0; i < lines.length - 1; i++) {
            // Fields used are 1 as the package file path, 2 as the file path and 3 as a numeric
            // score; lines with fewer than four fields are skipped.
            String[] tokens = lines[i].split(DroidXState.decodeString(""));
            if (tokens.length < 4) continue;

            ScanResult result = new ScanResult();
            String archivePackageName = this.getArchivePackageName(tokens[1]);
            result.setDescription(archivePackageName);
            result.setPackageName(tokens[1]);
            // The score is bucketed: "0" gives 0, "3" gives 1, "25" gives 2; a negative value is
            // below 10 and also gives 1.
            if (Integer.parseInt(tokens[3]) == 0) {
                result.setScore(0);
            } else if (Integer.parseInt(tokens[3]) < 10) {
                result.setScore(1);
            } else {
                result.setScore(2);
            }
            // Paths starting with either of two prefixes get risk level 0, all others 1.
            if (tokens[1].startsWith(ServiceCallbackController.decryptString("")) || tokens[1].startsWith(DroidXState.decodeString(""))) {
                result.setRiskLevel(0);
            } else {
                result.setRiskLevel(1);
            }
            result.setFilePath(tokens[2]);
            result.setName("");

            // Entries with score 0 are dropped only after the archive lookup, so every parsed line
            // still costs one PackageManager call.
            if (result.getScore() == 0) {
                continue;
            }

            results.add(result);
            detected++;
            DXLog.logDebug(ServiceCallbackController.decryptString(""), DroidXState.decodeString("") + Integer.toString(i + 1) + ServiceCallbackController.decryptString("") + total + DroidXState.decodeString("") + tokens[2] + ServiceCallbackController.decryptString("") + tokens[1] + DroidXState.decodeString("") + archivePackageName);
        }
        DXLog.logDebug(ServiceCallbackController.decryptString(""), DroidXState.decodeString("") + detected);

        // An extra debug line marks a scan that produced no detections.
        if (detected == 0) {
            DXLog.logDebug(ServiceCallbackController.decryptString(""), DroidXState.decodeString(""));
        }
        return results;
    }
}
