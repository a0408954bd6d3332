/*
 * Shows a one-field form for a category name and, depending on
 * extraCategory.param.isCategoryCreate(), sends either a COLABO2_FLD_C101 request to add a
 * category or a COLABO2_FLD_U101 request to rename the CategoryItem passed in the intent. onCreate
 * binds the views, then reads the intent data, then configures the views. The Save click checks
 * the text and calls msgTrSend. ComTran delivers the reply to msgTrRecv, which ends the screen
 * with RESULT_OK. The TextWatcher and the starting mode set the Save label, colour and enabled
 * state.
 */
package com.brilalin.bizplay.collabo.category;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.afollestad.materialdialogs.MaterialDialog;
import com.google.android.material.appbar.AppBarLayout;
import com.brilalin.bizplay.collabo.R;
import com.brilalin.bizplay.collabo.adapter.item.CategoryItem;
import com.brilalin.bizplay.collabo.comm.extras.Extra_Category;
import com.brilalin.bizplay.collabo.comm.pref.BizPref;
import com.brilalin.bizplay.collabo.comm.ui.BaseActivity;
import com.brilalin.bizplay.collabo.comm.util.ErrorUtils;
import com.brilalin.bizplay.collabo.tran.ComTran;
import com.brilalin.bizplay.collabo.tx.biz.TX_COLABO2_FLD_C101_REQ;
import com.brilalin.bizplay.collabo.tx.biz.TX_COLABO2_FLD_U101_REQ;
import com.brilalin.sws.comm.tran.BizInterface;

/**
 * Screen that either creates a new category or renames an existing one, chosen by
 * extraCategory.param.isCategoryCreate(). It returns RESULT_OK once the server answers the matching
 * transaction.
 */
public class CreateCategory extends BaseActivity implements BizInterface{

    /**
     * Sends the requests and routes the replies back to this activity's BizInterface methods; it
     * is built in initData.
     */
    private ComTran comTran;
    /**
     * The category being renamed, read from the intent under the class's simple name; only rename
     * mode reads it, for its title and code.
     */
    private CategoryItem categoryItem;
    private Extra_Category extraCategory;

    private EditText categoryNameEdit;

