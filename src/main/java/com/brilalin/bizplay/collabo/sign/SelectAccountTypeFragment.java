/*
 * Shows the account type choice through data binding and adjusts its texts by two Conf flags once
 * the view exists. HIDE_FREE_TRIAL hides the free trial text and replaces both account labels.
 * IS_ENGLISH sets the free trial text to a fixed English label, which stays hidden if both flags
 * are on.
 */
package com.brilalin.bizplay.collabo.sign;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.brilalin.bizplay.collabo.R;
import com.brilalin.bizplay.collabo.comm.conf.Conf;
import com.brilalin.bizplay.collabo.comm.ui.BaseFragment;
import com.brilalin.bizplay.collabo.databinding.SelectAccountTypeFragmentBinding;

public class SelectAccountTypeFragment extends BaseFragment {

    public static final String TAG = "SelectAccountTypeFragment";

    private SelectAccountTypeFragmentBinding binding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The binding is kept in a field because onViewCreated reaches the views through it;
        // attachToRoot is false because the fragment manager adds the root view.
        binding = DataBindingUtil.inflate(inflater, R.layout.select_account_type_fragment, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if(Conf.HIDE_FREE_TRIAL)
        {
            binding.useFreeMonthText.setVisibility(View.GONE);
            binding.makeAccount1Text.setText(R.string.JOINB_A_066);
            binding.makeAccount2Text.setText(R.string.JOINB_A_067);
        }

        if(Conf.IS_ENGLISH)
        {
            binding.useFreeMonthText.setText("Free Trial");
        }
    }
}
