package com.brilalin.bizplay.collabo.content.template.todo;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.telephony.TelephonyManager;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.brilalin.bizplay.collabo.R;
import com.brilalin.bizplay.collabo.adapter.item.ParticipantListItem;
import com.brilalin.bizplay.collabo.comm.extras.Extra_ParticipantList;
import com.brilalin.bizplay.collabo.comm.pref.BizPref;
import com.brilalin.bizplay.collabo.comm.ui.BaseActivity;
import com.brilalin.bizplay.collabo.comm.util.CircleTransform;
import com.brilalin.bizplay.collabo.comm.util.CommonUtil;
import com.brilalin.bizplay.collabo.comm.util.ErrorUtils;
import com.brilalin.bizplay.collabo.content.template.todo.model.ToDoAssistantData;
import com.brilalin.bizplay.collabo.ga.GAEventsConstants;
import com.brilalin.bizplay.collabo.ga.GAUtils;
import com.brilalin.bizplay.collabo.tran.ComTran;
import com.brilalin.bizplay.collabo.tx.biz.TX_COLABO2_SENDIENCE_R101_REQ;
import com.brilalin.bizplay.collabo.tx.biz.TX_COLABO2_SENDIENCE_R101_RES;
import com.brilalin.sws.comm.tran.BizInterface;

import java.util.ArrayList;
import java.util.List;

public class SelectableAssistantList extends BaseActivity implements BizInterface {
    @BindView(R.id.toolbar)
    Toolbar toolbar;

    private ComTran comTran;
    private Extra_ParticipantList participantListExtra;
    /**
     * Row position sent by the caller under "POSITION". It defaults to 1 and is echoed back
     * unchanged in the result intent.
     */
    private int position = 1;
    /**
     * Current selection passed in by the caller. It stays null when the extra is absent, and then
     * no row gets a check mark.
     */
    private ToDoAssistantData assistantData;
    /**
     * Stays null until the server response arrives, so the search box ignores input typed before
     * then.
     */
    private AssistantListAdapter assistantListAdapter;

    /**
     * Must run after ButterKnife.bind, since applyToolbarTheme uses the bound toolbar field.
     */
    private void initToolbar() throws Exception {
        setSupportActionBar((Toolbar) findViewById(R.id.toolbar));
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(R.string.WTODO_A_010);
        applyToolbarTheme(toolbar);
    }

    /**
     * Called for each successful R101 response. It replaces any previous adapter with a new one
     * built from the response's participant records, and it wires the empty-message view that the
     * filter toggles.
     */
    private void showAssistants(TX_COLABO2_SENDIENCE_R101_RES res) throws Exception {
        RecyclerView recyclerView = (RecyclerView) findViewById(R.id.recycler_view);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);

