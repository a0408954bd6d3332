/*
 * Holds one task as a set of strings plus its list of TaskWorkerItem workers, so the task can be
 * shown in a list and passed between Android components as a Parcelable. fillFromRecords walks a
 * TX_FLOW_TASK_R001_RES_TASK_REC cursor from its first record to end-of-records. For each record
 * it copies the record's columns into a new item, builds the workers from the record's nested
 * worker cursor, and appends the item to the caller's list. The parcel constructor reads fields in
 * exactly the order writeToParcel writes them, so the two must always be changed together.
 */
package com.brilalin.bizplay.collabo.adapter.item;

import android.os.Parcel;
import android.os.Parcelable;

import com.brilalin.bizplay.collabo.tx.biz.TX_FLOW_TASK_R001_RES_TASK_REC;
import com.brilalin.sws.comm.debug.PrintLog;

import java.util.ArrayList;

/**
 * Plain mutable holder: every field starts null and is filled through setters, by fillFromRecords,
 * or by the parcel constructor.
 */
public class TaskListItem implements Parcelable {
    private String taskSrno;
    private String taskName;
    private String stateCode;

    private String colaboSrno;
    private String commentSrno;
    private String writerName;
    private String priority;

    private String progressRate;

    private String parentTaskSrno;

    private String attachCount;

    private String registerDate;
    private String ownerName;

    private String detailContent;
    private String startDate;
    private String dueDate;
    private String endDate;

    /**
     * Written with writeTypedList and rebuilt with createTypedArrayList, so a list that was never
     * set comes back as null after a parcel round trip rather than as an empty list.
     */
    private ArrayList<TaskWorkerItem> workers;

    private String memberName;

    public TaskListItem() {
    }

    /**
     * Reads the seventeen strings and then the worker list in the same sequence writeToParcel
     * writes them; moving one read without the matching write shifts every later value into the
     * wrong field.
     */
    protected TaskListItem(Parcel in) {
        taskSrno = in.readString();
        taskName = in.readString();
        startDate = in.readString();
        endDate = in.readString();
        dueDate = in.readString();
        writerName = in.readString();
        registerDate = in.readString();
        ownerName = in.readString();
        progressRate = in.readString();
        priority = in.readString();
        detailContent = in.readString();
        attachCount = in.readString();
        stateCode = in.readString();
        parentTaskSrno = in.readString();
        colaboSrno = in.readString();
        commentSrno = in.readString();
        memberName = in.readString();
        workers = in.createTypedArrayList(TaskWorkerItem.CREATOR);
    }

    /**
     * Required by Parcelable; createFromParcel delegates to the protected parcel constructor, and
     * newArray only allocates an empty array of the given size.
     */
    public static final Creator<TaskListItem> CREATOR = new Creator<TaskListItem>() {
        @Override
        public TaskListItem createFromParcel(Parcel in) {
            return new TaskListItem(in);
        }

        @Override
        public TaskListItem[] newArray(int size) {
            return new TaskListItem[size];
        }
    };

    public void setWriterName(String writerName) {
        this.writerName = writerName;
    }

    public void setAttachCount(String attachCount) {
        this.attachCount = attachCount;
    }

    public void setParentTaskSrno(String parentTaskSrno) {
        this.parentTaskSrno = parentTaskSrno;
    }

    public void setCommentSrno(String commentSrno) {
        this.commentSrno = commentSrno;
    }

    public void setColaboSrno(String colaboSrno) {
        this.colaboSrno = colaboSrno;
    }

    public void setProgressRate(String progressRate) {
        this.progressRate = progressRate;
    }

    public void setDetailContent(String detailContent) {
        this.detailContent = detailContent;
    }

