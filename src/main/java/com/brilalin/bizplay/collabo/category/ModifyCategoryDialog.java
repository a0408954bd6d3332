/*
 * Builds and shows a reusable dialog for renaming a category. showDialog fills the name field from
 * a CategoryItem and keeps Modify enabled only while the field is not empty. On Modify it sends a
 * COLABO2_FLD_U101 request with the item's code and the new name. The reply goes to the
 * OnTrRecvListener together with the field's text and the list position passed to showDialog. The
 * inflated view and the AlertDialog are made on the first call and kept, so later calls rewire the
 * same views and show the same dialog again.
 */
package com.brilalin.bizplay.collabo.category;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.brilalin.bizplay.collabo.R;
import com.brilalin.bizplay.collabo.adapter.item.CategoryItem;
import com.brilalin.bizplay.collabo.comm.pref.BizPref;
import com.brilalin.bizplay.collabo.comm.util.ErrorUtils;
import com.brilalin.bizplay.collabo.comm.util.UIUtils;
import com.brilalin.bizplay.collabo.tran.BizInterfaceAdapter;
import com.brilalin.bizplay.collabo.tran.ComTran;
import com.brilalin.bizplay.collabo.tx.biz.TX_COLABO2_FLD_U101_REQ;

/**
 * <pre>
 * 1. 개요 : 카테고리 이름 수정 다이얼로그
 * 2. 처리내용 : 카테고리 이름 수정 다이얼로그
 * </pre>
 */

public class ModifyCategoryDialog extends AlertDialog.Builder {
    private Activity activity;
    private View dialogView = null;
    private AlertDialog dialog = null;

    private TextView cancelButton;
    private EditText categoryNameEdit;
    private Button modifyButton;

    private CategoryItem categoryItem;
    private int position;
    private OnTrRecvListener listener;
    private TextWatcher nameWatcher = null;

    public ModifyCategoryDialog(Context context) {
        super(context);
        // The context must be an Activity: it is cast here and later used for inflation, requests
        // and the keyboard service.
        activity = (Activity) context;
    }
    public void setOnTrRecvListener(OnTrRecvListener listener) {
        this.listener = listener;
    }

    public void showDialog(CategoryItem item, int position){
        // The layout is inflated once and reused, so every findViewById below returns the same
        // views on each call.
        if(dialogView == null) {
            LayoutInflater inflater = activity.getLayoutInflater();
            dialogView = inflater.inflate(R.layout.create_category_dialog, null);
        }
        setView(dialogView);

        // The position and item are kept in fields so the click handler and the reply callback use
        // the values from the latest showDialog call.
        this.position = position;
        this.categoryItem = item;

        cancelButton = dialogView.findViewById(R.id.btn_Cancel);
        categoryNameEdit = dialogView.findViewById(R.id.et_CategoryName);
        modifyButton = dialogView.findViewById(R.id.btn_ModifyCategory);

        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.cancel();
            }
        });

        modifyButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // No trim is done here, unlike in CreateCategory, so a name made only of spaces
                // passes this check.
                if(TextUtils.isEmpty(categoryNameEdit.getText().toString())){
                    UIUtils.CollaboToast.makeText(activity, R.string.CATEGORY_A_008, Toast.LENGTH_LONG).show();
                    return;
                }

                try{
                    // Each click builds a new ComTran whose reply callback reads the field text
                    // when the reply arrives and forwards it with the stored position.
                    ComTran comTran = new ComTran(activity, new BizInterfaceAdapter(){
                        @Override
                        public void msgTrRecv(String pstrTrcode, Object pobjRecvData) {
                            if(listener != null){
                                listener.onTrRecv(pstrTrcode, pobjRecvData,
                                        categoryNameEdit.getText().toString(), position);
                            }
                        }
                    });

                    String pstrTrcode = "COLABO2_FLD_U101";
                    TX_COLABO2_FLD_U101_REQ sendMessage = new TX_COLABO2_FLD_U101_REQ(activity, pstrTrcode);
                    sendMessage.setUserId(BizPref.Config.INSTANCE.getUserId(activity));
                    sendMessage.setRegisteredAt(BizPref.Config.INSTANCE.getRgsnDttm(activity));
                    sendMessage.setIconCode("");
                    sendMessage.setSerialNo(categoryItem.getCode());
                    sendMessage.setColaboName(categoryNameEdit.getText().toString());

                    comTran.sendRequest(pstrTrcode, sendMessage.getSendMessage(), true);

                }catch (Exception e){
                    ErrorUtils.showError(activity, "오류가 발생하였습니다", e);
                }finally {
                    // The dialog is dismissed whether the request was sent or failed, before any
                    // reply arrives; after that the listener is the only sign of success.
                    dialog.dismiss();
                }

            }
        });

        categoryNameEdit.setText(categoryItem.getTitle());

        // When the prefilled title is not empty, Modify is enabled and the cursor goes to its end;
        // with an empty title the enabled state stays as it was.
        if(!TextUtils.isEmpty(categoryNameEdit.getText().toString())){
            modifyButton.setEnabled(true);
            categoryNameEdit.setSelection(categoryNameEdit.getText().toString().length());
        }

        // Removing the previous call's watcher keeps a single watcher on the reused field; without
        // this, each showDialog would add another.
        if (nameWatcher != null) {
            categoryNameEdit.removeTextChangedListener(nameWatcher);
        }
        categoryNameEdit.addTextChangedListener(nameWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) { }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if(categoryNameEdit.isFocusable()) {
                    if (TextUtils.isEmpty(s)) {
                        modifyButton.setEnabled(false);
                    } else {
                        modifyButton.setEnabled(true);
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) { }
        });

        // create() runs only on the first call; later calls reuse the dialog, which already holds
        // the same reused dialogView.
        if (dialog == null) {
            dialog = create();
            dialog.setOnShowListener(new DialogInterface.OnShowListener() {
                @Override
                public void onShow(DialogInterface dialog) {
                    // Asks for the soft keyboard on the name field each time the dialog appears.
                    InputMethodManager imm= (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.showSoftInput(categoryNameEdit, InputMethodManager.SHOW_IMPLICIT);
                }
            });
            dialog.setCanceledOnTouchOutside(true);
        }
        dialog.show();
    }

    public interface OnTrRecvListener{
        void onTrRecv(String pstrTrcode, Object pobjRecvData, String title, int position);
    }
}
