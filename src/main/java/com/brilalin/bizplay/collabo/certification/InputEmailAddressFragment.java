/*
 * Collects an email address and opens an EmailCertFragment for it. The go button is enabled only
 * while the validation toggle inside the included email field is checked. On click, an Extra_Cert
 * built from the host activity's intent gets the typed address. Its bundle becomes the new
 * fragment's arguments, the fragment is added, and the keyboard is hidden. Any exception during
 * setup shows the shared error dialog.
 */
package com.brilalin.bizplay.collabo.certification;

import android.app.Activity;
import android.os.Bundle;
import android.text.InputType;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ToggleButton;

import com.brilalin.bizplay.collabo.R;
import com.brilalin.bizplay.collabo.comm.extras.Extra_Cert;
import com.brilalin.bizplay.collabo.comm.ui.BaseFragment;
import com.brilalin.bizplay.collabo.comm.util.ErrorUtils;
import com.brilalin.bizplay.collabo.comm.util.UIUtils;
import com.brilalin.sws.comm.util.ComUtil;

public class InputEmailAddressFragment extends BaseFragment {

    private final String logTag;
    private ToggleButton validationToggle;
    private Button goCertButton;
    private EditText emailEditText;
    /**
     * Captured in onViewCreated. The click handler uses it for the intent and for hiding the
     * keyboard.
     */
    private Activity hostActivity;

    public InputEmailAddressFragment()
    {
        logTag = "InputEmailAddressFragment";
        setTagName(logTag);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.input_email_address_fragment, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState)
    {
        super.onViewCreated(view, savedInstanceState);

        try
        {
            rootView = view;
            hostActivity = getActivity();

            // goCertButton is bound before setupEmailInput, so the toggle listener registered
            // there finds a button even if the toggle changes during setup.
            goCertButton = (Button) findRootViewById(R.id.btn_goCertEmailAddress);
            setupEmailInput();

            goCertButton.setOnClickListener(new View.OnClickListener()
            {
                @Override
                public void onClick(View view)
                {
                    EmailCertFragment fragment = new EmailCertFragment();

                    // Data comes from the activity's intent, not from this fragment's arguments.
                    // The email is added on top before it is passed on.
                    Extra_Cert certExtra = new Extra_Cert(getActivity(), hostActivity.getIntent());
                    certExtra.param.setEmailAddress(emailEditText.getText().toString());

                    fragment.setArguments(certExtra.getBundle());

                    addFragment(getActivity(), fragment);
                    ComUtil.softkeyboardHide(hostActivity, emailEditText);
                }
            });
        }
        catch(Exception e)
        {
            ErrorUtils.showError(hostActivity, "오류가 발생하였습니다", e);
        }
    }

    private void setupEmailInput() throws Exception
    {
        // The toggle and the text field are looked up inside the included email view, not directly
        // under rootView.
        View mainView = findRootViewById(R.id.inc_edittext_email);

        //이메일 주소 validation 버튼임.
        validationToggle = (ToggleButton) mainView.findViewById(R.id.tbtn_Validation);
        validationToggle.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                // The button's enabled state mirrors the toggle in both directions.
                goCertButton.setEnabled(isChecked);
            }
        });

        emailEditText = (EditText) mainView.findViewById(R.id.editText);
        emailEditText.setHint(R.string.JOINB_A_007);
        emailEditText.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS);

        // Validation is given the same included view that holds the toggle and the text field.
        UIUtils.Validation validation = new UIUtils.Validation(mainView);
        validation.enable();
        // The field is cleared after validation is enabled, so every visit starts with an empty
        // address.
        emailEditText.setText("");
    }
}
