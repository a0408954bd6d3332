/*
 * Shows the premium upgrade page in an UpgradeActivity, following the same pattern as
 * BusinessFragment. ButterKnife binds views and click handlers, a use-case carousel advances on
 * its own, three descriptions get highlighted phrases, and a scroll listener drives the host's
 * title bar and tab bar. Clicks step the carousel, open a web page, or ask the host to switch
 * tabs. Every cast of getActivity() needs the fragment attached to an UpgradeActivity.
 */
package com.brilalin.bizplay.collabo.upgrade;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.brilalin.bizplay.collabo.R;
import com.brilalin.bizplay.collabo.comm.ui.ScrollChangeScrollView;
import com.brilalin.bizplay.collabo.comm.util.CommonUtil;
import com.brilalin.bizplay.collabo.comm.util.UIUtils;
import com.brilalin.bizplay.collabo.ga.GAEventsConstants;
import com.brilalin.bizplay.collabo.ga.GAUtils;

public class PremiumFragment extends Fragment {

    @BindView(R.id.scrollView)
    ScrollChangeScrollView scrollView;
    @BindView(R.id.vfUsecase)
    ViewFlipper vfUsecase;
    @BindView(R.id.rlStatus)
    RelativeLayout rlStatus;
    @BindView(R.id.llTab)
    LinearLayout llTab;
    @BindView(R.id.tvPremiumDescription1)
    TextView tvPremiumDescription1;
    @BindView(R.id.tvPremiumDescription2)
    TextView tvPremiumDescription2;
    @BindView(R.id.tvPremiumDescription3)
    TextView tvPremiumDescription3;

    @Nullable
    @Override
    public View onCreateView(final LayoutInflater inflater, @Nullable final ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.premium_fragment, container, false);
        // Binding must happen here, before onViewCreated uses vfUsecase and the text views.
        ButterKnife.bind(this, view);
        return view;
    }

    @OnClick({R.id.llUseCase1, R.id.llUsecase, R.id.llUseCase3, R.id.ivNext, R.id.ivPrev, R.id.llUseCase6, R.id.llUseCase4, R.id.rlBusinessTab})
    public void onViewClick(View v) {
        // Eight ids get listeners. The arrows stop auto-flipping before stepping, so the timer
        // does not move the carousel away from a page chosen by hand.
        switch (v.getId()) {
            case R.id.ivPrev:
                vfUsecase.stopFlipping();
                vfUsecase.showPrevious();
                GAUtils.logScreenEvent(getActivity(), GAEventsConstants.UP_PREMIUM.leftArrowClickEvent);
                break;
            case R.id.ivNext:
                vfUsecase.stopFlipping();
                vfUsecase.showNext();
                GAUtils.logScreenEvent(getActivity(), GAEventsConstants.UP_PREMIUM.rightArrowClickEvent);
                break;
            case R.id.llUseCase1:
                CommonUtil.openBrowser(getActivity(), getString(R.string.text_flow_use_case_ebadom));
                break;
            case R.id.llUsecase:
                CommonUtil.openBrowser(getActivity(), getString(R.string.text_flow_usecase));
                GAUtils.logScreenEvent(getActivity(), GAEventsConstants.UP_PREMIUM.exampleClickEvent);
                break;
            case R.id.llUseCase3:
                CommonUtil.openBrowser(getActivity(), getString(R.string.text_flow_use_case_dkingdom));
                break;
            case R.id.llUseCase4:
                CommonUtil.openBrowser(getActivity(), getString(R.string.text_flow_use_case_brilalin));
                break;
            case R.id.llUseCase6:
                CommonUtil.openBrowser(getActivity(), getString(R.string.text_flow_use_case_cybertelbridge));
                break;
            // Passes false to showTab, the opposite of the premium tab in BusinessFragment, which
            // passes true.
            case R.id.rlBusinessTab:
                GAUtils.logScreenEvent(getActivity(), GAEventsConstants.UP_PREMIUM.teamClickEvent);
                ((UpgradeActivity) getActivity()).showTab(false);
                break;
        }
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Advances one page every 5000 ms. The title and tab bar then start hidden until the
        // scroll listener shows them.
        vfUsecase.setFlipInterval(5000);
        vfUsecase.startFlipping();
        ((UpgradeActivity) getActivity()).setTitleVisible(false);
        ((UpgradeActivity) getActivity()).setTabVisible(false);
        tvPremiumDescription1.setText(UIUtils.highlightText(getString(R.string.UPGRADE_A_025), getString(R.string.UPGRADE_A_028), "#216DD9"));
        tvPremiumDescription2.setText(UIUtils.highlightText(getString(R.string.UPGRADE_A_026), getString(R.string.UPGRADE_A_029), "#216DD9"));
        tvPremiumDescription3.setText(UIUtils.highlightText(getString(R.string.UPGRADE_A_027), getString(R.string.UPGRADE_A_030), "#216DD9"));
        scrollView.setScrollChangedListener(scrollChangeListener);
    }

    private ScrollChangeScrollView.ScrollChangeListener scrollChangeListener = new ScrollChangeScrollView.ScrollChangeListener() {
        @Override
        public void onScrollChange(ScrollView v, int x, int y, int oldX, int oldY) {
            // The title threshold is the header height minus three tab heights. With rlStatus 600
            // px and llTab 50 px the threshold is 450, so the title shows above y 450. If three
            // tabs are taller than the header, say a 120 px header with 50 px tabs, the threshold
            // is -30 and any scroll event shows the title.
            if (y > rlStatus.getHeight() - llTab.getHeight() * 3)
                ((UpgradeActivity) getActivity()).setTitleVisible(true);
            else
                ((UpgradeActivity) getActivity()).setTitleVisible(false);
            // Unlike BusinessFragment, the tab bar is shown past the full header height with no
            // preference check.
            if (y > rlStatus.getHeight())
                ((UpgradeActivity) getActivity()).setTabVisible(true);
            else
                ((UpgradeActivity) getActivity()).setTabVisible(false);
        }
    };
}
