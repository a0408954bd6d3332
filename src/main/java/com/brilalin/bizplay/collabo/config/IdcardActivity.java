/*
 * Shows the user's ID card in a draggable activity: name, employee code, photo, company styling,
 * and a CODE_128 barcode of the code plus the current time. initView first fills everything from
 * saved preferences. requestUserProfile then fetches the profile, and handleUserProfile redraws
 * the same views from the reply, closing the screen when the reply has no employee code. Barcodes
 * are drawn in a posted Runnable so the image views have their laid-out sizes. Tapping the normal
 * or zoomed panel swaps which one is visible, and returning to the foreground with a saved
 * password starts the lock screen.
 */
package com.brilalin.bizplay.collabo.config;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindDimen;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.github.ppamorim.dragger.DraggerActivity;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.MultiFormatWriter;
import com.google.zxing.common.BitMatrix;
import com.brilalin.bizplay.collabo.Collabo;
import com.brilalin.bizplay.collabo.R;
import com.brilalin.bizplay.collabo.comm.pref.BizPref;
import com.brilalin.bizplay.collabo.lockscreen.LockScreenActivity;
import com.brilalin.bizplay.collabo.tran.ComTran;
import com.brilalin.bizplay.collabo.tx.biz.TX_COLABO2_USER_PRFL_R002_REQ;
import com.brilalin.bizplay.collabo.tx.biz.TX_COLABO2_USER_PRFL_R002_RES;
import com.brilalin.sws.comm.debug.PrintLog;
import com.brilalin.sws.comm.tran.BizInterface;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class IdcardActivity extends DraggerActivity {

    /**
     * Alternative card backgrounds; applyIdCardTheme hides all four and then shows exactly one.
     */
    @BindView(R.id.rlDefault)
    RelativeLayout rlDefault;
    @BindView(R.id.rlJoins)
    RelativeLayout rlJoins;
    @BindView(R.id.rlMegabox)
    RelativeLayout rlMegabox;
    @BindView(R.id.rlJtbc)
    RelativeLayout rlJtbc;
    @BindView(R.id.ivUser)
    ImageView ivUser;
    @BindView(R.id.tvEmplNm)
    TextView tvEmplNm;
    @BindView(R.id.tvEmplCd)
    TextView tvEmplCd;
    @BindView(R.id.tv_Cmnm)
    TextView tvCmnm;
    @BindView(R.id.ivBarcode)
    ImageView ivBarcode;
    @BindView(R.id.ivLogo)
    ImageView ivLogo;
    @BindView(R.id.llNormal)
    LinearLayout llNormal;

    /**
     * Zoomed panel with a larger barcode. It is hidden once its barcode size has been read, and
     * afterwards onViewClick toggles it.
     */
    @BindView(R.id.llZoom)
    LinearLayout llZoom;
    @BindView(R.id.tvZoomEmplCd)
    TextView tvZoomEmplCd;
    @BindView(R.id.ivZoomBarcode)
    ImageView ivZoomBarcode;

    @BindDimen(R.dimen.dp_40)
    int dp40;
    @BindDimen(R.dimen.dp_20)
    int dp20;

    /**
     * Encodes content as CODE_128 into a BitMatrix of the requested size and copies it pixel by
     * pixel into an ARGB_8888 bitmap, black for set modules and white otherwise. A width or height
     * of 0 makes Bitmap.createBitmap throw. The exception is only logged and null is returned,
     * which leaves the ImageView without an image.
     */
    private Bitmap createBarcode(String content, int qr_w, int qr_h) {
        BitMatrix matrix = null;
        Bitmap bitmap = null;

        try {
            MultiFormatWriter writer = new MultiFormatWriter();
            matrix = writer.encode(content, BarcodeFormat.CODE_128, qr_w, qr_h);

            bitmap = Bitmap.createBitmap(qr_w, qr_h, Bitmap.Config.ARGB_8888);
            for (int x = 0; x < qr_w; x++) {
                for (int y = 0; y < qr_h; y++) {
                    bitmap.setPixel(x, y, matrix.get(x, y) ? Color.BLACK : Color.WHITE);
                }
            }
        } catch (Exception e) {
            PrintLog.printException(e);
        }

        return bitmap;
    }

    private void initView() {

        setDraggerLimit(0.7f);

        BizPref.Config PC = BizPref.Config.instance;
        // Styles the card from the company name saved in preferences, before any server reply.
        applyIdCardTheme(PC.getBsnnNm(IdcardActivity.this));

        ((RequestBuilder) Glide.with(this)
                .load(PC.getEmplPhoto(IdcardActivity.this))
                .diskCacheStrategy(DiskCacheStrategy.DATA)
                .centerCrop())
                .into(ivUser);

        tvEmplNm.setText(PC.getUserNm(IdcardActivity.this));
        tvEmplCd.setText(PC.getEmplCd(IdcardActivity.this));
        tvZoomEmplCd.setText(PC.getEmplCd(IdcardActivity.this));
        // post defers the drawing until after the first layout pass, when getWidth and getHeight
        // report real sizes instead of 0.
        ivBarcode.post(new Runnable() {

            @Override
            public void run() {
                Date dt = new Date(System.currentTimeMillis());
                SimpleDateFormat simpleformat = new SimpleDateFormat("yyyyMMddHHmmss", Locale.getDefault());

                // The employee code is followed by "=" and the local time as 14 digits
                // (yyyyMMddHHmmss), so the barcode changes every second it is redrawn.
                String barcodeStr = BizPref.Config.instance.getEmplCd(IdcardActivity.this) + "=" + simpleformat.format(dt);
                ivBarcode.setImageBitmap(createBarcode(barcodeStr, ivBarcode.getWidth(), ivBarcode.getHeight()));

                // The zoom sizes are read while llZoom is still visible from the initial layout;
                // only after that is the panel hidden.
                int zoomQrWidth = ivZoomBarcode.getWidth();
                int zoomQrHeight = ivZoomBarcode.getHeight();
                llZoom.setVisibility(View.GONE);
                ivZoomBarcode.setImageBitmap(createBarcode(barcodeStr, zoomQrWidth, zoomQrHeight));
            }
        });

        PrintLog.printSingleLog("sds", "getEMPL_CD >> " + PC.getEmplCd(IdcardActivity.this));
        PrintLog.printSingleLog("sds", "getBsnnNm >> " + PC.getBsnnNm(IdcardActivity.this));
    }

    /**
     * Requests the profile for the saved user id. Only msgTrRecv does anything; the send, cancel
     * and error callbacks are empty, so on those events the screen keeps the values taken from
     * preferences.
     */
    private void requestUserProfile() {
        try {
            TX_COLABO2_USER_PRFL_R002_REQ tx
                    = new TX_COLABO2_USER_PRFL_R002_REQ(this, "COLABO2_USER_PRFL_R002");

            BizPref.Config PC = BizPref.Config.instance;
            tx.setUserId(PC.getUserId(this));
            tx.setRgsnDttm(PC.getRgsnDttm(this));
            tx.setSrchUserId(PC.getUserId(this));
            new ComTran(IdcardActivity.this, new BizInterface() {
                @Override
                public void msgTrRecv(String trcode, Object recvBuf) {
                    handleUserProfile(trcode, recvBuf);
                }

                @Override
                public void msgTrSend(String trcode) {
                }

                @Override
                public void msgTrCancel(String trcode) {
                }

                @Override
                public void msgTrError(String trcode) throws Exception {
                }
            }).requestTran("COLABO2_USER_PRFL_R002", tx.getSendMessage(), false);
        } catch (Exception e) {
            PrintLog.printException(e);
        }
    }

    /**
     * Because this runs twice, once from preferences and once from the reply, all backgrounds and
     * the company text are reset first. Each of the three literal names gets its own background
     * and logo. Any other value, including null, gets the default background, the name shown as
     * text, and no logo.
     */
    private void applyIdCardTheme(String cmnm) {
        rlDefault.setVisibility(View.GONE);
        rlJoins.setVisibility(View.GONE);
        rlMegabox.setVisibility(View.GONE);
        rlJtbc.setVisibility(View.GONE);
        tvCmnm.setText("");

        PrintLog.printSingleLog("sds", "setIdCardTheme >> cmnm >> " + cmnm);
        if ("\uc911\uc559\uc77c\ubcf4".equals(cmnm)) {
            rlJoins.setVisibility(View.VISIBLE);
            ivLogo.setBackgroundResource(R.drawable.logo_joongang);
            ivLogo.setVisibility(View.VISIBLE);
        } else if ("\uba54\uac00\ubc15\uc2a4".equals(cmnm)) {
            rlMegabox.setVisibility(View.VISIBLE);
            ivLogo.setBackgroundResource(R.drawable.logo_megabox);
            ivLogo.setVisibility(View.VISIBLE);
        } else if ("JTBC".equals(cmnm)) {
            rlJtbc.setVisibility(View.VISIBLE);
            ivLogo.setBackgroundResource(R.drawable.logo_jtbc);
            ivLogo.setVisibility(View.VISIBLE);
        } else {
            rlDefault.setVisibility(View.VISIBLE);
            tvCmnm.setText(cmnm);
            ivLogo.setVisibility(View.GONE);
        }
    }

    /**
     * Refreshes every field that initView filled, this time from the server reply; preferences are
     * not updated here. An empty or null employee code ends the activity before anything is
     * redrawn.
     */
    private void handleUserProfile(String trcode, Object recvBuf) {
        try {
            TX_COLABO2_USER_PRFL_R002_RES res
                    = new TX_COLABO2_USER_PRFL_R002_RES(IdcardActivity.this, recvBuf, trcode);
            final String barcodeStr = res.getEmployeeCode();
            if (TextUtils.isEmpty(barcodeStr)) {
                finish();
                return;
            }

            // The same drag limit as in initView is applied again.
            setDraggerLimit(0.7f);

            applyIdCardTheme(res.getCompanyName());
            ((RequestBuilder) Glide.with(this)
                    .load(res.getEmployeePhoto())
                    .diskCacheStrategy(DiskCacheStrategy.DATA)
                    .centerCrop())
                    .into(ivUser);
            tvEmplNm.setText(res.getName());
            tvEmplCd.setText(barcodeStr);
            tvZoomEmplCd.setText(barcodeStr);

            ivBarcode.post(new Runnable() {
                @Override
                public void run() {
                    Date dt = new Date(System.currentTimeMillis());
                    SimpleDateFormat simpleformat = new SimpleDateFormat("yyyyMMddHHmmss", Locale.getDefault());
                    // Here an "=" separates the code from the timestamp, as in the barcode built
                    // in initView.
                    String content = barcodeStr + "=" + simpleformat.format(dt);
                    ivBarcode.setImageBitmap(createBarcode(content, ivBarcode.getWidth(), ivBarcode.getHeight()));

                    int zoomQrWidth = ivZoomBarcode.getWidth();
                    int zoomQrHeight = ivZoomBarcode.getHeight();
                    llZoom.setVisibility(View.GONE);
                    ivZoomBarcode.setImageBitmap(createBarcode(content, zoomQrWidth, zoomQrHeight));
                }
            });

            PrintLog.printSingleLog("sds", "getEMPL_CD >> " + barcodeStr);
            PrintLog.printSingleLog("sds", "getCMNM >> " + res.getCompanyName());

        } catch (Exception e) {
            PrintLog.printException(e);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.idcard_activity);
        ButterKnife.bind(this);

        initView();
        requestUserProfile();
    }

    /**
     * Clears the showing-id-card flag in preferences after the superclass teardown.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        BizPref.Config.instance.setShowingIdCard(this, false);
    }

    /**
     * Runs each time the screen becomes visible. If the application is a Collabo that reports a
     * return to the foreground, and a password is saved, the lock screen is started on top.
     */
    @Override
    protected void onStart() {
        super.onStart();
        if (getApplication() instanceof Collabo) {
            if (((Collabo) getApplication()).isReturnedToForeground() &&
                    !TextUtils.isEmpty(BizPref.Config.instance.getPassword(this))) {
                startActivity(new Intent(this, LockScreenActivity.class));
            }
        }
    }

    /**
     * Tapping the normal panel hides it and shows the zoomed one, and tapping the zoomed panel
     * does the reverse. Either way, exactly one panel is visible after any tap.
     */
    @OnClick({R.id.llNormal, R.id.llZoom})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.llNormal:
            case R.id.llZoom:
                llNormal.setVisibility(view.getId() == R.id.llNormal ? View.GONE : View.VISIBLE);
                llZoom.setVisibility(view.getId() == R.id.llNormal ? View.VISIBLE : View.GONE);
                break;
        }
    }


}
