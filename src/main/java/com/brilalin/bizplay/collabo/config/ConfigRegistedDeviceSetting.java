/*
 * Shows the user's registered devices and lets the user sign the other devices out. In onCreate,
 * initData sends the device-list request (FLOW_DEVICE_ACCESS_R001) and opens a socket.io
 * connection to the chat URL stored in preferences. The reply fills the fixed current-device card
 * and inflates one row per other device into deviceContainer. Tapping a row's delete label asks
 * for confirmation and then sends FLOW_DEVICE_ACCESS_D001. When that reply arrives, a logout
 * message goes out over the socket and the row is removed. The socket field is shared by these
 * steps and is disconnected and cleared in onDestroy.
 */
package com.brilalin.bizplay.collabo.config;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.ButterKnife;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.brilalin.bizplay.collabo.R;
import com.brilalin.bizplay.collabo.comm.pref.BizPref;
import com.brilalin.bizplay.collabo.comm.ui.BaseActivity;
import com.brilalin.bizplay.collabo.comm.util.FormatUtil;
import com.brilalin.bizplay.collabo.comm.util.UIUtils;
import com.brilalin.bizplay.collabo.retrofit.common.HttpsUtils;
import com.brilalin.bizplay.collabo.tran.BizInterfaceAdapter;
import com.brilalin.bizplay.collabo.tran.ComTran;
import com.brilalin.bizplay.collabo.tx.biz.TX_FLOW_DEVICE_ACCESS_D001_REQ;
import com.brilalin.bizplay.collabo.tx.biz.TX_FLOW_DEVICE_ACCESS_R001_REC;
import com.brilalin.bizplay.collabo.tx.biz.TX_FLOW_DEVICE_ACCESS_R001_REQ;
import com.brilalin.bizplay.collabo.tx.biz.TX_FLOW_DEVICE_ACCESS_R001_RES;
import com.brilalin.sws.comm.debug.PrintLog;

import io.socket.client.IO;
import io.socket.client.Socket;

import java.net.URISyntaxException;

import okhttp3.OkHttpClient;

import org.json.JSONObject;

public class ConfigRegistedDeviceSetting extends BaseActivity {

