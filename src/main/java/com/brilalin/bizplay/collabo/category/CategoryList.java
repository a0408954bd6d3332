/*
 * Lists the categories of one collaboration and lets the user mark them, add new ones, rename them
 * and delete them. Requests and responses go through comTran. msgTrSend builds each request by
 * trcode, and msgTrRecv handles the reply for the same code. onCreate loads the list with
 * COLABO2_FLD_L102. Each L102 response refills categoryItems and sets a fresh adapter. Leaving
 * through back or up sends the marked items with COLABO2_C103, and the activity finishes only when
 * that response arrives.
 */
package com.brilalin.bizplay.collabo.category;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.afollestad.materialdialogs.DialogAction;
import com.brilalin.bizplay.collabo.R;
import com.brilalin.bizplay.collabo.adapter.item.CategoryItem;
import com.brilalin.bizplay.collabo.comm.extras.Extra_Category;
import com.brilalin.bizplay.collabo.comm.pref.BizPref;
import com.brilalin.bizplay.collabo.comm.ui.BaseActivity;
import com.brilalin.bizplay.collabo.comm.util.ErrorUtils;
import com.brilalin.bizplay.collabo.comm.util.OverlayViewAnimation;
import com.brilalin.bizplay.collabo.comm.util.UIUtils;
import com.brilalin.bizplay.collabo.ga.GAEventsConstants;
import com.brilalin.bizplay.collabo.ga.GAUtils;
import com.brilalin.bizplay.collabo.tran.ComTran;
import com.brilalin.bizplay.collabo.tx.biz.TX_COLABO2_C103_REQ;
import com.brilalin.bizplay.collabo.tx.biz.TX_COLABO2_FLD_D101_REQ;
import com.brilalin.bizplay.collabo.tx.biz.TX_COLABO2_FLD_L102_REQ;
import com.brilalin.bizplay.collabo.tx.biz.TX_COLABO2_FLD_L102_RES;
import com.brilalin.sws.comm.tran.BizInterface;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 카테고리 목록
 */
public class CategoryList extends BaseActivity implements View.OnClickListener, BizInterface
{
    /**
     * Created in onCreate with this activity as both context and callback; every trcode sent here
     * comes back through msgTrRecv.
     */
    private ComTran comTran;
    /**
     * Read from the launching intent; supplies the collaboration serial number for L102 and C103
     * and an optional toolbar title.
     */
    private Extra_Category extraCategory;

    private final int REQUEST_CODE_MODIFY = 1000;
    /**
     * Matched in onActivityResult; both codes reload the list and differ only in the toast shown.
     */
    private final int REQUEST_CODE_CREATE = 2000;

    @BindView(R.id.tb_category_list)
    Toolbar tbCategoryList;
    private ListView listView;
    /**
     * Shared by the adapter, the row checkbox handlers (which change the marked state) and the
     * C103 payload; each L102 response refills it in place.
     */
    ArrayList<CategoryItem> categoryItems = new ArrayList<>();
    /**
     * Set by the delete confirmation just before COLABO2_FLD_D101 is sent; it stays -1 until the
     * first delete.
     */
    int selectedPosition = -1;

