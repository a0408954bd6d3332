/*
 * Shows the business upgrade page inside an UpgradeActivity. It inflates its layout, binds views
 * and click handlers with ButterKnife, starts a use-case carousel that advances by itself, and
 * fills description texts with highlighted phrases. Clicks step the carousel, open a web page, or
 * ask the host activity to switch tabs; five of the nine clickable views also log an analytics
 * event. A scroll listener tells the host when to show its title bar and tab bar. Each cast of
 * getActivity() to UpgradeActivity requires the fragment to be attached to that activity at the
 * time, or a ClassCastException or NullPointerException follows.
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
import butterknife.Unbinder;

import com.brilalin.bizplay.collabo.R;
import com.brilalin.bizplay.collabo.comm.pref.BizPref;
import com.brilalin.bizplay.collabo.comm.ui.ScrollChangeScrollView;
import com.brilalin.bizplay.collabo.comm.util.CommonUtil;
import com.brilalin.bizplay.collabo.comm.util.UIUtils;
import com.brilalin.bizplay.collabo.ga.GAEventsConstants;
import com.brilalin.bizplay.collabo.ga.GAUtils;

import java.util.ArrayList;

public class BusinessFragment extends Fragment {

    @BindView(R.id.scrollView)
    ScrollChangeScrollView scrollView;
    @BindView(R.id.vfUsecase)
    ViewFlipper vfUsecase;
    @BindView(R.id.rlStatus)
    RelativeLayout rlStatus;
    @BindView(R.id.llTab)
    LinearLayout llTab;
    @BindView(R.id.llBusiness)
    LinearLayout llBusiness;
    @BindView(R.id.llBizplay)
    LinearLayout llBizplay;
    @BindView(R.id.tvBusinessDescription1)
    TextView tvBusinessDescription1;
    @BindView(R.id.tvBusinessDescription2)
    TextView tvBusinessDescription2;
    @BindView(R.id.tvBusinessDescription3)
    TextView tvBusinessDescription3;
    @BindView(R.id.tvBusinessDescription4)
    TextView tvBusinessDescription4;
    @BindView(R.id.tvBusinessDescription5)
    TextView tvBusinessDescription5;
    @BindView(R.id.tvBusinessDescription7)
    TextView tvBusinessDescription7;
    @BindView(R.id.tvBizplayDescription1)
    TextView tvBizplayDescription1;
    @BindView(R.id.tvBizplayDescription2)
    TextView tvBizplayDescription2;
    @BindView(R.id.tvBizplayDescription3)
    TextView tvBizplayDescription3;

    /**
     * Returned by ButterKnife.bind and kept so onDestroyView can drop the view references; it is
     * null once unbound.
     */
    private Unbinder unbinder;

    @Nullable
    @Override
    public View onCreateView(final LayoutInflater inflater, @Nullable final ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View view = inflater.inflate(R.layout.business_fragment, container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The check and the reset keep a repeated onDestroyView from unbinding twice, since unbind
        // throws IllegalStateException when its bindings are already cleared.
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
    }

    @OnClick({R.id.llUseCase1, R.id.llUsecase, R.id.llUseCase3, R.id.llService, R.id.ivNext, R.id.ivPrev, R.id.llUseCase6, R.id.llUseCase4, R.id.rlPremiumTab})
    public void onViewClick(View v) {
        // Only the nine ids in the annotation get a listener, so a new clickable view needs its id
        // both there and in a case here. The arrow cases stop automatic flipping before stepping,
        // so after a manual step the carousel stays on the chosen page.
        switch (v.getId()) {
            case R.id.ivPrev:
                vfUsecase.stopFlipping();
                vfUsecase.showPrevious();
                GAUtils.logScreenEvent(getActivity(), GAEventsConstants.UP_BUSINESS.leftArrowClickEvent);
                break;
            case R.id.ivNext:
                vfUsecase.stopFlipping();
                vfUsecase.showNext();
                GAUtils.logScreenEvent(getActivity(), GAEventsConstants.UP_BUSINESS.rightArrowClickEvent);
                break;
            case R.id.llService:
                CommonUtil.openBrowser(getActivity(), getString(R.string.text_request_consult_flow));
                GAUtils.logScreenEvent(getActivity(), GAEventsConstants.UP_BUSINESS.consultReqClickEvent);
                break;
            // The four single use-case pages open in the browser without logging an event, unlike
            // llUsecase and llService.
            case R.id.llUseCase1:
                CommonUtil.openBrowser(getActivity(), getString(R.string.text_flow_use_case_ebadom));
                break;
            case R.id.llUsecase:
                CommonUtil.openBrowser(getActivity(), getString(R.string.text_flow_usecase));
                GAUtils.logScreenEvent(getActivity(), GAEventsConstants.UP_BUSINESS.exampleClickEvent);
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
            case R.id.rlPremiumTab:
                // Passes true to showTab; the matching tab in PremiumFragment passes false.
                GAUtils.logScreenEvent(getActivity(), GAEventsConstants.UP_BUSINESS.personClickEvent);
                ((UpgradeActivity) getActivity()).showTab(true);
                break;
        }
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Advances one page every 5000 ms until an arrow press stops it. The title and tab bar are
        // hidden next and shown again only by the scroll listener.
        vfUsecase.setFlipInterval(5000);
        vfUsecase.startFlipping();
        ((UpgradeActivity) getActivity()).setTitleVisible(false);
        ((UpgradeActivity) getActivity()).setTabVisible(false);
        // One list is reused: it holds the two phrases for description 2, is cleared once that
        // text is built, and then holds the two phrases for description 4.
        ArrayList<String> list = new ArrayList<>();
        list.add(getString(R.string.UPGRADE_A_066));
        list.add(getString(R.string.UPGRADE_A_072));
        tvBusinessDescription1.setText(UIUtils.highlightText(getString(R.string.UPGRADE_A_059), getString(R.string.UPGRADE_A_028), "#216DD9"));
        tvBusinessDescription2.setText(UIUtils.highlightTexts(getString(R.string.UPGRADE_A_060), list, "#216DD9"));
        tvBusinessDescription3.setText(UIUtils.highlightText(getString(R.string.UPGRADE_A_061), getString(R.string.UPGRADE_A_030), "#216DD9"));
        list.clear();
        list.add(getString(R.string.UPGRADE_A_028));
        list.add(getString(R.string.UPGRADE_A_073));
        tvBusinessDescription4.setText(UIUtils.highlightTexts(getString(R.string.UPGRADE_A_062), list, "#216DD9"));
        tvBusinessDescription5.setText(UIUtils.highlightText(getString(R.string.UPGRADE_A_068), getString(R.string.UPGRADE_A_071), "#216DD9"));
        tvBusinessDescription7.setText(UIUtils.highlightText(getString(R.string.UPGRADE_A_070), getString(R.string.UPGRADE_A_067), "#216DD9"));
        // Registered last, after the bound views exist, because the listener reads the height of
        // rlStatus.
        scrollView.setScrollChangedListener(scrollChangeListener);
    }

    /**
     * Shows the title once the scroll passes half the status header, and the tab bar once it
     * passes the whole header. With rlStatus 600 px tall, the title appears above y 300 and the
     * tab bar above y 600. Each event sets the states again, so scrolling back up hides them.
     */
    private ScrollChangeScrollView.ScrollChangeListener scrollChangeListener = new ScrollChangeScrollView.ScrollChangeListener() {
        @Override
        public void onScrollChange(ScrollView v, int x, int y, int oldX, int oldY) {
            if (y > rlStatus.getHeight() / 2)
                ((UpgradeActivity) getActivity()).setTitleVisible(true);
            else
                ((UpgradeActivity) getActivity()).setTitleVisible(false);

            // Tab visibility changes only when the stored id does not contain UTLZ; otherwise the
            // tab bar keeps its last setting. The stored value must not be null, because contains
            // is called on it.
            if( !BizPref.Config.INSTANCE.getUseInttId(getActivity()).contains("UTLZ"))
            {
                if (y > rlStatus.getHeight())
                    ((UpgradeActivity) getActivity()).setTabVisible(true);
                else
                    ((UpgradeActivity) getActivity()).setTabVisible(false);
            }
        }
    };
}
