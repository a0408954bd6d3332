/*
 * Routes each message posted to the library service to a service action, keyed by an integer
 * stored in the message's data bundle. handleMessage resolves the service through a weak reference
 * and reads request values from the bundle. It then works through the service class's static
 * accessors, the result lists and range kept in GlobalValues, the policy, the user interface
 * callbacks and the scan controller. An update takes two steps: code 2 marks the service as
 * updating and loads the policy, and codes 3 and 4 report the range and clear that flag when they
 * find it set. Scan requests first check whether the policy is restricted and, if it is, answer
 * the user interface directly instead of reaching the scan controller.
 */
package net.melvivio.d3o.library;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import java.lang.ref.WeakReference;
import java.util.HashMap;

import net.melvivio.droidx3.common.Constants;
import net.melvivio.droidx3.common.DXLog;
import net.melvivio.droidx3.common.GlobalValues;
import net.melvivio.droidx3.common.Policy;
import net.melvivio.droidx3.engine.ScanResult;
import net.melvivio.droidx3.library.commonlibrary.DroidXLibraryService;

public class ServiceHandler extends Handler {
    /**
     * Held weakly so a queued message does not keep the service reachable; once it is collected,
     * get() returns null and the message is ignored.
     */
    public WeakReference<DroidXLibraryService> serviceRef;
    public ServiceHandler(DroidXLibraryService service) {
        this.serviceRef = new WeakReference<DroidXLibraryService>(service);
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);

