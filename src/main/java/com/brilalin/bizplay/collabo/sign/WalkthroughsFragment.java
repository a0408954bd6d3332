/*
 * Shows the walkthrough screen, styles its two prompt texts once the view exists, and sends taps
 * on two views to SelectSignTypeActivity. onCreateView only inflates the layout; onViewCreated
 * then binds it, applies the text spans and logs a screen event, so the styling always works on an
 * already created view. The spans differ by locale: when CommonUtil.isKoreanLocale reports true, a
 * substring located through a string resource is highlighted and a fixed index range is bolded;
 * otherwise the whole login prompt is styled and a range between two English words is passed to
 * UIUtils. onViewClick routes the two view ids to openLogin or openSignUp, which differ only in
 * the boolean extra they put on the intent.
 */
package com.brilalin.bizplay.collabo.sign;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.text.style.UnderlineSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.brilalin.bizplay.collabo.R;
import com.brilalin.bizplay.collabo.comm.ui.BaseFragment;
import com.brilalin.bizplay.collabo.comm.util.CommonUtil;
import com.brilalin.bizplay.collabo.comm.util.ErrorUtils;
import com.brilalin.bizplay.collabo.comm.util.UIUtils;
import com.brilalin.bizplay.collabo.databinding.WalkthroughsFragmentBinding;
import com.brilalin.bizplay.collabo.ga.GAUtils;

public class WalkthroughsFragment extends BaseFragment
{
    public static final String TAG = "WalkthroughsFragment";

    /**
     DataBinding
     */
    private WalkthroughsFragmentBinding binding;

    /**
     텍스트 스타일
     */
    private void applyTextStyles()
    {
        // Binds the existing view rather than inflating, so this must run after onCreateView has
        // returned; any exception here, such as a span index out of range, is logged by the catch
        // and leaves the text as inflated.
        try
        {
            /**
             DataBinding
             */
            binding = DataBindingUtil.bind(getView());
            // Hands this fragment to the binding as its fragment variable; this must happen before
            // the binding is used from layout expressions.
            binding.setFragment(this);

            if( CommonUtil.isKoreanLocale(getActivity()))
            {
                String holaText = binding.doLoginText.getText().toString();
                // Start of the resource text inside the full prompt; indexOf returns -1 when it is
                // absent, and setSpan then throws, which the catch below logs.
                int boldTextStart = holaText.indexOf(getString(R.string.WALK_A_010));
                SpannableString doLoginText = new SpannableString(holaText);
                // All three spans run from boldTextStart to the end of the text; for a
                // 20-character prompt with the resource found at 14, characters 14 to 19 get the
                // color, underline and bold.
                doLoginText.setSpan(new ForegroundColorSpan(Color.parseColor("#307cff")), boldTextStart, doLoginText.length(), 0);
                doLoginText.setSpan(new UnderlineSpan(), boldTextStart, doLoginText.length(), 0);
                doLoginText.setSpan(new StyleSpan(Typeface.BOLD), boldTextStart, doLoginText.length(), 0);
                // The spans only take effect once the SpannableString replaces the plain text.
                binding.doLoginText.setText(doLoginText);



                String holaComment = binding.logoCommentText.getText().toString();
                SpannableString logoCommentText = new SpannableString(holaComment);
                // Bolds indices 10, 11 and 12 (end is exclusive); a comment text shorter than 13
                // characters makes setSpan throw, and the catch below logs it.
                logoCommentText.setSpan(new StyleSpan(Typeface.BOLD), 10, 13, 0);
                binding.logoCommentText.setText(logoCommentText);
            }
            else
            {
                String holaText = binding.doLoginText.getText().toString();
                SpannableString doLoginText = new SpannableString(holaText);
                // In this branch bold and color cover the whole prompt, from index 0 to its
                // length, with no underline.
                doLoginText.setSpan(new StyleSpan(Typeface.BOLD), 0, doLoginText.length(), 0);
                doLoginText.setSpan(new ForegroundColorSpan(Color.parseColor("#307cff")), 0, doLoginText.length(), 0);
                binding.doLoginText.setText(doLoginText);

                String holaComment = binding.logoCommentText.getText().toString();
                // Both contains checks keep the two indexOf results from being -1; for "It keeps
                // you Organized" the range passed is 0 to 12, where " Organized" begins.
                if(holaComment.contains("It") && holaComment.contains(" Organized"))
                {
                    UIUtils.styleTextRange(binding.logoCommentText,
                            holaComment.indexOf("It"),
                            holaComment.indexOf(" Organized"));
                }
            }
        }
        catch (Exception e)
        {
            ErrorUtils.logException(e);
        }
    }

    /**
     로그인
     */
    public void openLogin()
    {
        // openLogin and openSignUp build the same intent and animation and differ only in whether
        // IS_START_LOGIN or IS_START_SIGN_UP is set to true.
        Intent intent = new Intent(getActivity(), SelectSignTypeActivity.class);
        intent.putExtra("IS_START_LOGIN", true);
        startActivity(intent);
        // Called right after startActivity so the slide-up animation replaces the default
        // transition; getActivity() is null if the fragment is detached, which would throw here.
        getActivity().overridePendingTransition(R.anim.bottom_slide_up_show, R.anim.not_move_activity);
    }

    /**
     회원가입
     */
    public void openSignUp()
    {
        Intent intent = new Intent(getActivity(), SelectSignTypeActivity.class);
        intent.putExtra("IS_START_SIGN_UP", true);
        startActivity(intent);
        getActivity().overridePendingTransition(R.anim.bottom_slide_up_show, R.anim.not_move_activity);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState)
    {
        return inflater.inflate(R.layout.walkthroughs_fragment, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState)
    {
        super.onViewCreated(view, savedInstanceState);
        try
        {
            // Runs after super.onViewCreated, when getView() already returns the inflated layout
            // that applyTextStyles binds.
            applyTextStyles();

            GAUtils.logScreenEventStub(getActivity(), "WALKTHROUGHS");
        }
        catch (Exception e)
        {
            ErrorUtils.logException(e);
        }
    }

    /**
     뷰 클릭 이벤트
     */
    public void onViewClick(View view)
    {
        // Only the two ids below start an activity; clicks from any other view fall through to
        // default and do nothing.
        switch (view.getId())
        {
            case R.id.ll_DoLogin:
                openLogin();
                break;
            case R.id.btn_DoStart:
                openSignUp();
                break;
            default:
                break;
        }
    }

}
