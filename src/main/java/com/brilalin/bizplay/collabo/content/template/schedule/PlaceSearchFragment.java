/*
 * Finds a place from what the user types. Text changes feed the adapter's predictions. Tapping a
 * prediction that has a place id looks up the full Place through the Places GeoDataClient, stores
 * it, then clicks save by code. Tapping one without an id keeps its primary text as a free-text
 * word. savePlace hands either the Place or the word to the first matching host: the WriteSchedule
 * activity, EditPostActivity, or a parent fragment implementing DisplayPlace. It then hides the
 * keyboard and pops the back stack. selectedPlace and searchWord are shared between the click
 * listeners and savePlace. The fragment needs an arguments bundle, which it reads for
 * "SEARCH_WORD".
 */
package com.brilalin.bizplay.collabo.content.template.schedule;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.libraries.places.compat.Place;
import com.google.android.libraries.places.compat.PlaceBufferResponse;
import com.google.android.libraries.places.compat.Places;
import com.brilalin.bizplay.collabo.R;
import com.brilalin.bizplay.collabo.comm.pref.BizPref;
import com.brilalin.bizplay.collabo.comm.ui.BaseFragment;
import com.brilalin.bizplay.collabo.comm.util.CommonUtil;
import com.brilalin.bizplay.collabo.comm.util.UIUtils;
import com.brilalin.bizplay.collabo.content.post.EditPostActivity;
import com.brilalin.bizplay.collabo.content.template.schedule.adapter.PlaceArrayAdapter;
import com.brilalin.bizplay.collabo.content.template.schedule.interfaces.DisplayPlace;
import com.brilalin.bizplay.collabo.content.template.schedule.model.PlaceAutocomplete;
import com.brilalin.bizplay.collabo.ga.GAEventsConstants;
import com.brilalin.bizplay.collabo.ga.GAUtils;
import com.brilalin.bizplay.collabo.retrofit.flow.data.FUNC_DEPLOY_LIST;
import com.brilalin.sws.comm.debug.PrintLog;
import com.brilalin.sws.comm.util.ComUtil;

public class PlaceSearchFragment extends BaseFragment {
    public final static String TAG = "PlaceSearchFragment";

    /**
     * savePlace prefers selectedPlace. searchWord is only delivered when selectedPlace is null.
     */
    private Place selectedPlace = null;
    private String searchWord = null;
    public PlaceArrayAdapter placeArrayAdapter;
    private ListView placeListView;
    private View contentView;
    private RelativeLayout backLayout;
    private RelativeLayout saveLayout;
    private EditText searchEditText;
    private FUNC_DEPLOY_LIST funcDeployList;
    @BindView(R.id.rl_titleBar)
    RelativeLayout rl_titleBar;
    @BindView(R.id.iv_Back)
    ImageView iv_Back;
    @BindView(R.id.tv_Title)
    TextView tv_Title;
    @BindView(R.id.tv_Complete)
    TextView tv_Complete;
    /**
     * Always null. It is passed to the adapter as its bounds argument.
     */
    private static final LatLngBounds bounds = null;

    /**
     * Hosts are checked in order and the first match wins. If no host matches, nothing is
     * delivered and nothing is popped, but the finish event is still logged. In the free-text
     * path, an empty searchWord falls back to the edit field's current text.
     */
    private void savePlace(View view) {
        if (getActivity() instanceof WriteSchedule) {
            if (selectedPlace != null) ((WriteSchedule) getActivity()).updatePlaceInFragment(selectedPlace, null);
            else {
                if(TextUtils.isEmpty(searchWord)) searchWord = searchEditText.getText().toString();
                ((WriteSchedule) getActivity()).updatePlaceInFragment(null, searchWord);
            }
            ComUtil.softkeyboardHide(getActivity(), searchEditText);
            // The activity's fragment manager is popped here. The DisplayPlace branch pops the
            // parent's manager instead, because there this fragment is a child fragment.
            getActivity().getSupportFragmentManager().popBackStack();
        }
        else if (getActivity() instanceof EditPostActivity) {
            if (selectedPlace != null) ((EditPostActivity) getActivity()).onPlaceSelected(selectedPlace, null);
            else {
                if(TextUtils.isEmpty(searchWord)) searchWord = searchEditText.getText().toString();
                ((EditPostActivity) getActivity()).onPlaceSelected(null, searchWord);
            }
            ComUtil.softkeyboardHide(getActivity(), searchEditText);
            getActivity().getSupportFragmentManager().popBackStack();
        }
        else if (getParentFragment() instanceof DisplayPlace) {
            if (selectedPlace != null) ((DisplayPlace) getParentFragment()).onPlaceChosen(selectedPlace, null);
            else {
                if(TextUtils.isEmpty(searchWord)) searchWord = searchEditText.getText().toString();
                ((DisplayPlace) getParentFragment()).onPlaceChosen(null, searchWord);
            }
            ComUtil.softkeyboardHide(getActivity(), searchEditText);
            // The parent's fragment manager is used because this fragment was added as a child of
            // the DisplayPlace fragment.
            getParentFragmentManager().popBackStack();
        }

        GAUtils.logScreenEvent(getContext(), GAEventsConstants.PLACE_SEARCH.searchFinishEvent);
    }

