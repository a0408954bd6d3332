/*
 * Drives the screen for writing, editing or copying a task post. It fills the form from the
 * launching intent, collects the task fields, mention-aware body text, photos, files and
 * sub-tasks, and submits them to the server. onViewCreated runs initIntentData, which picks the
 * mode and loads any existing post, then initViews, which binds the data and starts a request
 * chain. In that chain, the COLABO2_BUY_R001 reply in msgTrRecv sends the upload-limit lookups and
 * the member list request, and the member list reply is what enables mention suggestions. Form
 * state lives in shared fields, and dates live as view tags under R.id.dates. Picker screens
 * report back through onActivityResult by request code, and saving sends COLABO2_COMMT_C101 or
 * COLABO2_COMMT_U101, or hands the message to UploadTranFile when files are attached.
 */
package com.brilalin.bizplay.collabo.content.template.task;

import android.animation.ObjectAnimator;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.database.Cursor;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Parcelable;
import android.provider.OpenableColumns;
import android.text.Editable;
import android.text.InputFilter;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.DecelerateInterpolator;
import android.webkit.MimeTypeMap;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.core.view.ViewCompat;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindDrawable;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.custom.library.ui.CustomDatePicker;
import com.linkedin.android.spyglass.suggestions.SuggestionsResult;
import com.linkedin.android.spyglass.tokenization.QueryToken;
import com.linkedin.android.spyglass.tokenization.interfaces.QueryTokenReceiver;
import com.linkedin.android.spyglass.tokenization.interfaces.QueryTokenShowReceiver;
import com.linkedin.android.spyglass.ui.wrappers.MultiEditorView;
import com.brilalin.bizplay.collabo.CoroutineAsync;
import com.brilalin.bizplay.collabo.R;
import com.brilalin.bizplay.collabo.adapter.ModifyPostEditAdapter;
import com.brilalin.bizplay.collabo.adapter.item.AttachFileItem;
import com.brilalin.bizplay.collabo.adapter.item.PhotoFileItem;
import com.brilalin.bizplay.collabo.adapter.item.PostViewItem;
import com.brilalin.bizplay.collabo.adapter.item.SubTaskItem;
import com.brilalin.bizplay.collabo.adapter.item.TaskItem;
import com.brilalin.bizplay.collabo.adapter.item.TaskWorkerItem;
import com.brilalin.bizplay.collabo.chatting.swipe.OnItemMenuClickListener;
import com.brilalin.bizplay.collabo.chatting.swipe.SwipeMenu;
import com.brilalin.bizplay.collabo.chatting.swipe.SwipeMenuBridge;
import com.brilalin.bizplay.collabo.chatting.swipe.SwipeMenuCreator;
import com.brilalin.bizplay.collabo.chatting.swipe.SwipeMenuItem;
import com.brilalin.bizplay.collabo.chatting.swipe.SwipeRecyclerView;
import com.brilalin.bizplay.collabo.chatting.swipe.touch.OnItemMoveListener;
import com.brilalin.bizplay.collabo.chatting.swipe.touch.OnItemStateChangedListener;
import com.brilalin.bizplay.collabo.comm.conf.Conf;
import com.brilalin.bizplay.collabo.comm.data.LinkPreviewData;
import com.brilalin.bizplay.collabo.comm.data.MentionDataModel;
import com.brilalin.bizplay.collabo.comm.extras.Extra_AttachFile;
import com.brilalin.bizplay.collabo.comm.extras.Extra_BuyingInformation;
import com.brilalin.bizplay.collabo.comm.extras.Extra_DetailView;
import com.brilalin.bizplay.collabo.comm.extras.Extra_ModifyPost;
import com.brilalin.bizplay.collabo.comm.extras.Extra_ProjectPicture;
import com.brilalin.bizplay.collabo.comm.pref.BizPref;
import com.brilalin.bizplay.collabo.comm.ui.BaseActivity;
import com.brilalin.bizplay.collabo.comm.ui.BaseBindingFragment;
import com.brilalin.bizplay.collabo.comm.ui.LinkPreview.LinkPreviewCallback;
import com.brilalin.bizplay.collabo.comm.ui.LinkPreview.LinkPreviewLayout;
import com.brilalin.bizplay.collabo.comm.ui.LinkPreview.URLTextWatcher;
import com.brilalin.bizplay.collabo.comm.ui.browser.BizBrowser;
import com.brilalin.bizplay.collabo.comm.ui.customDialog.PostOpenSettingBottomDialog;
import com.brilalin.bizplay.collabo.comm.ui.customProgress.CustomProgressDialog;
import com.brilalin.bizplay.collabo.comm.ui.restriction.RestrictionActivity;
import com.brilalin.bizplay.collabo.comm.util.CircleTransform;
import com.brilalin.bizplay.collabo.comm.util.CommonUtil;
import com.brilalin.bizplay.collabo.comm.util.ErrorUtils;
import com.brilalin.bizplay.collabo.comm.util.FilePathUtil;
import com.brilalin.bizplay.collabo.comm.util.FormatUtil;
import com.brilalin.bizplay.collabo.comm.util.UIUtils;
import com.brilalin.bizplay.collabo.content.AttachFileListDialog;
import com.brilalin.bizplay.collabo.content.gallery.ProjectPictureView;
import com.brilalin.bizplay.collabo.content.gallery.model.ProjectFileData;
import com.brilalin.bizplay.collabo.content.post.EditPostInterface;
import com.brilalin.bizplay.collabo.content.template.task.model.SubTaskDataProvider;
import com.brilalin.bizplay.collabo.content.template.task.viewmodel.WriteTaskViewModel;
import com.brilalin.bizplay.collabo.databinding.WriteTaskFragmentBinding;
import com.brilalin.bizplay.collabo.ga.GAEventsConstants;
import com.brilalin.bizplay.collabo.ga.GAUtils;
import com.brilalin.bizplay.collabo.participant.Participant;
import com.brilalin.bizplay.collabo.participant.TaskChargerSelectActivity;
import com.brilalin.bizplay.collabo.retrofit.flow.data.FUNC_DEPLOY_LIST;
import com.brilalin.bizplay.collabo.task.listener.SubTaskSettingCallback;
import com.brilalin.bizplay.collabo.task.listener.TaskSettingCallback;
import com.brilalin.bizplay.collabo.tempactivities.ProjectFileListActivity;
import com.brilalin.bizplay.collabo.tran.BizInterfaceAdapter;
import com.brilalin.bizplay.collabo.tran.ComTran;
import com.brilalin.bizplay.collabo.tran.UploadTranFile;
import com.brilalin.bizplay.collabo.tx.biz.TX_COLABO2_BUY_R001_REQ;
import com.brilalin.bizplay.collabo.tx.biz.TX_COLABO2_BUY_R001_RES;
import com.brilalin.bizplay.collabo.tx.biz.TX_COLABO2_COMMT_C101_REQ;
import com.brilalin.bizplay.collabo.tx.biz.TX_COLABO2_COMMT_C101_RES;
import com.brilalin.bizplay.collabo.tx.biz.TX_COLABO2_COMMT_REQ_TASK_REC;
import com.brilalin.bizplay.collabo.tx.biz.TX_COLABO2_COMMT_U101_REQ;
import com.brilalin.bizplay.collabo.tx.biz.TX_COLABO2_COMMT_U101_RES;
import com.brilalin.bizplay.collabo.tx.biz.TX_COLABO2_FILESIZE_CONF_R001_REQ;
import com.brilalin.bizplay.collabo.tx.biz.TX_COLABO2_FILESIZE_CONF_R001_RES;
import com.brilalin.bizplay.collabo.tx.biz.TX_COLABO2_FILE_EXTENSION_BLOCK_R001_REQ;
import com.brilalin.bizplay.collabo.tx.biz.TX_COLABO2_FILE_EXTENSION_BLOCK_R001_RES;
import com.brilalin.bizplay.collabo.tx.biz.TX_COLABO2_FILE_EXTENSION_BLOCK_R001_RES_REC;
import com.brilalin.bizplay.collabo.tx.biz.TX_COLABO2_GET_JOIN_STATE_REQ;
import com.brilalin.bizplay.collabo.tx.biz.TX_COLABO2_GET_JOIN_STATE_RES;
import com.brilalin.bizplay.collabo.tx.biz.TX_COLABO2_SENDIENCE_R101_REQ;
import com.brilalin.bizplay.collabo.tx.biz.TX_COLABO2_SENDIENCE_R101_RES;
import com.brilalin.bizplay.collabo.tx.biz.TX_COLABO2_SENDIENCE_R101_RES_REC1;
import com.brilalin.bizplay.collabo.tx.biz.TX_FLOW_FILE_SAVE_R001_REQ;
import com.brilalin.bizplay.collabo.tx.biz.TX_FLOW_FILE_SAVE_R001_RES;
import com.brilalin.bizplay.collabo.tx.biz.TX_FLOW_SUBTASK_C001_REQ;
import com.brilalin.bizplay.collabo.tx.biz.TX_FLOW_SUBTASK_C001_RES;
import com.brilalin.bizplay.collabo.tx.biz.TX_FLOW_TAG_R001_RES_TAG_REC;
import com.brilalin.sws.comm.debug.PrintLog;
import com.brilalin.sws.comm.picture.PictureUtil;
import com.brilalin.sws.comm.tran.BizInterface;
import com.brilalin.sws.comm.util.ComUtil;
import com.brilalin.sws.comm.util.Convert;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.atomic.AtomicInteger;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import org.apache.commons.io.FilenameUtils;
import org.json.JSONArray;
import org.json.JSONObject;

/**
 * The fragment implements the transaction, mention query, dialog and list callbacks itself, so
 * each of those components reports straight back into the shared form fields declared below.
 */
public class WriteTaskFragment extends BaseBindingFragment<WriteTaskFragmentBinding> implements BizInterface, QueryTokenReceiver, QueryTokenShowReceiver, LinkPreviewLayout.OnRemoveLinkPreviewLayoutListener, TaskSettingCallback, AttachFileListDialog.Callback, SubTaskListAdapter.SubTaskListener, EditPostInterface {
    /**
     * Returned by getFragmentTag for whoever hosts this fragment.
     */
    public static final String TAG = "WriteTaskFragment";
    /**
     * Passed with every suggestions result, so the local filter and the delayed server search both
     * report to the editor under the same bucket name.
     */
    private final static String SUGGESTION_BUCKET = "write-task";

    /**
     * Request codes for picker screens; onActivityResult switches on the matching literals 1000,
     * 2000, 3000, 4000, 5000 and 200, while camera and gallery results arrive as 9998 and 9999.
     */
    private final int REQ_TASK_CHARGER = 1000;
    private final int REQ_TASK_PRIORITY = 2000;
    private final int REQ_ATTACH_FILE = 3000;
    private final int REQ_TASK_STATUS = 4000;
    private final int REQ_SUB_TASK_CHARGER = 5000;
    private final int REQ_PROJECT_FILE = 200;
    /**
     * Permission request codes; checkPermission results are compared against the same code, and
     * the handler registered in requestPermissions2 switches on them.
     */
    private final int PERMISSION_CAMERA = 1;
    private final int PERMISSION_GALLERY = 2;
    private final int PERMISSION_FILE = 3;
    private final int PERMISSION_CAMERA_STORAGE = 4;
    /**
     * Upper bound for photos and for attached files. The gallery picker is asked only for the
     * remainder, so with 3 photos already added it receives a cnt of 17.
     */
    private final int MAX_ATTACH_COUNT = 20;

    private WriteTaskFragmentBinding binding;
    private MentionDataModel.MentionsLoader mentionsLoader;
    private TX_COLABO2_SENDIENCE_R101_RES_REC1 sendienceRec;

    /**
     * Member count from the last COLABO2_SENDIENCE_R101 reply; above 100, typed mention keywords
     * are searched on the server instead of being filtered locally.
     */
    private int sendienceCount = 0;
    /**
     * The reply's next-page flag; it is passed to mentionsLoader.fillUsers, returned by isSendable
     * and overwritten by setSendEnabled.
     */
    private boolean hasNextSendience = false;
    private AttachFileListDialog photoListDialog, fileListDialog;
    private Extra_DetailView detailExtra;
    /**
     * Pending delayed server search and the timer that runs it; onQueryReceived cancels the
     * pending task on each new query, and onDestroyView cancels the whole timer.
     */
    private TimerTask mentionTimerTask = null;
    private Timer mentionTimer = null;
    /**
     * Workers chosen for the task itself; buildParticipantJson sends their user IDs and
     * participantsUnchanged compares them with the loaded task's workers.
     */
    private ArrayList<Participant> taskChargers = new ArrayList<>();

    /**
     * cameraFilePath is set by createCameraUri before each capture and read back by the 9998
     * result. blockedExtensions is a space-separated list built from
     * COLABO2_FILE_EXTENSION_BLOCK_R001 replies and passed to every extension check.
     */
    private String cameraFilePath = "", blockedExtensions = "";
    /**
     * Stays -1 until COLABO2_FILESIZE_CONF_R001 returns a size; it is passed as the project limit
     * to every single-file and total-size check.
     */
    private long projectFileSizeLimit = -1;

    private ArrayList<PhotoFileItem> photoItems = new ArrayList<>();
    private ArrayList<AttachFileItem> attachItems = new ArrayList<>();
    /**
     * Gives each added photo a rising order index; the first photo gets 1 because incrementAndGet
     * runs before the value is used.
     */
    private AtomicInteger photoSequence = new AtomicInteger(0);
    private Extra_BuyingInformation buyingInfo;
    private ComTran comTran;
    /**
     * Task state code, one of 0 to 4 as mapped by setStatus and toStateType. 0 is the default, and
     * it is also the value hasUnsavedChanges treats as untouched for a new task.
     */
    private String stateCode = "0";
    /**
     * Empty until chosen; setProgress and setPriority write these, and toProgressType and
     * toPriorityType read them back to preselect the setting dialogs.
     */
    private String progressCode = "", priorityCode = "";

    /**
     * postItem and taskItem hold the post being edited or copied. For a new task initViews creates
     * an empty postItem, but taskItem stays null, and that null is how hasUnsavedChanges picks its
     * new-task branch.
     */
    private PostViewItem postItem = null;
    private TaskItem taskItem = null;
    /**
     * Read from the intent in bindTaskData; their photo and file lists are the baseline that
     * photosUnchanged and attachFilesUnchanged compare the working lists against.
     */
    private Extra_ModifyPost modifyPostExtra = null;
    private Extra_AttachFile attachFileExtra = null;
    /**
     * Set from the FLOW_FILE_SAVE_R001 reply; while false, every attach button opens the
     * restriction screen instead of a picker.
     */
    private boolean fileSaveAllowed = true;
    /**
     * initIntentData sets one of these: isCopy when the IS_COPY extra is present, isEdit when only
     * the post extra is present, isNew when the post extra is absent.
     */
    private boolean isEdit = false;
    private boolean isNew = false;
    private boolean isCopy = false;
    /**
     * Blocks a second save while the first is in flight; the save tap posts enableSubmit two
     * seconds later whatever the outcome.
     */
    private boolean canSubmit = true;
    /**
     * Project records for copy mode, filled from PRJ_COLABO_REC and sent as the project list of
     * COLABO2_COMMT_C101.
     */
    private JSONArray colaboRecords = new JSONArray();
    /**
     * Debounce for the attach buttons: cleared when a picker is about to open and set again a
     * second later by delayAllowAttach, or as soon as a picked result is added.
     */
    private boolean canPickAttach = true;
    @BindDrawable(R.drawable.ico_arrow_002)
    Drawable darkArrow;
    @BindDrawable(R.drawable.ico_arrow_001)
    Drawable lightArrow;
    /**
     * The adapter is created only when sub-tasks are enabled in initViews; subTaskItems comes from
     * the post being edited, and its size picks the adapter's view type.
     */
    private SubTaskListAdapter subTaskAdapter;
    private ArrayList<SubTaskItem> subTaskItems = new ArrayList<>();

    /**
     * Feature flags, first parsed from preferences in initIntentData and then replaced by the
     * COLABO2_BUY_R001 reply. The checks in this class treat a non-empty value as switched on.
     */
    private FUNC_DEPLOY_LIST deployList;
    /**
     * Labels for the two-choice file source dialog, created only when IMPORT_FILE_BOX is set.
     */
    private CharSequence[] fileSourceItems;
    /**
     * Type restriction for documents picked with code 3000, set from the COLABO2_GET_JOIN_STATE
     * reply; PASS allows any type.
     */
    private EnumFileUploadExist fileUploadExist = EnumFileUploadExist.PASS;
    /**
     * The view model is obtained from the activity's ViewModelProvider, so every fragment of the
     * same activity gets the same instance.
     */
    private ModifyPostEditAdapter editAdapter;
    private WriteTaskViewModel viewModel;
    /**
     * Preview for a URL found in the body; it becomes null when the user removes the preview, and
     * then the save requests carry no preview fields.
     */
    private LinkPreviewData linkPreviewData;
    boolean isSwipeEnabled = false;

    /**
     * Set by attachFromUri and read by its background copy to build the target file path and
     * attach key.
     */
    private String attachFileName;

    /**
     * Receives results from the URLTextWatcher on the body editor; the data is always kept for the
     * save request, but it is drawn only when show is true.
     */
    private LinkPreviewCallback linkPreviewCallback = new LinkPreviewCallback() {
        @Override
        public void onPreviewResult(LinkPreviewData previewData, boolean show) {
            linkPreviewData = previewData;
            if (show) {
                showLinkPreview();
            }
        }

        @Override
        public void onCancel() {
        }
    };

    // Set when the mention suggestion list should expand the editor to full height
    private boolean expandOnSuggestions = false;

    /**
     * Maps a progress percentage string to the dialog's enum in steps of ten; any other value,
     * including the empty default and 0, maps to ZERO.
     */
    private WriteTaskProgressType toProgressType(String progressCode) {
        switch (progressCode) {
            case "10":
                return WriteTaskProgressType.TEN;
            case "20":
                return WriteTaskProgressType.TWENTY;
            case "30":
                return WriteTaskProgressType.THIRTY;
            case "40":
                return WriteTaskProgressType.FORTY;
            case "50":
                return WriteTaskProgressType.FIFTY;
            case "60":
                return WriteTaskProgressType.SIXTY;
            case "70":
                return WriteTaskProgressType.SEVENTY;
            case "80":
                return WriteTaskProgressType.EIGHTY;
            case "90":
                return WriteTaskProgressType.NINETY;
            case "100":
                return WriteTaskProgressType.HUNDRED;
            default:
                return WriteTaskProgressType.ZERO;
        }
    }

    /**
     * Maps a state code to the dialog's enum; 0, an empty string and any unknown code all map to
     * REQUEST.
     */
    private WriteTaskStateType toStateType(String stateCode) {
        switch (stateCode) {
            case "1":
                return WriteTaskStateType.PROGRESS;
            case "2":
                return WriteTaskStateType.COMPLETE;
            case "3":
                return WriteTaskStateType.HOLD;
            case "4":
                return WriteTaskStateType.FEEDBACK;
            default:
                return WriteTaskStateType.REQUEST;
        }
    }

