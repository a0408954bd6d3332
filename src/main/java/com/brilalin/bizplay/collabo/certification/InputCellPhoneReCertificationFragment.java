/*
 * Shows a screen whose single button replaces it with InputCellPhoneFragment so the cellphone
 * number can be entered and certified again.
 */
package com.brilalin.bizplay.collabo.certification;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentTransaction;

import com.brilalin.bizplay.collabo.R;
import com.brilalin.bizplay.collabo.comm.ui.BaseFragment;

public class InputCellPhoneReCertificationFragment extends BaseFragment {
    private final String fragmentName = "InputCellPhoneReCertificationFragment";

    public InputCellPhoneReCertificationFragment() {
        setTagName(fragmentName);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.input_cellphone_recertification_fragment, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        rootView = view;

        // Puts a new InputCellPhoneFragment into fl_Container with this fragment's arguments
        // passed through unchanged, so it sees the same extras. Adding the transaction to the back
        // stack lets Back return to this screen. The new fragment's tag name becomes the
        // transaction tag.
        findRootViewById(R.id.btn_goCertCellPhonoNo).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                FragmentTransaction transaction = getActivity().getSupportFragmentManager().beginTransaction();

                InputCellPhoneFragment inputCellPhoneFragment = new InputCellPhoneFragment();
                inputCellPhoneFragment.setArguments(getArguments());

                transaction.addToBackStack(null);
                transaction.replace(R.id.fl_Container, inputCellPhoneFragment, inputCellPhoneFragment.getTagName());
                transaction.commit();
            }
        });
    }
}
