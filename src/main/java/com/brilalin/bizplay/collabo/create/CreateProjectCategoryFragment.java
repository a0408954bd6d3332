/*
 * Shows project categories in a list during project creation and hands the chosen category back to
 * the hosting CreateProjectActivity. On view creation it themes the title bar, creates a ComTran
 * that calls back into this fragment, and attaches an adapter over the categories list. It then
 * sends FLOW_PUB_CAT_R001. msgTrRecv loads the response into that same list and passes it to the
 * adapter. Back asks for confirmation before popping the back stack, while complete reports the
 * adapter's selection and then pops. Both exits cast the activity to CreateProjectActivity, so the
 * fragment must be hosted there.
 */
package com.brilalin.bizplay.collabo.create;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.brilalin.bizplay.collabo.R;
import com.brilalin.bizplay.collabo.comm.pref.BizPref;
import com.brilalin.bizplay.collabo.comm.ui.BaseFragment;
import com.brilalin.bizplay.collabo.create.adapter.CreateProjectCategoryAdapter;
import com.brilalin.bizplay.collabo.create.data.ProjectCategoryItem;
import com.brilalin.bizplay.collabo.tran.ComTran;
import com.brilalin.bizplay.collabo.tx.biz.TX_FLOW_PUB_CAT_R001_REQ;
import com.brilalin.bizplay.collabo.tx.biz.TX_FLOW_PUB_CAT_R001_RES;
import com.brilalin.sws.comm.debug.PrintLog;
import com.brilalin.sws.comm.tran.BizInterface;

import java.util.ArrayList;

/**
 *  팀&프로젝트 생성 - 프로젝트 카테고리 설정 화면
 */
public class CreateProjectCategoryFragment extends BaseFragment implements BizInterface
{
    public static final String TAG = "CreateProjectCategoryFragment";

    @BindView(R.id.ll_Titlebar)
    LinearLayout ll_Titlebar;

    @BindView(R.id.iv_Back)
    ImageView iv_Back;

    @BindView(R.id.tv_Title)
    TextView tv_Title;

    @BindView(R.id.tv_Complete)
    TextView tv_Complete;

    @BindView(R.id.fl_Back)
    FrameLayout fl_Back;

    @BindView(R.id.fl_Complete)
    FrameLayout fl_Complete;

    @BindView(R.id.rv_ProjectCategory)
    RecyclerView rv_ProjectCategory;

    /**
     * Assigned in onViewCreated. The request, response and click handlers all rely on it being
     * set.
     */
    private Activity activity;
    /**
     * This single list instance is shared with the adapter and refilled by loadCategories.
     */
    private ArrayList<ProjectCategoryItem> categories = new ArrayList<>();
    private ComTran comTran;
    private CreateProjectCategoryAdapter adapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        View view = inflater.inflate(R.layout.fragment_create_project_category, container, false);

        // Fills the @BindView fields and the click binding through the generated _ViewBinding. The
        // returned Unbinder is discarded, so unbind is never called here.
        ButterKnife.bind(this, view);

        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState)
    {
        super.onViewCreated(view, savedInstanceState);

        // Any setup failure is logged and swallowed. The steps after the failing one are skipped,
        // which can leave the request unsent.
        try
        {
            applyHeaderTheme(ll_Titlebar);
            applyTextViewTheme(tv_Title);
            applyMenuIconTheme(iv_Back);
            applyTextViewTheme(tv_Complete);

            activity = getActivity();

            // The fragment passes itself as the BizInterface, so responses come back through
            // msgTrRecv.
            comTran = new ComTran((FragmentActivity) activity, this);

            // The adapter is attached before the request is sent, so a response always has a
            // target.
            adapter = new CreateProjectCategoryAdapter(activity, categories);

            rv_ProjectCategory.setLayoutManager(new LinearLayoutManager(activity));
            rv_ProjectCategory.setAdapter(adapter);

            msgTrSend("FLOW_PUB_CAT_R001");        // 카테고리 목록 요청
        }
        catch (Exception e)
        {
            PrintLog.printException(e);
        }
    }

    @Override
    public void msgTrSend(String stTrCode)
    {
        try
        {
            // Only this transaction code is handled; any other code is ignored.
            if(stTrCode.equals("FLOW_PUB_CAT_R001"))
            {
                TX_FLOW_PUB_CAT_R001_REQ TX_FLOW_PUB_CAT_R001_REQ = new TX_FLOW_PUB_CAT_R001_REQ(activity, stTrCode);

                // The request carries the user id and registration date-time read from stored
                // configuration.
                TX_FLOW_PUB_CAT_R001_REQ.setUserId(BizPref.Config.instance.getUserId(activity));
                TX_FLOW_PUB_CAT_R001_REQ.setRegisterDttm(BizPref.Config.instance.getRgsnDttm(activity));

                comTran.sendRequest(stTrCode, TX_FLOW_PUB_CAT_R001_REQ.getSendMessage(), true);
            }
        }
        catch(Exception e)
        {
            PrintLog.printException(e);
        }
    }

    @Override
    public void msgTrRecv(String stTrCode, Object object)
    {
        try
        {
            if(stTrCode.equals("FLOW_PUB_CAT_R001"))
            {
                TX_FLOW_PUB_CAT_R001_RES tx_FLOW_PUB_CAT_R001_RES = new TX_FLOW_PUB_CAT_R001_RES(activity, object, stTrCode);

                // Converts the response's category records into ProjectCategoryItem objects in the
                // shared list.
                ProjectCategoryItem.loadCategories(activity, categories, tx_FLOW_PUB_CAT_R001_RES.getCatgRec());

                // Hands the same list instance back to the adapter.
                adapter.setItems(categories);
            }
        }
        catch(Exception e)
        {
            PrintLog.printException(e);
        }
    }

    @OnClick(value = {R.id.fl_Back, R.id.fl_Complete})
    public void onClick(View v)
    {
        switch(v.getId())
        {
            case R.id.fl_Back:
                // Only the positive button pops the back stack. The negative button has no
                // callback, so the user stays on this screen.
                new MaterialDialog.Builder(activity)
                        .title(R.string.ANOT_A_000)
                        .content(R.string.DCMSG_A_000)
                        .positiveText(R.string.ANOT_A_001)
                        .negativeText(R.string.ANOT_A_002)
                        .onPositive(new MaterialDialog.SingleButtonCallback() {
                            @Override
                            public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                                ((CreateProjectActivity)activity).getSupportFragmentManager().popBackStack();
                            }
                        })
                        .show();
                break;

            case R.id.fl_Complete:
                finishWithCategory();
                break;
        }
    }

    /**
     * The selection is reported before the fragment is popped, while adapter and activity are
     * still reachable.
     */
    private void finishWithCategory()
    {
        ((CreateProjectActivity)activity).onCategorySelected(adapter.getSelectedItem());
        ((CreateProjectActivity)activity).getSupportFragmentManager().popBackStack();
    }

    /**
     * Transaction errors and cancellations have no handling, so the list simply stays as it was.
     */
    @Override
    public void msgTrError(String stTrCode) throws Exception {

    }

    @Override
    public void msgTrCancel(String stTrCode) {

    }
}