    /**
     * Wraps one sub-task in a one-element array for FLOW_SUBTASK_C001. Unlike
     * buildSubTaskJsonArray, it applies no filter and sends no serial or project numbers. A JSON
     * error is logged, and the array is returned as built so far, possibly empty.
     */
    public static JSONArray buildSubTaskJson(SubTaskItem item) {
        JSONArray result = new JSONArray();
        try {
            JSONObject jObj = new JSONObject();
            jObj.put("TASK_NM", item.getTaskName());
            jObj.put("START_DT", item.getStartDate());
            jObj.put("END_DT", item.getEndDate());
            jObj.put("STTS", item.getStatus());
            jObj.put("PROGRESS", item.getProgress());
            jObj.put("PRIORITY", item.getPriority());

            PrintLog.printSingleLog("sds","getSubTaskJSONArray getSTTS >> "+item.getStatus());

            // Each worker becomes an object with ID, name and profile image, collected under
            // WORKER_REC.
            JSONArray workerRec = new JSONArray();
            for (TaskWorkerItem worker : item.getWorkers()) {
                JSONObject workerJObj = new JSONObject();
                workerJObj.put("WORKER_ID",worker.getWorkerId());
                workerJObj.put("WORKER_NM",worker.getWorkerName());
                workerJObj.put("WORKER_PRFL_PHTG",worker.getWorkerProfileImage());
                workerRec.put(workerJObj);
            }
            jObj.put("WORKER_REC",workerRec);
            result.put(jObj);

            PrintLog.printSingleLog("sds","getSubTaskJSONArray >> "+result.toString());
        } catch (Exception e) {
            PrintLog.printException(e);
        }
        return result;
    }

    /**
     * Builds the sub-task list for the save requests from the activity's data provider, keeping
     * the provider's order, which drag moves may have changed.
     */
    private JSONArray buildSubTaskJsonArray(boolean isEdit) {
        JSONArray result = new JSONArray();
        try {
            for (SubTaskItem item : getSubTaskDataProvider().getItems()) {
                // Only items whose status2 is 0 are sent, and any item with an empty name is
                // skipped, so an unnamed row never reaches the server.
                if (!"0".equals(item.getStatus2())) continue;
                if (isEdit && TextUtils.isEmpty(item.getTaskSrno()) && TextUtils.isEmpty(item.getTaskName()))
                    continue;
                if (TextUtils.isEmpty(item.getTaskName())) continue;

                JSONObject jObj = new JSONObject();
                // Only edit requests carry TASK_SRNO; create requests leave the key out.
                if (isEdit)
                    jObj.put("TASK_SRNO", item.getTaskSrno());
                jObj.put("TASK_NM", item.getTaskName());
                jObj.put("START_DT", item.getStartDate());
                jObj.put("END_DT", item.getEndDate());
                jObj.put("STTS", item.getStatus());
                jObj.put("PROGRESS", item.getProgress());
                jObj.put("PRIORITY", item.getPriority());
                jObj.put("COLABO_SRNO", item.getColaboSrno());
                jObj.put("COLABO_COMMT_SRNO", item.getCommentSrno());

                PrintLog.printSingleLog("sds","getSubTaskJSONArray getSTTS >> "+item.getStatus());

                JSONArray workerRec = new JSONArray();
                for (TaskWorkerItem worker : item.getWorkers()) {
                    JSONObject workerJObj = new JSONObject();
                    workerJObj.put("WORKER_ID",worker.getWorkerId());
                    workerJObj.put("WORKER_NM",worker.getWorkerName());
                    workerJObj.put("WORKER_PRFL_PHTG",worker.getWorkerProfileImage());
                    workerRec.put(workerJObj);
                }
                jObj.put("WORKER_REC",workerRec);
                result.put(jObj);
            }
            PrintLog.printSingleLog("sds","getSubTaskJSONArray // isEdit >> "+isEdit+" // data >> "+result.toString());
        } catch (Exception e) {
            PrintLog.printException(e);
        }
        return result;
    }

    /**
     * Handles taps on the swipe menu built by createSwipeMenuCreator. The menu is closed first,
     * and only direction -1 is acted on. Menu positions follow the order in which items are added
     * there: 0 end date, 1 workers, 2 delete.
     */
    private OnItemMenuClickListener createMenuClickListener(SubTaskListAdapter adapter, Extra_DetailView extra) {
        return new OnItemMenuClickListener() {
            @Override
            public void onItemClick(SwipeMenuBridge menuBridge, int position) {
                menuBridge.closeMenu();
                int direction = menuBridge.getDirection();
                int menuPosition = menuBridge.getPosition();

                if (direction == -1) {
                    switch (menuPosition) {
                        case 0:
                            hideKeyboard();
                            // Opens the sub-task end date picker on the row's current end date;
                            // the picked value is written back to that same row.
                            showSubTaskDatePicker(getSubTaskDataProvider().getItem(position).getEndDate(), position);
                            break;
                        case 1:
                            Intent intent = new Intent(getActivity(), TaskChargerSelectActivity.class);
                            intent.putExtra("TYPE", "SUB_TASK_WRITE");
                            intent.putExtra("SUB_TASK_ITEM_POSITION", position);
                            intent.putExtras(extra.getBundle());
                            intent.putParcelableArrayListExtra(WriteTaskActivity.class.getSimpleName(), toParticipantList(getSubTaskDataProvider().getItem(position).getWorkers()));
                            // Launched through the activity with code 5000; the row position
                            // travels in SUB_TASK_ITEM_POSITION and comes back for
                            // addSubTaskChargers.
                            getActivity().startActivityForResult(intent, 5000);
                            break;
                        case 2:
                            // Removes the row from the shared data provider and redraws the whole
                            // list, since positions after it shift.
                            getSubTaskDataProvider().removeItem(position);
                            adapter.notifyDataSetChanged();
                            break;
                    }
                }
            }
        };
    }

    /**
     * Builds a three-item right-hand menu for every row except position 0, which gets no menu at
     * all and therefore cannot be edited or deleted by swiping.
     */
    public static SwipeMenuCreator createSwipeMenuCreator(Context context) {
        return new SwipeMenuCreator() {
            @Override
            public void onCreateMenu(SwipeMenu leftMenu, SwipeMenu rightMenu, int position) {
                if (position == 0) return;

                // The due date and assignee items are dp_70 wide; the delete item uses dp_50.
                int itemWidth = context.getResources().getDimensionPixelSize(R.dimen.dp_70);

                rightMenu.addMenuItem(new SwipeMenuItem(context)
                        .setBackgroundColor(ContextCompat.getColor(context, R.color.color_sub_task_finish_date))
                        .setImage(R.drawable.ico_due_wh)
                        .setText(R.string.TASK_A_025)
                        .setTextColor(Color.WHITE)
                        .setWidth(itemWidth)
                        .setHeight(ViewGroup.LayoutParams.MATCH_PARENT));

                rightMenu.addMenuItem(new SwipeMenuItem(context)
                        .setBackgroundColor(ContextCompat.getColor(context, R.color.color_sub_task_task_user))
                        .setImage(R.drawable.ico_assign_wh)
                        .setText(R.string.TASK_A_030)
                        .setTextColor(Color.WHITE)
                        .setWidth(itemWidth)
                        .setHeight(ViewGroup.LayoutParams.MATCH_PARENT));

                rightMenu.addMenuItem(new SwipeMenuItem(context)
                        .setBackgroundColor(ContextCompat.getColor(context, R.color.color_sub_task_delete))
                        .setImage(R.drawable.ico_delete_wh)
                        .setText(R.string.WTASK_A_031)
                        .setTextColor(Color.WHITE)
                        .setWidth(context.getResources().getDimensionPixelSize(R.dimen.dp_50))
                        .setHeight(ViewGroup.LayoutParams.MATCH_PARENT));
            }
        };
    }

    /**
     * Builds the one-element task record for the save request from the form fields: title,
     * stateCode, worker IDs from taskChargers, progressCode, priorityCode and the dates kept as
     * R.id.dates tags. txCode is passed through to the request object.
     */
    private JSONArray buildParticipantJson(String txCode) throws Exception {
        JSONArray result = new JSONArray();

        JSONArray workerRec = new JSONArray();
        for (Participant participant : taskChargers) {
            JSONObject jObject = new JSONObject();
            jObject.put("WORKER_ID", participant.getUserId());
            workerRec.put(jObject);
        }
        TX_COLABO2_COMMT_REQ_TASK_REC m = new TX_COLABO2_COMMT_REQ_TASK_REC(getActivity(), txCode);
        m.setTaskName(binding.taskTitle.getEditableText().toString());
        m.setStatus(stateCode);
        m.setWorkerRecs(workerRec);

        // Dates are set only when a tag exists, so a cleared date, whose tag onViewClick sets to
        // null, is left out of the record.
        if (binding.selectedStartDateText.getTag(R.id.dates) != null)
            m.setStartDate(binding.selectedStartDateText.getTag(R.id.dates).toString());
        if (binding.selectedFinishDateText.getTag(R.id.dates) != null)
            m.setEndDate(binding.selectedFinishDateText.getTag(R.id.dates).toString());
        m.setProgress(progressCode);
        m.setPriority(priorityCode);

        // The request object serializes itself to a string, which is parsed back into a JSONObject
        // so it can sit inside the array.
        result.put(new JSONObject(m.getSendMessage()));
        return result;
    }

