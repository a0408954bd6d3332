/*
 * Shows the stored user id and offers two ways on: continue with that existing id, or create a new
 * account. Each tap logs an analytics screen event and then asks the host activity to show the
 * next fragment. The host is cast to SelectSignTypeActivity in every handler and in the title
 * updater, so this fragment works only inside that activity.
 */
package com.brilalin.bizplay.collabo.sign;

import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.brilalin.bizplay.collabo.R;
import com.brilalin.bizplay.collabo.comm.pref.BizPref;
import com.brilalin.bizplay.collabo.ga.GAEventsConstants;
import com.brilalin.bizplay.collabo.ga.GAUtils;

public class CompanyEmailSignUpFragment extends Fragment {

    public static final String TAG = CompanyEmailSignUpFragment.class.getSimpleName();

    @BindView(R.id.tv_ExistId)
    TextView tvExistId;
    @BindView(R.id.tv_CreateNewAccount)
    TextView tvNewCreateAccount;

    /**
     * Posts the title change to a Handler on the calling thread's looper, so it runs after the
     * current message finishes. true sets the string resource title and false clears the title to
     * an empty string.
     */
    public void updateActivityTitle(boolean mode) {
        if (mode) {
            new Handler().post(new Runnable() {
                public void run() {
                    ((SelectSignTypeActivity)getActivity()).setActionBarTitle(getActivity().getString(R.string.JOINB_A_000));
                }
            });
        } else {
            new Handler().post(new Runnable() {
                public void run() {
                    ((SelectSignTypeActivity)getActivity()).setActionBarTitle("");
                }
            });
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.team_domain_join_exist_fragment, container, false);
        // Must run after inflation and before onViewCreated reads tvExistId.
        ButterKnife.bind(this, view);
        return view;
    }

    @OnClick({R.id.ll_StartExistId, R.id.tv_CreateNewAccount})
    public void onViewClick(View view) {
        // Both click ids reach this one method, so the clicked view's id chooses the branch.
        switch (view.getId()) {
            case R.id.ll_StartExistId:
                //GA 처리
                GAUtils.logScreenEvent(getActivity(), GAEventsConstants.UPGRADE.existAccClickEvent);
                ((SelectSignTypeActivity) getActivity()).showTeamDomainSignUpFragment(BizPref.Config.instance.getUserNm(getActivity()),
                        BizPref.Config.instance.getUserId(getActivity()),"");
                break;

            // The new-account path opens the private email sign-up fragment.
            case R.id.tv_CreateNewAccount:
                //GA 처리
                GAUtils.logScreenEvent(getActivity(), GAEventsConstants.UPGRADE.newAccClickEvent);
                ((SelectSignTypeActivity) getActivity()).showPrivateEmailSignUpFragment();
                break;
        }
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The id is read here because the bound views exist only after onCreateView has returned.
        tvExistId.setText(BizPref.Config.instance.getUserId(getActivity()));
        tvNewCreateAccount.setVisibility(View.VISIBLE);
    }
}
