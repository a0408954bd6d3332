/*
 * Voice recorder panel hosted in a Dialog. It records microphone audio with MediaRecorder into a
 * cache file, shows the elapsed time and an optional limit progress bar, and passes the saved
 * bytes to recorderWnd through setVoiceData. The recording flag decides which button bar
 * bottomLayout builds, and each state change rebuilds that bar at child index bottomIndex.
 * performRecordBtnClick creates the recorder and a TimeThread. saveVoice,
 * performRecordStopBtnClick and stopVoice release them, so these three rely on an earlier
 * successful start.
 */
package oz.client.shape.ui;

import android.app.Dialog;
import android.content.ContentValues;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.media.MediaRecorder;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;
import android.util.Log;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import java.io.BufferedInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.TimeZone;

import oz.main.OZStorage;
import oz.resource.OZAndroidResource;

public class OZVoiceDialog extends FrameLayout implements DialogInterface {
	/**
	 * These ids are shared by both bar layouts, so refitText can find the buttons in whichever bar
	 * is current.
	 */
	private static final int BUTTON1_ID = 99900001;
	private static final int BUTTON2_ID = 99900002;
	private static final int BUTTON3_ID = 99900003;
	private static final int BUTTON4_ID = 99900004;
	
	ICVoiceRecorderWnd recorderWnd;
	Context context;
	/**
	 * Set at the start of performRecordBtnClick and cleared on a prepare failure, save, stop or
	 * stopVoice; it selects the bar layout.
	 */
	boolean recording = false;
	boolean stopped = false;
	Dialog dialog;
	MediaRecorder recorder;
	LinearLayout bottomBar;
	/**
	 * One path per dialog, taken from its creation time; every recording made in this dialog
	 * reuses it, and it is deleted after a save or stop.
	 */
	String recordFilePath;
	/**
	 * recLabel and the main layout are added first as children 0 and 1, so the button bar sits at
	 * index 2.
	 */
	int bottomIndex = 2;
	TextView timeText;
	TextView recLabel;
	/**
	 * Default color of recLabel, kept so bottomLayout can restore it after recording has turned
	 * the label red.
	 */
	int textColor = 0;
	OZVoiceDialog$OZVoiceProgressLayoutView mProgressLayout;
	OZVoiceDialog$OZVoiceMessageLayoutView mMessageLayout;
	/**
	 * Record limit in seconds from recorderWnd; 0 or less means no duration limit and no progress
	 * bar.
	 */
	int mRecordTimeLimit;
	
	public OZVoiceDialog(Context context, Dialog dialog, ICVoiceRecorderWnd recorderWnd) {
		super(context);
		this.context = context;
		this.dialog = dialog;
		this.recorderWnd = recorderWnd;
		recordFilePath = OZStorage.tmpCacheDir + "/" + System.currentTimeMillis() + ".m4a";

		recLabel = new TextView(context);
		recLabel.setText("●REC");
		recLabel.setTextSize(20f);
		// Top padding is five times OZStorage.getDensityDPI(); the other sides keep their
		// defaults.
		recLabel.setPadding(recLabel.getPaddingLeft(), (int)(OZStorage.getDensityDPI() * 5f), recLabel.getPaddingRight(), recLabel.getPaddingBottom());
		textColor = recLabel.getCurrentTextColor();
		addView(recLabel, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT));
		
