/*
 * Offers someone with an existing ID two choices: carry on with that ID or create a new account,
 * and hands either choice to the host SelectSignTypeActivity. onCreateView inflates the layout and
 * binds the fields with ButterKnife. onViewCreated reads IS_TEAM_JOIN_EXIST_ACCOUNT_BY_CONFIG from
 * the arguments; when it is true, it hides the new-account option and swaps three texts. In both
 * cases it shows the stored user ID. Clicks reach onClick through the binding's listeners.
 */
package com.brilalin.bizplay.collabo.sign;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.brilalin.bizplay.collabo.R;
import com.brilalin.bizplay.collabo.comm.pref.BizPref;
import com.brilalin.bizplay.collabo.comm.util.ErrorUtils;

public class TeamDomainJoinExistFragment extends Fragment implements View.OnClickListener {

    public static final String TAG = "TeamDomainJoinExistFragment";
    private Activity activity;
    /**
     * Starts false and is only changed from the fragment arguments in onViewCreated.
     */
    private boolean isExistAccountByConfig = false;

    private View rootView;
    @BindView(R.id.tv_MakeAccount)
    TextView tv_MakeAccount;
    @BindView(R.id.tv_MakeAccountComment)
    TextView tv_MakeAccountComment;
    @BindView(R.id.ll_StartExistId)
    LinearLayout ll_StartExistId;
    @BindView(R.id.tv_ExistId)
    TextView tv_ExistId;

    @BindView(R.id.tv_CreateNewAccount)
    TextView tv_CreateNewAccount;
    @BindView(R.id.tv_MakeAccountNotice)
    TextView tv_MakeAccountNotice;


    /**
     * The view id picks the branch, and any other id does nothing. The cast requires the host to
     * be SelectSignTypeActivity; activity is set in onViewCreated, which runs before the views can
     * be clicked.
     */
    @Override
    @OnClick({R.id.ll_StartExistId,
              R.id.tv_CreateNewAccount})
    public void onClick(View view) {

        int key = view.getId();
        switch(key)
        {
            case R.id.ll_StartExistId:
                ((SelectSignTypeActivity)activity).showTeamDomainJoinByConfig();
                break;

            case R.id.tv_CreateNewAccount:
                ((SelectSignTypeActivity)activity).showDefaultTeamSignUp();
                break;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.team_domain_join_exist_fragment, container, false);
        // Binding happens right after inflation, so the fields are set before onViewCreated uses
        // them.
        ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        try{

            activity = getActivity();

            // If there are no arguments, the exception is caught below and only logged, so the
            // texts and user ID keep their layout values.
            Bundle bundle = getArguments();
            isExistAccountByConfig = bundle.getBoolean("IS_TEAM_JOIN_EXIST_ACCOUNT_BY_CONFIG", false);

            if( isExistAccountByConfig )
            {
                // 기존 아이디 존재 - 컨피그를 통한 로그인
                tv_CreateNewAccount.setVisibility(View.GONE);
                tv_MakeAccount.setText(R.string.CONNECT_A_003);
                tv_MakeAccountComment.setText(R.string.CONNECT_A_004);
                tv_MakeAccountNotice.setText(R.string.CONNECT_A_005);
            }

            // The user ID comes from the BizPref config with the activity as context and is shown
            // in both modes.
            tv_ExistId.setText( BizPref.Config.instance.getUserId(activity) );
        }catch(Exception e){
            ErrorUtils.logException(e);
        }
    }

}
