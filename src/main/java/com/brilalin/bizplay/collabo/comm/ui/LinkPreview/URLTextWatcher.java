/*
 * Watches an EditText for a URL under the cursor and starts a preview fetch for it after a one
 * second pause in typing. Each qualifying edit cancels the previous pending fetch and schedules a
 * new one on a shared timer, so only the last edit in a burst fires. Nothing is scheduled while
 * the container already holds a preview or when the URL looks like a short link.
 */
package com.brilalin.bizplay.collabo.comm.ui.LinkPreview;

import android.app.Activity;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.brilalin.sws.comm.debug.PrintLog;

import java.util.Timer;
import java.util.TimerTask;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class URLTextWatcher implements TextWatcher {

	private Activity activity;
	private LinearLayout container;
	private LinkPreviewCallback callback;
	private EditText editText;
	private TimerTask pendingTask;
	/**
	 * Daemon timer, so its thread does not keep the process alive; scheduled tasks run on that
	 * thread, not the main thread.
	 */
	private final Timer timer = new Timer(true);

	/**
	 * Optional http(s) scheme, at least two dot-separated labels, optional port and path: "see
	 * a.com/x" yields "a.com/x", while "abc" has no dot and does not match.
	 */
	final String urlRegex = "((https?://)?[\\w-]+(\\.[\\w-]+)+\\.?(:\\d+)?(/\\S*)?)";
	/**
	 * Matches a URL whose path ends in "/l/" plus letters or digits, e.g. "a.com/l/Ab12".
	 */
	final String shortLinkRegex = ".*/l/[0-9A-Za-z]+";

	public URLTextWatcher(Activity activity, EditText editText, LinearLayout container, LinkPreviewCallback callback) {
		this.activity = activity;
		this.editText = editText;
		this.container = container;
		this.callback = callback;
	}

	@Override
	public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

	}

	@Override
	public void onTextChanged(CharSequence charSequence, int start, int before, int count) {


	}

	@Override
	public void afterTextChanged(Editable editable) {
		PrintLog.printSingleLog("sds", "URLTextWatcher // dropLinkPreview.getChildCount() >> " + container.getChildCount());

		//url중복체크
		if(container.getChildCount()> 0){
			return;
		}

		// Ignores edits while the cursor sits at position 0 or 1.
		if(editText.getSelectionEnd() - 1 <= 0){
			return;
		}

		Pattern p = Pattern.compile(urlRegex);
		try{
			Matcher m = p.matcher(editable.toString());
			while(m.find())
			{
				// Only a match touching the cursor counts, including a cursor right after its last
				// character.
				if(m.start() <= editText.getSelectionStart() && m.end() >= editText.getSelectionStart()){
					final String url = m.group();

					//short link 라면
					if(Pattern.matches(shortLinkRegex, url))
						continue;

					// Cancelling the earlier task before scheduling this one 1000 ms out is what
					// debounces the fetch.
					if(pendingTask != null)
						pendingTask.cancel();

					pendingTask = new TimerTask(){

						@Override
						public void run(){
							new GetLinkPreviewDataFromWebCoroutine(activity, callback).execute(url);
						}

					};

					timer.schedule(pendingTask, 1000);


				}

			}

		}catch(Exception e){
			PrintLog.printException(e);

		}

	}

}
