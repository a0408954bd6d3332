/*
 * An unbound service that cleans up when the user removes the app's task: it stops the DroidX
 * library service, asks MDMAPI for an office logout, then stops itself. Private helpers read a
 * serialized map of message lists keyed by message key from sendingMessage.dat in internal
 * storage. They also rewrite that file and write failMessage.dat. The two map fields are the state
 * the helpers share.
 */
package com.brilalin.bizplay.collabo.chatting;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import androidx.annotation.Nullable;

import com.dalleria.touchen_mguard_4_0.MDMAPI;
import com.brilalin.bizplay.collabo.adapter.item.ChatMessageItem;
import com.brilalin.sws.comm.debug.PrintLog;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.ArrayList;
import java.util.HashMap;

import net.melvivio.droidx3.manager.library.DroidXLibraryManager;

/**
 * Class:       TaskRemoveService
 * Description: 채팅 어플리케이션 종료시 별도로 실행되는 Service.
 */
public class TaskRemoveService extends Service {

    /**
     * Maps a message key to its messages. It is null until loadSendingMessageMap reads the file,
     * and set back to null when that read fails.
     */
    private HashMap<String, ArrayList<ChatMessageItem>> sendingMessageMap;
    /**
     * Created lazily by saveFailMessage and not read from disk, so each write of failMessage.dat
     * holds only the entries added by this service instance.
     */
    private HashMap<String, ArrayList<ChatMessageItem>> failMessageMap;

    public TaskRemoveService() {
        PrintLog.printSingleLog("sds", "TaskRemoveService // TaskRemoveService");
    }


    @Override
    @Nullable
    public IBinder onBind(Intent intent) {
        // Returning null means clients cannot bind; the service runs only when started.
        return null;
    }

    @Override
    public void onCreate() {
        super.onCreate();

        PrintLog.printSingleLog("sds", "TaskRemoveService // onCreate");

    }

    @Override
    public void onTaskRemoved(Intent rootIntent) {
        // Android calls this when the user removes the task, for example from the recents screen,
        // while this service is running.
        super.onTaskRemoved(rootIntent);

        PrintLog.printSingleLog("sds", "TaskRemoveService // onTaskRemoved");

        try {
            DroidXLibraryManager libManager = DroidXLibraryManager.getExistingInstance();

            if (libManager != null) {
                libManager.stopLibraryService();
            } else {
                //DroidXLibraryManager 가 생성되지 않았을 가능성이 있을경우, 생성시키고 종료시킨다.
                libManager = DroidXLibraryManager.getOrCreateInstance(getApplicationContext());
                libManager.stopLibraryService();
            }

            // The logout result arrives through the callback, which only logs the code and
            // message.
            MDMAPI.getInstance().officeLogout((resultCode, msg) -> PrintLog.printSingleLog("jsh", "officeLogout...onCompleted resultCode:" + resultCode + ", msg: " + msg));

        } catch (Exception e) {
            PrintLog.printException(e);
            PrintLog.printSingleLog("sds", "TaskRemoveService // error >> " + e.toString());
        }

        stopSelf();
    }

    @SuppressWarnings("unchecked")
    private void loadSendingMessageMap() {

        FileInputStream mInputStream = null;
        ObjectInputStream ois = null;

        try {
            PrintLog.printSingleLog("sds", "TaskRemoveService // getSendingMessageList");
            // getFilesDir is the same folder openFileOutput writes to, so this reads the file
            // removeSendingMessage writes.
            String filename = getFilesDir() + File.separator + "sendingMessage.dat";

            File file = new File(filename);
            // A missing file leaves sendingMessageMap as it was.
            if (file.exists()) {
                PrintLog.printSingleLog("sds", "TaskRemoveService // getSendingMessageList >> exists");
                mInputStream = new FileInputStream(filename);
                ois = new ObjectInputStream(mInputStream);
                // The cast is unchecked. Only a wrong top-level type throws here; wrong key or
                // element types surface later, where the values are used.
                sendingMessageMap = (HashMap<String, ArrayList<ChatMessageItem>>) ois.readObject();
            } else {
                PrintLog.printSingleLog("sds", "TaskRemoveService // getSendingMessageList >> not exists");
            }
        } catch (ClassNotFoundException | IOException | ClassCastException e) {
            PrintLog.printException(e);
            sendingMessageMap = null;

            PrintLog.printSingleLog("sds", "TaskRemoveService // getSendingMessageList >> error >> " + e.toString());
        } finally {
            try {
                if(ois != null) ois.close();
                if(mInputStream != null) mInputStream.close();
            } catch (IOException e) {
                PrintLog.printException(e);
            }
        }
    }

    private void saveFailMessage(String message_key, ArrayList<ChatMessageItem> item) {
        FileOutputStream fos = null;
        ObjectOutputStream os = null;

        try {
            PrintLog.printSingleLog("sds", "TaskRemoveService // setFailMessageHashMap");
            // remove followed by put under the same key simply replaces any existing entry.
            if(failMessageMap != null) {
                failMessageMap.remove(message_key);
                PrintLog.printSingleLog("sds", "TaskRemoveService // setFailMessageHashMap >> remove >> not null");
            }
            else {
                failMessageMap = new HashMap<>();
                PrintLog.printSingleLog("sds", "TaskRemoveService // setFailMessageHashMap >> not remove >> null");
            }

            failMessageMap.put(message_key, item);

            // MODE_PRIVATE truncates the file, so the whole map is rewritten on each call.
            fos = openFileOutput("failMessage.dat", MODE_PRIVATE);
            os = new ObjectOutputStream(fos);

            // A value that cannot be serialized throws NotSerializableException, an IOException,
            // which is logged below.
            os.writeObject(failMessageMap);
        } catch (IOException e) {
            PrintLog.printSingleLog("sds", "TaskRemoveService // setFailMessageHashMap // error >> " + e.toString());
            PrintLog.printException(e);
        } finally {
            try {
                if(fos != null) fos.close();
                if(os != null) os.close();
            } catch (IOException e) {
                PrintLog.printException(e);
            }
        }
    }

    private void removeSendingMessage(String message_key) {
        FileOutputStream fos = null;
        ObjectOutputStream os = null;

        try {
            PrintLog.printSingleLog("sds", "TaskRemoveService // setSendingMessageHashMap");
            // With a null map the file is still rewritten, holding a serialized null, so a later
            // load reads null.
            if(sendingMessageMap != null) {
                sendingMessageMap.remove(message_key);
                PrintLog.printSingleLog("sds", "TaskRemoveService // setSendingMessageHashMap // remove >> not null");
            }
            else
                PrintLog.printSingleLog("sds", "TaskRemoveService // setSendingMessageHashMap // not remove >> null");

            fos = openFileOutput("sendingMessage.dat", MODE_PRIVATE);
            os = new ObjectOutputStream(fos);
            os.writeObject(sendingMessageMap);
        } catch (IOException e) {
            PrintLog.printException(e);
            PrintLog.printSingleLog("sds", "TaskRemoveService // setSendingMessageHashMap // error >> " + e.toString());
        } finally {
            try {
                if(fos != null) fos.close();
                if(os != null) os.close();
            } catch (IOException e) {
                PrintLog.printException(e);
            }
        }
    }
}