    @BindView(R.id.appBarLayout)
    AppBarLayout appBarLayout;

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.toolbar_title)
    TextView toolbar_title;

    @BindView(R.id.tv_Save)
    TextView tv_Save;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.create_category);
        // Fills the @BindView fields, so it must run before initToolbar, which uses toolbar,
        // toolbar_title and tv_Save.
        ButterKnife.bind(this);

        // initData must come before initViews, which reads extraCategory to pick the mode and
        // categoryItem to prefill the name.
        initToolbar();
        initData();
        initViews();

    }

    @Override
    protected void onStart() {
        super.onStart();

    }

    private void initToolbar() {
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        toolbar.setNavigationIcon(R.drawable.ic_arrow_back_white_24dp);
        applyToolbarTheme(toolbar);

        applyTextViewTheme(toolbar_title);
        applyTextViewTheme(tv_Save);
    }

    private void initData() {
        extraCategory = new Extra_Category(this, getIntent());
        categoryItem = getIntent().getParcelableExtra(CategoryItem.class.getSimpleName());
        // Passing this as the listener makes replies arrive in msgTrRecv and the other
        // BizInterface callbacks below.
        comTran = new ComTran(this,this);
    }

    private void initViews() {

        categoryNameEdit = findViewById(R.id.et_CategoryName);
        categoryNameEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) { }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Save is gray and disabled while the field is empty, and white and enabled once
                // it holds any character, spaces included.
                if(categoryNameEdit.isFocusable()) {
                    if (TextUtils.isEmpty(s)) {
                        tv_Save.setTextColor(getResources().getColor(R.color.default_text_color_gray));
                        tv_Save.setEnabled(false);
                    } else {
                        tv_Save.setTextColor(getResources().getColor(R.color.default_text_color_white));
                        tv_Save.setEnabled(true);
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) { }
        });

        tv_Save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Trimming catches names made only of spaces and shows a dialog for them, but the
                // name sent later is the untrimmed text.
                if(TextUtils.isEmpty(categoryNameEdit.getText().toString().trim())){
                   new MaterialDialog.Builder(CreateCategory.this)
                           .title(R.string.ANOT_A_000)
                           .content(R.string.CATEGORY_A_008)
                           .positiveText(R.string.ANOT_A_001)
                           .show();
                   return;
               }

               // The same mode flag that set the labels picks the transaction, so the request
               // matches the screen's title.
               if(extraCategory.param.isCategoryCreate()){
                   msgTrSend("COLABO2_FLD_C101");
               }else{
                   msgTrSend("COLABO2_FLD_U101");
               }

            }
        });

        if(extraCategory.param.isCategoryCreate()){
            toolbar_title.setText(getString(R.string.CATEGORY_A_006));
            tv_Save.setText(getString(R.string.CATEGORY_A_009));
        }else{
            toolbar_title.setText(getString(R.string.CATEGORY_A_010));
            tv_Save.setText(getString(R.string.CATEGORY_A_007));

            // In rename mode the current title is prefilled. This setText also fires the watcher
            // above, which enables Save when the title is not empty.
            categoryNameEdit.setText(categoryItem.getTitle());
        }

        // Sets the starting Save colour to gray in both modes, after any prefill above.
        tv_Save.setTextColor(getResources().getColor(R.color.default_text_color_gray));
    }

    @Override
    public void msgTrCancel(String pstrTrcode) {

    }

    @Override
    public void msgTrRecv(String pstrTrcode, Object pobjRecvData) {

        // Both transaction codes end the same way: RESULT_OK tells the caller that a category
        // changed, then the screen closes. Other codes are ignored.
        if (pstrTrcode.equals("COLABO2_FLD_C101")) {
          setResult(RESULT_OK);
          finish();
        }else if (pstrTrcode.equals("COLABO2_FLD_U101")) {
            setResult(RESULT_OK);
            finish();
        }
    }

    @Override
    public void msgTrError(String pstrTrcode) throws Exception {

    }

    @Override
    public void msgTrSend(String pstrTrcode) {
        try {
            if (pstrTrcode.equals("COLABO2_FLD_C101")) {

                TX_COLABO2_FLD_C101_REQ sendMessage = new TX_COLABO2_FLD_C101_REQ(this, pstrTrcode);
                // The user id and registration value come from the shared BizPref config, the same
                // values the update request sends.
                sendMessage.setUserId(BizPref.Config.INSTANCE.getUserId(this));
                sendMessage.setRgsnDttm(BizPref.Config.INSTANCE.getRgsnDttm(this));
                // The colour code is sent empty for both create and update.
                sendMessage.setIcoCode("");
                sendMessage.setColaboFldNm(categoryNameEdit.getText().toString());

                comTran.sendRequest(pstrTrcode, sendMessage.getSendMessage(), true);

            }else if (pstrTrcode.equals("COLABO2_FLD_U101")) {

                TX_COLABO2_FLD_U101_REQ sendMessage = new TX_COLABO2_FLD_U101_REQ(this, pstrTrcode);
                sendMessage.setUserId(BizPref.Config.INSTANCE.getUserId(this));
                sendMessage.setRegisteredAt(BizPref.Config.INSTANCE.getRgsnDttm(this));
                sendMessage.setIconCode("");
                // The category code says which category to rename, so this branch needs
                // categoryItem from the intent; the create branch never touches it.
                sendMessage.setSerialNo(categoryItem.getCode());
                sendMessage.setColaboName(categoryNameEdit.getText().toString());

                comTran.sendRequest(pstrTrcode, sendMessage.getSendMessage(), true);

            }
        } catch (Exception e) {
            // Any exception while building or sending either request is shown to the user in a
            // dialog instead of propagating. No result is set, so the screen stays open.
            ErrorUtils.showError(this, "오류가 발생하였습니다", e);
        }
    }
}
