/*
 * Starting screen for re-certifying a phone number. It logs a Firebase select-content event when
 * its view is created. Its button swaps the fl_Container content for an InputPhoneNumberFragment
 * that receives this fragment's arguments unchanged. The transaction is put on the back stack, so
 * Back returns here.
 */
package com.brilalin.bizplay.collabo.certification;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.brilalin.bizplay.collabo.R;
import com.brilalin.bizplay.collabo.comm.ui.BaseFragment;
import com.brilalin.bizplay.collabo.ga.GAUtils;

public class InputPhoneNumberReCertificationFragment extends BaseFragment {

    private final String logTag;
    private FirebaseAnalytics analytics4;

    public InputPhoneNumberReCertificationFragment() {
        logTag = "InputPhoneNumberReCertificationFragment";
        setTagName(logTag);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container , Bundle savedInstanceState) {
        return inflater.inflate(R.layout.input_phone_number_recertification_fragment, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        analytics4 = FirebaseAnalytics.getInstance (getActivity());
        Bundle params = new Bundle();
        params.putString(FirebaseAnalytics.Param.CONTENT_TYPE, GAUtils.getActivityScreenName (getActivity ()));
        params.putString(FirebaseAnalytics.Param.ITEM_ID, getString(R.string.SETTING_A_138));
        // The event records the screen name as content type and the SETTING_A_138 string as item
        // id.
        analytics4.logEvent(FirebaseAnalytics.Event.SELECT_CONTENT, params);

        rootView = view;

        findRootViewById(R.id.btn_goCertCellPhonoNo).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v)
            {
                FragmentManager fragmentManager = getActivity().getSupportFragmentManager();
                FragmentTransaction fragTran = fragmentManager.beginTransaction();

                InputPhoneNumberFragment inputCertNoFragment = new InputPhoneNumberFragment();
                // The same arguments object is handed on. InputPhoneNumberFragment builds its
                // forwarded extras from these arguments.
                inputCertNoFragment.setArguments(getArguments());
                // The null name is enough for a plain Back press to pop this replacement and show
                // this screen again.
                fragTran.addToBackStack(null);
                // The tag comes from the one that InputPhoneNumberFragment sets in its
                // constructor.
                fragTran.replace(R.id.fl_Container, inputCertNoFragment, inputCertNoFragment.getTagName());
                fragTran.commit();
            }
        });
    }
}
