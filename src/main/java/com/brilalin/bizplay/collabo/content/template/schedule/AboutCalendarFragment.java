/*
 * Shows a schedule-writing tutorial screen and, when the user taps continue, slides the
 * schedule-writing fragment in on top of it. The never-show checkbox is read at that tap and saved
 * as a "Y" or "N" tutorial preference.
 */
package com.brilalin.bizplay.collabo.content.template.schedule;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentTransaction;

import com.brilalin.bizplay.collabo.R;
import com.brilalin.bizplay.collabo.comm.pref.BizPref;
import com.brilalin.bizplay.collabo.comm.ui.BaseFragment;
import com.brilalin.bizplay.collabo.comm.util.ErrorUtils;

public class AboutCalendarFragment extends BaseFragment {
    public final static String TAG = "AboutCalendarFragment";

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The inflated view is kept in the inherited rootView field as well as being returned.
        rootView = inflater.inflate(R.layout.content_write_schedule_tutorial_fragment, container, false);
        return rootView;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        try {
            // Declared final so the click listener can read the checkbox's state when the tap
            // happens, not when the view is created.
            final CheckBox neverShowCheckBox = (CheckBox)findRootViewById(R.id.chk_NeverShow);
            findRootViewById(R.id.ll_NextContinue).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    FragmentTransaction transaction = getActivity().getSupportFragmentManager().beginTransaction();
                    // The four animations are, in order, enter, exit, pop-enter and pop-exit.
                    transaction.setCustomAnimations(R.anim.slide_up_show
                            , R.anim.slide_down_hide
                            , R.anim.slide_bottom_up
                            , R.anim.slide_down_hide);
                    // add is used rather than replace, so this tutorial fragment stays underneath.
                    // Nothing is put on the back stack.
                    transaction.add(R.id.containerSchedule, new WriteScheduleFragment(), "WriteScheduleFragment");
                    transaction.commit();

                    // The choice is saved after the transaction is committed. The commit runs
                    // later on the main thread, so the new fragment is not yet attached at this
                    // point.
                    BizPref.Tutorial.instance.setNextDonotShowAtWriteSchedule(getActivity(), neverShowCheckBox.isChecked() ? "Y" : "N");
                }
            });
        }
        catch(Exception e) {
            // This only catches failures while the listener is being set up. An exception thrown
            // later inside onClick is outside this try.
            ErrorUtils.showError(getActivity(), "오류가 발생하였습니다", e);
        }
    }

}
