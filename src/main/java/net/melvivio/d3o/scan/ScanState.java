/*
 * Carries the state of one scan between engine calls: a status and code, a position and count, a
 * retry counter, label and detail text, and lists of names, scan results and rooting results.
 * Every field is reached through static getters and setters that take the instance. Each setter
 * returns the value it stored, so it can be used inside an expression.
 */
package net.melvivio.d3o.scan;

import java.util.ArrayList;

import net.melvivio.droidx3.engine.RootingResult;
import net.melvivio.droidx3.engine.ScanResult;
import net.melvivio.droidx3.engine.bengine.BEngineHelper;

public class ScanState {
    
    private String label;
    private String detail;
    private int retryCount;
    
    /**
     * Starts at 0; CrashHandler2 sets it to -1, together with code 9, when it reports a crash.
     */
    private int status;
    private ArrayList<String> names;
    private ArrayList<ScanResult> scanResults;
    private ArrayList<RootingResult> rootingResults;
    
    /**
     * Starts at -1, which is not a valid ArrayList position, so using it to index names or results
     * before setIndex would throw IndexOutOfBoundsException.
     */
    private int index;
    private int count;
    private int code;
    
    public final BEngineHelper engine;
    
    public ScanState(BEngineHelper engine) {
        this.engine = engine;
        
        count = 0;
        code = -1;
        index = -1;
        
        // The lists start as null, not empty, so callers must null-check getNames, getScanResults
        // and getRootingResults before iterating.
        scanResults = null;
        rootingResults = null;
        
        status = 0;
        
        retryCount = 0;
        
        label = null;
        detail = null;
        
        names = null;
    }
    
    public static int getCode(ScanState state) {
        return state.code;
    }
    
    /**
     * Example: setCode(state, 9) stores 9 and returns 9.
     */
    public static int setCode(ScanState state, final int code) {
        state.code = code;
        
        return code;
    }
    
    public static int getIndex(ScanState state) {
        return state.index;
    }
    
    public static int setIndex(ScanState state, final int index) {
        state.index = index;
        
        return index;
    }
    
    public static int getCount(ScanState state) {
        return state.count;
    }
    
    public static int setCount(ScanState state, final int count) {
        state.count = count;
        
        return count;
    }
    
    public static int getStatus(ScanState state) {
        return state.status;
    }
    
    public static int setStatus(ScanState state, final int status) {
        state.status = status;
        
        return status;
    }
    
    public static int getRetryCount(ScanState state) {
        return state.retryCount;
    }
    
    public static int setRetryCount(ScanState state, final int retryCount) {
        state.retryCount = retryCount;
        
        return retryCount;
    }
    
    public static String getLabel(ScanState state) {
        return state.label;
    }
    
    public static String setLabel(ScanState state, final String label) {
        state.label = label;
        
        return label;
    }
    
    public static String getDetail(ScanState state) {
        return state.detail;
    }
    
    public static String setDetail(ScanState state, final String detail) {
        state.detail = detail;
        
        return detail;
    }
    
    public static ArrayList<String> getNames(ScanState state) {
        return state.names;
    }
    
    /**
     * Stores the caller's list itself, not a copy, so later changes to that list show through
     * getNames; the other list setters behave the same way.
     */
    public static ArrayList<String> setNames(ScanState state, final ArrayList<String> names) {
        state.names = names;
        
        return names;
    }
    
    public static ArrayList<ScanResult> getScanResults(ScanState state) {
        return state.scanResults;
    }
    
    public static ArrayList<ScanResult> setScanResults(ScanState state, final ArrayList<ScanResult> scanResults) {
        state.scanResults = scanResults;
        
        return scanResults;
    }
    
    public static ArrayList<RootingResult> getRootingResults(ScanState state) {
        return state.rootingResults;
    }
    
    public static ArrayList<RootingResult> setRootingResults(ScanState state, final ArrayList<RootingResult> rootingResults) {
        state.rootingResults = rootingResults;
        
        return rootingResults;
    }
}
