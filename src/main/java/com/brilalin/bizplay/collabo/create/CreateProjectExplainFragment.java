/*
 * Lets the user edit a project description during project creation. It pre-fills and focuses the
 * editor from the CNTN argument, or focuses an empty editor and shows the keyboard. Save passes
 * the current text to CreateProjectActivity.onExplainChanged and then pops the back stack. Close
 * asks for confirmation and then pops without reporting the text. The screen needs an arguments
 * bundle and a CreateProjectActivity host.
 */
package com.brilalin.bizplay.collabo.create;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.brilalin.bizplay.collabo.R;
import com.brilalin.bizplay.collabo.comm.ui.BaseFragment;
import com.brilalin.bizplay.collabo.comm.util.UIUtils;
import com.brilalin.sws.comm.debug.PrintLog;

/**
 *  팀&프로젝트 생성 - 팀&프로젝트 설명 설정 화면
 */
public class CreateProjectExplainFragment extends BaseFragment
{
    public static final String TAG = "CreateProjectExplainFragment";

    @BindView(R.id.ll_Titlebar)
    LinearLayout ll_Titlebar;

    @BindView(R.id.iv_Close)
    ImageView iv_Close;

    @BindView(R.id.tv_Title)
    TextView tv_Title;

    @BindView(R.id.tv_Save)
    TextView tv_Save;

    @BindView(R.id.fl_Close)
    FrameLayout fl_Close;

    @BindView(R.id.fl_Save)
    FrameLayout fl_Save;

    @BindView(R.id.et_ProjectExplain)
    EditText et_ProjectExplain;

    /**
     * Assigned in onViewCreated before the argument check, so the click handlers have it even if
     * that check throws.
     */
    private Activity activity;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        View view = inflater.inflate(R.layout.fragment_create_project_explain, container, false);

        ButterKnife.bind(this, view);

        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState)
    {
        super.onViewCreated(view, savedInstanceState);

        try
        {
            applyHeaderTheme(ll_Titlebar);
            applyMenuIconTheme(iv_Close);
            applyTextViewTheme(tv_Title);
            applyTextViewTheme(tv_Save);

            activity = getActivity();

            // Needs an arguments bundle containing CNTN. If either is absent, length() hits null
            // and throws. That exception is logged below and the editor is left unfocused, though
            // the theming has already been applied.
            if(getArguments().getString("CNTN").length() > 0)
            {
                // Existing text is loaded first so that focusEditText works on the filled editor.
                setExplainText(getArguments().getString("CNTN"));

                UIUtils.focusEditText(activity, et_ProjectExplain);
            }
            else
            {
                // For an empty description, the editor gets focus and the keyboard opens straight
                // away.
                et_ProjectExplain.requestFocus();
                UIUtils.showKeyboard(activity, et_ProjectExplain);
            }
        }
        catch (Exception e)
        {
            PrintLog.printException(e);
        }
    }


    private void setExplainText(String stText)
    {
        et_ProjectExplain.setText(stText);
    }

    @OnClick(value = {R.id.fl_Close, R.id.fl_Save})
    public void onClick(View v)
    {
        switch(v.getId())
        {
            case R.id.fl_Close:
                // This confirmation matches the category screen. Confirming discards the edit; the
                // negative button has no callback and keeps the screen open.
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

            case R.id.fl_Save:
                ((CreateProjectActivity) activity).onExplainChanged(et_ProjectExplain.getText().toString());
                ((CreateProjectActivity)activity).getSupportFragmentManager().popBackStack();
                break;
        }
    }
}