    public void setMemberName(String memberName) {
        this.memberName = memberName;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public void setDueDate(String dueDate) {
        this.dueDate = dueDate;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public void setWorkers(ArrayList<TaskWorkerItem> workers) {
        this.workers = workers;
    }

    public String getOwnerName(){
        return ownerName;
    }

    public String getRegisterDate() { return registerDate; }

    public String getPriority() {
        return priority;
    }

    public String getTaskSrno() { return taskSrno; }

    public String getTaskName() { return taskName; }

    public String getStateCode() { return stateCode; }

    public String getWriterName() {
        return writerName;
    }

    public String getAttachCount() {
        return attachCount;
    }

    public String getParentTaskSrno() {
        return parentTaskSrno;
    }

    public String getCommentSrno() {
        return commentSrno;
    }

    public String getColaboSrno() {
        return colaboSrno;
    }

    public String getProgressRate() {
        return progressRate;
    }

    public String getDetailContent() {
        return detailContent;
    }

    public String getMemberName() {
        return memberName;
    }

    public String getStartDate() {
        return startDate;
    }

    public String getDueDate() {
        return dueDate;
    }

    public String getEndDate() {
        return endDate;
    }

    public ArrayList<TaskWorkerItem> getWorkers() {
        return workers;
    }

    /** Appends one item per task record to the given list. **/
    public static void fillFromRecords(TX_FLOW_TASK_R001_RES_TASK_REC taskRecords, ArrayList<TaskListItem> taskListItems) {
        try {
            // Rewinds the cursor first so the loop covers every record even if the cursor was
            // already advanced elsewhere; with no records the loop body never runs and the list is
            // left unchanged.
            taskRecords.moveFirst();

            while (!taskRecords.isEOR()) {
                // A fresh item per record is required because the same object is appended to the
                // list; reusing one instance would make every list entry the last record.
                TaskListItem temp = new TaskListItem();
                temp.setTaskSrno(taskRecords.getTaskSerialNo());
                temp.setTaskName(taskRecords.getTaskName());
                temp.setStartDate(taskRecords.getStartDate());
                temp.setEndDate(taskRecords.getEndDate());
                temp.setDueDate(taskRecords.getEndDate());
                temp.setWriterName(taskRecords.getRegistrantName());
                temp.setRegisterDate(taskRecords.getRegisterDateTime());
                temp.setOwnerName(taskRecords.getRegistrantId());
                temp.setProgressRate(taskRecords.getProgress());
                temp.setPriority(taskRecords.getPriority());
                temp.setDetailContent(taskRecords.getProjectTitle());
                temp.setAttachCount(taskRecords.getSubtaskCount());
                temp.setStateCode(taskRecords.getStatus());
                temp.setParentTaskSrno(taskRecords.getGubun());
                temp.setColaboSrno(taskRecords.getCollaboSerialNo());
                temp.setCommentSrno(taskRecords.getCollaboCommentSerialNo());
                temp.setMemberName(taskRecords.getGubunName());
                // fromRecords never returns null, so each appended item always has a worker list,
                // possibly empty.
                temp.setWorkers(TaskWorkerItem.fromRecords(taskRecords.getWorkerRecord()));

                // Items are appended to the caller's list, not replacing its contents, so calling
                // this twice with the same list yields duplicates.
                taskListItems.add(temp);

                // Advancing the cursor is what lets isEOR eventually become true; without it the
                // loop would never end.
                taskRecords.moveNext();
            }
        } catch (Exception e) {
            // Any exception stops the walk: items appended before the failure stay in the list,
            // the remaining records are skipped, and the caller gets no error, only a log entry.
            PrintLog.printException(e);
        }
    }

    public void setOwnerName( String ownerName){
        this.ownerName = ownerName;
    }
    public void setRegisterDate( String registerDate){
        this.registerDate = registerDate;
    }

    public void setPriority(String priority) {
        this.priority = priority;
    }

    public void setTaskSrno(String taskSrno) { this.taskSrno = taskSrno; }

    public void setTaskName(String taskName) { this.taskName = taskName; }

    public void setStateCode(String stateCode) { this.stateCode = stateCode; }

    @Override
    public int describeContents() {
        // No file descriptors are written, so 0 is the correct content flag.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Field order here defines the parcel layout read back by the parcel constructor.
        dest.writeString(taskSrno);
        dest.writeString(taskName);
        dest.writeString(startDate);
        dest.writeString(endDate);
        dest.writeString(dueDate);
        dest.writeString(writerName);
        dest.writeString(registerDate);
        dest.writeString(ownerName);
        dest.writeString(progressRate);
        dest.writeString(priority);
        dest.writeString(detailContent);
        dest.writeString(attachCount);
        dest.writeString(stateCode);
        dest.writeString(parentTaskSrno);
        dest.writeString(colaboSrno);
        dest.writeString(commentSrno);
        dest.writeString(memberName);
        // Workers are written last, matching the final createTypedArrayList call when reading.
        dest.writeTypedList(workers);
    }
}