		LinearLayout layout = new LinearLayout(context);
		layout.setOrientation(LinearLayout.VERTICAL);
		layout.setGravity(Gravity.CENTER);
		ImageView imageView = new ImageView(context);
		// If the asset cannot be opened or decoded, the image stays empty and the panel still
		// builds.
		try {
			InputStream inStream = getResources().getAssets().open(OZStorage.getImagePath("resource/rec@1.5.png"));
			imageView.setImageDrawable(OZStorage.getDrawable(inStream));
		} catch(Exception ex) {
		}
		layout.addView(imageView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));
		
		FrameLayout frame = new FrameLayout(getContext());
		LinearLayout subFrame = new LinearLayout(getContext());
		subFrame.setOrientation(LinearLayout.VERTICAL);
		subFrame.setGravity(Gravity.CENTER);
		timeText = new TextView(context);
		timeText.setVisibility(View.INVISIBLE);
		timeText.setTextSize(50f);
		subFrame.addView(timeText, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));
		mProgressLayout = new OZVoiceDialog$OZVoiceProgressLayoutView(this, getContext());
		mMessageLayout = new OZVoiceDialog$OZVoiceMessageLayoutView(this, getContext());
		mProgressLayout.setVisibility(View.INVISIBLE);
		mMessageLayout.setVisibility(View.INVISIBLE);
		subFrame.addView(mProgressLayout, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.FILL_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
		frame.addView(subFrame, new FrameLayout.LayoutParams(LinearLayout.LayoutParams.FILL_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT, Gravity.CENTER));

		// mMessageLayout is added after subFrame to the same FrameLayout, so it draws centered
		// over the time and progress area.
		frame.addView(mMessageLayout, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
		
		layout.addView(frame,  new LinearLayout.LayoutParams(LinearLayout.LayoutParams.FILL_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));

		mRecordTimeLimit = recorderWnd.getRecordTimeLimit();
		int time = mRecordTimeLimit * 1000;
		// The progress max is the limit in milliseconds, matching the elapsed millis that
		// TimeThread feeds it; a 90 s limit gives 90000.
		mProgressLayout.setMax(time);
		SimpleDateFormat format = new SimpleDateFormat("mm:ss");
		format.setTimeZone(TimeZone.getTimeZone("ECT"));
		Date date = new Date(time);
		// mm:ss cannot show a full hour, so limits of 3600 s or more are labelled 60:00 instead of
		// being formatted.
		mProgressLayout.setProgress(0, mRecordTimeLimit >= 3600 ? "60:00" : format.format(date));
		
		mMessageLayout.setText(OZAndroidResource.getResource("voice.recorder.complete"));
		
		addView(layout, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.FILL_PARENT,LinearLayout.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
		
		if(bottomBar != null) removeView(bottomBar);
		addView(bottomBar = bottomLayout(), bottomIndex, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.FILL_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL));
		
		// The refit runs on a later UI pass, after the new buttons are attached.
		post(new OZVoiceDialog$1(this));
	}
	
	/**
	 * Reads the whole stream in 10000-byte chunks until read returns -1 and returns the bytes; any
	 * failure returns null, and the stream is closed only when reading completes.
	 */
	private byte[] getBytes(InputStream in) {
		BufferedInputStream bis = new BufferedInputStream(in);
		ByteArrayOutputStream baos = new ByteArrayOutputStream();

		byte[] tempBuffer = new byte[10000];
		int dwRead = 0;

		try {
			while ((dwRead = bis.read(tempBuffer)) >= 0) {
				baos.write(tempBuffer, 0, dwRead);
			}

			bis.close();
		} catch (Throwable e) {
			return null;
		}

		return baos.toByteArray();
	}
	
	private void removeRecMessage() {
		mMessageLayout.setVisibility(View.INVISIBLE);
	}

	/**
	 * Builds a new bar in which every button has width 0 and weight 1, so they share the width
	 * equally. Idle: record, close and reset, plus play when data exists; without data, reset is
	 * shown but disabled. Recording: save and stop, with recLabel turned red.
	 */
	public LinearLayout bottomLayout() {
		LinearLayout layout = new LinearLayout(context);
		layout.setOrientation(LinearLayout.HORIZONTAL);
		if (!recording) {
			recLabel.setTextColor(textColor);

			Button recOkButton = new Button(context);
			recOkButton.setText(OZAndroidResource.getResource("voice.recorder.rec"));
			recOkButton.setSingleLine();
			recOkButton.setId(BUTTON1_ID);
			recOkButton.setOnClickListener(new OZVoiceDialog$2(this));
			
			Button cancelButton = new Button(context);
			cancelButton.setSingleLine();
			cancelButton.setId(BUTTON3_ID);
			cancelButton.setText(OZAndroidResource.getResource("camera.close"));
			cancelButton.setOnClickListener(new OZVoiceDialog$3(this));

			Button dontInputdButton = new Button(context);
			dontInputdButton.setSingleLine();
			dontInputdButton.setId(BUTTON2_ID);
			dontInputdButton.setText(OZAndroidResource.getResource("sign.pad.reset"));
			dontInputdButton.setOnClickListener(new OZVoiceDialog$4(this));
			
			if (existRecordData()) {
				Button play = new Button(context);
				play.setSingleLine();
				play.setId(BUTTON4_ID);
				play.setText(OZAndroidResource.getResource("voice.recorder.play"));
				play.setOnClickListener(new OZVoiceDialog$5(this));
				layout.addView(recOkButton, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.FILL_PARENT, 1));
				layout.addView(cancelButton, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.FILL_PARENT, 1));
				layout.addView(dontInputdButton, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.FILL_PARENT, 1));
				layout.addView(play, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.FILL_PARENT, 1));
			} else {
				layout.addView(recOkButton, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.FILL_PARENT, 1));
				layout.addView(cancelButton, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.FILL_PARENT, 1));
				dontInputdButton.setEnabled(false);
				layout.addView(dontInputdButton, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.FILL_PARENT, 1));
			}
		} else {
			recLabel.setTextColor(Color.RED);
			
			Button okButton = new Button(context);
			okButton.setSingleLine();
			okButton.setId(BUTTON1_ID);
			okButton.setText(OZAndroidResource.getResource("IDC_BUTTON_SAVE"));
			okButton.setOnClickListener(new OZVoiceDialog$6(this));

			Button recButton = new Button(context);
			recButton.setSingleLine();
			recButton.setId(BUTTON3_ID);
			recButton.setText(OZAndroidResource.getResource(60015));
			recButton.setOnClickListener(new OZVoiceDialog$7(this));
			
			layout.addView(okButton, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.FILL_PARENT, 1));
			layout.addView(recButton, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.FILL_PARENT, 1));
		}
		return layout;
	}

	@Override
	public void cancel() {
	}

	/**
	 * Static, so paths added by any dialog instance are shared and are removed by clearTempFile on
	 * any of them.
	 */
	static ArrayList tempFiles = new ArrayList();
	
	/**
	 * Deletes every listed file, ignoring failed deletes, then empties the list and replaces it
	 * with a new one.
	 */
	public void clearTempFile() {
		if(tempFiles != null) {
			for(int i=0; i<tempFiles.size(); i++) {
				new File((String)tempFiles.get(i)).delete();
			}
			tempFiles.clear();
			tempFiles = new ArrayList();
		}
	}
	
	/**
	 * The play button and an enabled reset button are shown only when this is true.
	 */
	public boolean existRecordData() {
		return recorderWnd.m_data != null;
	}
	
	/**
	 * Does nothing; the close button dismisses the dialog field instead.
	 */
	@Override
	public void dismiss() {
	}
	
	public boolean isRecording() {
		return recording;
	}

	public void performCancelBtnClick() {
		dialog.dismiss();
	}

	/**
	 * Clears the stored data and rebuilds the bar, which then drops play and disables reset.
	 */
	public void performDontInputBtnClick() {
		recorderWnd.setVoiceData(null);
		recorderWnd.postInvalidate();
		
		if(bottomBar != null) removeView(bottomBar);
		addView(bottomBar = bottomLayout(), bottomIndex, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.FILL_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL));
	}
	
	/**
	 * Copies m_data into a fixed backup file, so each play overwrites the last copy, then opens it
	 * with ACTION_VIEW using recorderWnd.mimeType.
	 */
	public void performPlayBtnClick() {
		Intent in = new Intent(Intent.ACTION_VIEW);
		try {
			String filePath = OZStorage.tmpCacheDir + "/OZVoiceRecorder_backup.m4a";
			File file = new File(filePath);
			FileOutputStream outStream = new FileOutputStream(file);
			try {
				outStream.write(recorderWnd.m_data);
			} finally {
				outStream.close();
			}
			
			// The path is added on every play, so the list can hold duplicates; deleting the same
			// path again just returns false.
			tempFiles.add(file.getAbsolutePath());
			
			in.setDataAndType(Uri.fromFile(file), recorderWnd.mimeType);
			getContext().startActivity(in);
		} catch (Exception ex) {
			Toast.makeText(getContext(), OZAndroidResource.getResource("voice.recorder.playerror"), Toast.LENGTH_SHORT).show();
		}
	}
	
	public void performRecordBtnClick() {
		// Ignored while a recording is already active.
		if (!recording) {
			recording = true;
			recorder = new MediaRecorder();
			removeRecMessage();

			// setMaxDuration takes milliseconds, and 0 leaves the length unlimited; a positive
			// limit leads to the info listener's max-duration branch.
			if(mRecordTimeLimit > 0) {
				mProgressLayout.setVisibility(View.VISIBLE);
				mProgressLayout.setProgress(0);
				recorder.setMaxDuration(mRecordTimeLimit * 1000);
			} else {
				recorder.setMaxDuration(0);
			}
			timeText.setVisibility(View.VISIBLE);
			// Placeholder until the first TimeThread tick replaces it with HH:mm:ss text.
			timeText.setText("00:00");
			recorder.setOnInfoListener(new OZVoiceDialog$9(this));
			recorder.setOnErrorListener(new OZVoiceDialog$10(this));
			ContentValues values = new ContentValues(3);
			values.put(MediaStore.MediaColumns.TITLE, "");
			// MediaRecorder needs the source, then the format, then the encoder and output file
			// before prepare, and prepare before start; out of order it throws
			// IllegalStateException.
			recorder.setAudioSource(MediaRecorder.AudioSource.MIC);
			recorder.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4);
			// AAC is used from GINGERBREAD_MR1 on; earlier releases use AMR_NB.
			if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.GINGERBREAD_MR1) {
				recorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC);
			} else {
				recorder.setAudioEncoder(MediaRecorder.AudioEncoder.AMR_NB);		
			}
			recorder.setOutputFile(recordFilePath);
			try {
				recorder.prepare();
			} catch (Exception ex) {
				recorder.release();
				recording = false;
				timeText.setVisibility(View.INVISIBLE);
				mProgressLayout.setVisibility(View.INVISIBLE);
				return;
			}
			recorder.start();

			// Started after recorder.start(), so the elapsed time counts from actual recording.
			timeThread = new OZVoiceDialog$TimeThread(this);
			timeThread.start();

			// The width is measured before removal. If it is nonzero, the new bar is added at that
			// fixed width and hidden, and OZVoiceDialog$11 later refits its text, widens it and
			// shows it; with 0, as before the first layout, it is added at FILL_PARENT and stays
			// visible.
			int oldWidth = getChildAt(bottomIndex).getWidth();
			removeViewAt(bottomIndex);
			if(bottomBar != null) removeView(bottomBar);
			addView(bottomBar = bottomLayout(), bottomIndex, new FrameLayout.LayoutParams(oldWidth == 0 ? FrameLayout.LayoutParams.FILL_PARENT : oldWidth, LinearLayout.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL));
			if(oldWidth > 0) {
				getChildAt(bottomIndex).setVisibility(View.INVISIBLE);
			}
			
			post(new OZVoiceDialog$11(this, oldWidth));
		}
	}

	/**
	 * Stops and discards: the recording file is deleted and recorderWnd keeps its earlier data. It
	 * needs recorder and timeThread from a started recording.
	 */
	public void performRecordStopBtnClick() {
		try {
			recorder.stop();
			recorder.reset();
		} catch (Exception ex) {
			// One retry after 300 ms; a second failure is ignored and the recorder is released
			// anyway.
			try {
				Thread.sleep(300);
				recorder.stop();
				recorder.reset();
			} catch (Exception ex2) {
			}
		}
		recorder.release();
		recording = false;

		int oldWidth = getChildAt(bottomIndex).getWidth();
		removeViewAt(bottomIndex);

		// forceStop comes before end, so the final tick hides the completion message instead of
		// showing it.
		timeThread.forceStop();
		timeThread.end();
		timeText.setVisibility(View.INVISIBLE);
		File file = new File(recordFilePath);
		file.delete();

		if(bottomBar != null) removeView(bottomBar);
		addView(bottomBar = bottomLayout(), bottomIndex, new FrameLayout.LayoutParams(oldWidth == 0 ? FrameLayout.LayoutParams.FILL_PARENT : oldWidth, LinearLayout.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL));
		if(oldWidth > 0) {
			getChildAt(bottomIndex).setVisibility(View.INVISIBLE);
		}

		postInvalidate();

		post(new OZVoiceDialog$12(this, oldWidth));
	}
	
	OZVoiceDialog$TimeThread timeThread = null;

	/**
	 * The first pass refits each button found and keeps the smallest resulting pixel size; the
	 * second pass gives every button that size, so the bar uses one text size. Missing ids are
	 * skipped, so with no buttons nothing is set.
	 */
	public void refitText() {
		int[] ids = new int [] { BUTTON1_ID, BUTTON2_ID, BUTTON3_ID, BUTTON4_ID };
		float textSize = Float.MAX_VALUE;
		for (int i=0; i<ids.length; i++) {
			View v = findViewById(ids[i]);
			if (v != null) {
				OZStorage.refitTextView((TextView)v);
				textSize = Math.min(textSize, ((Button)v).getTextSize());
			}
		}
		// The size is applied in pixels because getTextSize reports pixels.
		for (int i=0; i<ids.length; i++) {
			View v = findViewById(ids[i]);
			if (v != null) {
				((Button)v).setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
			}
		}
	}
	
	public void saveVoice() {
		saveVoice(0);
	}
	/**
	 * Stops recording, stores the file's bytes through recorderWnd.setVoiceData, deletes the file
	 * and rebuilds the idle bar. A failed stop is retried 100 ms later via OZVoiceDialog$8 for
	 * retryCount 0 to 2, four attempts in all. At 3 it falls back to performRecordStopBtnClick,
	 * which clears recording, so the check below logs "MediaRecorder stop failed" and returns.
	 */
	public void saveVoice(final int retryCount) {
		String errorDescription = null;
		if (recording) {
			try {
				recorder.stop();
			} catch(Exception ex) {
				errorDescription = "MediaRecorder stop failed";
				if (retryCount < 3) {
					postDelayed(new OZVoiceDialog$8(this, retryCount), 100);
					return;
				}
				performRecordStopBtnClick();
			}
			// After a good stop, recording is still true, so this label is not logged.
			if (errorDescription == null) {
				errorDescription = "Not start";
			}
		} else errorDescription = "Not start";
		
		// Also reached when nothing was recording, which logs "Not start".
		if (!recording) {
			Log.e("OZViewer", "VoiceRecorder Save Failed : " + errorDescription);
			return;
		}
		recorder.release();
		recording = false;
		
		// end() alone leaves mIsStop false, so the final tick shows the completion message.
		timeThread.end();
		try {
			// A missing file stores null data, and a read failure in getBytes also passes null.
			recorderWnd.setVoiceData(getBytes(new FileInputStream(recordFilePath)));
			new File(recordFilePath).delete();
		} catch (FileNotFoundException ex) {
			recorderWnd.setVoiceData(null);
		}
		recorderWnd.postInvalidate();
		
		if(bottomBar != null) removeView(bottomBar);
		addView(bottomBar = bottomLayout(), bottomIndex, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.FILL_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL));
		timeText.setVisibility(View.INVISIBLE);
	}
	
	/**
	 * Stops and releases an active recording and ends the timer without touching the bar, the file
	 * or recorderWnd; when not recording it does nothing.
	 */
	public void stopVoice() {
		if (recording) {
			try {
				recorder.stop();
				recorder.reset();
			} catch (Exception ex) {
			}
			recorder.release();
			recording = false;

			timeThread.end();
		}
	}
}