    @Override
    public void msgTrSend(String trcode)
    {
        // Every request carries the user id and registration time from preferences; an unknown
        // trcode sends nothing, and any exception is shown as an error message.
        try
        {
            if (trcode.equals("COLABO2_FLD_L102"))
            {
                TX_COLABO2_FLD_L102_REQ txReq = new TX_COLABO2_FLD_L102_REQ(this, trcode);
                txReq.setUserId(BizPref.Config.instance.getUserId(this));
                txReq.setRgsnDttm(BizPref.Config.instance.getRgsnDttm(this));
                txReq.setColaboSrno(extraCategory.param.getColaboSrno());
                comTran.requestTran(trcode, txReq.getSendMessage());
            }
            else if (trcode.equals("COLABO2_C103"))
            {
                TX_COLABO2_C103_REQ txReq = new TX_COLABO2_C103_REQ(this, trcode);
                txReq.setUserId(BizPref.Config.instance.getUserId(this));
                txReq.setRgsnDttm(BizPref.Config.instance.getRgsnDttm(this));
                txReq.setColaboSrno(extraCategory.param.getColaboSrno());

                // Only marked items go into the payload, each as COLABO_FLD_SRNO (code) and
                // COLABO_FLD_KIND (type). If none are marked, an empty array is sent.
                JSONArray jsonArr = new JSONArray();
                for (int i = 0; i < categoryItems.size(); i++)
                {
                    if (categoryItems.get(i).isMarked())
                    {
                        JSONObject jsonObj = new JSONObject();
                        jsonObj.put("COLABO_FLD_SRNO", categoryItems.get(i).getCode());
                        jsonObj.put("COLABO_FLD_KIND", categoryItems.get(i).getType());
                        jsonArr.put(jsonObj);
                    }
                }
                txReq.setColaboFldRec(jsonArr);
                comTran.requestTran(trcode, txReq.getSendMessage());
            }
            else if (trcode.equals("COLABO2_FLD_D101"))
            {
                TX_COLABO2_FLD_D101_REQ txReq = new TX_COLABO2_FLD_D101_REQ(this, "COLABO2_FLD_D101");
                txReq.setUserId(BizPref.Config.instance.getUserId(this));
                txReq.setRgsnDttm(BizPref.Config.instance.getRgsnDttm(this));
                // Reads selectedPosition, so the caller must set it first; a value of -1 throws
                // IndexOutOfBoundsException, which the catch below reports.
                txReq.setColaboFldSrno(categoryItems.get(selectedPosition).getCode());
                comTran.requestTran("COLABO2_FLD_D101", txReq.getSendMessage());
            }
        }
        catch (Exception e)
        {
            ErrorUtils.showError(this, "\uc624\ub958\uac00 \ubc1c\uc0dd\ud558\uc600\uc2b5\ub2c8\ub2e4", e);
        }
    }

    @Override
    public void msgTrCancel(String code)
    {
    }

    @Override
    public void msgTrError(String code) throws Exception
    {
    }

    @Override
    public void msgTrRecv(String trcode, Object obj)
    {
        try
        {
            if (trcode.equals("COLABO2_FLD_L102"))
            {
                TX_COLABO2_FLD_L102_RES res = new TX_COLABO2_FLD_L102_RES(this, obj, trcode);
                // Cleared before parsing so that a reload replaces the rows instead of appending
                // to them.
                categoryItems.clear();
                ArrayList<CategoryItem> _categoryItems = new CategoryItem().parseResponse(res);
                for(int i = 0; i < _categoryItems.size(); i++)
                {
                    // Type "1" entries are kept only when their code is "3"; every other type is
                    // kept. For example, type 1 with code 3 stays, type 1 with code 5 is dropped,
                    // and type 2 with any code stays.
                    if(_categoryItems.get(i).getType().equals("1"))
                    {
                        if("3".equals(_categoryItems.get(i).getCode()))
                        {
                            categoryItems.add(_categoryItems.get(i));
                        }


                    }
                    else
                    {
                        categoryItems.add(_categoryItems.get(i));
                    }
                }

                // The empty placeholder is attached only when the filtered list is empty and is
                // detached otherwise.
                if (categoryItems.size() == 0)
                {
                    listView.setEmptyView(findViewById(R.id.ll_EmptyView));
                }
                else
                {
                    listView.setEmptyView(null);
                }

                // A new adapter is set on every load instead of notifying the old one, so the list
                // is rebuilt from categoryItems.
                CategoryListAdapter myAdapter = new CategoryListAdapter();
                listView.setAdapter(myAdapter);
            }
            else if (trcode.equals("COLABO2_C103"))
            {
                // The broadcast goes out and the screen closes only once the save has been
                // answered; this is the only place in this class that calls finish.
                sendCollaboDataBroadcast(this, trcode, extraCategory.param.getColaboSrno());
                finish();
            }
            else if (trcode.equals("COLABO2_FLD_D101"))
            {
                // After a delete, the list reloads and the pending flag is raised so other screens
                // can react to the change.
                msgTrSend("COLABO2_FLD_L102");
                collabo.setPendingFlag(true);
                UIUtils.CollaboToast.makeText(this, getString(R.string.HOME_A_006), Toast.LENGTH_SHORT).show();
            }
        }
        catch (Exception e)
        {
            ErrorUtils.showError(this, "\uc624\ub958\uac00 \ubc1c\uc0dd\ud558\uc600\uc2b5\ub2c8\ub2e4", e);
        }
    }

