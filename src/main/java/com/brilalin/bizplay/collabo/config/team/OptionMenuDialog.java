package com.brilalin.bizplay.collabo.config.team;

import android.content.Context;
import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;

/**
 * 팀 환경설정 > 더보기버튼(...) 팝업 리스트
 */

public class OptionMenuDialog extends AlertDialog.Builder {

    private int menuId;
    private String title = "";
    private Context context;

    /**
     * 초기화
     * @param context Context
     */
    public OptionMenuDialog(Context context) {
        super(context);
        this.context = context;
        title = "";
    }

    /**
     * 최상단 메뉴 타이틀 설정
     * @param title 메뉴 타이틀 명
     */
    public void setDialogTitle(String title) {
        this.title = title;
    }

    /**
     * 리스너 설정
     * @param listener OnMenuItemSelectedListener
     */
    public void setItemSelectedListener(OnMenuItemSelectedListener listener) {
        this.listener = listener;
    }

    /**
     * 가변 아이템 받아서 리스트 초기화
     * @param menuId    리스너에서 event 값 받기위한 값
     * @param items     문자열 가변매개변수
     */
    public void showMenuItems(final int menuId, String ...items) {
        if (items == null || items.length <= 0) {
            return;
        }

        this.menuId = menuId;

        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setTitle(title);
        builder.setItems(items, new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialog, int which) {
                if (listener != null) {
                    listener.onItemSelected(menuId, which);
                }
            }
        });
        builder.show().setCanceledOnTouchOutside(true);
    }

    /**
     * 라디오 버튼 형식의 팝업리스트
     * @param menuId 리스너에서 event 값 받기위한 값
     * @param checked 라디오 버튼의 초기 선택값
     * @param items 문자열 가변매개변수
     */
    public void showSingleChoiceMenu(final int menuId, final int checked, String ...items) {
        if (items == null || items.length <= 0) {
            return;
        }

        this.menuId = menuId;

        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setTitle(title);
        builder.setSingleChoiceItems(items, checked, new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialog, int which) {
                if (listener != null) {
                    listener.onItemSelected(menuId, which);
                    dialog.dismiss();
                }
            }
        });
        builder.show().setCanceledOnTouchOutside(true);
    }

    private OnMenuItemSelectedListener listener;

    /**
     * OnMenuItemSelectedListener 외부호출용 인터페이스
     */
    public interface OnMenuItemSelectedListener {

        public void onItemSelected(int menuId, int which);
    }
}