    /**
     * Decides the screen mode from the launching intent and loads the post to edit or copy. It
     * must run before initViews, which reads deployList, postItem, taskItem and the mode flags set
     * here. Any exception is logged and leaves the remaining fields at their defaults.
     */
    private void initIntentData() {
        try {
            deployList = CommonUtil.parseDeployList(BizPref.Config.INSTANCE.getFuncDeployList(getActivity()));

            if (!TextUtils.isEmpty(deployList.getIMPORT_FILE_BOX())) {
                fileSourceItems = new CharSequence[]{getString(R.string.FILES_A_010), getString(R.string.FILES_A_011)};
            }
            comTran = new ComTran(getActivity(), this);
            // Both attach dialogs are created once here and reused for the life of the screen;
            // photoListDialog gets true and fileListDialog false.
            buyingInfo = new Extra_BuyingInformation(getActivity(), getActivity().getIntent());
            photoListDialog = new AttachFileListDialog(this, true);
            fileListDialog = new AttachFileListDialog(this, false);
            if (getActivity().getIntent().hasExtra(PostViewItem.class.getSimpleName())) {
                // Only the presence of the IS_COPY extra matters; its value is not read.
                if (getActivity().getIntent().hasExtra("IS_COPY")) {
                    isCopy = true;
                    loadColaboRecords();
                } else {
                    isEdit = true;
                }
                postItem = (PostViewItem) getActivity().getIntent().getParcelableExtra(PostViewItem.class.getSimpleName());

                // In copy mode the source post's sub-tasks are cleared unless
                // COPY_SUBTASK_CONTENTS is on.
                if (isCopy && postItem.getSubTaskItems() != null && TextUtils.isEmpty(deployList.getCOPY_SUBTASK_CONTENTS())) {
                    postItem.getSubTaskItems().clear();
                }
                // Only the first task record of the post is bound and edited.
                taskItem = postItem.getTaskItems().get(0);

                subTaskItems = postItem.getSubTaskItems();

                // An existing preview is drawn at once; otherwise an empty preview object is kept
                // so later code has a non-null value.
                linkPreviewData = postItem.getFirstLinkPreview();
                if (linkPreviewData != null) {
                    showLinkPreview();
                } else {
                    linkPreviewData = new LinkPreviewData();
                }
                // Keeps the keyboard hidden when an existing post opens.
                getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);

            } else {
                // A new task starts with an empty preview object.
                isNew = true;
                linkPreviewData = new LinkPreviewData();
            }
        } catch (Exception e) {
            PrintLog.printException(e);
        }
    }

    /**
     * Copies the loaded task into the form for edit and copy modes and captures the baseline photo
     * and file lists. Each optional field row whose value exists is revealed and counted. Any
     * exception is logged and stops the binding at that point.
     */
    private void bindTaskData() {
        try {
            if (isEdit) {
                binding.saveText.setText(R.string.WTASK_A_003);
            }
            // The cursor goes to the end of the title, and the title takes focus.
            binding.taskTitle.setText(taskItem.getTaskName());
            binding.taskTitle.setSelection(binding.taskTitle.getText().toString().length());
            binding.taskTitle.requestFocus();

            UIUtils.Mention.setMentionText(binding.postEditor.getEditText(), postItem.getContent());
            // setStatus also redraws the date views, which still have no tags here and return
            // early; they are redrawn again below once the tags are set.
            setStatus(taskItem.getStatus());
            // Worker chips are drawn after layout, and the workers are appended to taskChargers at
            // that point.
            showParticipants(taskItem.getWorkers());

            binding.layoutSix.setVisibility(View.GONE);
            binding.layoutEight.setVisibility(View.GONE);
            binding.layoutTen.setVisibility(View.GONE);
            binding.layoutEleven.setVisibility(View.GONE);
            binding.addItemList.setVisibility(View.VISIBLE);
            int count = 0;

            // Each filled optional field shows its selected row and increments count.
            if (!TextUtils.isEmpty(taskItem.getEndDate())) {
                binding.selectedFinishDateText.setTag(R.id.dates, taskItem.getEndDate());
                // updateFinishDateView ends by redrawing the start date, which returns early until
                // its own tag is set a few steps later.
                updateFinishDateView();
                binding.finishDateText.setVisibility(View.GONE);
                binding.selectedFinishDate.setVisibility(View.VISIBLE);
                binding.finishDateIcon.setVisibility(View.GONE);
                binding.layoutNine.setVisibility(View.VISIBLE);
                binding.layoutEight.setVisibility(View.VISIBLE);
                count++;
            }

            if (!TextUtils.isEmpty(taskItem.getStartDate())) {
                binding.selectedStartDateText.setTag(R.id.dates, taskItem.getStartDate());
                updateStartDateView();
                binding.startDateText.setVisibility(View.GONE);
                binding.selectedStartDate.setVisibility(View.VISIBLE);
                binding.startDateIcon.setVisibility(View.GONE);
                binding.layoutSeven.setVisibility(View.VISIBLE);
                binding.layoutSix.setVisibility(View.VISIBLE);
                count++;
            }

            if (!TextUtils.isEmpty(taskItem.getProgress())) {
                // A non-numeric progress value throws here; the catch logs it and skips the
                // remaining bindings, including the photo and file baseline.
                setProgress(binding.taskProgressBar, Integer.parseInt(taskItem.getProgress()));
                binding.progressStatusText.setVisibility(View.GONE);
                binding.progressStatusList.setVisibility(View.VISIBLE);
                binding.layoutTen.setVisibility(View.VISIBLE);

                count++;
            }

            if (!TextUtils.isEmpty(taskItem.getPriority())) {
                setPriority(taskItem.getPriority());
                binding.layoutEleven.setVisibility(View.VISIBLE);
                count++;
            }

            // count reaches 4 only when end date, start date, progress and priority are all set,
            // and only then is layoutTwelve hidden.
            if (count >= 4) {
                binding.layoutTwelve.setVisibility(View.GONE);
            } else {
                binding.layoutTwelve.setVisibility(View.VISIBLE);
            }
            modifyPostExtra = new Extra_ModifyPost(getActivity(), getActivity().getIntent());
            attachFileExtra = new Extra_AttachFile(getActivity(), getActivity().getIntent());

            // The working lists start with the same items as the extras' lists, which later serve
            // as the unchanged baseline.
            photoItems.addAll(modifyPostExtra.param.getPhotoFile());
            attachItems.addAll(attachFileExtra.param.getAttachFiles());
        } catch (Exception e) {
            PrintLog.printException(e);
        }
    }

    /**
     * Applies theming, sets up the optional sub-task list, binds the loaded post or creates an
     * empty one, fixes the sharing range, wires the editors, and starts the first server requests.
     * It relies on initIntentData having set deployList and the mode flags.
     */
    private void initViews() {
        try {
            applyHeaderTheme(binding.titleBar);
            applyMenuIconTheme(binding.backIcon);
            applyTextViewTheme(binding.cancelText);
            applyTextViewTheme(binding.saveText);
            detailExtra = new Extra_DetailView(getActivity(), getActivity().getIntent());
            // Sub-tasks are offered when SUB_TASK is on and the task is new, or when the post's
            // subtask flag is present and not Y. postItem is null for a new task, but isNew
            // short-circuits before postItem is read.
            boolean useSubTask = !TextUtils.isEmpty(deployList.getSUB_TASK()) && (isNew || (!TextUtils.isEmpty(postItem.getSubtaskYn()) && !"Y".equals(postItem.getSubtaskYn())));

            if (useSubTask) {
                // An adapter that starts with existing items uses the edit view type; an empty one
                // uses the plain write type.
                subTaskAdapter = new SubTaskListAdapter(subTaskItems, getSubTaskDataProvider(), subTaskItems.size() > 0 ? SubTaskViewTypeEnum.WRITE_TASK_EDIT_VIEW : SubTaskViewTypeEnum.WRITE_TASK_VIEW);
                subTaskAdapter.setSubTaskListener(this);
                binding.subTaskRecycler.setLayoutManager(new LinearLayoutManager(getContext()));
                binding.subTaskRecycler.setOnItemMenuClickListener(createMenuClickListener(subTaskAdapter, detailExtra));

                binding.subTaskRecycler.setSwipeMenuCreator(createSwipeMenuCreator(getContext()));

                SwipeRecyclerView swipeRecyclerView = binding.subTaskRecycler;
                // Rows can be reordered by long-press drag through createMoveListener, while
                // swiping rows away stays off.
                binding.subTaskRecycler.setOnItemMoveListener(createMoveListener(swipeRecyclerView, subTaskAdapter));
                binding.subTaskRecycler.setOnItemStateChangedListener(createStateListener());
                binding.subTaskRecycler.setLongPressDragEnabled(true); // 长按拖拽
                binding.subTaskRecycler.setItemViewSwipeEnabled(false); // 侧滑删除
                binding.subTaskRecycler.setAdapter(subTaskAdapter);

                binding.subTaskList.setVisibility(View.VISIBLE);
            } else {
                binding.subTaskList.setVisibility(View.GONE);
            }

            if (postItem != null) {
                detailExtra.param.setColaboSrno(postItem.getColaboSrno());
                detailExtra.param.setColaboCommtSrno(postItem.getColaboCommtSrno());
                // A copy keeps no workers and strips mentions from the body before the data is
                // bound.
                if (isCopy) {
                    taskItem.setWorkers(new ArrayList<>());
                    postItem.setContent(UIUtils.Mention.removeMentions(postItem.getContent()));
                }
                bindTaskData();
            } else {
                // A new task gets an empty post carrying the search permission and manager
                // description from the detail extra; the search permission then decides the
                // default range below.
                postItem = new PostViewItem();
                postItem.setSearchAuthYn(detailExtra.param.getSrchAuthYn());
                postItem.setManagerDescription(detailExtra.param.getMngrDsnc());
            }

            // With no range set, search permission Y defaults to M and anything else to A, and
            // cancelText shows the matching label. setPostType keeps the label and the range in
            // step afterwards.
            if (TextUtils.isEmpty(postItem.getRangeType())) {
                if ("Y".equals(postItem.getSearchAuthYn())) {
                    binding.cancelText.setText(R.string.WPOST_A_003);
                    postItem.setRangeType("M");
                } else {
                    binding.cancelText.setText(R.string.WPOST_A_002);
                    postItem.setRangeType("A");
                }
            } else {
                if ("M".equals(postItem.getRangeType())) {
                    binding.cancelText.setText(R.string.WPOST_A_003);
                } else {
                    binding.cancelText.setText(R.string.WPOST_A_002);
                }
            }

            // Watches the body for URLs and reports previews to linkPreviewCallback.
            binding.postEditor.getEditText().addTextChangedListener(new URLTextWatcher(getActivity(), binding.postEditor.getEditText(), binding.dropLinkPreview, linkPreviewCallback));

            binding.postEditor.setEditTextHint(getActivity().getString(R.string.WTASK_A_007));

            binding.taskTitle.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                @Override
                public void afterTextChanged(Editable s) {
                    // The save label turns grey and layoutThree stops taking clicks while the
                    // title is empty.
                    binding.saveText.setTextColor(TextUtils.isEmpty(s) ? Color.parseColor("#a6a8a9") : getResources().getColor(R.color.colorTitlebarText));
                    binding.layoutThree.setClickable(!TextUtils.isEmpty(s));
                }
            });
            // Applies the same state once now, because the watcher was added after bindTaskData
            // set the title and only reacts to later edits.
            binding.saveText.setTextColor(TextUtils.isEmpty(binding.taskTitle.getText()) ? Color.parseColor("#a6a8a9") : getResources().getColor(R.color.colorTitlebarText));
            binding.layoutThree.setClickable(!TextUtils.isEmpty(binding.taskTitle.getText()));
            updateAttachCounts();
            // Starts the file save limit check, then the COLABO2_BUY_R001 chain whose reply in
            // msgTrRecv requests the remaining settings and the member list.
            requestFileSave();
            msgTrSend("COLABO2_BUY_R001");
        } catch (Exception e) {
            PrintLog.printException(e);
        }
    }

    /**
     * Saves one sub-task at once with FLOW_SUBTASK_C001 under the current post. It uses its own
     * ComTran, so the reply goes to the inline adapter rather than through msgTrRecv.
     */
    private void requestSubTaskSave(SubTaskItem item) {
        try {
            TX_FLOW_SUBTASK_C001_REQ m = new TX_FLOW_SUBTASK_C001_REQ(
                    getActivity(),
                    "FLOW_SUBTASK_C001"
            );

            m.setUserId(BizPref.Config.INSTANCE.getUserId(getActivity()));
            m.setRgsnDttm(BizPref.Config.INSTANCE.getRgsnDttm(getActivity()));
            m.setColaboSrno(detailExtra.param.getColaboSrno());
            m.setColaboCommtSrno(detailExtra.param.getColaboCommtSrno());
            m.setSubtaskRec(buildSubTaskJson(item));

            ComTran subTaskTran = new ComTran(getActivity(), new BizInterfaceAdapter() {
                @Override
                public void msgTrRecv(String txCode, Object msg) {
                    super.msgTrRecv(txCode, msg);
                    try {
                        TX_FLOW_SUBTASK_C001_RES res = new TX_FLOW_SUBTASK_C001_RES(getActivity(), msg, txCode);
                        // The returned serial number goes to the first item whose status is zero
                        // and that has no serial yet; if no item qualifies, the number is dropped.
                        for (SubTaskItem subTask : getSubTaskDataProvider().getItems()) {
                            if (subTask.isStatusZero() && TextUtils.isEmpty(subTask.getTaskSrno())) {
                                subTask.setTaskSrno(res.getTaskSrno());
                                break;
                            }
                        }
                    } catch (Exception e) {
                        PrintLog.printException(e);
                    }
                }
            });
            subTaskTran.requestTran("FLOW_SUBTASK_C001", m.getSendMessage(), false);
        } catch (Exception e) {
            PrintLog.printException(e);
        }
    }

    /**
     * Decides whether leaving the screen should ask for confirmation first.
     */
    private boolean hasUnsavedChanges() {
        // taskItem is null for a new task even though initViews has given it an empty postItem, so
        // new tasks take this branch, where any filled field counts as a change.
        if (postItem == null || taskItem == null) {
            // Sub-tasks count as changed when the provider holds more than two entries, or when
            // its entry at index 1 has a name.
            if (!TextUtils.isEmpty(binding.taskTitle.getText().toString())
                    || !stateCode.equals("0")
                    || taskChargers.size() > 0
                    || binding.selectedStartDateText.getTag(R.id.dates) != null
                    || binding.selectedFinishDateText.getTag(R.id.dates) != null
                    || !TextUtils.isEmpty(progressCode)
                    || !TextUtils.isEmpty(priorityCode)
                    || !TextUtils.isEmpty(binding.postEditor.getText().toString())
                    || photoItems.size() > 0
                    || attachItems.size() > 0
                    || getSubTaskDataProvider().size() > 2
                    || (getSubTaskDataProvider().size() > 1 && !TextUtils.isEmpty(getSubTaskDataProvider().getItem(1).getTaskName()))
            ) {
                return true;
            }
            return false;
        } else {
            // 수정
            if (!binding.taskTitle.getText().toString().equals(taskItem.getTaskName())) { // 제목 확인
                return true;
            }
            if (!stateCode.equals(taskItem.getStatus())) { // 상태 확인
                return true;
            }
            if (!participantsUnchanged()) { // 참여자 확인
                return true;
            }

            // 시작일, 마감일 확인
            if (((binding.selectedStartDateText.getTag(R.id.dates) == null && TextUtils.isEmpty(taskItem.getStartDate()))
                    || (binding.selectedStartDateText.getTag(R.id.dates) != null && binding.selectedStartDateText.getTag(R.id.dates).equals(taskItem.getStartDate())))
                    && ((binding.selectedFinishDateText.getTag(R.id.dates) == null && TextUtils.isEmpty(taskItem.getEndDate()))
                    || (binding.selectedFinishDateText.getTag(R.id.dates) != null && binding.selectedFinishDateText.getTag(R.id.dates).equals(taskItem.getEndDate())))) {
                if (!progressCode.equals(taskItem.getProgress())) { // 진행률 확인
                    return true;
                }
                if (!priorityCode.equals(taskItem.getPriority())) { // 중요도 확인
                    return true;
                }
                if (!binding.postEditor.getText().toString().equals(postItem.getContent())) { // 내용 확인
                    return true;
                }
                if (!photosUnchanged()) { // 사진 확인
                    return true;
                }
                if (attachFilesUnchanged()) { // 첨부파일 확인
                    return false;
                }
            }
        }
        return true;
    }


    /**
     * Strict comparison at minute precision when both values carry a time, otherwise at day
     * precision; a value too short to cut or unparsable returns false.
     */
    private boolean isStartBeforeEnd(String startDate, String finishDate) {
        try {
            String startDateTime, endDateTime;
            // Values longer than 8 characters are cut to yyyyMMddHHmm and given 00 seconds;
            // otherwise both are cut to yyyyMMdd and given midnight. If only one value has a time,
            // both are compared by day, so a start and an end on the same day compare equal.
            if (startDate.length() > 8 && finishDate.length() > 8) {
                startDateTime = startDate.substring(0, 12) + "00";
                endDateTime = finishDate.substring(0, 12) + "00";
            } else {
                startDateTime = startDate.substring(0, 8) + "000000";
                endDateTime = finishDate.substring(0, 8) + "000000";
            }
            PrintLog.printSingleLog("jsh","startDate >>> "+startDateTime);
            PrintLog.printSingleLog("jsh","endDateTime >>> "+endDateTime);
            Date startD = new SimpleDateFormat("yyyyMMddHHmmss").parse(startDateTime);
            Date endD = new SimpleDateFormat("yyyyMMddHHmmss").parse(endDateTime);
            return startD.getTime() < endD.getTime();
        } catch (Exception e) {
            PrintLog.printException(e);
        }
        return false;
    }

    /**
     * Returns true only when both lists have the same size and the matches counted on serial
     * number bring modified from that size down to zero; items marked removed on either side are
     * skipped. A size difference, such as 3 original files against 2 current ones, returns false
     * without comparing.
     */
    private boolean attachFilesUnchanged() {
        ArrayList<AttachFileItem> oldAttachFileItems = attachFileExtra.param.getAttachFiles();
        if (oldAttachFileItems.size() == attachItems.size()) {
            int modified = oldAttachFileItems.size();
            for (int i = 0; i < oldAttachFileItems.size(); i++) {
                if (oldAttachFileItems.get(i).isRemoved()) continue;
                for (int j = 0; j < attachItems.size(); j++) {
                    if (attachItems.get(j).isRemoved()) continue;
                    if (oldAttachFileItems.get(i).getSerialNo().equals(attachItems.get(j).getSerialNo())) {
                        modified--;
                        if (i + 1 >= oldAttachFileItems.size()) break;
                        i = i + 1;
                        j = 0;
                    }
                }
            }

            if (modified == 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Same counting scheme as attachFilesUnchanged, matching photos on thumbnail path; differing
     * sizes return false at once.
     */
    private boolean photosUnchanged() {
        ArrayList<PhotoFileItem> oldPhotoFileItems = modifyPostExtra.param.getPhotoFile();
        if (oldPhotoFileItems.size() == photoItems.size()) {
            int modified = oldPhotoFileItems.size();
            for (int i = 0; i < oldPhotoFileItems.size(); i++) {
                for (int j = 0; j < photoItems.size(); j++) {
                    if (oldPhotoFileItems.get(i).getThumbnailPath().equals(photoItems.get(j).getThumbnailPath())) {
                        modified--;
                        if (i + 1 >= oldPhotoFileItems.size()) break;
                        i = i + 1;
                        j = 0;
                    }
                }
            }

            if (modified == 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Same counting scheme, matching each chosen user ID against the loaded task's worker IDs; a
     * different number of workers returns false at once.
     */
    private boolean participantsUnchanged() {
        if (taskChargers.size() == taskItem.getWorkers().size()) {
            int modified = taskChargers.size();
            for (int i = 0; i < taskChargers.size(); i++) {
                for (int j = 0; j < taskItem.getWorkers().size(); j++) {
                    if (taskChargers.get(i).getUserId().equals(taskItem.getWorkers().get(j).getWorkerId())) {
                        modified--;
                        if (i + 1 >= taskChargers.size()) break;
                        i = i + 1;
                        j = 0;
                    }
                }
            }

            if (modified == 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Used by showDatePickerFor to reject a start later than the end; equal values pass. With the
     * same truncation as isStartBeforeEnd, a start at 1030 and an end at 0900 on the same day,
     * both with times, returns true. If the end has no time, the day comparison makes them equal
     * and returns false, as does any parse failure.
     */
    private boolean isStartAfterEnd(String startDate, String finishDate) {
        try {
            String startDateTime, endDateTime;
            if (startDate.length() > 8 && finishDate.length() > 8) {
                startDateTime = startDate.substring(0, 12) + "00";
                endDateTime = finishDate.substring(0, 12) + "00";
            } else {
                startDateTime = startDate.substring(0, 8) + "000000";
                endDateTime = finishDate.substring(0, 8) + "000000";
            }

            Date startD = new SimpleDateFormat("yyyyMMddHHmmss").parse(startDateTime);
            Date endD = new SimpleDateFormat("yyyyMMddHHmmss").parse(endDateTime);
            return startD.getTime() > endD.getTime();
        } catch (Exception e) {
            PrintLog.printException(e);
        }
        return false;
    }

    /**
     * Only an EditText holding focus gets its keyboard closed; with no focus or another focused
     * view it does nothing.
     */
    private void hideKeyboard() {
        try {
            View view = getActivity().getCurrentFocus();
            if (view != null && view instanceof EditText) { // 키보드 내림
                ComUtil.softkeyboardHide(getActivity(), (EditText) view);
            }
        } catch (Exception e) {
            PrintLog.printException(e);
        }
    }

    private void showKeyboard(EditText editText) {
        ComUtil.softkeyboardShow(getContext(), editText);
    }

    /**
     * Posted two seconds after each save tap so another save can go through.
     */
    private void enableSubmit() {
        canSubmit = true;
    }

    /**
     * createCameraUri also records cameraFilePath, which the 9998 result reads to build the photo
     * item.
     */
    private void takePhoto() {
        PictureUtil.doTakePhotoAction(getActivity(), createCameraUri());
    }

    /**
     * Posted by delayAllowAttach one second after an attach button was used.
     */
    private void enableAttachPick() {
        canPickAttach = true;
    }

    /**
     * Turns each project number in PRJ_COLABO_REC into an object with COLABO_SRNO; when the extra
     * is absent, colaboRecords stays empty.
     */
    private void loadColaboRecords() {
        try {
            if (getActivity().getIntent().hasExtra("PRJ_COLABO_REC")) {
                ArrayList<String> colabo_srnos = getActivity().getIntent().getStringArrayListExtra("PRJ_COLABO_REC");
                for (String colabo_srno : colabo_srnos) {
                    JSONObject jObj = new JSONObject();
                    jObj.put("COLABO_SRNO", colabo_srno);
                    colaboRecords.put(jObj);

                }
            }
        } catch (Exception e) {
            PrintLog.printException(e);
        }

    }

    /**
     * Animates the bar to the new value over 500 ms, updates the label and its colors, shows the
     * progress row and stores the value as progressCode. At 100 the complete drawable is used, and
     * from 60 upward the label uses the complete text color, so 60 shows that color on the normal
     * drawable.
     */
    private void setProgress(ProgressBar progressBar, int rateValue) {

        PrintLog.printSingleLog("jsh"," rate>>> " + rateValue);

        ObjectAnimator mProgressBarAnimator = ObjectAnimator.ofInt(progressBar, "progress", rateValue);
        mProgressBarAnimator.setDuration(500);
        mProgressBarAnimator.setInterpolator(new DecelerateInterpolator());
        mProgressBarAnimator.start();

        binding.progressText.setText(String.format(getString(R.string.WTASK_A_017), Integer.toString(rateValue)));
        if (rateValue == 100) {
            binding.taskProgressBar.setProgressDrawable(getResources().getDrawable(R.drawable.task_progress_complete));
        } else {
            binding.taskProgressBar.setProgressDrawable(getResources().getDrawable(R.drawable.task_progress));
        }

        if (rateValue >= 60) {
            binding.progressText.setTextColor(getResources().getColor(R.color.task_progress_text_complete_color));
        } else {
            binding.progressText.setTextColor(getResources().getColor(R.color.task_progress_text_color));
        }

        binding.progressStatusText.setVisibility(View.GONE);
        binding.progressStatusList.setVisibility(View.VISIBLE);

        progressCode = Integer.toString(rateValue);
    }

    /**
     * Replaces the row's workers with the picked participants, each converted to a worker item
     * with ID, name and profile image, and then redraws the list. The position comes from the 5000
     * result.
     */
    private void addSubTaskChargers(ArrayList<Participant> participantList, int itemPosition) {
        PrintLog.printSingleLog("sds","addSubTaskChargerList // position >> "+itemPosition);

        ArrayList<TaskWorkerItem> taskWorkerItems = new ArrayList<>();
        for (Participant participant : participantList) {
            TaskWorkerItem workerItem = new TaskWorkerItem();
            workerItem.setWorkerId(participant.getUserId());
            workerItem.setWorkerName(participant.getUserName());
            workerItem.setWorkerProfileImage(participant.getProfileImage());
            taskWorkerItems.add(workerItem);
        }
        getSubTaskDataProvider().getItem(itemPosition).setWorkers(taskWorkerItems);

        subTaskAdapter.notifyDataSetChanged();

    }

    /**
     * Names longer than 10 characters keep the first 10 plus an ellipsis, so a 12-character name
     * becomes 13 characters.
     */
    private String truncateName(String name) {
        if (name.length() > 10)
            return name.substring(0, 10) + "...";
        return name;
    }

    /**
     * Replaces the list when either side is empty, otherwise appends the new participants that are
     * not already contained. onActivityResult assigns the picked list to taskChargers before
     * calling this, so there both sides are the same list and the result is simply the picked
     * list.
     */
    private void setParticipants(ArrayList<Participant> participants) {
        if (taskChargers.size() == 0 || participants.size() == 0) {
            taskChargers = participants;
        } else {
            for (Participant participant : participants) {
                if (!taskChargers.contains(participant))
                    taskChargers.add(participant);
            }
        }

        if (taskChargers.size() == 0) {
            binding.addChargerText.setVisibility(View.VISIBLE);
            binding.addChargerLayout.setVisibility(View.GONE);
        } else {
            binding.addChargerText.setVisibility(View.INVISIBLE);
            binding.addChargerLayout.setVisibility(View.VISIBLE);
            // Old chips are removed now, and the new ones are added after layout, when
            // addChargerLayout has a width to fit them into.
            binding.addChargerItemList.removeAllViews();

            binding.addChargerLayout.post(new Runnable() {
                @Override
                public void run() {
                    addParticipantViews(participants, binding.addChargerLayout.getWidth());
                }
            });
        }
    }

    /**
     * Asks whether the user may save files; the reply sets fileSaveAllowed in msgTrRecv.
     */
    private void requestFileSave() {
        try {
            TX_FLOW_FILE_SAVE_R001_REQ m = new TX_FLOW_FILE_SAVE_R001_REQ(getActivity(), "FLOW_FILE_SAVE_R001");
            m.setUserId(BizPref.Config.INSTANCE.getUserId(getActivity()));
            m.setRegistrationDateTime(BizPref.Config.INSTANCE.getRgsnDttm(getActivity()));
            comTran.requestTran("FLOW_FILE_SAVE_R001", m.getSendMessage(), false);
        } catch (Exception e) {
            PrintLog.printException(e);
        }
    }

    // Adds charger views until the row is full, then replaces the overflow with a "+N" label
    private void addParticipantViews(ArrayList<Participant> participants, int max) {
        // Each chip is added and the row remeasured; the first chip that makes the row wider than
        // max is taken out and replaced by a count of the chips not shown. With 5 workers and the
        // third (i = 2) overflowing, the label counts 3. If the label itself overflows, the
        // previous chip is removed as well and the label counts 4. The loop stops at the first
        // overflow.
        for (int i = 0; i < participants.size(); i++) {
            final Participant participant = participants.get(i);
            View view = LayoutInflater.from(getActivity()).inflate(R.layout.task_charger_add_item, null);
            LinearLayout ll_TaskChargerItem = (LinearLayout) view.findViewById(R.id.ll_TaskChargerItem);
            ImageView iv_TaskChargerPhoto = (ImageView) view.findViewById(R.id.iv_TaskChargerPhoto);
            TextView tv_TaskChargerName = (TextView) view.findViewById(R.id.tv_TaskChargerName);
            LinearLayout ll_TaskChargerTextItem = (LinearLayout) view.findViewById(R.id.ll_TaskChargerTextItem);
            ll_TaskChargerItem.setVisibility(View.VISIBLE);
            ll_TaskChargerTextItem.setVisibility(View.GONE);

            Glide.with(getActivity())
                    .load(participant.getProfileImage()).diskCacheStrategy(DiskCacheStrategy.DATA)
                    .transform(new CircleTransform(getActivity()))
                    .placeholder(R.drawable.person_icon_circle)
                    .error(R.drawable.person_icon_circle)
                    .into(iv_TaskChargerPhoto);

            tv_TaskChargerName.setText(truncateName(participant.getUserName()));

            binding.addChargerItemList.addView(view);
            // measure(0, 0) passes unspecified size specs, so the measured width is the row's
            // natural width, not one limited by its parent.
            binding.addChargerItemList.measure(0, 0);

            if (max < binding.addChargerItemList.getMeasuredWidth()) {
                binding.addChargerItemList.removeViewAt(i);

                View view2 = LayoutInflater.from(getActivity()).inflate(R.layout.task_charger_add_item, null);
                LinearLayout ll_TaskChargerItem2 = (LinearLayout) view2.findViewById(R.id.ll_TaskChargerItem);
                LinearLayout ll_TaskChargerTextItem2 = (LinearLayout) view2.findViewById(R.id.ll_TaskChargerTextItem);
                TextView tv_TaskChargerText2 = (TextView) view2.findViewById(R.id.tv_TaskChargerText);
                ll_TaskChargerItem2.setVisibility(View.GONE);
                ll_TaskChargerTextItem2.setVisibility(View.VISIBLE);
                tv_TaskChargerText2.setText(String.format(getActivity().getString(R.string.POSTDETAIL_A_045), Integer.toString(participants.size() - i)));

                binding.addChargerItemList.addView(view2);
                binding.addChargerItemList.measure(0, 0);

                if (max < binding.addChargerItemList.getMeasuredWidth()) {
                    binding.addChargerItemList.removeViewAt(i);
                    binding.addChargerItemList.removeViewAt(i - 1);

                    View view3 = LayoutInflater.from(getActivity()).inflate(R.layout.task_charger_add_item, null);
                    LinearLayout ll_TaskChargerItem3 = (LinearLayout) view3.findViewById(R.id.ll_TaskChargerItem);
                    LinearLayout ll_TaskChargerTextItem3 = (LinearLayout) view3.findViewById(R.id.ll_TaskChargerTextItem);
                    TextView tv_TaskChargerText3 = (TextView) view3.findViewById(R.id.tv_TaskChargerText);
                    ll_TaskChargerItem3.setVisibility(View.GONE);
                    ll_TaskChargerTextItem3.setVisibility(View.VISIBLE);
                    tv_TaskChargerText3.setText(String.format(getActivity().getString(R.string.POSTDETAIL_A_045), Integer.toString(participants.size() - i + 1)));

                    binding.addChargerItemList.addView(view3);
                    binding.addChargerItemList.measure(0, 0);
                }
                break;
            }
        }
    }

    /**
     * Dispatches the attach buttons: 1 camera, 2 gallery, 3 file, as passed from onViewClick.
     */
    private void handleAttachClick(int which) {
        // Saving files not allowed by FLOW_FILE_SAVE_R001 opens the restriction screen for every
        // choice.
        if (!fileSaveAllowed) {
            showRestriction(getString(R.string.UPGRADE_A_009), UIUtils.makeColoredText(getActivity().getString(R.string.UPGRADE_A_010), getActivity().getString(R.string.UPGRADE_A_011), "#216DD9"));
            return;
        }

        if (which == 1) {
            // The camera is refused once MAX_ATTACH_COUNT photos exist.
            if (photoItems.size() >= MAX_ATTACH_COUNT) {
                new MaterialDialog.Builder(getActivity())
                        .title(R.string.ANOT_A_000)
                        .content(R.string.WPOST_A_011)
                        .positiveText(R.string.ANOT_A_001)
                        .show();
                return;
            }

            if (canPickAttach) {
                canPickAttach = false;

                // Continues only when checkPermission returns the same request code; any other
                // result leaves the rest to the handler registered in requestPermissions2. The
                // capture is posted 300 ms later.
                if (((BaseActivity) getActivity()).checkPermission(BaseActivity.PERMISSION_CAMERA, PERMISSION_CAMERA) == PERMISSION_CAMERA) {
                    if (((BaseActivity) getActivity()).checkPermission(BaseActivity.PERMISSION_STORAGE, PERMISSION_CAMERA_STORAGE) == PERMISSION_CAMERA_STORAGE) {
                        new Handler().postDelayed(() -> takePhoto(), 300);
                    }
                }
                // The guard comes back a second later whether or not the camera opened.
                delayAllowAttach();
            }
        } else if (which == 2) {
            if (canPickAttach) {
                canPickAttach = false;

                delayAllowAttach();
                // With no photos yet, the multi-picker opens directly; otherwise the photo list
                // dialog opens, and its onImageSelected callback can open the picker from there.
                if (photoItems.size() == 0) {
                    if (((BaseActivity) getActivity()).checkPermission(BaseActivity.PERMISSION_STORAGE, PERMISSION_GALLERY) == PERMISSION_GALLERY) {
                        Intent intent = new Intent("team.flow.flowEnt.bizplay.collabo.ACTION_MULTIPLE_PICK");
                        intent.putExtra("cnt", MAX_ATTACH_COUNT - photoItems.size() );
                        getActivity().startActivityForResult(intent, 9999);
                    }
                } else {
                    photoListDialog.show(getChildFragmentManager(), photoListDialog.getTag());
                    photoListDialog.updatePhotoItems(photoItems);
                }
            }
        } else if (which == 3) {
            if (canPickAttach) {
                // canPickAttach is not cleared here; showFileChooser clears it when it opens a
                // picker, and opening the existing file list leaves it true.
                if (attachItems.size() == 0) {
                    showFileChooser();
                } else {
                    fileListDialog.updateFileItems(attachItems);
                    fileListDialog.show(getChildFragmentManager(), fileListDialog.getTag());
                    canPickAttach = true;
                }
            }
        }
    }

    /**
     * When POST_TITLE_LIMIT_OFF is set, the title is capped at 100 characters.
     */
    private void applyTitleLimit() {
        if (!TextUtils.isEmpty(deployList.getPOST_TITLE_LIMIT_OFF())) {
            binding.taskTitle.setFilters(new InputFilter[]{new InputFilter.LengthFilter(100)});
        }
    }

    /**
     * Server-side member search for large projects, posted by onQueryReceived's timer. It uses its
     * own ComTran, so the reply fills mentionsLoader and pushes results to the editor without the
     * COLABO2_SENDIENCE_R101 branch of msgTrRecv replacing sendienceRec and the loader.
     */
    final void requestMentionSuggestions(QueryToken queryToken) {
        try {
            TX_COLABO2_SENDIENCE_R101_REQ m = new TX_COLABO2_SENDIENCE_R101_REQ(
                    getActivity(),
                    "COLABO2_SENDIENCE_R101"
            );
            m.setUserId(BizPref.Config.INSTANCE.getUserId(getActivity()));
            m.setRegDttm(BizPref.Config.INSTANCE.getRgsnDttm(getActivity()));
            m.setColaboSrno(detailExtra.param.getColaboSrno());
            // The page number is empty and the all flag is N; the typed keywords are the search
            // word.
            m.setPgNo("");
            m.setSrchWord(queryToken.getKeywords());
            m.setAllYn("N");

            ComTran mentionTran = new ComTran(getActivity(), new BizInterfaceAdapter() {
                @Override
                public void msgTrRecv(String txCode, Object msg) {
                    try {
                        // The spinner shown when the search was scheduled is hidden before
                        // parsing, so it also goes away when parsing fails.
                        binding.postEditor.hideProgressBar();
                        TX_COLABO2_SENDIENCE_R101_RES res = new TX_COLABO2_SENDIENCE_R101_RES(
                                getActivity(),
                                msg,
                                "COLABO2_SENDIENCE_R101"
                        );
                        TX_COLABO2_SENDIENCE_R101_RES_REC1 rec = new TX_COLABO2_SENDIENCE_R101_RES(
                                getActivity(),
                                msg,
                                "COLABO2_SENDIENCE_R101"
                        ).getSendienceRec();
                        // The loader is refilled with the search hits and then filtered by the
                        // same token, so the editor shows the hits for that query.
                        mentionsLoader.fillUsers(rec, res.getNextYn().equals("Y"));
                        List<MentionDataModel> suggestions = mentionsLoader.filter(queryToken);
                        SuggestionsResult result = new SuggestionsResult(queryToken, suggestions);
                        binding.postEditor.onReceiveSuggestionsResult(result, SUGGESTION_BUCKET);
                    } catch (Exception e) {
                        PrintLog.printException(e);
                    }
                }
            });
            mentionTran.requestTran("COLABO2_SENDIENCE_R101", m.getSendMessage(), false);

        } catch (Exception e) {
            PrintLog.printException(e);
        }
    }

    /**
     * Appends converted workers to taskChargers, marked as checked, and returns that same list
     * rather than a new one; showParticipants calls it when an existing task is bound.
     */
    private ArrayList<Participant> toParticipantsAndAdd(ArrayList<TaskWorkerItem> workers) {
        for (TaskWorkerItem worker : workers) {
            Participant participant = new Participant();
            participant.setProfileImage(worker.getWorkerProfileImage());
            participant.setUserName(worker.getWorkerName());
            participant.setUserId(worker.getWorkerId());
            participant.setChecked(true);
            taskChargers.add(participant);
        }
        return taskChargers;
    }

    /**
     * Stores the code and shows the matching icon, label and color for codes 0 to 3; an empty code
     * shows the placeholder text instead. Any other non-empty code hides the placeholder without
     * changing the icon or label.
     */
    private void setPriority(String priority) {
        priorityCode = priority;

        if (TextUtils.isEmpty(priority)) {
            binding.priorityText.setVisibility(View.VISIBLE);
            binding.selectedTaskPriority.setVisibility(View.GONE);
        } else {
            binding.priorityText.setVisibility(View.GONE);
            binding.selectedTaskPriority.setVisibility(View.VISIBLE);

            switch (priority) {
                case "0":
                    binding.priorityIcon.setBackgroundResource(R.drawable.icon_task_09);
                    binding.taskPriorityText.setText(R.string.POSTDETAIL_A_060);
                    binding.taskPriorityText.setTextColor(getActivity().getResources().getColor(R.color.priority_low_color));
                    break;
                case "1":
                    binding.priorityIcon.setBackgroundResource(R.drawable.icon_task_10);
                    binding.taskPriorityText.setText(R.string.POSTDETAIL_A_061);
                    binding.taskPriorityText.setTextColor(getActivity().getResources().getColor(R.color.priority_normal_color));
                    break;
                case "2":
                    binding.priorityIcon.setBackgroundResource(R.drawable.icon_task_08);
                    binding.taskPriorityText.setText(R.string.POSTDETAIL_A_062);
                    binding.taskPriorityText.setTextColor(getActivity().getResources().getColor(R.color.priority_high_color));
                    break;
                case "3":
                    binding.priorityIcon.setBackgroundResource(R.drawable.icon_task_07);
                    binding.taskPriorityText.setText(R.string.POSTDETAIL_A_063);
                    binding.taskPriorityText.setTextColor(getActivity().getResources().getColor(R.color.priority_urgency_color));
                    break;
            }
        }
    }

    /**
     * Builds a fresh list for the sub-task worker picker; unlike toParticipantsAndAdd, it leaves
     * taskChargers untouched.
     */
    private ArrayList<Participant> toParticipantList(ArrayList<TaskWorkerItem> workers) {
        ArrayList<Participant> participants = new ArrayList<>();
        for (TaskWorkerItem worker : workers) {
            Participant participant = new Participant();
            participant.setUserId(worker.getWorkerId());
            participant.setUserName(worker.getWorkerName());
            participant.setProfileImage(worker.getWorkerProfileImage());
            participants.add(participant);
        }
        return participants;
    }

    /**
     * Used when a loaded task is bound; an empty worker list shows the add prompt instead of
     * chips.
     */
    private void showParticipants(ArrayList<TaskWorkerItem> workers) {
        if (workers.size() == 0) {
            binding.addChargerText.setVisibility(View.VISIBLE);
            binding.addChargerLayout.setVisibility(View.GONE);
        } else {
            binding.addChargerText.setVisibility(View.INVISIBLE);
            binding.addChargerLayout.setVisibility(View.VISIBLE);
            binding.addChargerItemList.removeAllViews();

            binding.addChargerLayout.post(new Runnable() {
                @Override
                public void run() {
                    addParticipantViews(toParticipantsAndAdd(workers), binding.addChargerLayout.getWidth());
                }
            });
        }
    }

    /**
     * The caller enables time selection when the current value carries a time, and the picker
     * starts from that value.
     */
    private CustomDatePicker buildDatePicker(String taskDate, Boolean useTimePicker) {
        return new CustomDatePicker.Builder(getActivity())
                .setTimeEnabled(useTimePicker)
                .setDate(taskDate)
                .setCurrentTime(Calendar.getInstance().getTimeInMillis())
                .build();
    }

    /**
     * Replaces any earlier preview with a write-mode layout bound to linkPreviewData; this
     * fragment is its remove listener, so onRemove clears it.
     */
    private void showLinkPreview() {
        binding.dropLinkPreview.removeAllViews();

        LinkPreviewLayout linkPreview = new LinkPreviewLayout(getActivity());

        linkPreview.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        linkPreview.setViewType(LinkPreviewLayout.ViewTYPE.WRITE);
        linkPreview.setLinkPreviewData(linkPreviewData);
        linkPreview.setOnRemoveLinkPreviewLayout(this);
        linkPreview.showPreview();

        binding.dropLinkPreview.addView(linkPreview);
    }

    /**
     * Formats a view's date tag when it holds at least 8 characters; a missing tag leaves the text
     * as it is.
     */
    private void formatDateView(TextView textView) {
        if (textView.getTag(R.id.dates) == null) return;

        final String taskDate = textView.getTag(R.id.dates).toString();
        if (!TextUtils.isEmpty(taskDate) && taskDate.length() >= 8) {
            textView.setText(FormatUtil.formatDate(getActivity(), taskDate));
        }
    }

    /**
     * Adds one document or video as an attachment after checking size, blocked extension and
     * restriction. A content URI takes its name and size from the provider; other URIs use the
     * last path segment and the file length. An unknown size (0 or less) first copies the data
     * into the app's external files directory in the background and checks that copy instead.
     */
    private void attachFromUri(Uri uri, String mimeType) throws Exception {
        attachFileName = "";
        long filesize = 0;
        if (uri.getScheme().equals("content")) {
            Cursor cursor = getActivity().getContentResolver().query(uri, null, null, null, null);
            try {
                if (cursor != null && cursor.moveToFirst()) {
                    final int nameIndex = cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME);
                    final int sizeIndex = cursor.getColumnIndex(OpenableColumns.SIZE);
                    // baseFileName keeps only the last path part and turns . and .. into an empty
                    // string, so the name used for the target file and the attach key is a single
                    // path part.
                    attachFileName = baseFileName(cursor.getString(nameIndex));
                    filesize = cursor.getLong(sizeIndex);
                }
            } finally {
                if (cursor != null) cursor.close();
            }
        } else {
            attachFileName = baseFileName(uri.getLastPathSegment());
            filesize = new File(uri.getPath()).length();
        }

        // No usable name shows WPOST_A_014, and nothing is added.
        if (TextUtils.isEmpty(attachFileName)) {
            UIUtils.CollaboToast.makeText(getActivity(), getString(R.string.WPOST_A_014), Toast.LENGTH_SHORT).show();
        } else {
            if (filesize <= 0) {
                // Size unknown: copy the content into app storage first
                new CoroutineAsync<Object, Object, Object>() {
                    private CustomProgressDialog progressDialog;
                    private boolean finished;
                    private File targetFile;

                    @Override
                    public Object onPreExecute(@NonNull Continuation<? super Unit> completion) {
                        progressDialog = new CustomProgressDialog(getActivity(), true);
                        // Cancelling the progress dialog shows a toast and cancels the job;
                        // doInBackground checks for cancellation only once, before copying.
                        progressDialog.showProgress("")
                                .setOnCancelListener(new DialogInterface.OnCancelListener() {
                                    @Override
                                    public void onCancel(DialogInterface dialog) {
                                        UIUtils.CollaboToast.makeText(getActivity(), getString(R.string.WPOST_A_015), Toast.LENGTH_SHORT).show();
                                        getJob().cancel(null);
                                    }
                                });
                        finished = false;
                        // The copy is written to the external files directory under the attach
                        // name.
                        targetFile = new File(getActivity().getExternalFilesDir(null).toString() + "/" + attachFileName);
                        return null;
                    }

                    @Override
                    public Object doInBackground(@Nullable Object[] params, @NonNull Continuation<? super Object> completion) {
                        InputStream is = null;
                        OutputStream fos = null;
                        try {
                            is = requireActivity().getContentResolver().openInputStream(uri);
                            fos = new FileOutputStream(targetFile);
                            if (getJob().isCancelled()) {
                                finished = true;
                            } else {
                                // Copies in 50 KB chunks (51,200 bytes) until read returns 0 or
                                // less, then closes both streams.
                                final int BUF_SIZE = 50 * 1024;
                                byte[] buf = new byte[BUF_SIZE];
                                int size;
                                while ((size = is.read(buf)) > 0) {
                                    fos.write(buf, 0, size);
                                }
                                fos.close();
                                is.close();
                                finished = true;
                            }
                        } catch (Exception e) {
                            // Any copy failure leaves finished false, which onPostExecute reports
                            // with WPOST_A_014.
                            finished = false;
                        } finally {
                            try { if (fos != null) fos.close(); } catch (Exception ignored) { }
                            try { if (is != null) is.close(); } catch (Exception ignored) { }
                        }
                        return null;
                    }

                    @Override
                    public Object onPostExecute(Object result, @NonNull Continuation<? super Unit> completion) {
                        progressDialog.dismissProgress("");

                        long filesize = targetFile.length();
                        // A copy that did not finish or produced 0 bytes is rejected; otherwise
                        // the copied length is checked as the file size.
                        if (!finished || filesize == 0) {
                            UIUtils.CollaboToast.makeText(getActivity(), getString(R.string.WPOST_A_014), Toast.LENGTH_SHORT).show();
                            return null;
                        }

                        if (!UIUtils.checkFileSize(getActivity(), buyingInfo.param.getBuyYn(), filesize, projectFileSizeLimit)) {
                            return null;
                        }

                        if (UIUtils.isBlockedExtension(FilenameUtils.getExtension(attachFileName), blockedExtensions)) {
                            UIUtils.CollaboToast.makeText(getActivity(), getString(R.string.DBFI_A_001), Toast.LENGTH_SHORT).show();
                            return null;
                        }

                        if (Conf.IS_UPLOAD_RESTRICTED && UIUtils.isRestrictedFile(attachFileName)) {
                            UIUtils.CollaboToast.makeText(getActivity(), getString(R.string.DBFI_A_002), Toast.LENGTH_SHORT).show();
                            return null;
                        }

                        AttachFileItem attachFileItem = new AttachFileItem();
                        // The copy is attached through a content URI from FilePathUtil, and its
                        // length becomes the byte size.
                        attachFileItem.setAttachSource(String.valueOf(FilePathUtil.getUriForFile(getActivity(), targetFile)));
                        attachFileItem.setAttachKey(getActivity().getExternalFilesDir(null).toString() + "/" + attachFileName);
                        attachFileItem.setAttachOrigin(mimeType);

                        attachFileItem.setFileName(attachFileName);
                        attachFileItem.setFileSize(String.valueOf(filesize));
                        attachFileItem.setFileSizeBytes(targetFile.length());
                        attachFileItem.setRemoved(false);
                        attachFileItem.setNowUploading(true);
                        // The new item is listed, the photo dialog is closed if it is open and the
                        // file dialog shown, and then the attach guard and badges are refreshed.
                        attachItems.add(attachFileItem);
                        fileListDialog.updateFileItems(attachItems);
                        if (!fileListDialog.isVisible()) {
                            if( photoListDialog.isVisible() ) photoListDialog.dismiss();
                            fileListDialog.show(getChildFragmentManager(), fileListDialog.getTag());
                        }
                        canPickAttach = true;
                        updateAttachCounts();
                        return null;
                    }
                }.execute();
            } else {
                // With a known size, the same checks run at once, and the original URI stays the
                // attach source.
                if (!UIUtils.checkFileSize(getActivity(), buyingInfo.param.getBuyYn(), filesize, projectFileSizeLimit)) {
                    return;
                }

                if (UIUtils.isBlockedExtension(FilenameUtils.getExtension(attachFileName), blockedExtensions)) {
                    UIUtils.CollaboToast.makeText(getActivity(), getString(R.string.DBFI_A_001), Toast.LENGTH_SHORT).show();
                    return;
                }

                if (Conf.IS_UPLOAD_RESTRICTED && UIUtils.isRestrictedFile(attachFileName)) {
                    UIUtils.CollaboToast.makeText(getActivity(), getString(R.string.DBFI_A_002), Toast.LENGTH_SHORT).show();
                    return;
                }

                AttachFileItem attachFileItem = new AttachFileItem();
                attachFileItem.setAttachSource(String.valueOf(uri));
                attachFileItem.setAttachKey(getActivity().getExternalFilesDir(null).toString() + "/" + attachFileName);
                attachFileItem.setAttachOrigin(mimeType);

                attachFileItem.setFileName(attachFileName);
                attachFileItem.setFileSize(String.valueOf(filesize));
                attachFileItem.setFileSizeBytes(filesize);
                attachFileItem.setRemoved(false);
                attachFileItem.setNowUploading(true);
                attachItems.add(attachFileItem);
                fileListDialog.updateFileItems(attachItems);
                if (!fileListDialog.isVisible()) {
                    if( photoListDialog.isVisible() ) photoListDialog.dismiss();
                    fileListDialog.show(getChildFragmentManager(), fileListDialog.getTag());
                }
                canPickAttach = true;
                updateAttachCounts();
            }
        }
    }

    /**
     * Null stays null; . and .. become empty, which attachFromUri treats as having no name.
     */
    private String baseFileName(String name) {
        if (name == null) return null;
        String baseName = new File(name).getName();
        return ".".equals(baseName) || "..".equals(baseName) ? "" : baseName;
    }

    /**
     * Redraws the end date from its tag using FormatUtil.getDiffDays against today. Below zero it
     * shows the plain date in the default color, zero uses POSTDETAIL_A_043, and above zero uses
     * POSTDETAIL_A_044 with the day count, the last two in the deadline color. State 2 then
     * strikes the text through in the complete color. It ends by redrawing the start date.
     */
    private void updateFinishDateView() {
        if (binding.selectedFinishDateText.getTag(R.id.dates) == null) return;

        final String taskDate = binding.selectedFinishDateText.getTag(R.id.dates).toString();

        if (!TextUtils.isEmpty(taskDate) && taskDate.length() >= 8) {
            if (TextUtils.isEmpty(taskDate)) {
                binding.selectedFinishDate.setVisibility(View.INVISIBLE);
            } else {
                long diffDays = FormatUtil.getDiffDays(taskDate, FormatUtil.getToday());
                if (diffDays < 0) {
                    binding.selectedFinishDateText.setText(FormatUtil.formatFinishDate(getActivity(), taskDate));
                    binding.selectedFinishDateText.setTextColor(getActivity().getResources().getColor(R.color.task_default_date_color));
                } else if (diffDays == 0) {
                    binding.selectedFinishDateText.setText(String.format(getActivity().getString(R.string.POSTDETAIL_A_043), FormatUtil.formatFinishDate(getActivity(), taskDate)));
                    binding.selectedFinishDateText.setTextColor(getActivity().getResources().getColor(R.color.task_deadline_date_color));
                } else {
                    binding.selectedFinishDateText.setText(String.format(getActivity().getResources().getString(R.string.POSTDETAIL_A_044), FormatUtil.formatFinishDate(getActivity(), taskDate), String.valueOf(diffDays)));
                    binding.selectedFinishDateText.setTextColor(getActivity().getResources().getColor(R.color.task_deadline_date_color));
                }

                if (stateCode.equals("2")) {
                    binding.selectedFinishDateText.setPaintFlags(binding.selectedFinishDateText.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                    binding.selectedFinishDateText.setTextColor(getActivity().getResources().getColor(R.color.task_complete_date_color));
                } else {
                    binding.selectedFinishDateText.setPaintFlags(binding.selectedFinishDateText.getPaintFlags() & (~Paint.STRIKE_THRU_TEXT_FLAG));
                }

                binding.selectedFinishDate.setVisibility(View.VISIBLE);
            }
            updateStartDateView();
        }
    }


    /**
     * Redraws the start date from its tag. When the day difference is zero and the end tag equals
     * the start, the POSTDETAIL_A_043 form is used with the POSTDETAIL_A_050 part colored. State 2
     * replaces the text with the same form in the complete color, struck through.
     */
    private void updateStartDateView() {
        if (binding.selectedStartDateText.getTag(R.id.dates) == null) return;

        final String taskDate = binding.selectedStartDateText.getTag(R.id.dates).toString();
        // With no end date, finishDate stays empty and never equals a start of 8 or more
        // characters.
        String finishDate = "";
        if (binding.selectedFinishDateText.getTag(R.id.dates) != null) {
            finishDate = binding.selectedFinishDateText.getTag(R.id.dates).toString();
        }
        if (!TextUtils.isEmpty(taskDate) && taskDate.length() >= 8) {
            if (TextUtils.isEmpty(taskDate)) {
                binding.selectedStartDate.setVisibility(View.INVISIBLE);
            } else {
                long diffDays = FormatUtil.getDiffDays(taskDate, FormatUtil.getToday());
                if (diffDays == 0 && finishDate.equals(taskDate)) {
                    binding.selectedStartDateText.setTextColor(getActivity().getResources().getColor(R.color.task_default_date_color));
                    binding.selectedStartDateText.setText(UIUtils.TextColor.colorize(getActivity(), new SpannableStringBuilder(String.format(getActivity().getString(R.string.POSTDETAIL_A_043), FormatUtil.formatStartDate(getActivity(), taskDate))), getActivity().getString(R.string.POSTDETAIL_A_050), getActivity().getResources().getColor(R.color.task_start_date_today_color)));
                } else {
                    binding.selectedStartDateText.setText(FormatUtil.formatStartDate(getActivity(), taskDate));
                    binding.selectedStartDateText.setTextColor(getActivity().getResources().getColor(R.color.task_default_date_color));
                }

                if (stateCode.equals("2")) {
                    binding.selectedStartDateText.setPaintFlags(binding.selectedFinishDateText.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                    binding.selectedStartDateText.setText(UIUtils.TextColor.colorize(getActivity(), new SpannableStringBuilder(String.format(getActivity().getString(R.string.POSTDETAIL_A_043), FormatUtil.formatStartDate(getActivity(), taskDate))), getActivity().getString(R.string.POSTDETAIL_A_050), getActivity().getResources().getColor(R.color.task_complete_date_color)));
                    binding.selectedStartDateText.setTextColor(getActivity().getResources().getColor(R.color.task_complete_date_color));
                } else {
                    binding.selectedStartDateText.setPaintFlags(binding.selectedFinishDateText.getPaintFlags() & (~Paint.STRIKE_THRU_TEXT_FLAG));
                }
                binding.selectedStartDate.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Registers the activity's permission result handler, which resumes the camera, gallery or
     * file flows after a grant. A denial stores a response flag in preferences and opens nothing.
     * After a camera grant storage is checked next, and the capture is posted 300 ms later.
     */
    private void requestPermissions2() {
        ((BaseActivity) getActivity()).setOnRequestPermissionResult(new BaseActivity.RequestPermissionResult() {
            @Override
            public void onPermissionResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
                switch (requestCode) {
                    case PERMISSION_CAMERA: // camera
                        try {
                            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                                if (((BaseActivity) getActivity()).checkPermission(BaseActivity.PERMISSION_STORAGE, PERMISSION_CAMERA_STORAGE) == PERMISSION_CAMERA_STORAGE) {
                                    new Handler().postDelayed(() -> takeCamera(), 300);
                                }
                            } else {
                                BizPref.Config.INSTANCE.setCameraPermissionResponse(getActivity(), true);
                            }
                        } catch (Exception e) {
                            PrintLog.printException(e);
                        }
                        break;
                    case PERMISSION_GALLERY: // gallery
                        try {
                            if ((grantResults.length > 0) && (grantResults[0] == PackageManager.PERMISSION_GRANTED)) {
                                // The gallery grant opens the multi-picker with the remaining
                                // photo count.
                                canPickAttach = true;
                                Intent intent = new Intent("team.flow.flowEnt.bizplay.collabo.ACTION_MULTIPLE_PICK");
                                intent.putExtra("cnt", MAX_ATTACH_COUNT - photoItems.size());
                                getActivity().startActivityForResult(intent, 9999);
                            } else {
                                BizPref.Config.INSTANCE.setWriteStoragePermissionResponse(getActivity(), true);
                            }
                        } catch (Exception e) {
                            PrintLog.printException(e);
                        }
                        break;
                    case PERMISSION_FILE: // file
                        try {
                            if ((grantResults.length > 0) && (grantResults[0] == PackageManager.PERMISSION_GRANTED)) {
                                canPickAttach = true;

                                Intent intent = new Intent(Intent.ACTION_OPEN_DOCUMENT);
                                intent.addCategory(Intent.CATEGORY_OPENABLE);
                                intent.setType("*/*");
                                // The file grant opens the document picker through the activity
                                // with code 3000.
                                getActivity().startActivityForResult(intent, 3000);
                            } else {
                                BizPref.Config.INSTANCE.setWriteStoragePermissionResponse(getActivity(), true);
                            }
                        } catch (Exception e) {
                            PrintLog.printException(e);
                        }
                        break;
                    case PERMISSION_CAMERA_STORAGE: // storage for camera
                        try {
                            if ((grantResults.length > 0) && (grantResults[0] == PackageManager.PERMISSION_GRANTED)) {
                                new Handler().postDelayed(() -> takeCameraDelayed(), 300);
                            } else {
                                BizPref.Config.INSTANCE.setWriteStoragePermissionResponse(getActivity(), true);
                            }
                        } catch (Exception e) {
                            PrintLog.printException(e);
                        }
                        break;
                }
            }

            // Both helpers call createCameraUri, so cameraFilePath names the file of the latest
            // capture request.
            private void takeCamera() {
                PictureUtil.doTakePhotoAction(getActivity(), createCameraUri());
            }

            private void takeCameraDelayed() {
                PictureUtil.doTakePhotoAction(getActivity(), createCameraUri());
            }
        });
    }

    /**
     * Writes into the shared provider item and redraws the whole list.
     */
    private void setSubTaskEndDate(String endDate, int itemPosition) {
        getSubTaskDataProvider().getItem(itemPosition).setEndDate(endDate);
        subTaskAdapter.notifyDataSetChanged();
    }

    /**
     * Makes the view visible and plays the slide-down animation on it.
     */
    private void showView(View view) {
        view.setVisibility(View.VISIBLE);
        new AnimationUtils();
        Animation animSlide = AnimationUtils.loadAnimation(getActivity(),
                R.anim.task_slide_down_show);
        view.startAnimation(animSlide);
    }

    private void setSubTaskStartDate(String startDate, int itemPosition) {
        getSubTaskDataProvider().getItem(itemPosition).setStartDate(startDate);
        subTaskAdapter.notifyDataSetChanged();
    }

    /**
     * With IMPORT_FILE_BOX set, the user picks between a device document (0) and the project file
     * list (1); without it, the document picker opens at once. Both launch through the fragment's
     * own startActivityForResult, so codes 3000 and 200 arrive at this fragment's
     * onActivityResult.
     */
    private void showFileChooser() {
        if (!TextUtils.isEmpty(deployList.getIMPORT_FILE_BOX())) {
            AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
            builder.setItems(fileSourceItems, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    try {
                        canPickAttach = false;
                        delayAllowAttach();

                        switch (which) {
                            case 0:
                                if (((BaseActivity) getActivity()).checkPermission(BaseActivity.PERMISSION_STORAGE, PERMISSION_FILE) == PERMISSION_FILE) {
                                    Intent intent = new Intent(Intent.ACTION_OPEN_DOCUMENT);
                                    intent.addCategory(Intent.CATEGORY_OPENABLE);
                                    intent.setType("*/*");
                                    startActivityForResult(intent, 3000);
                                }
                                break;
                            case 1:
                                // When the business purchase flag is N and GUEST_LIMIT is on, an
                                // upgrade dialog opens instead; the guard was already cleared and
                                // comes back a second later.
                                if (BizPref.Config.INSTANCE.getBusinessBuyYn(requireContext()).equals("N") && !TextUtils.isEmpty(deployList.getGUEST_LIMIT())) {
                                    UIUtils.showUpgradeDialog(requireContext(), getString(R.string.UPGRADE_A_087), getString(R.string.UPGRADE_A_088));
                                    return;
                                }

                                Intent intent = new Intent(getActivity(), ProjectFileListActivity.class);
                                intent.putExtra("ISSHOW", "N");
                                intent.putExtra("IS_UPLOAD", true);
                                // FILE_COUNT passes the current attachment count to the project
                                // file list screen.
                                intent.putExtra("FILE_COUNT", attachItems.size());
                                startActivityForResult(intent, 200);
                                break;
                            default:
                                break;
                        }
                    } catch (Exception e) {
                        ErrorUtils.showError(getActivity(), "\uc624\ub958\uac00 \ubc1c\uc0dd\ud558\uc600\uc2b5\ub2c8\ub2e4", e);
                    }
                }
            });
            Dialog dialog = builder.create();
            dialog.setCanceledOnTouchOutside(true);
            dialog.show();
        } else {
            canPickAttach = false;
            delayAllowAttach();
            if (((BaseActivity) getActivity()).checkPermission(BaseActivity.PERMISSION_STORAGE, PERMISSION_FILE) == PERMISSION_FILE) {
                Intent intent = new Intent(Intent.ACTION_OPEN_DOCUMENT);
                intent.addCategory(Intent.CATEGORY_OPENABLE);
                intent.setType("*/*");
                startActivityForResult(intent, 3000);
            }
        }
    }

    /**
     * An empty code keeps the current stateCode and just redraws it; codes outside 0 to 4 are
     * stored but leave the icon and label unchanged. The end date is redrawn because state 2
     * strikes the dates through.
     */
    private void setStatus(String status) {
        if (!status.isEmpty()) stateCode = status;
        switch (stateCode) {
            case "0":
                binding.statusIcon.setBackgroundResource(R.drawable.task_circle_frame_status_request);
                binding.taskStatusText.setText(R.string.PRJDETAIL_A_008);
                break;
            case "1":
                binding.statusIcon.setBackgroundResource(R.drawable.task_circle_frame_status_progress);
                binding.taskStatusText.setText(R.string.PRJDETAIL_A_009);
                break;
            case "2":
                binding.statusIcon.setBackgroundResource(R.drawable.task_circle_frame_status_complete);
                binding.taskStatusText.setText(R.string.PRJDETAIL_A_011);
                break;
            case "3":
                binding.statusIcon.setBackgroundResource(R.drawable.task_circle_frame_status_hold);
                binding.taskStatusText.setText(R.string.PRJDETAIL_A_012);
                break;
            case "4":
                binding.statusIcon.setBackgroundResource(R.drawable.task_circle_frame_status_feedback);
                binding.taskStatusText.setText(R.string.PRJDETAIL_A_010);
                break;
            default:
                break;
        }
        updateFinishDateView();
    }

    /**
     * Opens the restriction screen with a fixed image and the given title and description.
     */
    private void showRestriction(String restrictionInfo, CharSequence restrictionSubInfo) {
        Intent i = new Intent(getActivity(), RestrictionActivity.class);
        i.putExtra("RESTRICTION_IMAGE", R.drawable.img_floky_05);
        i.putExtra("RESTRICTION_NAME", restrictionInfo);
        i.putExtra("RESTRICTION_DESCRIPTION", restrictionSubInfo);
        startActivity(i);
    }

    private void checkTaskUpgrade() {
        "".equals(deployList.getTASK_UPGRADE());
    }

    /**
     * Picks an end date for the sub-task row at itemPosition; a missing or short value starts the
     * picker on today's date without a time. The result has 12 characters with a time and 8
     * without; Calendar months start at 0, hence the + 1.
     */
    private void showSubTaskDatePicker(String taskDate, final int itemPosition) {
        if (TextUtils.isEmpty(taskDate) || taskDate.length() < 8) {
            taskDate = Convert.ComDate.currDateTime().substring(0, 8);
        }

        CustomDatePicker datePicker = buildDatePicker(taskDate, taskDate.length() > 8);
        CustomDatePicker.OnDatePickListener dateSetListener = new CustomDatePicker.OnDatePickListener() {
            @Override
            public void onDatePicked(Calendar date, boolean include_time) {
                try {
                    String endDate = "";
                    if (include_time) {
                        String format = "%04d%02d%02d%02d%02d";
                        endDate = String.format(format,
                                date.get(Calendar.YEAR),
                                date.get(Calendar.MONTH) + 1,
                                date.get(Calendar.DAY_OF_MONTH),
                                date.get(Calendar.HOUR_OF_DAY),
                                date.get(Calendar.MINUTE));
                    } else {
                        String format = "%04d%02d%02d";
                        endDate = String.format(format,
                                date.get(Calendar.YEAR),
                                date.get(Calendar.MONTH) + 1,
                                date.get(Calendar.DAY_OF_MONTH));
                    }

                    // The only caller passes a row position, so the branch that sets the main task
                    // end date runs only for a negative position.
                    if (itemPosition > -1) {
                        setSubTaskEndDate(endDate, itemPosition);
                    } else {
                        binding.selectedFinishDateText.setTag(R.id.dates, endDate);
                        updateFinishDateView();
                        binding.finishDateText.setVisibility(View.GONE);
                        binding.selectedFinishDate.setVisibility(View.VISIBLE);
                        binding.finishDateIcon.setVisibility(View.GONE);
                        binding.layoutNine.setVisibility(View.VISIBLE);
                    }
                } catch (Exception e) {
                    ErrorUtils.showError(getActivity(), "\uc624\ub958\uac00 \ubc1c\uc0dd\ud558\uc600\uc2b5\ub2c8\ub2e4", e);
                }
            }
        };
        datePicker.show(getActivity(), dateSetListener);
    }

    /**
     * Sums the byte sizes of all attachments; project files with an empty size were stored as 0.
     */
    private long totalAttachSize() {
        long attachSizeBytes = 0;
        for (int i = 0; i < attachItems.size(); i++) {
            attachSizeBytes += attachItems.get(i).getFileSizeBytes();
        }
        return attachSizeBytes;
    }

    /**
     * Opens the picker for the main task's start or end date, seeded with the current tag; -1
     * marks it as not belonging to a sub-task.
     */
    private void showDatePicker(boolean isStartDate) {
        String taskDate = "";
        if (isStartDate) {
            if (binding.selectedStartDateText.getTag(R.id.dates) != null) {
                taskDate = binding.selectedStartDateText.getTag(R.id.dates).toString();
            }
        } else {
            if (binding.selectedFinishDateText.getTag(R.id.dates) != null) {
                taskDate = binding.selectedFinishDateText.getTag(R.id.dates).toString();
            }
        }

        showDatePickerFor(isStartDate, taskDate, -1);
    }

    private int attachCount() {
        return attachItems.size();
    }

    /**
     * Validates and stores a picked date. A start later than the end, or an end earlier than the
     * start, shows an alert and keeps the old value; an equal value is accepted. showDatePicker
     * passes -1, so the main task tags are set, while a non-negative itemPosition would go to the
     * sub-task setters.
     */
    private void showDatePickerFor(boolean isStartDate, String taskDate, int itemPosition) {
        if (TextUtils.isEmpty(taskDate) || taskDate.length() < 8) {
            taskDate = Convert.ComDate.currDateTime().substring(0, 8);
        }

        CustomDatePicker datePicker = buildDatePicker(taskDate, taskDate.length() > 8);

        CustomDatePicker.OnDatePickListener dateSetListener = new CustomDatePicker.OnDatePickListener() {
            @Override
            public void onDatePicked(Calendar date, boolean include_time) {
                try {
                    String selectedDate = "";
                    if (include_time) {
                        String format = "%04d%02d%02d%02d%02d";
                        selectedDate = String.format(format,
                                date.get(Calendar.YEAR),
                                date.get(Calendar.MONTH) + 1,
                                date.get(Calendar.DAY_OF_MONTH),
                                date.get(Calendar.HOUR_OF_DAY),
                                date.get(Calendar.MINUTE));
                    } else {
                        String format = "%04d%02d%02d";
                        selectedDate = String.format(format,
                                date.get(Calendar.YEAR),
                                date.get(Calendar.MONTH) + 1,
                                date.get(Calendar.DAY_OF_MONTH));
                    }
                    if (isStartDate) {
                        if (binding.selectedFinishDateText.getTag(R.id.dates) != null && isStartAfterEnd(selectedDate, binding.selectedFinishDateText.getTag(R.id.dates).toString())) {
                            UIUtils.showAlert(getActivity(), getString(R.string.POSTDETAIL_A_058));
                        } else {
                            if (itemPosition > -1) {
                                setSubTaskStartDate(selectedDate, itemPosition);
                            } else {
                                binding.selectedStartDateText.setTag(R.id.dates, selectedDate);
                                updateStartDateView();
                                binding.startDateText.setVisibility(View.GONE);
                                binding.selectedStartDate.setVisibility(View.VISIBLE);
                                binding.startDateIcon.setVisibility(View.GONE);
                                binding.layoutSeven.setVisibility(View.VISIBLE);
                            }
                        }
                    } else {
                        if (binding.selectedStartDateText.getTag(R.id.dates) != null && isStartAfterEnd(binding.selectedStartDateText.getTag(R.id.dates).toString(), selectedDate)) {
                            UIUtils.showAlert(getActivity(), getString(R.string.POSTDETAIL_A_059));
                        } else {
                            if (itemPosition > -1) {
                                setSubTaskEndDate(selectedDate, itemPosition);
                            } else {
                                binding.selectedFinishDateText.setTag(R.id.dates, selectedDate);
                                updateFinishDateView();
                                binding.finishDateText.setVisibility(View.GONE);
                                binding.selectedFinishDate.setVisibility(View.VISIBLE);
                                binding.finishDateIcon.setVisibility(View.GONE);
                                binding.layoutNine.setVisibility(View.VISIBLE);
                            }
                        }
                    }
                } catch (Exception e) {
                    ErrorUtils.showError(getActivity(), "\uc624\ub958\uac00 \ubc1c\uc0dd\ud558\uc600\uc2b5\ub2c8\ub2e4", e);
                }
            }
        };
        datePicker.show(getActivity(), dateSetListener);
    }

    /**
     * Re-enables the attach buttons one second later.
     */
    private void delayAllowAttach() {
        new Handler().postDelayed(() -> enableAttachPick(), 1000);
    }

    /**
     * Allows drag moves only between rows of the same view type; positions are shifted by the
     * header count to become adapter list indices. Returning true accepts the move even when
     * canSwap is false and no swap happens.
     */
    private OnItemMoveListener createMoveListener(SwipeRecyclerView swipeRecyclerView, SubTaskListAdapter adapter) {
        return new OnItemMoveListener() {
            @Override
            public boolean onItemMove(RecyclerView.ViewHolder srcHolder, RecyclerView.ViewHolder targetHolder, boolean canSwap) {
                // 不同Item类型之间不能交换。
                if (srcHolder.getItemViewType() != targetHolder.getItemViewType()) return false;

                int fromPosition = srcHolder.getAdapterPosition() - swipeRecyclerView.getHeaderCount();
                int toPosition = targetHolder.getAdapterPosition() - swipeRecyclerView.getHeaderCount();

                // 如果允许交换，交换位置。
                if (canSwap) {
                    adapter.moveSubTask(fromPosition, toPosition);
                }
                return true;
            }

            @Override
            public void onItemDismiss(RecyclerView.ViewHolder srcHolder) {

            }
        };
    }

    /**
     * Colors the row being dragged. Action states follow ItemTouchHelper, where 2 is drag and 0 is
     * idle, and the idle state restores the select_white background.
     */
    private OnItemStateChangedListener createStateListener() {
        return new OnItemStateChangedListener() {
            @Override
            public void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int actionState) {
                if (actionState == 2) { // 拖拽的Item下方 Drawable.
                    viewHolder.itemView.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.white_pressed));
                } else if (actionState != 1 && actionState == 0) { // 恢复Item背景。
                    ViewCompat.setBackground(viewHolder.itemView, ContextCompat.getDrawable(getContext(), R.drawable.select_white));
                }
            }
        };
    }

    /**
     * A content URI asks the resolver; any other URI looks up its lowercased extension. Either
     * path can return null, which the 3000 result deals with.
     */
    private String getMimeType(Uri uri) {
        final String mimeType;
        if (uri.getScheme().equals("content")) {
            mimeType = getActivity().getContentResolver().getType(uri);
        } else {
            final String fileExtension = MimeTypeMap.getFileExtensionFromUrl(uri.toString());
            mimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(fileExtension.toLowerCase());
        }
        return mimeType;
    }

    /**
     * An empty code is NOT_SELECT; any code other than 0, 1 or 2, including 3, maps to VERY_HIGH.
     */
    private WriteTaskPriorityType toPriorityType(String priorityCode) {
        switch (priorityCode) {
            case "":
                return WriteTaskPriorityType.NOT_SELECT;
            case "0":
                return WriteTaskPriorityType.LOW;
            case "1":
                return WriteTaskPriorityType.NORMAL;
            case "2":
                return WriteTaskPriorityType.HIGH;
            default:
                return WriteTaskPriorityType.VERY_HIGH;
        }
    }

    /**
     * The cached member list from the last COLABO2_SENDIENCE_R101 reply or setSendienceRec.
     */
    @Override
    public TX_COLABO2_SENDIENCE_R101_RES_REC1 getSendienceRec() {
        return sendienceRec;
    }

    /**
     * Called from the file list dialog to add another file. It is blocked when UPLOAD_PREVENT is
     * on or MAX_ATTACH_COUNT files exist, and ignored while the attach guard is cleared.
     */
    @Override
    public void onFileSelected() {
        if (!TextUtils.isEmpty(deployList.getUPLOAD_PREVENT())) {
            UIUtils.CollaboToast.makeText(getActivity(), R.string.POSTDETAIL_A_125, Toast.LENGTH_SHORT).show();
        } else if (attachItems.size() >= MAX_ATTACH_COUNT) {
            new MaterialDialog.Builder(getActivity())
                    .title(R.string.ANOT_A_000)
                    .content(R.string.WPOST_A_011)
                    .positiveText(R.string.ANOT_A_001)
                    .show();
        } else {
            if (canPickAttach) {
                showFileChooser();
            }
        }
    }

    /**
     * The keyboard is shown 100 ms after the sub-task name takes focus.
     */
    @Override
    public void onSubTaskNameFocused(int position, EditText editText) {
        new Handler().postDelayed(() -> showKeyboard(editText),100);
    }

    @Override
    public void onGuestLimitReached() {
        UIUtils.showUpgradeDialog(getActivity(), getActivity().getString(R.string.UPGRADE_A_082), getActivity().getString(R.string.UPGRADE_A_083));
    }

    /**
     * Closes the keyboard, then either finishes at once or, with unsaved changes, asks first; only
     * the negative button finishes the activity.
     */
    public void confirmExit() {
        try {
            hideKeyboard();

            if (hasUnsavedChanges()) { // 데이터 변경 유무확인
                new MaterialDialog.Builder(getActivity())
                        .title(R.string.ANOT_A_000)
                        .content(R.string.WPOST_A_005)
                        .positiveText(R.string.WPOST_A_006)
                        .negativeText(R.string.PRJATTENDEE_A_012)
                        .onNegative(new MaterialDialog.SingleButtonCallback() {
                            @Override
                            public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                                getActivity().finish();
                            }
                        })
                        .show();
            } else { // 그냥 나가기
                getActivity().finish();
            }
        } catch (Exception e) {
            PrintLog.printException(e);
        }
    }


    /**
     * Clears the preview and sets linkPreviewData to null, so later saves send no preview.
     */
    @Override
    public void onRemove() {
        if (binding.dropLinkPreview != null) {
            binding.dropLinkPreview.removeAllViews();
            linkPreviewData = null;
        }
    }

    /**
     * Simulates a tap on frameTwo, reusing whatever click handling the layout binds to it.
     */
    @Override
    public void onCameraSelected() {
        binding.frameTwo.performClick();
    }

    /**
     * The dialog's code is parsed as a whole number; a non-numeric code throws back to the caller.
     */
    @Override
    public void onProgressChanged2(String progressCode) {
        setProgress(binding.taskProgressBar, Integer.parseInt(progressCode));
    }

    /**
     * Lets the editor supply its own loader; msgTrRecv replaces it when the member list arrives.
     */
    @Override
    public void setMentionsLoader(MentionDataModel.MentionsLoader loader) {
        mentionsLoader = loader;
    }

    @Override
    public void showMessage(int resourceId) {
        UIUtils.CollaboToast.makeText(getActivity(), resourceId, Toast.LENGTH_SHORT).show();
    }

    /**
     * Reports the next-page flag from the member list reply.
     */
    @Override
    public boolean isSendable() {
        return hasNextSendience;
    }

    /**
     * Clears and refills the working list in place from the dialog's list, then refreshes the
     * badges.
     */
    @Override
    public void onPhotoItemsChanged(ArrayList<PhotoFileItem> photoFileItems) {
        photoItems.clear();
        photoItems.addAll(photoFileItems);
        updateAttachCounts();
    }

    /**
     * Same in-place replacement for attachments, followed by a badge refresh.
     */
    @Override
    public void onFileItemsChanged(ArrayList<AttachFileItem> attachFileItems) {
        attachItems.clear();
        attachItems.addAll(attachFileItems);
        updateAttachCounts();
    }

    /**
     * Called from the photo list dialog to add more photos. UPLOAD_PREVENT and the photo limit are
     * checked first, and the picker is asked only for the remaining count. It does not check the
     * attach guard, but it still schedules the guard's reset.
     */
    @Override
    public void onImageSelected() {
        if (!TextUtils.isEmpty(deployList.getUPLOAD_PREVENT())) {
            UIUtils.CollaboToast.makeText(getActivity(), R.string.POSTDETAIL_A_125, Toast.LENGTH_SHORT).show();
        } else if (photoItems.size() >= MAX_ATTACH_COUNT) {
            new MaterialDialog.Builder(getActivity())
                    .title(R.string.ANOT_A_000)
                    .content(R.string.WPOST_A_011)
                    .positiveText(R.string.ANOT_A_001)
                    .show();
        } else {
            if (((BaseActivity) getActivity()).checkPermission(BaseActivity.PERMISSION_STORAGE, PERMISSION_GALLERY) == PERMISSION_GALLERY) {
                Intent intent = new Intent("team.flow.flowEnt.bizplay.collabo.ACTION_MULTIPLE_PICK");
                intent.putExtra("cnt", MAX_ATTACH_COUNT - photoItems.size() );
                getActivity().startActivityForResult(intent, 9999);
            }
            delayAllowAttach();
        }
    }

    /**
     * Forwards the state dialog's choice, which also redraws the dates.
     */
    @Override
    public void onStatusChanged2(String status) {
        setStatus(status);
    }

    /**
     * Only in edit mode is a completed sub-task saved to the server at once.
     */
    @Override
    public void onSubTaskCompleted(SubTaskItem item) {
        if (isEdit) {
            requestSubTaskSave(item);
        }
    }

    /**
     * Opens the state dialog for the tapped sub-task with its current state; the callback writes
     * the chosen code to the item at the position the dialog returns.
     */
    @Override
    public void onSubTaskDeleteClick(int position) {
        hideKeyboard();
        WriteTaskSettingDialog dialog = new WriteTaskSettingDialog(WriteTaskSettingType.STATE, new SubTaskSettingCallback() {
            @Override
            public void onSubTaskStatusChanged(String stateCode, int itemPosition) {
                getSubTaskDataProvider().getItem(itemPosition).setStatus(stateCode);
                subTaskAdapter.notifyDataSetChanged();
            }
        }, position);
        dialog.setStatus(toStateType(getSubTaskDataProvider().getItem(position).getStatus()));
        dialog.show(getChildFragmentManager(), dialog.getTag());
    }

    /**
     * Keeps postItem's range and the cancelText label in step; M gets WPOST_A_003 and any other
     * type WPOST_A_002.
     */
    public void setPostType(String type) {
        postItem.setRangeType(type);
        if ("M".equals(type)) {
            binding.cancelText.setText(R.string.WPOST_A_003);
        } else {
            binding.cancelText.setText(R.string.WPOST_A_002);
        }
    }

    /**
     * Dispatches ComTran replies by service ID. The COLABO2_BUY_R001 reply starts the follow-up
     * requests, and the save replies broadcast the change and close the screen. Any parse or UI
     * error is only logged.
     */
    @Override
    public void msgTrRecv(String svcId, Object msg) {
        try {
            if (svcId.equals("COLABO2_BUY_R001")) {
                TX_COLABO2_BUY_R001_RES res = new TX_COLABO2_BUY_R001_RES(getActivity(), msg, svcId);

                buyingInfo.param.setBuyYn(res.getBuyYn());
                buyingInfo.param.setStatus(res.getStatus());
                buyingInfo.param.setGrcDt(res.getGraceDt());

                // The deploy list from the reply replaces the one read from preferences, so later
                // flag checks use the server's values.
                deployList = CommonUtil.parseDeployList(res.getFuncDeployList());

                // The extension block, file size and join state lookups are sent only when their
                // flags are on; the join state lookup also needs Conf.IS_UPLOAD_LIMIT.
                if (!TextUtils.isEmpty(deployList.getFILE_EXTENSION_BLOCK()))
                    msgTrSend("COLABO2_FILE_EXTENSION_BLOCK_R001");

                if (!TextUtils.isEmpty(deployList.getAD_FILE_UPLOAD()))
                    msgTrSend("COLABO2_FILESIZE_CONF_R001");

                if (!TextUtils.isEmpty(deployList.getKT_UPLOAD_LIMIT())) {
                    if (Conf.IS_UPLOAD_LIMIT) {
                        msgTrSend("COLABO2_GET_JOIN_STATE");
                    }
                }

                // The member list is always requested at the end of this chain.
                msgTrSend("COLABO2_SENDIENCE_R101");
            } else if (svcId.equals("COLABO2_SENDIENCE_R101")) {
                TX_COLABO2_SENDIENCE_R101_RES res = new TX_COLABO2_SENDIENCE_R101_RES(getActivity(), msg, svcId);
                // sendienceCount decides in onQueryReceived whether mention searches go to the
                // server.
                sendienceCount = Integer.parseInt(res.getSendienceCnt());
                hasNextSendience = res.getNextYn().equals("Y") ? true : false;

                sendienceRec = new TX_COLABO2_SENDIENCE_R101_RES(getActivity(), msg, "COLABO2_SENDIENCE_R101").getSendienceRec();
                mentionsLoader = new MentionDataModel.MentionsLoader();
                mentionsLoader.fillUsers(sendienceRec, hasNextSendience);
                // The receivers are registered only here, after mentionsLoader is filled, so
                // mention queries start only once this reply has arrived.
                binding.postEditor.setQueryTokenReceiver(this);
                binding.postEditor.setQueryTokenShowReceiver(this);
            } else if (svcId.equals("COLABO2_COMMT_C101")) {

                // Copy mode also shows a toast; then the new post and task list update are
                // broadcast and the activity finishes with RESULT_OK.
                if (isCopy) {
                    ((BaseActivity) getActivity()).showToast(getString(R.string.WPOST_A_017));
                }
                TX_COLABO2_COMMT_C101_RES res = new TX_COLABO2_COMMT_C101_RES(getActivity(), msg, svcId);
                ((BaseActivity) getActivity()).sendPostBroadcastDefault(getActivity(), svcId, res.getColaboSrno(), res.getColaboCommentSrno());
                sendCommentDataChanged(getActivity(), svcId, res.getColaboSrno(), res.getColaboCommentSrno());
                ((BaseActivity) getActivity()).sendTaskListUpdateBroadcast(getActivity(), false);
                getActivity().setResult(Activity.RESULT_OK);
                getActivity().finish();

            } else if (svcId.equals("COLABO2_COMMT_U101")) {

                new TX_COLABO2_COMMT_U101_RES(getActivity(), msg, svcId);
                // A sub-task post broadcasts under its first up-linked task, and other posts under
                // their own numbers.
                if ("Y".equals(postItem.getSubtaskYn()) && postItem.getUpLinkTaskItems().size() > 0) {
                    ((BaseActivity) getActivity()).sendPostBroadcast(getActivity(), svcId, postItem.getUpLinkTaskItems().get(0).getColaboSrno(), postItem.getUpLinkTaskItems().get(0).getColaboCommentSrno(), true);
                } else {
                    ((BaseActivity) getActivity()).sendPostBroadcast(getActivity(), svcId, postItem.getColaboSrno(), postItem.getColaboCommtSrno(), true);
                }
                ((BaseActivity) getActivity()).sendTaskListUpdateBroadcast(getActivity(), false);
                getActivity().finish();
            } else if (svcId.equals("FLOW_FILE_SAVE_R001")) {
                TX_FLOW_FILE_SAVE_R001_RES res = new TX_FLOW_FILE_SAVE_R001_RES(getActivity(), msg, svcId);
                // Any value other than N disables saving files.
                fileSaveAllowed = res.getFileSaveLimitYn().equals("N") ? true : false;
            } else if (svcId.equals("COLABO2_FILE_EXTENSION_BLOCK_R001")) {
                // Each extension is appended with a trailing space, building the list that
                // UIUtils.isBlockedExtension checks.
                TX_COLABO2_FILE_EXTENSION_BLOCK_R001_RES_REC extensions = new TX_COLABO2_FILE_EXTENSION_BLOCK_R001_RES(getActivity(), msg, svcId).getExtensionList();
                if (extensions.getLength() > 0) {
                    extensions.moveFirst();
                    while (!extensions.isEOR()) {
                        blockedExtensions += (extensions.getExtension() + " ");
                        extensions.moveNext();
                    }
                }
            } else if (svcId.equals("COLABO2_FILESIZE_CONF_R001")) {
                TX_COLABO2_FILESIZE_CONF_R001_RES sizeConf = new TX_COLABO2_FILESIZE_CONF_R001_RES(getActivity(), msg, svcId);
                // An empty size leaves projectFileSizeLimit as it was; a non-numeric one throws
                // and is logged.
                if (TextUtils.isEmpty(sizeConf.getMbProjSize())) {
                    return;
                }
                projectFileSizeLimit = Long.parseLong(sizeConf.getMbProjSize());
            } else if (svcId.equals("COLABO2_GET_JOIN_STATE")) {
                TX_COLABO2_GET_JOIN_STATE_RES res = new TX_COLABO2_GET_JOIN_STATE_RES(getActivity(), msg, svcId);
                // Y with Conf.IS_PDF_ONLY gives ONLY_PDF, otherwise Y with Conf.IS_UPLOAD_LIMIT
                // gives ONLY_IMAGE, and anything else gives PASS.
                fileUploadExist = "Y".equals(res.getExistYn()) && Conf.IS_PDF_ONLY ? EnumFileUploadExist.ONLY_PDF : "Y".equals(res.getExistYn()) && Conf.IS_UPLOAD_LIMIT ? EnumFileUploadExist.ONLY_IMAGE : EnumFileUploadExist.PASS;
            }
        } catch (Exception e) {
            PrintLog.printException(e);
        }
    }

    /**
     * Builds and sends each request by service ID; the requests go through the shared comTran, so
     * their replies come back to msgTrRecv.
     */
    @Override
    public void msgTrSend(String svcId) {
        try {
            if (svcId.equals("COLABO2_BUY_R001")) {
                TX_COLABO2_BUY_R001_REQ m = new TX_COLABO2_BUY_R001_REQ(
                        getActivity(),
                        svcId
                );
                m.setUserId(BizPref.Config.INSTANCE.getUserId(getActivity()));
                m.setRegisterDttm(BizPref.Config.INSTANCE.getRgsnDttm(getActivity()));

                comTran.requestTran(svcId, m.getSendMessage(), false);
            } else if (svcId.equals("COLABO2_SENDIENCE_R101")) {
                TX_COLABO2_SENDIENCE_R101_REQ m = new TX_COLABO2_SENDIENCE_R101_REQ(
                        getActivity(),
                        svcId
                );
                m.setUserId(BizPref.Config.INSTANCE.getUserId(getActivity()));
                m.setRegDttm(BizPref.Config.INSTANCE.getRgsnDttm(getActivity()));
                m.setColaboSrno(detailExtra.param.getColaboSrno());
                m.setPgNo("");
                m.setAllYn("N");

                comTran.requestTran(svcId, m.getSendMessage(), false);

            } else if (svcId.equals("COLABO2_COMMT_C101")) {
                TX_COLABO2_COMMT_C101_REQ m = new TX_COLABO2_COMMT_C101_REQ(
                        getActivity(),
                        svcId
                );
                m.setUserId(BizPref.Config.INSTANCE.getUserId(getActivity()));
                m.setRgsnDttm(BizPref.Config.INSTANCE.getRgsnDttm(getActivity()));

                // In copy mode the post goes to the projects in colaboRecords, and each photo
                // thumbnail path is cut after its last colon, so a path a:b:c keeps c.
                if (isCopy) {
                    m.setProjectRec(colaboRecords);
                    for (PhotoFileItem photoFileItem : photoItems) {
                        String fid = photoFileItem.getThumbnailPath();
                        if (fid.contains(":")) {
                            photoFileItem.setThumbnailPath(fid.substring(fid.lastIndexOf(":") + 1));
                        }
                    }

                } else {
                    JSONArray colaboRec = new JSONArray();
                    colaboRec.put(new JSONObject().put("COLABO_SRNO", detailExtra.param.getColaboSrno()));
                    m.setColaboSrno(detailExtra.param.getColaboSrno());
                }
                // The body is sent in the editor's mention format, and the sub-task list is built
                // without serial numbers because this creates a post.
                m.setContent(binding.postEditor.getOnlyMentionFormatMessage());
                m.setTaskRec(buildParticipantJson(svcId));
                m.setRangeType(postItem.getRangeType());
                m.setSubtaskRec(buildSubTaskJsonArray(false));

                if (linkPreviewData != null) {
                    m.setPreviewTitle(linkPreviewData.getSiteName());
                    m.setPreviewLink(linkPreviewData.getImageUrl());
                    m.setPreviewImage(linkPreviewData.getDescription());
                    m.setPreviewContent(linkPreviewData.getUrl());
                    m.setPreviewCategory(linkPreviewData.getTitle());
                    m.setPreviewType(linkPreviewData.getHost());
                    m.setPreviewVideo(linkPreviewData.getDate());
                }

                // Without photos or files the request is sent directly, and its reply closes the
                // screen in msgTrRecv. With attachments the message goes to UploadTranFile, and
                // the screen finishes at once with RESULT_OK without waiting for a reply.
                if (photoItems.size() == 0 && attachItems.size() == 0) {
                    comTran.requestTran(svcId, m.getSendMessage(), true);
                } else {
                    if (isCopy) {
                        // A copy uploads under the project number from modifyPostExtra, and a new
                        // post under the current project from detailExtra.
                        new UploadTranFile(getActivity(), null).startCopyInsert(m, "FLOW_UPLOAD_C001", photoItems, attachItems, modifyPostExtra.param.getColaboSrno());
                    } else {
                        new UploadTranFile(getActivity(), null).startPostInsert(m, "FLOW_UPLOAD_C001", photoItems, attachItems, detailExtra.param.getColaboSrno());
                    }
                    getActivity().setResult(Activity.RESULT_OK);
                    getActivity().finish();
                }
            } else if (svcId.equals("COLABO2_COMMT_U101")) {
                TX_COLABO2_COMMT_U101_REQ m = new TX_COLABO2_COMMT_U101_REQ(
                        getActivity(),
                        svcId
                );
                m.setUserId(BizPref.Config.INSTANCE.getUserId(getActivity()));
                m.setRegisterDttm(BizPref.Config.INSTANCE.getRgsnDttm(getActivity()));
                m.setColaboSrno(detailExtra.param.getColaboSrno());
                m.setColaboCommtSrno(detailExtra.param.getColaboCommtSrno());
                m.setContent(binding.postEditor.getOnlyMentionFormatMessage());
                m.setRangeType(postItem.getRangeType());
                m.setTaskRecs(buildParticipantJson(svcId));
                // Edit requests send the sub-tasks together with their serial numbers.
                m.setSubTaskRecs(buildSubTaskJsonArray(true));

                if (null != linkPreviewData) {
                    m.setPreviewTitle(linkPreviewData.getSiteName());
                    m.setPreviewLink(linkPreviewData.getImageUrl());
                    m.setPreviewImage(linkPreviewData.getDescription());
                    m.setPreviewContent(linkPreviewData.getUrl());
                    m.setPreviewGb(linkPreviewData.getTitle());
                    m.setPreviewType(linkPreviewData.getHost());
                    m.setPreviewVideo(linkPreviewData.getDate());
                }
                // An update with attachments goes to UploadTranFile and finishes at once with
                // RESULT_CANCELED; without attachments the reply is handled in msgTrRecv.
                if (photoItems.size() == 0 && attachItems.size() == 0) {
                    comTran.requestTran(svcId, m.getSendMessage(), true);
                } else {
                    new UploadTranFile(getActivity(), null).startCommtUpdate(m, "FLOW_UPLOAD_C001", photoItems, attachItems);
                    getActivity().setResult(Activity.RESULT_CANCELED);
                    getActivity().finish();
                }
            } else if (svcId.equals("COLABO2_FILE_EXTENSION_BLOCK_R001")) {
                TX_COLABO2_FILE_EXTENSION_BLOCK_R001_REQ m = new TX_COLABO2_FILE_EXTENSION_BLOCK_R001_REQ(
                        getActivity(),
                        svcId
                );
                m.setUserId(BizPref.Config.INSTANCE.getUserId(getActivity()));
                m.setRgsnDttm(BizPref.Config.INSTANCE.getRgsnDttm(getActivity()));
                comTran.requestTran(svcId, m.getSendMessage(), false);
            } else if (svcId.equals("COLABO2_FILESIZE_CONF_R001")) {
                TX_COLABO2_FILESIZE_CONF_R001_REQ m = new TX_COLABO2_FILESIZE_CONF_R001_REQ(
                        getActivity(),
                        svcId
                );
                m.setUseInttId(BizPref.Config.INSTANCE.getUseInttId(getActivity()));
                m.setPtlId(BizPref.Config.INSTANCE.getPtlId(getActivity()));
                m.setChnlId(BizPref.Config.INSTANCE.getChannelId(getActivity()));
                comTran.requestTran(svcId, m.getSendMessage(), false);
            } else if (svcId.equals("COLABO2_GET_JOIN_STATE")) {
                TX_COLABO2_GET_JOIN_STATE_REQ m = new TX_COLABO2_GET_JOIN_STATE_REQ(
                        getActivity(),
                        svcId
                );
                m.setUserId(BizPref.Config.INSTANCE.getUserId(getActivity()));
                m.setRegisteredAt(BizPref.Config.INSTANCE.getRgsnDttm(getActivity()));
                // Asks for the join state of this project; the category PROJECT and the department
                // code A02 are sent as fixed values.
                m.setCategory("PROJECT");
                m.setSerialNo(detailExtra.param.getColaboSrno());
                m.setDepartmentCode("A02");
                comTran.requestTran(svcId, m.getSendMessage(), false);
            }
        } catch (Exception e) {
            PrintLog.printException(e);
        }
    }

    /**
     * Cancelled transactions are ignored; canSubmit still comes back two seconds after the save
     * tap.
     */
    @Override
    public void msgTrCancel(String txCode) {
    }

    /**
     * Failed transactions are ignored here as well.
     */
    @Override
    public void msgTrError(String txCode) throws Exception {
    }

    /**
     * Returns suggestions for a mention query and also pushes them to the editor. Copy mode
     * returns an empty list and shows none.
     */
    @Override
    public List<MentionDataModel> onQueryReceived(@NonNull QueryToken queryToken) {
        if (isCopy) {
            return new ArrayList<>();
        }
        // Cancelling the pending task on each keystroke means only the last query within 500 ms
        // reaches the server.
        if (mentionTimerTask != null) mentionTimerTask.cancel();

        if (queryToken.getTokenString().startsWith("@")) {
            // More than 100 members with typed keywords go to the server, and the loader is
            // emptied meanwhile, so the filter below returns nothing until the reply. Otherwise
            // the loader is refilled from the cached member list.
            if (sendienceCount > 100 && queryToken.getKeywords().length() > 0) {
                // Large member lists are searched on the server after a short delay
                binding.postEditor.showProgressBar();
                mentionTimerTask = new TimerTask() {
                    @Override
                    public void run() {
                        // A TimerTask runs on the Timer's own thread, so the request is posted
                        // back to the UI thread, where the views it touches live. A detached
                        // fragment's null activity ends up in the catch and is only logged.
                        try {
                            getActivity().runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    requestMentionSuggestions(queryToken);
                                }
                            });
                        } catch (Exception e) {
                            PrintLog.printException(e);
                        }
                    }
                };
                // One Timer is created on first use and reused afterwards.
                if (mentionTimer == null) mentionTimer = new Timer();
                mentionTimer.schedule(mentionTimerTask, 500);
                mentionsLoader.clear();
            } else {
                binding.postEditor.hideProgressBar();
                mentionsLoader.fillUsers(sendienceRec, hasNextSendience);
            }
        }

        // The same filtered list is sent to the editor and returned.
        List<MentionDataModel> suggestions = mentionsLoader.filter(queryToken);
        SuggestionsResult result = new SuggestionsResult(queryToken, suggestions);
        binding.postEditor.onReceiveSuggestionsResult(result, SUGGESTION_BUCKET);
        // expandOnSuggestions is a one-shot flag set by onDisplaySuggestions. It is cleared here, so the editor is
        // resized once per show request, and only when at least one suggestion exists.
        if (expandOnSuggestions && suggestions.size() > 0) {
            int statusBarHeight = 0;
            expandOnSuggestions = false;

            binding.taskTitle.setVisibility(View.GONE);
            binding.totalTaskItem.setVisibility(View.GONE);

            int navigationBarHeight = 0;
            // Heights come from the platform's named dimensions, and a missing resource leaves 0.
            // For example, a 2000 px display with a 96 px navigation bar, a 63 px status bar and a
            // 168 px title bar gives the editor 1673 px.
            int resourceId = getResources().getIdentifier("navigation_bar_height", "dimen", "android");
            if (resourceId > 0) {
                navigationBarHeight = getResources().getDimensionPixelSize(resourceId);
            }
            // The status bar is subtracted only on screens not classed as xlarge.
            if ((getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK) != Configuration.SCREENLAYOUT_SIZE_XLARGE) {
                resourceId = getResources().getIdentifier("status_bar_height", "dimen", "android");
                if (resourceId > 0) {
                    statusBarHeight = getResources().getDimensionPixelSize(resourceId);
                }
            }

            DisplayMetrics displayMetrics = new DisplayMetrics();
            WindowManager windowManager = (WindowManager) getActivity().getSystemService(Context.WINDOW_SERVICE);
            windowManager.getDefaultDisplay().getMetrics(displayMetrics);

            ViewGroup.LayoutParams layoutParams = binding.postEditor.getLayoutParams();
            layoutParams.height = displayMetrics.heightPixels - navigationBarHeight - statusBarHeight - binding.titleBar.getHeight();

            binding.postEditor.setLayoutParams(layoutParams);
        }
        return suggestions;
    }

    /**
     * Handles picker results by request code; any result other than RESULT_OK is ignored, and any
     * exception is only logged.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        try {
            if (resultCode != Activity.RESULT_OK) {
                return;
            }
            switch (requestCode) {
                case 200:
                    if (data == null) return;
                    ArrayList<ProjectFileData> fileList = data.getParcelableArrayListExtra("FILE_LIST");

                    // Project files are attached by URL with their server identifiers, serial
                    // numbers and DRM fields; an empty size counts as 0 bytes.
                    for (ProjectFileData projectFileData : fileList) {
                        final AttachFileItem attachFileItem = new AttachFileItem();

                        attachFileItem.setAttachSource(projectFileData.getFileUrl());
                        attachFileItem.setAttachKey(projectFileData.getFileUrl());
                        attachFileItem.setUrl(attachFileItem.getAttachKey());

                        attachFileItem.setFileName(projectFileData.getFileName());
                        attachFileItem.setFileSize(projectFileData.getFileSize());
                        attachFileItem.setFileSizeBytes(TextUtils.isEmpty(projectFileData.getFileSize()) ? 0 : Long.parseLong(projectFileData.getFileSize()));
                        attachFileItem.setFileIdentifier(projectFileData.getFileIdentifier());
                        attachFileItem.setRemoved(false);
                        attachFileItem.setSerialNo(projectFileData.getSerialNo());

                        attachFileItem.setDrmYn(projectFileData.getDrmYn());
                        attachFileItem.setDrmMessage(projectFileData.getDrmMessage());

                        attachItems.add(attachFileItem);
                    }

                    fileListDialog.updateFileItems(attachItems);
                    if (!fileListDialog.isVisible()) {
                        if( photoListDialog.isVisible() ) photoListDialog.dismiss();
                        fileListDialog.show(getChildFragmentManager(), fileListDialog.getTag());
                    }
                    updateAttachCounts();
                    break;
                case 1000:
                    if (data == null) return;
                    // The picked list replaces taskChargers before setParticipants redraws it.
                    taskChargers = data.getParcelableArrayListExtra(TaskChargerSelectActivity.class.getSimpleName());
                    setParticipants(taskChargers);
                    break;
                case 2000:
                    if (data == null) return;
                    setPriority(data.getStringExtra(TaskPrioritySelectActivity.class.getSimpleName()));
                    break;
                case 3000:
                    if (data == null) return;
                    try {
                        Uri uri = data.getData();
                        String mimeType = getMimeType(uri);
                        PrintLog.printSingleLog("sds","camera // file path >> "+uri.getPath()+" // mimeType >> "+mimeType);

                        // The type limit from COLABO2_GET_JOIN_STATE applies first: ONLY_PDF
                        // allows PDF or image types, ONLY_IMAGE allows images only. A null MIME
                        // type reaching these checks throws into the catch below, which shows the
                        // same WPOST_A_014 toast as the null branch.
                        if (fileUploadExist == EnumFileUploadExist.ONLY_PDF && !mimeType.contains("pdf") && !mimeType.contains("image")) {
                            UIUtils.CollaboToast.makeText(getActivity(), getString(R.string.PRJDETAIL_A_127), Toast.LENGTH_SHORT).show();
                        } else if (fileUploadExist == EnumFileUploadExist.ONLY_IMAGE && !mimeType.contains("image")) {
                            UIUtils.CollaboToast.makeText(getActivity(), getString(R.string.PRJDETAIL_A_128), Toast.LENGTH_SHORT).show();
                        } else {
                            // Only the read and write grant bits of the result flags are kept for
                            // the persistable permission; a SecurityException is logged, and the
                            // attach goes ahead anyway.
                            int takeFlags = data.getFlags();
                            takeFlags &= (Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);

                            try {
                                getActivity().getContentResolver().takePersistableUriPermission(uri, takeFlags);
                            } catch (SecurityException e) {
                                PrintLog.printException(e);
                            }
                            if (mimeType == null) {
                                UIUtils.CollaboToast.makeText(getActivity(), getString(R.string.WPOST_A_014), Toast.LENGTH_LONG).show();
                            } else {
                                attachFromUri(uri, mimeType);
                            }
                        }
                    } catch (Exception e) {
                        UIUtils.CollaboToast.makeText(getActivity(), getString(R.string.WPOST_A_014), Toast.LENGTH_LONG).show();
                    }
                    break;
                case 4000:
                    if (data == null) return;
                    setStatus(data.getStringExtra(TaskStatusSelectActivity.class.getSimpleName()));
                    break;
                case 5000:
                    if (data != null) {
                        addSubTaskChargers(data.getParcelableArrayListExtra(TaskChargerSelectActivity.class.getSimpleName()), data.getIntExtra("SUB_TASK_ITEM_POSITION", -1));
                    }
                    break;
                case 9998: // camera
                    // A camera photo is refused when jpg is a blocked extension.
                    if (UIUtils.isBlockedExtension("jpg", blockedExtensions)) {
                        UIUtils.CollaboToast.makeText(getActivity(), getString(R.string.DBFI_A_001), Toast.LENGTH_SHORT).show();
                        return;
                    }
                    PhotoFileItem item = new PhotoFileItem();
                    item.setFileId("file://" + cameraFilePath);
                    item.setOwnerId(cameraFilePath);
                    item.setSelected(true);
                    item.setOrderIndex(photoSequence.incrementAndGet());
                    item.setThumbnailPath("");
                    item.setSizeText("");
                    item.setFilePath(item.getFileId());
                    // The mime-type field carries the payment flag from buyingInfo;
                    // onPhotoItemSelected reads it back and shows the restriction screen when it
                    // is Y.
                    item.setMimeType(buyingInfo.param.getPaymentYn());
                    item.setUploadUrl("");
                    photoItems.add(item);
                    photoListDialog.updatePhotoItems(photoItems);
                    if (!photoListDialog.isVisible()) {
                        photoListDialog.show(getChildFragmentManager(), photoListDialog.getTag());
                    }
                    canPickAttach = true;
                    updateAttachCounts();
                    break;
                case 9999: // gallery multiple pick
                    String[] all_path = data.getStringArrayExtra("all_path");

                    // All paths are checked before any is added, so a single missing or blocked
                    // file aborts the whole batch.
                    for (String path : all_path) {
                        File file = new File(path);
                        if (!file.exists()) {
                            UIUtils.CollaboToast.makeText(getActivity(), getString(R.string.CHAT_A_026), Toast.LENGTH_SHORT).show();
                            return;
                        }

                        if (UIUtils.isBlockedExtension(FilenameUtils.getExtension(file.getName()), blockedExtensions)) {
                            UIUtils.CollaboToast.makeText(getActivity(), getString(R.string.DBFI_A_001), Toast.LENGTH_SHORT).show();
                            return;
                        }
                    }

                    for (int i = 0; i < all_path.length; i++) {
                         // Videos become file attachments through attachFromUri with the type
                         // /mp4; every other path becomes a photo with a rising order index.
                         if(UIUtils.isVideoFile(all_path[i])) {
                             attachFromUri(Uri.parse("file://" + all_path[i]), "/mp4");
                         } else {
                             PhotoFileItem item2 = new PhotoFileItem();
                             item2.setFileId("file://" + all_path[i]);
                             item2.setOwnerId(all_path[i]);
                             item2.setSelected(true);
                             item2.setOrderIndex(photoSequence.incrementAndGet());
                             item2.setThumbnailPath("");
                             item2.setSizeText("");
                             item2.setFilePath(item2.getFileId());
                             item2.setMimeType(buyingInfo.param.getPaymentYn());
                             item2.setUploadUrl("");
                             photoItems.add(item2);
                         }
                    }
                    photoListDialog.updatePhotoItems(photoItems);
                    // The photo dialog opens only if at least one photo exists, since a batch of
                    // only videos went to the file dialog.
                    if (!photoListDialog.isVisible() && photoItems.size() > 0) {
                        photoListDialog.show(getChildFragmentManager(), photoListDialog.getTag());
                    }
                    canPickAttach = true;
                    updateAttachCounts();
                    break;
            }
        } catch (Exception e) {
            PrintLog.printException(e);
        }
    }

    /**
     * Takes the binding from the base class, then creates the activity-scoped view model and the
     * edit adapter with a watcher that does nothing.
     */
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, @Nullable Bundle savedInstanceState) {
        super.onCreateView(layoutInflater, viewGroup, savedInstanceState);
        binding = getBinding();
        viewModel = new ViewModelProvider(requireActivity()).get(WriteTaskViewModel.class);
        TextWatcher contentWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        };
        editAdapter = new ModifyPostEditAdapter(requireActivity(), null, viewModel.getItems(), contentWatcher);
        return binding.getRoot();
    }

    /**
     * Stops the mention timer so a queued server search does not run after the view is gone.
     */
    @Override
    public void onDestroyView() {
        if (mentionTimer != null) {
            mentionTimer.cancel();
            mentionTimer = null;
        }
        super.onDestroyView();
    }

    /**
     * Routes layout clicks by view ID; the attach, camera and gallery buttons are refused while
     * UPLOAD_PREVENT is on.
     */
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.fl_Attach:
                if (!TextUtils.isEmpty(deployList.getUPLOAD_PREVENT())) {
                    UIUtils.CollaboToast.makeText(getActivity(), R.string.POSTDETAIL_A_125, Toast.LENGTH_SHORT).show();
                } else {
                    handleAttachClick(3);
                }
                break;
            case R.id.fl_Camera:
                if (!TextUtils.isEmpty(deployList.getUPLOAD_PREVENT())) {
                    UIUtils.CollaboToast.makeText(getActivity(), R.string.POSTDETAIL_A_125, Toast.LENGTH_SHORT).show();
                } else {
                    handleAttachClick(1);
                }
                break;
            case R.id.fl_Gallery:
                if (!TextUtils.isEmpty(deployList.getUPLOAD_PREVENT())) {
                    UIUtils.CollaboToast.makeText(getActivity(), R.string.POSTDETAIL_A_125, Toast.LENGTH_SHORT).show();
                } else {
                    handleAttachClick(2);
                }
                break;
            case R.id.ll_AddTaskChargerItem:
                // Workers cannot be changed in copy mode.
                if (isCopy) {
                    new MaterialDialog.Builder(getActivity())
                            .content(R.string.WTASK_A_006)
                            .positiveText(R.string.ANOT_A_001)
                            .show();
                } else {
                    Intent intent = new Intent(getActivity(), TaskChargerSelectActivity.class);
                    intent.putExtra("TYPE", "TASK_WRITE");
                    intent.putExtras(detailExtra.getBundle());
                    intent.putParcelableArrayListExtra(WriteTaskActivity.class.getSimpleName(), taskChargers);
                    // Launched through the activity with code 1000, passing the current workers
                    // for preselection.
                    getActivity().startActivityForResult(intent, 1000);
                    GAUtils.logScreenEvent(getActivity(), GAEventsConstants.TASK_WRITE.addWorkerEvent);
                }
                break;
            case R.id.ll_SelectFinishDateItem:
                showDatePicker(false);
                GAUtils.logScreenEvent(getActivity(), GAEventsConstants.TASK_WRITE.addEndDateEvent);
                break;
            case R.id.ll_SelectStartDateItem:
                showDatePicker(true);
                GAUtils.logScreenEvent(getActivity(), GAEventsConstants.TASK_WRITE.addStartDateEvent);
                break;
            case R.id.ll_SelectTaskPriorityItem:
                WriteTaskSettingDialog priorityDialog = new WriteTaskSettingDialog(WriteTaskSettingType.PRIORITY, this);
                priorityDialog.setPriority(toPriorityType(priorityCode));
                priorityDialog.show(getChildFragmentManager(), priorityDialog.getTag());
                GAUtils.logScreenEvent(getActivity(), GAEventsConstants.TASK_WRITE.addPriorityEvent);
                break;
            case R.id.ll_SelectTaskProgressStatusItem:
                WriteTaskSettingDialog progressDialog = new WriteTaskSettingDialog(WriteTaskSettingType.PROGRESS, this);
                progressDialog.setProgressData(toProgressType(progressCode), deployList);
                progressDialog.show(getChildFragmentManager(), progressDialog.getTag());
                GAUtils.logScreenEvent(getActivity(), GAEventsConstants.TASK_WRITE.addProgressEvent);
                break;
            case R.id.ll_SelectTaskStatusItem: // 상태 선택
                WriteTaskSettingDialog stateDialog = new WriteTaskSettingDialog(WriteTaskSettingType.STATE, this);
                stateDialog.setStatus(toStateType(stateCode));
                stateDialog.show(getChildFragmentManager(), stateDialog.getTag());
                GAUtils.logScreenEvent(getActivity(), GAEventsConstants.TASK_WRITE.statusClickEvent);
                break;
            // Clearing a date hides its row and sets its tag to null, which buildParticipantJson
            // and hasUnsavedChanges read as no date.
            case R.id.ll_SelectedFinishDateClose:
                binding.finishDateText.setVisibility(View.VISIBLE);
                binding.selectedFinishDate.setVisibility(View.INVISIBLE);
                binding.finishDateIcon.setVisibility(View.VISIBLE);
                binding.layoutNine.setVisibility(View.GONE);
                binding.selectedFinishDateText.setTag(R.id.dates, null);
                break;
            case R.id.ll_SelectedStartDateClose:
                binding.startDateText.setVisibility(View.VISIBLE);
                binding.selectedStartDate.setVisibility(View.INVISIBLE);
                binding.startDateIcon.setVisibility(View.VISIBLE);
                binding.layoutSeven.setVisibility(View.GONE);
                binding.selectedStartDateText.setTag(R.id.dates, null);
                break;
            // When editing, only the rows whose field was empty on the loaded task are revealed; a
            // new task reveals the whole addItemList and closes the keyboard.
            case R.id.ll_ShowAddItemList:
                binding.layoutTwelve.setVisibility(View.GONE);
                if (isEdit) {
                    if (TextUtils.isEmpty(taskItem.getStartDate())) showView(binding.layoutSix);
                    if (TextUtils.isEmpty(taskItem.getEndDate())) showView(binding.layoutEight);
                    if (TextUtils.isEmpty(taskItem.getProgress())) showView(binding.layoutTen);
                    if (TextUtils.isEmpty(taskItem.getPriority())) showView(binding.layoutEleven);
                } else {
                    showView(binding.addItemList);
                    ComUtil.softkeyboardHide(getActivity(), binding.postEditor.getEditText());
                    GAUtils.logScreenEvent(getActivity(), GAEventsConstants.TASK_WRITE.inputAdditionalEvent);
                }
                break;
            case R.id.rl_Back:
                confirmExit();
                GAUtils.logScreenEvent(getActivity(), GAEventsConstants.TASK_WRITE.cancelClickEvent);
                break;
            case R.id.rl_Save:
                isSwipeEnabled = !isSwipeEnabled;
                binding.subTaskRecycler.setItemViewSwipeEnabled(isSwipeEnabled);
                // The total attachment size is checked against the plan and project limit only
                // when files exist.
                if (attachCount() != 0) {
                    if (!UIUtils.checkTotalFileSize(getActivity(), buyingInfo.param.getBuyYn(), totalAttachSize(), projectFileSizeLimit)) {
                        return;
                    }
                }

                // The regex removes carriage returns, line feeds, vertical bars, apostrophes and
                // spaces, so a title made only of those, such as two spaces and a newline, is
                // rejected.
                if (TextUtils.isEmpty(binding.taskTitle.getText().toString().replaceAll("[\r\n|' ']", "")) || TextUtils.isEmpty(binding.taskTitle.getText().toString())) {
                    UIUtils.showAlert(getActivity(), getString(R.string.WTASK_A_004));
                    return;
                }

                if (TextUtils.isEmpty(stateCode)) {
                    UIUtils.showAlert(getActivity(), getString(R.string.WTASK_A_005));
                    return;
                }
                hideKeyboard();
                // Copies and new tasks create a post, and edits update it; canSubmit stays cleared
                // until the delayed reset two seconds later.
                if (canSubmit) {
                    canSubmit = false;
                    if (isCopy) {
                        msgTrSend("COLABO2_COMMT_C101");
                    } else if (isEdit) {
                        msgTrSend("COLABO2_COMMT_U101");
                    } else {
                        msgTrSend("COLABO2_COMMT_C101");
                    }
                }
                new Handler().postDelayed(() -> enableSubmit(), 2000);
                break;
            case R.id.tv_Title:
                // Sub-task posts cannot change their sharing range; other posts open the range
                // dialog.
                if ("Y".equals(postItem.getSubtaskYn())) {
                    UIUtils.CollaboToast.makeText(getActivity(), R.string.WTASK_A_040, Toast.LENGTH_SHORT).show();
                } else {
                    new PostOpenSettingBottomDialog(getActivity()).showForItem(postItem); // 문서 공개 범위
                }
                break;
        }
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        try {
            // The binding taken from getBinding() in onCreateView is the fragment's own view.
            // Every later view access in this class goes through it.
            binding.setFragment(this);
            // initIntentData must come before initViews, which reads the mode flags, deployList
            // and postItem set there; applyTitleLimit comes last and reads deployList.
            initIntentData();
            initViews();
            requestPermissions2();
            applyTitleLimit();
            viewModel.observeItems().observe(getViewLifecycleOwner(), linkPreviewDataList -> {
            });
        } catch (Exception e1) {
            PrintLog.printException(e1);
        }
    }

    /**
     * Writes the same flag that isSendable returns and that fillUsers receives.
     */
    @Override
    public void setSendEnabled(boolean enableSendButton) {
        hasNextSendience = enableSendButton;
    }

    /**
     * Returns the member count, which removeAttachFileAt can also overwrite.
     */
    @Override
    public int getAttachCount() {
        return sendienceCount;
    }

    @Override
    public void setCurrentPosition(int position) {

    }

    @Override
    public MentionDataModel.MentionsLoader getMentionsLoader() {
        return mentionsLoader;
    }

    /**
     * Makes a new timestamped image path, stores it in cameraFilePath for the 9998 result, and
     * returns a URI for it.
     */
    public Uri createCameraUri() {
        cameraFilePath = CommonUtil.createTimestampedImagePath(getActivity());
        return CommonUtil.getFileUri(getContext(), cameraFilePath);
    }

    /**
     * Badges show the list sizes, and the icons switch to their selected variants whenever a list
     * is non-empty.
     */
    public void updateAttachCounts() {
        try {
            UIUtils.setBadgeText(binding.attachBadge, String.valueOf(attachItems.size()));
            if (attachItems.size() > 0) {
                binding.attachIcon.setBackgroundResource(R.drawable.ico_022_s);
            } else {
                binding.attachIcon.setBackgroundResource(R.drawable.ico_attach);
            }

            UIUtils.setBadgeText(binding.galleryBadge, String.valueOf(photoItems.size()));
            if (photoItems.size() > 0) {
                binding.galleryIcon.setBackgroundResource(R.drawable.ico_023_s);
            } else {
                binding.galleryIcon.setBackgroundResource(R.drawable.ico_photo);
            }
        } catch (Exception e) {
            PrintLog.printException(e);
        }
    }

    /**
     * Sub-task rows live in the host activity, which must be a WriteTaskActivity; with any other
     * host the cast fails.
     */
    public SubTaskDataProvider getSubTaskDataProvider() {
        return ((WriteTaskActivity) getActivity()).getDataProvider();
    }

    /**
     * Result of the join state lookup, checked against the MIME type of each picked document.
     */
    private enum EnumFileUploadExist {
        PASS, ONLY_PDF, ONLY_IMAGE
    }

    @Override
    public void resetEditor() {

    }

    /**
     * Replaces the cached member list that onQueryReceived refills the loader from.
     */
    @Override
    public void setSendienceRec(TX_COLABO2_SENDIENCE_R101_RES_REC1 portalUserRec) {
        sendienceRec = portalUserRec;
    }

    /**
     * Stores the show flag for onQueryReceived and, if an earlier expansion hid the title,
     * restores the title, totalTaskItem and the editor's wrap-content height.
     */
    @Override
    public void onDisplaySuggestions(@NonNull boolean show, @NonNull QueryToken queryToken) {
        if (isCopy) {
            return;
        }
        expandOnSuggestions = show;
        if (binding.taskTitle.getVisibility() != View.VISIBLE) {
            binding.taskTitle.setVisibility(View.VISIBLE);
            binding.totalTaskItem.setVisibility(View.VISIBLE);
            ViewGroup.LayoutParams bodyLayoutParams = binding.postEditor.getLayoutParams();
            bodyLayoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            binding.postEditor.setLayoutParams(bodyLayoutParams);
        }
    }

    @Override
    public void onPriorityChanged2(String priorityCode) {
        setPriority(priorityCode);
    }

    /**
     * A payment flag of Y shows the restriction screen. Otherwise the photos open in
     * ProjectPictureView at the tapped position, or, when uploads are restricted or an external
     * viewer is configured, the tapped photo opens in BizBrowser.
     */
    @Override
    public void onPhotoItemSelected(PhotoFileItem photoFileItem, int position) {
        try {
            if (photoFileItem.getMimeType().equals("Y")) {
                showRestriction(getString(R.string.UPGRADE_A_006), UIUtils.makeColoredText(getActivity().getString(R.string.UPGRADE_A_007), getActivity().getString(R.string.UPGRADE_A_008), "#216DD9"));
            } else if(!Conf.IS_UPLOAD_RESTRICTED && !Conf.IS_EXTERNAL_VIEWER) {
                // The whole photo list is placed in the app data for the viewer, which gets the
                // position and total through its extra.
                ArrayList<ProjectFileData> projectFiles = CommonUtil.toProjectFileDataList(photoItems);

                ((BaseActivity) getActivity()).getAppData().setProjectFiles(projectFiles);

                Intent intent = new Intent(getActivity(), ProjectPictureView.class);
                Extra_ProjectPicture extra = new Extra_ProjectPicture(getActivity());
                extra.param.setPhotoCurrentNum(position);
                extra.param.setPhotoTotalNum(photoItems.size());
                extra.param.setDownload(false);
                intent.putExtras(extra.getBundle());
                getActivity().startActivity(intent);
            } else {
                Intent intent = new Intent(getActivity(), BizBrowser.class);
                intent.putExtra("URL", photoFileItem.getFileId() );
                intent.putExtra("FID", photoFileItem.getThumbnailPath());
                intent.putExtra("FILE_ITEM", (Parcelable) CommonUtil.toAttachFileItem(photoFileItem));
                intent.putExtra("TITLE", photoFileItem.getFileName());
                getActivity().startActivity(intent);
            }
        } catch (Exception e) {
            PrintLog.printException(e);
        }
    }

    @Override
    public void startMentionQuery(QueryToken queryToken, MultiEditorView editorView) {
    }

    @Override
    public void onSubTaskClick(int position) {

    }

    @Override
    public void removeAttachFile(AttachFileItem attachFileItem) {

    }

    /**
     * Overwrites sendienceCount with the given count.
     */
    @Override
    public void removeAttachFileAt(int count) {
        sendienceCount = count;
    }

    @Override
    public Fragment getContentFragment() {
        return this;
    }

    @Override
    public String getFragmentTag() {
        return TAG;
    }

    @Override
    public void onSubTaskInvalid() {

    }

    @Override
    public void removePhotoFile(PhotoFileItem photoFileItem) {

    }

    @Override
    public int getLayoutResId() {
        return R.layout.write_task_fragment;
    }

    @Override
    public void onMentionTokenChanged(QueryToken queryToken, MultiEditorView editorView) {

    }

    @Override
    public boolean isIntentObserved() {
        return false;
    }


    @Override
    public void setFlowTag(TX_FLOW_TAG_R001_RES_TAG_REC tagRec) {
    }

    @Override
    public TX_FLOW_TAG_R001_RES_TAG_REC getFlowTag() {
        return null;
    }
}
