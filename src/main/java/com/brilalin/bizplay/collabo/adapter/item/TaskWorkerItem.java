/*
 * Represents one worker of a task: an id, a name and a profile image value. An item is built in
 * one of three ways: copied from a worker record cursor by fromRecords, read from a JSON object
 * through the inherited getString in parse, or restored from a Parcel. It is parcelled as three
 * strings in a fixed order.
 */
package com.brilalin.bizplay.collabo.adapter.item;

import android.os.Parcel;
import android.os.Parcelable;

import com.brilalin.bizplay.collabo.tx.biz.TX_FLOW_TASK_R001_RES_WORKER_REC;
import com.brilalin.bizplay.collabo.tx.parcelable.ReceiveJsonObject;
import com.brilalin.sws.comm.debug.PrintLog;

import java.util.ArrayList;

import org.json.JSONObject;

public class TaskWorkerItem extends ReceiveJsonObject implements Parcelable {

    private String workerId;
    private String workerName;
    private String workerProfileImage;

    public TaskWorkerItem() {
        super();
    }



    /**
     * Reads the three strings in the order writeToParcel writes them: id, name, image.
     */
    protected TaskWorkerItem(Parcel in) {
        workerId = in.readString();
        workerName = in.readString();
        workerProfileImage = in.readString();
    }

    public static final Creator<TaskWorkerItem> CREATOR = new Creator<TaskWorkerItem>() {
        @Override
        public TaskWorkerItem createFromParcel(Parcel in) {
            return new TaskWorkerItem(in);
        }

        @Override
        public TaskWorkerItem[] newArray(int size) {
            return new TaskWorkerItem[size];
        }
    };

    /**
     * Always returns a new list: empty when the cursor has no records, and holding only the
     * workers read so far if an exception interrupts the walk, which is logged and not rethrown.
     */
    public static ArrayList<TaskWorkerItem> fromRecords(TX_FLOW_TASK_R001_RES_WORKER_REC record) {
        ArrayList<TaskWorkerItem> items = new ArrayList<>();
        try {
            // Rewinds so each call covers the cursor from its first record regardless of earlier
            // iteration.
            record.moveFirst();

            while (!record.isEOR()) {
                TaskWorkerItem temp = new TaskWorkerItem();

                temp.setWorkerId(record.getWorkerId());
                temp.setWorkerName(record.getWorkerName());
                temp.setWorkerProfileImage(record.getWorkerPhoto());

                items.add(temp);

                record.moveNext();
            }
        } catch (Exception e) {
            PrintLog.printException(e);
        }

        return items;
    }

    /**
     * The superclass constructor must run first because parse reads values through the inherited
     * getString; any failure in parse propagates to the caller.
     */
    public TaskWorkerItem(JSONObject jObject) throws Exception {
        super(jObject);
        parse();
    }

    @Override
    public void parse() throws Exception {
        // The JSON keys here are the only link to the server payload, so renaming them breaks
        // parsing silently.
        workerId = getString("WORKER_ID");
        workerName = getString("WORKER_NM");
        workerProfileImage = getString("WORKER_PRFL_PHTG");
    }

    public String getWorkerId(){
        return workerId;
    }
    public String getWorkerName(){
        return workerName;
    }
    public String getWorkerProfileImage(){ return workerProfileImage; }

    public void setWorkerId(String workerId) { this.workerId = workerId; }

    public void setWorkerName(String workerName) { this.workerName = workerName; }

    public void setWorkerProfileImage(String workerProfileImage) { this.workerProfileImage = workerProfileImage; }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Order must stay in step with the parcel constructor.
        dest.writeString(workerId);
        dest.writeString(workerName);
        dest.writeString(workerProfileImage);
    }
}
