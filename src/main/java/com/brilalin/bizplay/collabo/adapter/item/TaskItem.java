/*
 * Holds one task row: serial number, name, start and end dates, status, progress, priority, task
 * number and a list of workers, all read from JSON keys. The JSON constructor passes the object to
 * ReceiveJsonObject and then calls parse, which subclasses override and extend. Parceling writes
 * the eight strings and then the worker list, and the Parcel constructor reads them back in that
 * order. Subclasses append their own fields after these.
 */
package com.brilalin.bizplay.collabo.adapter.item;

import android.os.Parcel;
import android.os.Parcelable;

import com.brilalin.bizplay.collabo.tx.parcelable.ReceiveJsonObject;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public class TaskItem extends ReceiveJsonObject implements Parcelable {
	private String taskSrno = "";
	private String taskName = "";
	private String startDate = "";
	private String endDate = "";
	private String status = "";
	private String progress = "";
	private String priority = "";
	private String taskNumber = "";

	private ArrayList<TaskWorkerItem> workers = new ArrayList<>();

	@Override
	public void parse() throws Exception {
		taskSrno = getString("TASK_SRNO");
		taskName = getString("TASK_NM");
		startDate = getString("START_DT");
		endDate = getString("END_DT");
		status = getString("STTS");
		progress = getString("PROGRESS");
		priority = getString("PRIORITY");
		taskNumber = getString("TASK_NUM");

		// A new list on every parse keeps workers from doubling when parse runs twice, as it does
		// when building a SubTaskItem.
		workers = new ArrayList<>();
		JSONArray ja = getArray("WORKER_REC");
		for (int workerIndex = 0; workerIndex < ja.length(); workerIndex++) {
			workers.add(new TaskWorkerItem(ja.getJSONObject(workerIndex)));
		}
	}

	public String getEndDate() {
		return endDate;
	}

	public String getPriority() {
		return priority;
	}

	public String getProgress() {
		return progress;
	}

	public String getStartDate() {
		return startDate;
	}

	public String getStatus() {
		return status;
	}

	public String getTaskName() {
		return taskName;
	}

	public String getTaskNumber() {
		return taskNumber;
	}

	public String getTaskSrno() {
		return taskSrno;
	}

	public ArrayList<TaskWorkerItem> getWorkers() {
		// Replaces a null list set through setWorkers, so callers always get a list.
		if (this.workers == null) this.workers = new ArrayList<>();
		return workers;
	}

	public void setEndDate(String endDate) {
		this.endDate = endDate;
	}

	public void setPriority(String priority) {
		this.priority = priority;
	}

	public void setProgress(String progress) {
		this.progress = progress;
	}

	public void setStartDate(String startDate) {
		this.startDate = startDate;
	}

	public void setStatus(String status) {
		this.status = status;
	}

	public void setTaskName(String taskName) {
		this.taskName = taskName;
	}

	public void setTaskNumber(String taskNumber) {
		this.taskNumber = taskNumber;
	}

	public void setTaskSrno(String taskSrno) {
		this.taskSrno = taskSrno;
	}

	public void setWorkers(ArrayList<TaskWorkerItem> workers) {
		this.workers = workers;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeString(taskSrno);
		dest.writeString(taskName);
		dest.writeString(startDate);
		dest.writeString(endDate);
		dest.writeString(status);
		dest.writeString(progress);
		dest.writeString(priority);
		dest.writeString(taskNumber);
		dest.writeTypedList(workers);
	}

	/**
	 * The workers field initializer runs before this body, so readTypedList fills an existing
	 * list. The read order must match writeToParcel.
	 */
	protected TaskItem(Parcel source) {
		taskSrno = source.readString();
		taskName = source.readString();
		startDate = source.readString();
		endDate = source.readString();
		status = source.readString();
		progress = source.readString();
		priority = source.readString();
		taskNumber = source.readString();
		source.readTypedList(workers, TaskWorkerItem.CREATOR);
	}

	public static final Creator<TaskItem> CREATOR = new Creator<TaskItem>() {
		public TaskItem createFromParcel(Parcel source) {
			return new TaskItem(source);
		}
		public TaskItem[] newArray(int size) {
			return new TaskItem[size];
		}
	};

	public TaskItem(JSONObject json) throws Exception {
		super(json);
		// parse is dispatched to the subclass override, so a subclass's parse runs here before
		// that subclass's own field initializers.
		parse();
	}
}