        Bundle bundle = msg.getData();
        DroidXLibraryService s = serviceRef.get();
        if (s != null) {
            // The action code comes from the bundle rather than msg.what; a bundle without this
            // key yields 0 and so runs module initialisation.
            int what = bundle.getInt(Constants.KEY_WHAT);
            switch (what) {
                case 0:
                    DXLog.logDebug(DroidXLibraryService.getLogTag(), StringDecoder.decode(""));	s.initModule();
                    // falls through: module init also starts the background task
                case 1:
                case 8:
                {
                    // Only code 1 clears result lists 1 to 3; codes 0 and 8 reach this block with
                    // the lists untouched, and list 4 is never cleared here.
                    if(1 == what) {
                        DXLog.logDebug(DroidXLibraryService.getLogTag(), StringDecoder.decode(""));
                        GlobalValues.clearScanResults(1);
                        GlobalValues.clearScanResults(2);
                        GlobalValues.clearScanResults(3);
                    }
                    // A missing action key defaults to 0; the task receives both the code and the
                    // action.
                    int action = bundle.getInt(Constants.KEY_ACTION, 0);
                    new ServiceTask(s).execute(what, action);
                }	break;
                case 2:
                    DXLog.logDebug(DroidXLibraryService.getLogTag(), StringDecoder.decode(""));
                    // Setting the updating flag first lets a later code 3 or 4 see the pending
                    // update; the policy is created on first use, reloaded on every update, and
                    // the global range is reset.
                    DroidXLibraryService.setUpdating(s, true);
                    if(null == DroidXLibraryService.getPolicy(s)) {
                        DroidXLibraryService.setPolicy(s, new Policy(s));
                    }
                    DroidXLibraryService.getPolicy(s).load();
                    GlobalValues.resetRange();
                    break;
                case 32:
                    DXLog.logDebug(DroidXLibraryService.getLogTag(), StringDecoder.decode(""));
                    DroidXLibraryService.onInfectedItemList(s, bundle.getBoolean(Constants.KEY_NOT_RESOURCE));
                    break;
                case 33:
                    DXLog.logDebug(DroidXLibraryService.getLogTag(), StringDecoder.decode(""));
                    DroidXLibraryService.onActionStart(s, bundle.getBoolean(Constants.KEY_NOT_RESOURCE));
                    break;
                // The flag selects the list counted: true counts list 1, false counts list 3. With
                // a user interface present, status 1 reports completion and finishes the request,
                // status 2 reports the count and dispatches queued scan work, status 3 only
                // dispatches, and any other status does nothing. Example: flag true, list 1
                // holding 5 entries and status 2 give onItemCount(5).
                case 48:
                    DXLog.logDebug(DroidXLibraryService.getLogTag(), StringDecoder.decode(""));
                {
                    int totalCount;
                    if(bundle.getBoolean(Constants.KEY_NOT_RESOURCE)) {
                        totalCount = GlobalValues.getScanResults(1).size();
                    } else {
                        totalCount = GlobalValues.getScanResults(3).size();
                    }
                    // Without a user interface nothing in this block runs, not even
                    // dispatchQueued, so queued work is not dispatched on this message.
                    if(DroidXLibraryService.getUserInterface(s) != null) {
                        int mode = s.getServiceStatus();
                        switch (mode) {
                            case 1:
                                DroidXLibraryService.getUserInterface(s).onScanCompleted(totalCount);
                                s.finishRequest();
                                break;
                            case 2:
                                DroidXLibraryService.getUserInterface(s).onItemCount(totalCount);
                                s.getScanController().dispatchQueued();
                                break;
                            case 3:
                                s.getScanController().dispatchQueued();
                                break;
                        }
                    }
                }	break;
                case 49:
                    // Works like code 48, but counts list 2 when the flag is true and list 4
                    // otherwise.
                    DXLog.logDebug(DroidXLibraryService.getLogTag(), StringDecoder.decode(""));
                {
                    int totalCount;
                    if(bundle.getBoolean(Constants.KEY_NOT_RESOURCE)) {
                        totalCount = GlobalValues.getScanResults(2).size();
                    } else {
                        totalCount = GlobalValues.getScanResults(4).size();
                    }
                    if(DroidXLibraryService.getUserInterface(s) != null) {
                        int mode = s.getServiceStatus();
                        switch (mode) {
                            case 1:
                                DroidXLibraryService.getUserInterface(s).onScanCompleted(totalCount);
                                s.finishRequest();
                                break;
                            case 2:
                                DroidXLibraryService.getUserInterface(s).onItemCount(totalCount);
                                s.getScanController().dispatchQueued();
                                break;
                            case 3:
                                s.getScanController().dispatchQueued();
                                break;
                        }
                    }
                }	break;
                case 96:
                    DXLog.logDebug(DroidXLibraryService.getLogTag(), StringDecoder.decode(""));
                {
                    final int analysisedItemIndex = bundle.getInt(Constants.KEY_ITEM_INDEX);
                    final boolean infectedNotResource = bundle.getBoolean(Constants.KEY_NOT_RESOURCE);
                    // getSerializable returns null when the key is absent, and the cast passes
                    // that null on to the service.
                    ScanResult scanResult = (ScanResult) bundle.getSerializable(Constants.KEY_SCAN_RESULT);
                    DroidXLibraryService.onAnalysedItemReceived(s, analysisedItemIndex, infectedNotResource, scanResult);
                }	break;
                case 80:
                    DXLog.logDebug(DroidXLibraryService.getLogTag(), StringDecoder.decode(""));
                {
                    final int totalScoreNotResource = bundle.getInt(StringDecoder.decode(""));
                    final int totalScoreResource = bundle.getInt(StringDecoder.decode(""));
                    final boolean bounded = bundle.getBoolean(Constants.KEY_NOT_RESOURCE);
                    // The flag read from KEY_NOT_RESOURCE goes ahead of the two scores in the
                    // call.
                    DroidXLibraryService.onAllAnalysedItemsReceived(s, bounded, totalScoreNotResource, totalScoreResource);
                }	break;
                case 16:
                    DXLog.logDebug(DroidXLibraryService.getLogTag(), StringDecoder.decode(""));

                    // A missing policy counts as unrestricted, so the controller starts; a
                    // restricted policy is answered with onResult(0) and the controller is never
                    // started.
                    if(null != DroidXLibraryService.getPolicy(s) && DroidXLibraryService.getPolicy(s).isRestricted()) {
                        if (DroidXLibraryService.getUserInterface(s) != null) {
                            DroidXLibraryService.getUserInterface(s).onResult(0);
                        }
                    } else {
                        s.getScanController().start();
                    }
                    break;
                case 17:
                case 18:
                    DXLog.logDebug(DroidXLibraryService.getLogTag(), StringDecoder.decode(""));

                    // Under a restricted policy the request is answered at once: progress is set
                    // to 100, then auto-retry chooses onScanCompleted(0) over onScanResult with an
                    // empty map. Otherwise the code itself is forwarded with no parameter.
                    if(null != DroidXLibraryService.getPolicy(s) && DroidXLibraryService.getPolicy(s).isRestricted()) {
                        if (DroidXLibraryService.getUserInterface(s) != null) {
                            DroidXLibraryService.getUserInterface(s).onProgress(100, "");
                            if (GlobalValues.getAutoRetry()) {
                                DroidXLibraryService.getUserInterface(s).onScanCompleted(0);
                            } else {
                                DroidXLibraryService.getUserInterface(s).onScanResult(1, 1, new HashMap<>());
                            }
                        }
                    } else {
                        s.getScanController().request(what, null, false);
                    }
                    break;
                case 19:
                case 65:
                {
                    DXLog.logDebug(DroidXLibraryService.getLogTag(), StringDecoder.decode(""));

                    // The restricted reply matches codes 17 and 18 without the progress call; the
                    // break inside it leaves the outer switch, so the clear and the request below
                    // are skipped.
                    if(null != DroidXLibraryService.getPolicy(s) && DroidXLibraryService.getPolicy(s).isRestricted()) {
                        if (DroidXLibraryService.getUserInterface(s) != null) {
                            if (GlobalValues.getAutoRetry()) {
                                DroidXLibraryService.getUserInterface(s).onScanCompleted(0);
                            } else {
                                DroidXLibraryService.getUserInterface(s).onScanResult(1, 1, new HashMap<>());
                            }
                        }
                        break;
                    }
                    final String parameter = bundle.getString(Constants.KEY_PARAMETER);
                    // Code 19 clears list 3 and code 65 clears list 4 before the request, so the
                    // new request's results start from an empty list.
                    GlobalValues.clearScanResults(what == 19 ? 3 : 4);
                    s.getScanController().request(what, parameter, false);
                    break;
                }
                case 26:
                    DXLog.logDebug(DroidXLibraryService.getLogTag(), StringDecoder.decode(""));

                    // A restricted policy is answered with onResult(0); otherwise the scan
                    // controller is paused.
                    if(null != DroidXLibraryService.getPolicy(s) && DroidXLibraryService.getPolicy(s).isRestricted()) {
                        if (DroidXLibraryService.getUserInterface(s) != null) {
                            DroidXLibraryService.getUserInterface(s).onResult(0);
                        }
                    } else {
                        s.getScanController().pause();
                    }
                    break;

                case 4:
                    DXLog.logDebug(DroidXLibraryService.getLogTag(), StringDecoder.decode(""));
                    final int requestRangeNotResource = bundle.getInt(Constants.KEY_REQUEST_RANGE);
                    // Acts only while an update is pending and a user interface exists; otherwise
                    // the updating flag stays set. If the stored range is still 0 and the request
                    // carries a nonzero range, 7 is stored before reporting. Example: stored 0 and
                    // request 2 report 7, while a stored 3 reports 3 whatever the request holds.
                    if(DroidXLibraryService.isUpdating(s) && DroidXLibraryService.getUserInterface(s) != null) {
                        if(GlobalValues.getRange() == 0) {
                            if(requestRangeNotResource != 0) {
                                GlobalValues.setRange(7);
                            }
                        }
                        DroidXLibraryService.getUserInterface(s).onUpdateResult(GlobalValues.getRange());
                        DroidXLibraryService.setUpdating(s, false);
                    }
                    break;

                case 3:
                    DXLog.logDebug(DroidXLibraryService.getLogTag(), StringDecoder.decode(""));
                    // With no policy the range is 0. Only positive ranges are stored globally, so
                    // 0 or a negative value leaves the range from code 2's reset or from an
                    // earlier message.
                    int range = (DroidXLibraryService.getPolicy(s) != null) ? DroidXLibraryService.getPolicy(s).getUpdateRange() : 0;
                    if(range > 0) {
                        GlobalValues.setRange(range);
                    }
                    if(DroidXLibraryService.isUpdating(s)) {

                        // A restricted policy reports the range and ends the update without
                        // touching the scan controller.
                        if(null != DroidXLibraryService.getPolicy(s) && DroidXLibraryService.getPolicy(s).isRestricted()) {
                            if(DroidXLibraryService.getUserInterface(s) != null) {
                                DroidXLibraryService.getUserInterface(s).onUpdateResult(range);
                            }
                            DroidXLibraryService.setUpdating(s, false);
                        } else {
                            // A range of 0 resumes the scan controller and keeps the updating flag
                            // set, so a later code 4 can still report. Any nonzero range, negative
                            // included, is reported now and ends the update.
                            if(range == 0) {
                                s.getScanController().resume();
                            } else {
                                if (DroidXLibraryService.getUserInterface(s) != null) {
                                    DroidXLibraryService.getUserInterface(s).onUpdateResult(range);
                                }
                                DroidXLibraryService.setUpdating(s, false);
                            }
                        }
                    }
                    break;
                case 64:
                {
                    DXLog.logDebug(DroidXLibraryService.getLogTag(), StringDecoder.decode(""));

                    // Same restricted reply as codes 19 and 65; the break leaves the outer switch
                    // before the result is read.
                    if(null != DroidXLibraryService.getPolicy(s) && DroidXLibraryService.getPolicy(s).isRestricted()) {
                        if (DroidXLibraryService.getUserInterface(s) != null) {
                            if (GlobalValues.getAutoRetry()) {
                                DroidXLibraryService.getUserInterface(s).onScanCompleted(0);
                            } else {
                                DroidXLibraryService.getUserInterface(s).onScanResult(1, 1, new HashMap<>());
                            }
                        }
                        break;
                    }
                    final String result = bundle.getString(Constants.KEY_RESULT);
                    // A null result falls back to this decoded default; otherwise every occurrence
                    // of the decoded substring is removed from the result. List 3 is then cleared
                    // and the request is sent with the resulting text.
                    String output = StringDecoder.decode("");
                    if (null != result) {
                        output = result.replace(StringDecoder.decode(""), "");
                    }
                    GlobalValues.clearScanResults(3);
                    s.getScanController().request(what, output, false);
                    break;
                }
                // Codes not listed here are ignored.
                default:
                    break;
            }
        }
    }
}