        ArrayList<ParticipantListItem> items = ParticipantListItem.loadParticipants(res.getSendienceRec());
        assistantListAdapter = new AssistantListAdapter(this, items);
        assistantListAdapter.setEmptyView(findViewById(R.id.tv_EmptyMessage));
        recyclerView.setAdapter(assistantListAdapter);
    }

    /**
     * Only COLABO2_SENDIENCE_R101 responses are handled; other transaction types are ignored. Any
     * exception while parsing or showing them is reported through ErrorUtils rather than thrown.
     */
    @Override
    public void msgTrRecv(String trType, Object resData) {
        try {
            if (trType.equals("COLABO2_SENDIENCE_R101")) {
                TX_COLABO2_SENDIENCE_R101_RES res = new TX_COLABO2_SENDIENCE_R101_RES(this, resData, trType);
                showAssistants(res);
            }
        } catch (Exception e) {
            ErrorUtils.showError(this, "오류가 발생하였습니다", e);
        }
    }

    @Override
    public void msgTrCancel(String trType) {

    }

    @Override
    public void msgTrError(String trType) throws Exception {

    }

    /**
     * Builds the participant-list request from the stored login config and the collaboration
     * serial number in the intent extra. participantListExtra must already be set, so this runs
     * only after onCreate has read the intent.
     */
    @Override
    public void msgTrSend(String trType) {
        try {
            if (trType.equals("COLABO2_SENDIENCE_R101")) {
                TX_COLABO2_SENDIENCE_R101_REQ req = new TX_COLABO2_SENDIENCE_R101_REQ(this, trType);

                BizPref.Config config = BizPref.Config.instance;
                req.setUserId(config.getUserId(this));
                req.setRegDttm(config.getRgsnDttm(this));
                req.setColaboSrno(participantListExtra.param.getColaboSrno());
                // Sent as an empty string and no sort flag as "N"; these are literal request
                // values, not derived from input.
                req.setGb("");
                req.setSortDesc("N");

                comTran.requestTran(trType, req.getSendMessage());
            }
        } catch (Exception e) {
            ErrorUtils.showError(this, "오류가 발생하였습니다", e);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        try {
            setContentView(R.layout.content_selectable_assistant_list);
            ButterKnife.bind(this);

            // The extra object and comTran must exist before msgTrSend is called below, because
            // the request reads participantListExtra and is sent through comTran.
            participantListExtra = new Extra_ParticipantList(this, getIntent());
            position = getIntent().getIntExtra("POSITION", 1);

            // The same simple class name is used as the key when this screen returns its result,
            // so caller and screen share one extra key.
            if (getIntent().hasExtra(ToDoAssistantData.class.getSimpleName())) {
                assistantData = getIntent().getParcelableExtra(ToDoAssistantData.class.getSimpleName());
            }

            comTran = new ComTran(this, this);

            initToolbar();

            EditText et_searchWord = (EditText) findViewById(R.id.et_SearchWord);
            if (et_searchWord != null) {
                et_searchWord.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {
                        // Each keystroke runs the adapter's filter over the full list with the
                        // whole current text. This check prevents a null dereference while the
                        // list has not loaded yet.
                        if (assistantListAdapter != null) {
                            assistantListAdapter.getFilter().filter(s.toString());
                        }
                    }

                    @Override
                    public void afterTextChanged(Editable s) {

                    }
                });
            }

            msgTrSend("COLABO2_SENDIENCE_R101");

            GAUtils.logScreenEventStub(this, GAEventsConstants.TODO_ASSIGNEE_SELECT.screenName);
        } catch (Exception e) {
            ErrorUtils.showError(this, "오류가 발생하였습니다", e);
        }
    }

    /**
     * Holds two lists: originalItems is the full server list and is never changed, and
     * displayedItems is what the RecyclerView shows. Both start as the same list; each search
     * rebuilds displayedItems from originalItems, so successive searches never narrow an
     * already-filtered result.
     */
    public class AssistantListAdapter extends RecyclerView.Adapter<AssistantListAdapter.ViewHolder> implements Filterable {
        private SearchFilter searchFilter = new SearchFilter();

        private List<ParticipantListItem> originalItems;
        private List<ParticipantListItem> displayedItems;
        private Context context;
        private View emptyView;

        public class ViewHolder extends RecyclerView.ViewHolder {
            private TextView nameView;
            private TextView subDescriptionView;
            private ImageView profileView;
            private ImageView checkView;
            private View rootView;

            public ViewHolder(View itemView) {
                super(itemView);
                nameView = (TextView) itemView.findViewById(R.id.tv_UserName);
                subDescriptionView = (TextView) itemView.findViewById(R.id.tv_SubDescription);
                profileView = (ImageView) itemView.findViewById(R.id.iv_profile);
                checkView = (ImageView) itemView.findViewById(R.id.iv_CheckImg);

                rootView = itemView;
            }
        }

        public AssistantListAdapter(Context context, List<ParticipantListItem> items) {
            originalItems = items;
            displayedItems = items;
            this.context = context;
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {
            final ParticipantListItem item = displayedItems.get(position);

            holder.nameView.setText(item.getDepartment());

            Glide.with(context).load(item.getUserId())
                    .transform(new CircleTransform(context))
                    .placeholder(R.drawable.person_icon_circle)
                    .error(R.drawable.person_icon_circle)
                    .into(holder.profileView);

            // The sub-line is hidden only when both position and title are empty. Otherwise the
            // non-empty ones are joined with " | ", so a row with position "Manager" and an empty
            // title shows just "Manager".
            if (TextUtils.isEmpty(item.getPosition()) && TextUtils.isEmpty(item.getTitle())) {
                holder.subDescriptionView.setVisibility(View.GONE);
            } else {
                holder.subDescriptionView.setText(CommonUtil.joinNonEmpty(item.getPosition(), item.getTitle(), " | "));
                holder.subDescriptionView.setVisibility(View.VISIBLE);
            }

            // The check mark is reset to GONE first because ViewHolders are recycled. Without the
            // reset, a check from an earlier row could remain on a reused view.
            holder.checkView.setVisibility(View.GONE);
            // The current selection matches a row by user id against getUserId2 first. Failing
            // that, it matches a non-empty email against getFax, then a non-empty phone against
            // getCompany, and stops at the first match.
            if (assistantData != null) {
                if (assistantData.getUserId().equals(item.getUserId2())) {
                    holder.checkView.setVisibility(View.VISIBLE);
                } else if (!TextUtils.isEmpty(assistantData.getEmail()) && assistantData.getEmail().equals(item.getFax())) {
                    holder.checkView.setVisibility(View.VISIBLE);
                } else if (!TextUtils.isEmpty(assistantData.getPhone()) && assistantData.getPhone().equals(item.getCompany())) {
                    holder.checkView.setVisibility(View.VISIBLE);
                }
            }

            holder.rootView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ToDoAssistantData data = new ToDoAssistantData();
                    data.setUserName(item.getDepartment());

                    // The result shape depends on getAddress. "CP" gives a phone entry with the
                    // device's network country ISO, and "EM" gives an email entry. Any other value
                    // gives a member entry that needs a non-empty getUserId2. Without one, data
                    // becomes null, so the result carries a null extra and the caller receives no
                    // assistant object.
                    if ("CP".equals(item.getAddress())) {
                        TelephonyManager telephonyManager = (TelephonyManager) getSystemService(Context.TELEPHONY_SERVICE);
                        data.setCountryCode(telephonyManager.getNetworkCountryIso());
                        data.setPhone(item.getCompany());
                    } else if ("EM".equals(item.getAddress())) {
                        data.setEmail(item.getFax());
                    } else {
                        if (TextUtils.isEmpty(item.getUserId2())) {
                            data = null;
                        } else {
                            data.setUserId(item.getUserId2());
                            data.setCompanyId(item.getStatus());
                            data.setProfilePhoto(item.getUserId());
                        }
                    }

                    Intent intent = new Intent();
                    intent.putExtra(ToDoAssistantData.class.getSimpleName(), data);
                    // Echoes the caller's row position so the caller knows which slot this
                    // selection belongs to.
                    intent.putExtra("POSITION", SelectableAssistantList.this.position);
                    setResult(RESULT_OK, intent);
                    finish();

                    GAUtils.logScreenEvent(SelectableAssistantList.this, GAEventsConstants.TODO_ASSIGNEE_SELECT.selectAtListEvent);
                }
            });
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            LayoutInflater inflater = LayoutInflater.from(parent.getContext());

            // 커스텀 뷰 홀더(ViewHolder)
            View view = inflater.inflate(R.layout.content_selectable_assistant_list_item, parent, false);
            ViewHolder vh = new ViewHolder(view);

            return vh;
        }

        public void setEmptyView(View emptyView) {
            this.emptyView = emptyView;
        }

        /**
         * Matching is a case-insensitive substring test on getDepartment. For example "kim"
         * matches "Kim Minsu", and an empty query matches every item because contains("") is true.
         */
        private class SearchFilter extends Filter {

            @Override
            protected FilterResults performFiltering(CharSequence constraint) {
                // A Filter runs performFiltering on a worker thread. That is why the empty-view
                // change below is posted with runOnUiThread instead of being applied directly.
                String filterString = constraint.toString().toLowerCase();

                FilterResults results = new FilterResults();

                final List<ParticipantListItem> list = originalItems;

                int count = list.size();
                final List<ParticipantListItem> nlist = new ArrayList<>();
                for (int i = 0; i < count; i++) {
                    if (list.get(i).getDepartment().toLowerCase().contains(filterString)) {
                        nlist.add(list.get(i));
                    }
                }
                results.values = nlist;
                results.count = nlist.size();

                final int filterSize = nlist.size();
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (filterSize == 0) {
                            emptyView.setVisibility(View.VISIBLE);
                        } else {
                            emptyView.setVisibility(View.GONE);
                        }
                    }
                });
                return results;
            }

            @Override
            protected void publishResults(CharSequence constraint, FilterResults results) {
                // publishResults runs on the UI thread, so displayedItems is swapped there before
                // notifyDataSetChanged redraws with the filtered list.
                displayedItems = (List<ParticipantListItem>) results.values;
                notifyDataSetChanged();
            }
        }

        @Override
        public int getItemCount() {
            return displayedItems.size();
        }

        @Override
        public Filter getFilter() {
            return searchFilter;
        }
    }
}