    /**
     * The one save path, shared by back and toolbar up.
     */
    private void sendSaveRequest()
    {
        msgTrSend("COLABO2_C103");
    }

    @Override
    public void onClick(View v)
    {
        if (v.getId() == R.id.btn_AddCategory)
        {
            Extra_Category bundle = new Extra_Category(this);
            bundle.param.setCategoryCreate(true);
            Intent intent = new Intent(this, CreateCategory.class);
            intent.putExtras(bundle.getBundle());
            startActivityForResult(intent, REQUEST_CODE_CREATE);

            GAUtils.logScreenEvent(this, GAEventsConstants.CATEGORY_LIST.addCategoryClickEvent);
        }
    }

    @Override
    public void onBackPressed()
    {
        // super is not called here, so the screen stays open until the COLABO2_C103 response
        // finishes it.
        sendSaveRequest();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item)
    {
        // Only the home (up) item is taken over; every other menu item goes to the default
        // handling.
        if (item.getItemId() != android.R.id.home)
        {
            return super.onOptionsItemSelected(item);
        }
        sendSaveRequest();
        return true;
    }

    @Override
    protected void onStart()
    {
        super.onStart();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        super.onActivityResult(requestCode, resultCode, data);
        // Results other than RESULT_OK, such as a cancelled create, change nothing.
        if (Activity.RESULT_OK == resultCode)
        {
            try
            {
                switch (requestCode)
                {
                    case REQUEST_CODE_MODIFY:
                        msgTrSend("COLABO2_FLD_L102");
                        collabo.setPendingFlag(true);
                        UIUtils.CollaboToast.makeText(this, getString(R.string.HOME_A_005), Toast.LENGTH_SHORT).show();
                        break;
                    case REQUEST_CODE_CREATE:
                        msgTrSend("COLABO2_FLD_L102");
                        collabo.setPendingFlag(true);
                        UIUtils.CollaboToast.makeText(this, getString(R.string.HOME_A_037), Toast.LENGTH_SHORT).show();
                        break;
                }
            }
            catch (Exception e)
            {
                ErrorUtils.showError(this, "\uc624\ub958\uac00 \ubc1c\uc0dd\ud558\uc600\uc2b5\ub2c8\ub2e4", e);
            }
        }
    }


    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // The order matters: comTran and extraCategory must exist before the first msgTrSend,
        // because the request reads the collaboration serial number.
        try
        {
            setContentView(R.layout.category_list);
            ButterKnife.bind(this);
            this.comTran = new ComTran(this, this);
            Intent intent = getIntent();
            this.extraCategory = new Extra_Category(this, intent);
            msgTrSend("COLABO2_FLD_L102");

            /**
             * 이벤트 등록
             */
            findViewById(R.id.btn_AddCategory).setOnClickListener(this);
            setSupportActionBar(tbCategoryList);
            ActionBar ab = getSupportActionBar();
            if (ab != null)
            {
                ab.setDisplayHomeAsUpEnabled(true);
                ab.setTitle(R.string.CATEGORY_A_001);
                // The project name from the extras replaces the default title when it is present.
                if (extraCategory != null && !TextUtils.isEmpty(extraCategory.param.getProjectName()))
                    ab.setTitle(extraCategory.param.getProjectName());
                applyToolbarTheme(tbCategoryList);
            }

            this.listView = (ListView) findViewById(R.id.lv_List);

            View btnCreate = findViewById(R.id.btn_AddCategory);
            // Attaches a scroll listener to the list, with the add button as the overlay view.
            OverlayViewAnimation viewAnimation = new OverlayViewAnimation(this, listView, btnCreate, null);
            viewAnimation.attachScrollListener();

            GAUtils.logScreenEventStub(this, GAEventsConstants.CATEGORY_LIST.screenName);
        }
        catch (Exception e)
        {
            ErrorUtils.showError(this, "\uc624\ub958\uac00 \ubc1c\uc0dd\ud558\uc600\uc2b5\ub2c8\ub2e4", e);
        }
    }

    /**
     * Reads categoryItems directly, so it shows whatever the latest L102 response stored there.
     */
    class CategoryListAdapter extends BaseAdapter
    {
        /**
         * One field reused across calls and reassigned on every getView; it holds the current
         * row's views.
         */
        private ViewHolder holder;

        @Override
        public int getCount()
        {
            return categoryItems.size();
        }

        @Override
        public Object getItem(int position)
        {
            return categoryItems.get(position);
        }

        @Override
        public long getItemId(int position)
        {
            return position;
        }

        @Override
        public View getView(final int i, View view, ViewGroup parent)
        {
            try
            {
                // 최초 한번만 인플레이션하고 이후에는 재활용 한다.
                if (view == null)
                {
                    this.holder = new ViewHolder();
                    view = View.inflate(getApplicationContext(), R.layout.category_list_item, null);
                    holder.checkBoxGroup = view.findViewById(R.id.ll_CheckBoxGroup);
                    holder.checkBox = (CheckBox) view.findViewById(R.id.chk_Category);
                    holder.iconView = (ImageView) view.findViewById(R.id.iv_CategoryIcon);
                    holder.nameView = (TextView) view.findViewById(R.id.tv_CategoryName);
                    holder.modifyButton = (Button) view.findViewById(R.id.btn_Modify);
                    view.setTag(holder);
                }
                else
                {
                    holder = (ViewHolder) view.getTag();
                }

                // The row's code is stored on the checkbox group as a tag; the checkbox and name
                // are reset every time because rows are recycled.
                holder.checkBoxGroup.setTag(categoryItems.get(i).getCode());
                holder.checkBox.setChecked(categoryItems.get(i).isMarked());
                holder.nameView.setText(categoryItems.get(i).getTitle());

                /** 카테고리 아이콘 및 색상 추출 **/
                UIUtils.setCategoryIcon(CategoryList.this, holder.iconView, categoryItems.get(i));

                // A new listener is attached on every bind so that a recycled row toggles the item
                // at its current position. The click flips the checkbox and copies the new state
                // into the item, which is what C103 later sends.
                holder.checkBoxGroup.setOnClickListener(new View.OnClickListener()
                    {
                        @Override
                        public void onClick(View v)
                        {
                            CheckBox checkBox = (CheckBox) v.findViewById(R.id.chk_Category);
                            checkBox.setChecked(!checkBox.isChecked());
                            categoryItems.get(i).setMarked(checkBox.isChecked());
                        }
                    });

                // Type "1" rows get no modify button, so they cannot be renamed or deleted from
                // this screen.
                if(categoryItems.get(i).getType().equals("1")){
                    holder.modifyButton.setVisibility(View.GONE);
                }else {
                    holder.modifyButton.setVisibility(View.VISIBLE);
                }

                holder.modifyButton.setOnClickListener(new View.OnClickListener()
                    {
                        @Override
                        public void onClick(View v)
                        {
                            // There are two options, modify and delete; the chosen entry is
                            // matched by comparing its text with the same string resources.
                            ArrayList<CharSequence> items = new ArrayList<CharSequence>();
                            items.add(getString(R.string.HOME_A_032));
                            items.add(getString(R.string.HOME_A_033));
                            final CharSequence[] sequences = items.toArray(new CharSequence[items.size()]);
                            AlertDialog.Builder builder = new AlertDialog.Builder(CategoryList.this);
                            builder.setItems(sequences, new DialogInterface.OnClickListener()
                                {
                                    @Override
                                    public void onClick(DialogInterface dialog, int i_)
                                    {
                                        i_ = sequences.length + i_ - sequences.length;
                                        if (getString(R.string.HOME_A_032).equals(sequences[i_]))
                                        {
                                            GAUtils.logScreenEvent(CategoryList.this, GAEventsConstants.CATEGORY_LIST.updateClickEvent);

                                            ModifyCategoryDialog modifyCategoryDialog = new ModifyCategoryDialog(CategoryList.this);
                                            // The callback ignores its error and code arguments
                                            // and always reloads the list and shows the modified
                                            // toast.
                                            modifyCategoryDialog.setOnTrRecvListener(new ModifyCategoryDialog.OnTrRecvListener()
                                                {
                                                    @Override
                                                    public void onTrRecv(String trcode, Object obj, String error, int code)
                                                    {
                                                        msgTrSend("COLABO2_FLD_L102");
                                                        collabo.setPendingFlag(true);
                                                        UIUtils.CollaboToast.makeText(CategoryList.this, getString(R.string.HOME_A_005), Toast.LENGTH_SHORT).show();
                                                    }
                                                });
                                            modifyCategoryDialog.showDialog(categoryItems.get(i), i);
                                        }
                                        else if (getString(R.string.HOME_A_033).equals(sequences[i_]))
                                        {
                                            GAUtils.logScreenEvent(CategoryList.this, GAEventsConstants.CATEGORY_LIST.deleteClickEvent);

                                            com.afollestad.materialdialogs.MaterialDialog.Builder dialog__ = new com.afollestad.materialdialogs.MaterialDialog.Builder(CategoryList.this);
                                            dialog__.title(R.string.ANOT_A_000)
                                                    .content(R.string.HOME_A_034)
                                                    .positiveText(R.string.ANOT_A_001)
                                                    .onPositive(new com.afollestad.materialdialogs.MaterialDialog.SingleButtonCallback()
                                                        {
                                                            @Override
                                                            public void onClick(@NonNull com.afollestad.materialdialogs.MaterialDialog dialog, @NonNull DialogAction which)
                                                            {
                                                                // Stored before sending because msgTrSend reads the
                                                                // row to delete from selectedPosition.
                                                                selectedPosition = i;
                                                                msgTrSend("COLABO2_FLD_D101");
                                                            }
                                                        })
                                                    .negativeText(R.string.ANOT_A_002)
                                                    .onNegative(new com.afollestad.materialdialogs.MaterialDialog.SingleButtonCallback()
                                                        {
                                                            @Override
                                                            public void onClick(@NonNull com.afollestad.materialdialogs.MaterialDialog dialog, @NonNull DialogAction which)
                                                            {
                                                                dialog.dismiss();
                                                            }
                                                        });
                                            dialog__.show();
                                        }
                                    }
                                });
                            Dialog dialog_ = builder.create();
                            // A touch outside the options dialog closes it without choosing
                            // anything.
                            dialog_.setCanceledOnTouchOutside(true);
                            dialog_.show();
                        }
                    });
            }
            catch (Exception e)
            {
                ErrorUtils.showError(CategoryList.this, "\uc624\ub958\uac00 \ubc1c\uc0dd\ud558\uc600\uc2b5\ub2c8\ub2e4", e);
            }

            return view;
        }
    }

    /**
     * Caches one row's child views so that recycled rows skip findViewById.
     */
    private class ViewHolder
    {
        View checkBoxGroup;
        CheckBox checkBox;
        ImageView iconView;
        TextView nameView;
        Button modifyButton;
    }

}