    // 소켓
    private Socket socket;            // TCP 용 webSocket

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.rl_Back)
    RelativeLayout rlBack;
    @BindView(R.id.tvToolbarTitle)
    TextView tvToolbarTitle;
    
    /**
     * Views of the current-device card, filled by showCurrentDevice. Its tvDelete is hidden twice:
     * GONE in setupToolbar and INVISIBLE in showCurrentDevice. As a result, only the inflated rows
     * for other devices offer a delete action.
     */
    @BindView(R.id.tvDevice)
    TextView tvDevice;
    @BindView(R.id.tvLastDate)
    TextView tvLastDate;
    @BindView(R.id.tvRegistedDate)
    TextView tvRegistedDate;
    @BindView(R.id.bottomHorizontalDivider)
    View bottomHorizontalDivider;

    /**
     * anotherDeviceContainer is shown or hidden from the record count after the list loads, and
     * from deviceContainer's child count after each logout. deviceContainer receives one inflated
     * row per other device.
     */
    @BindView(R.id.currentDeviceContainer)
    LinearLayout currentDeviceContainer;
    @BindView(R.id.anotherDeviceContainer)
    LinearLayout anotherDeviceContainer;
    @BindView(R.id.deviceContainer)
    LinearLayout deviceContainer;
    @BindView(R.id.tvDelete)
    TextView tvDelete;

    /**
     * Format strings passed to String.format with one argument, the date that
     * FormatUtil.formatUtcDate produced from the record's UTC value.
     */
    @BindString(R.string.SETTING_A_082)
    String textLastAccessDate;
    @BindString(R.string.SETTING_A_083)
    String textRegistedDate;

    /**
     * Routes both socket.io transports, HTTP polling and WebSocket, through the OkHttp client from
     * HttpsUtils. A malformed URL is only logged and leaves socket null.
     */
    private void connectSocket() {
        try {
            OkHttpClient okHttpClient = HttpsUtils.getInstance().getOkHttpClient();

            IO.Options options = new IO.Options();
            options.callFactory = okHttpClient;
            options.webSocketFactory = okHttpClient;

            socket = IO.socket(BizPref.Config.instance.
                    getChattingSocketUrl(ConfigRegistedDeviceSetting.this), options);
            // connect returns at once; the connection is made in the background while the
            // device-list request is handled.
            socket.connect();
        } catch (URISyntaxException e) {
            PrintLog.printException(e);
        }
    }

    /**
     * Splits on underscores and keeps only the first and last pieces, so middle pieces are
     * dropped. For example, "ABC_12_xyz" gives tokens [ABC, 12, xyz], and the result is "ABC
     * (xyz)". A name without an underscore yields "ABC (ABC)".
     */
    private String formatDeviceName(String name) {
        String[] tokens = name.split("\\_");
        return tokens[0] + " (" + tokens[tokens.length - 1] + ")";
    }

    /**
     * Disconnects and clears the field, so a second call finds null and does nothing; any
     * exception is only logged.
     */
    private void disconnectSocket() {
        try {
            PrintLog.printSingleLog("jsh", "Socket OFF");
            if (socket != null) {
                socket.disconnect();
                socket = null;
            }
        } catch (Exception e) {
            PrintLog.printException(e);
        }
    }

    /**
     * Runs from onCreate after binding, because the request callbacks and the socket code use
     * bound views and format strings.
     */
    private void initData() {
        requestDeviceList();
        connectSocket();
    }

    /**
     * Replaces the action bar's own title and up arrow with the custom back area and title view,
     * themed from the saved theme. It also hides the current-device card's delete label and the
     * bottom divider.
     */
    private void setupToolbar() {
        setSupportActionBar(toolbar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayShowTitleEnabled(false);
            actionBar.setDisplayHomeAsUpEnabled(false);
        }
        rlBack.setVisibility(View.VISIBLE);
        rlBack.setOnClickListener(this::onBackClicked);

        String theme = BizPref.Config.instance.getTheme(this);
        UIUtils.setToolbarTheme(this, toolbar, theme);
        UIUtils.setToolbarTitle(tvToolbarTitle, R.string.SETTING_A_077, theme);

        tvDelete.setVisibility(View.GONE);
        bottomHorizontalDivider.setVisibility(View.GONE);
    }

    private void onBackClicked(View view) {
        onBackPressed();
    }

    /**
     * Sends the removal request with the same user id and registration time as the list request,
     * but keyed by the chosen device's duid instead of this device's id. The chat logout and the
     * removal of the row happen only inside msgTrRecv, after the reply arrives.
     */
    private void logoutDevice(DeviceAccess deviceAccess) {
        try {
            TX_FLOW_DEVICE_ACCESS_D001_REQ tx
                    = new TX_FLOW_DEVICE_ACCESS_D001_REQ(this, "FLOW_DEVICE_ACCESS_D001");

            BizPref.Config PC = BizPref.Config.instance;
            tx.setUserId(PC.getUserId(this));
            tx.setRegDttm(PC.getRgsnDttm(this));
            tx.setSrchUserId(PC.getUserId(this));
            tx.setDuid(deviceAccess.duid); // 해당 플랫폼의 uid

            new ComTran(ConfigRegistedDeviceSetting.this, new BizInterfaceAdapter() {
                @Override
                public void msgTrRecv(String trcode, Object recvBuf) {
                    super.msgTrRecv(trcode, recvBuf);
                    try {
                        // 채팅 서버로 logout 메시지 전송
                        JSONObject object = new JSONObject();
                        // The message carries the user id as ROOM_SRNO and the removed device's
                        // duid, sent with the "sendMessage" event on the socket opened in
                        // connectSocket.
                        object.put("CHAT_CODE", "LOGOUT0001");
                        object.put("ROOM_SRNO", BizPref.Config.instance.getUserId(ConfigRegistedDeviceSetting.this));
                        object.put("DUID", deviceAccess.duid);
                        socket.emit("sendMessage", object);

                        // The other-devices section is hidden once no rows remain. For example,
                        // removing one of two rows leaves 1 child and the section stays visible;
                        // removing the last leaves 0 and it becomes GONE.
                        deviceContainer.removeView(deviceAccess.view);
                        anotherDeviceContainer.setVisibility(deviceContainer.getChildCount()
                                <= 0 ? View.GONE : View.VISIBLE);
                    } catch (Exception e) {
                        PrintLog.printException(e);
                    }
                }
            }).requestTran("FLOW_DEVICE_ACCESS_D001", tx.getSendMessage(), true);
        } catch (Exception e) {
            PrintLog.printException(e);
        }
    }

    /**
     * Fetches the user's device records, sending this device's id as duid. The reply is read
     * through a record cursor: the record whose duid equals this device's id fills the fixed card,
     * and every other record gets an inflated row.
     */
    private void requestDeviceList() {
        try {
            TX_FLOW_DEVICE_ACCESS_R001_REQ tx = new TX_FLOW_DEVICE_ACCESS_R001_REQ(this, "FLOW_DEVICE_ACCESS_R001");
            
            BizPref.Config PC = BizPref.Config.instance;
            tx.setUserId(PC.getUserId(this));
            tx.setRegDttm(PC.getRgsnDttm(this));
            tx.setSrchUserId(PC.getUserId(this));
            tx.setDuid(BizPref.Device.instance.getDeviceId(this)); // 해당 플랫폼의 uid

            new ComTran(ConfigRegistedDeviceSetting.this, new BizInterfaceAdapter() {
                @Override
                public void msgTrRecv(String trcode, Object recvBuf) {
                    super.msgTrRecv(trcode, recvBuf);
                    try {
                        TX_FLOW_DEVICE_ACCESS_R001_RES res =
                                new TX_FLOW_DEVICE_ACCESS_R001_RES(ConfigRegistedDeviceSetting.this, recvBuf, trcode);

                        TX_FLOW_DEVICE_ACCESS_R001_REC duidRec = res.getDuidRec();
                        // moveNext at the end of each pass advances the cursor; the loop ends when
                        // isEOR reports the end of the records.
                        while (!duidRec.isEOR()) {
                            String deviceName = formatDeviceName(duidRec.getDuidNm());
                            String lastAccessDate = String.format(textLastAccessDate, FormatUtil.formatUtcDate(duidRec.getUtcAccessDttm()));
                            String registedDate = String.format(textRegistedDate, FormatUtil.formatUtcDate(duidRec.getUtcRgsnDttm()));

                            // Exactly one branch runs per record, so a record matching this device
                            // is never also added as a removable row.
                            if (duidRec.getDuid().equals(BizPref.Device.instance.getDeviceId(ConfigRegistedDeviceSetting.this))) {
                                showCurrentDevice(deviceName, lastAccessDate, registedDate);
                            } else {
                                addAnotherDeviceView(deviceName, lastAccessDate,
                                        registedDate, duidRec.getDuid());
                            }

                            duidRec.moveNext();
                        }

                        // Visibility comes from the total record count, not from the rows added,
                        // and one record is taken to be this device. With 3 records both sections
                        // show, with 1 only the current card shows, and with 0 both are hidden.
                        int deviceListCount = duidRec.getLength();
                        anotherDeviceContainer.setVisibility(deviceListCount > 1 ? View.VISIBLE : View.GONE);
                        currentDeviceContainer.setVisibility(deviceListCount <= 0 ? View.GONE : View.VISIBLE);
                    } catch (Exception e) {
                        PrintLog.printException(e);
                    }
                }
            }).requestTran("FLOW_DEVICE_ACCESS_R001", tx.getSendMessage(), true);
        } catch (Exception e) {
            PrintLog.printException(e);
        }
    }

    /**
     * Links a row view to its display name and duid. It is set as the tag of both the row and its
     * delete label, so the click handler finds the name for the dialog, and logoutDevice finds the
     * duid to send and the view to remove.
     */
    private class DeviceAccess {
        View view;
        String deviceName;
        String duid;
        DeviceAccess(View view, String deviceName, String duid) {
            this.view = view;
            this.deviceName = deviceName;
            this.duid = duid;
        }
    }

    /**
     * The row layout reuses the ids of the current-device card, so every lookup goes through
     * inflatedView rather than the bound fields. Otherwise the card would be written instead of
     * the row.
     */
    private void addAnotherDeviceView(String deviceName, String lastAccessDate, String registedDate, String duid) {

        View inflatedView = View.inflate(this, R.layout.registed_device_view, null);

        TextView tvDeviceView = inflatedView.findViewById(R.id.tvDevice);
        tvDeviceView.setText(deviceName);

        TextView tvLastDateView = inflatedView.findViewById(R.id.tvLastDate);
        tvLastDateView.setText(lastAccessDate);

        TextView tvRegistedDateView = inflatedView.findViewById(R.id.tvRegistedDate);
        tvRegistedDateView.setText(registedDate);

        TextView tvDeleteView = inflatedView.findViewById(R.id.tvDelete);
        tvDeleteView.setVisibility(View.VISIBLE);

        DeviceAccess deviceAccess = new DeviceAccess(inflatedView, deviceName, duid);
        inflatedView.setTag(deviceAccess);
        tvDeleteView.setTag(deviceAccess);

        tvDeleteView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reads the DeviceAccess back from the clicked label's tag, which was set just
                // above.
                DeviceAccess a = (DeviceAccess) v.getTag();

                // The dialog text is the device name followed by the SETTING_A_081 string. Only
                // the positive button calls logoutDevice; the negative button has no callback.
                new MaterialDialog.Builder(ConfigRegistedDeviceSetting.this)
                .content(a.deviceName + getString(R.string.SETTING_A_081))
                        .positiveText(R.string.ANOT_A_001)
                        .onPositive(new MaterialDialog.SingleButtonCallback() {
                            @Override
                            public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                                logoutDevice(a);
                            }
                            })
                        .negativeText(R.string.ANOT_A_002)
                        .show();
            }
        });

        deviceContainer.addView(inflatedView);
    }

    /**
     * Fills the fixed card from the record for this device and keeps its delete label invisible.
     */
    private void showCurrentDevice(String deviceName, String lastAccessDate, String registedDate) {
        tvDevice.setText(deviceName);
        tvLastDate.setText(lastAccessDate);
        tvRegistedDate.setText(registedDate);
        tvDelete.setVisibility(View.INVISIBLE);
    }

    /**
     * setContentView and ButterKnife.bind must precede initData and setupToolbar, since both use
     * the bound views and strings.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.config_registed_device);
        ButterKnife.bind(this);

        initData();
        setupToolbar();
    }

    /**
     * Disconnects the socket before the superclass teardown, so it does not stay connected after
     * the screen is gone.
     */
    @Override
    protected void onDestroy() {
        disconnectSocket();
        super.onDestroy();
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

}
