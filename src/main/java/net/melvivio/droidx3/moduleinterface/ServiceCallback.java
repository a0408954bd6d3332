package net.melvivio.droidx3.moduleinterface;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

public interface ServiceCallback {

    // Service remove file dialog result
    public void onServiceResult(boolean isRemoveSuccess);

    // 외장메모리 mount 시 receiver에서 event를 받아 전달.
    public void onSdCardMounted(Context context, Bundle msg, String path);

    // 새로설치된 특정 패키지의 검사 요청/결과.
    public void onPackageInstalled(Context context, Bundle msg);

    public String getStatus();

    // 특정 패키지명을 설정해서 call
    public void onPackageNameSet(String pkg);

    public boolean onCheckResult(Context context, boolean isMalware);

    // 선택된 파일(스캔된 악성코드)의 결과. String는 패키지명.
    public void onActionResult(boolean isMalware , String pkg);

    // file list 가져오기
    public String[] getFileList();

    public void showMessage(Context context, String aMessage, String packageName, TextView tv);

    // 화면 처리를 위한 bindview.
    public void bindViews(Activity activity, TextView tv, ImageView iv, ImageButton bt);

}