    private AdapterView.OnItemClickListener itemClickListener = new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            // Blocks user taps on save while a lookup runs. performClick in placeSuccessListener
            // still runs the listener, and only the free-text branch makes save clickable again.
            saveLayout.setClickable(false);

            PlaceAutocomplete item = placeArrayAdapter.getItem(position);
            if(item.placeId != null) {
                final String placeId = String.valueOf(item.placeId);
                Places.getGeoDataClient(getActivity()).getPlaceById(placeId)
                        .addOnSuccessListener(placeSuccessListener);
                // Cleared so that if a free-text save happens later, it falls back to the edit
                // field's text instead of an older prediction's word.
                searchWord = "";
            }
            else {
                // A prediction without a place id is treated as free text: its primary text
                // becomes the value to save.
                selectedPlace = null;
                searchWord = item.getPrimaryText();
                saveLayout.setClickable(true);
            }

            GAUtils.logScreenEvent(getContext(), GAEventsConstants.PLACE_SEARCH.searchFieldClickEvent);
        }
    };

    private OnSuccessListener<PlaceBufferResponse> placeSuccessListener = new OnSuccessListener<PlaceBufferResponse>() {
        @Override
        public void onSuccess(PlaceBufferResponse response) {
            // freeze() makes a copy that does not depend on the buffer, so the Place stays valid
            // after response.release() below. Only the first result is used.
            Place place = response.get(0).freeze();
            PrintLog.printSingleLog("sds", "place name >> " + place.getName() + " // place address >> " + place.getAddress());
            selectedPlace = place;
            response.release();
            // Runs savePlace straight away, so choosing a prediction that has an id finishes the
            // search as soon as the place loads.
            saveLayout.performClick();
        }
    };

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The edit field is null if no view was created. The keyboard is shown only if the field
        // actually takes focus.
        if(searchEditText != null) {
            if(searchEditText.requestFocus()) ComUtil.softkeyboardShow(getActivity(), searchEditText);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        GAUtils.logScreenEventStub(getContext(), GAEventsConstants.PLACE_SEARCH.screenName);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        contentView = inflater.inflate(R.layout.fragment_place_search, container, false);
        ButterKnife.bind(this, contentView);
        // The parsed deploy list gates the prediction watcher below through its GOOGLE_MAP value.
        funcDeployList = CommonUtil.parseDeployList(BizPref.Config.instance.getFuncDeployList(getActivity()));

        placeArrayAdapter = new PlaceArrayAdapter(getActivity(), R.layout.search_place_item, bounds, null);
        placeListView = (ListView) contentView.findViewById(R.id.PlaceSearchListView);
        placeListView.setAdapter(placeArrayAdapter);
        placeListView.setOnItemClickListener(itemClickListener);

        searchEditText = (EditText) contentView.findViewById(R.id.et_PlaceSearch);
        // If this value is empty, no watcher is attached. Typing then neither queries predictions
        // nor toggles the clear button, though the clear button still empties the field.
        if(!TextUtils.isEmpty(funcDeployList.getGOOGLE_MAP())) {
            searchEditText.addTextChangedListener(new CustomTextWatcher(contentView.findViewById(R.id.iv_Close)));
        }

        contentView.findViewById(R.id.iv_Close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                searchEditText.setText("");
            }
        });

        saveLayout = (RelativeLayout) contentView.findViewById(R.id.rl_Save);
        // The save button is visible only under WriteSchedule. Other hosts reach savePlace through
        // the performClick after a lookup.
        saveLayout.setVisibility(getActivity() instanceof WriteSchedule ? View.VISIBLE : View.GONE);
        saveLayout.setOnClickListener(view -> savePlace(view));

        backLayout = (RelativeLayout) contentView.findViewById(R.id.rl_Back);
        backLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ComUtil.softkeyboardHide(getActivity(), searchEditText);
                // EditPostActivity also hides its search container before the pop, so the
                // container does not stay visible.
                if (getActivity() instanceof EditPostActivity) getActivity().findViewById(R.id.containerSearchPlace).setVisibility(View.GONE);
                getActivity().getSupportFragmentManager().popBackStack();
            }
        });

        // getArguments() must be non-null. The watcher is already attached here, so setting the
        // initial word also triggers a prediction query. The cursor is then moved to the end of
        // the text.
        searchEditText.setText(getArguments().getString("SEARCH_WORD"));
        searchEditText.setSelection(searchEditText.getText().length());
        return contentView;
    }

    /**
     * On every text change, asks the adapter for new predictions and shows the clear button only
     * while the text is non-empty.
     */
    public class CustomTextWatcher implements TextWatcher {
        private View clearButton;

        public CustomTextWatcher(View clearButton) {
            this.clearButton = clearButton;
        }

        @Override
        public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
            placeArrayAdapter.queryPredictions(charSequence);
            UIUtils.setViewVisible(clearButton, !TextUtils.isEmpty(charSequence));
        }

        @Override
        public void afterTextChanged(Editable editable) {

        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Hides the keyboard whenever the fragment pauses, whichever way it is leaving.
        ComUtil.softkeyboardHide(getActivity(), searchEditText);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The theming uses the ButterKnife fields, which were bound in onCreateView before this
        // callback runs.
        applyHeaderTheme(rl_titleBar);
        applyMenuIconTheme(iv_Back);
        applyTextViewTheme(tv_Title);
        applyTextViewTheme(tv_Complete);
    }
}
