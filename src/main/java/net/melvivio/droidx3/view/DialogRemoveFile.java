/*
 * Transparent activity that walks a queue of paths one at a time, asking the user to delete each
 * file or uninstall each installed package, and prunes the global scan-result maps. onCreate
 * builds the queue either from the intent action, as a single path, or from the keys of
 * scan-result map 2 or 4, chosen by useFirstList, and then calls deleteNext. Each dialog button,
 * and the uninstall screen's result, calls deleteNext again, so at most one dialog is open at a
 * time. When the queue runs out, deleteNext drops entries for packages no longer installed,
 * notifies the service callback and finishes.
 */
package net.melvivio.droidx3.view;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import net.melvivio.droidx3.common.DXLog;
import net.melvivio.droidx3.common.DroidXState;
import net.melvivio.droidx3.common.GlobalValues;
import net.melvivio.droidx3.engine.RootingResult;
import net.melvivio.droidx3.engine.ScanResult;
import net.melvivio.droidx3.moduleinterface.ServiceCallbackController;

public class DialogRemoveFile extends Activity {
	private final String logTag = DialogRemoveFile.class.getSimpleName();
	private Dialog dialog = null;

	/**
	 * Queue of paths to process; fileIterator walks it starting from listIndex.
	 */
	private List<String> fileList = null;
	private Iterator<String> fileIterator = null;

	private String titleText = null;
	private String messageText = null;
	private String positiveText = null;
	private String negativeText = null;

	/**
	 * Counts items taken from the iterator; deleteNext increments it as soon as an item is taken,
	 * so the item currently shown sits at listIndex - 1.
	 */
	private int listIndex = 0;
	/**
	 * True selects scan-result map 2 and false selects map 4, for building the queue, removing
	 * entries and the final callback.
	 */
	private boolean useFirstList = true;

	/**
	 * Paths with a certain prefix are treated as package archives. An archive that cannot be
	 * parsed, or whose package is not installed, is skipped by recursing; otherwise the uninstall
	 * dialog is shown. Any other path gets a delete dialog. Each return leaves the walk waiting
	 * for a button, and each consecutive skipped item adds one level of recursion.
	 */
	private void deleteNext() {
		final String path;
		if (fileList != null && fileIterator.hasNext()){
			path = fileIterator.next();
			listIndex++;
			if (path.startsWith(RootingResult.decryptString(""))) {
				PackageManager pm = getPackageManager();
				PackageInfo pi = pm.getPackageArchiveInfo(path, 0);
				if (pi==null) {
					deleteNext();
					return;
				}
				try {
					pm.getPackageInfo(pi.packageName, 0);
				} catch (PackageManager.NameNotFoundException e) {
					deleteNext();
					return;
				}
				showUninstallDialog(pi.packageName);
				return;
			}
			showDeleteFileDialog(path);
			return;
		}
		// Queue exhausted: collect the chosen map's entries whose key has the prefix, reading each
		// ScanResult's description as a package name and keeping its key at the same index in
		// names.
		List<String> paths = new ArrayList<>();
		List<String> names = new ArrayList<>();
		Set<Map.Entry<String, ScanResult>> res;
		ScanResult sr;
		if(useFirstList) {
			res = GlobalValues.getScanResults(2).entrySet();
			for (Map.Entry<String, ScanResult> entry : res) {
				sr = entry.getValue();
				if (entry.getKey().startsWith(RootingResult.decryptString(""))) {
					paths.add(sr.getDescription());
					names.add(entry.getKey());
				}
			}
			// Removal happens in this second loop, after the entry-set loop ends, so the map is
			// not changed while it is being iterated. For example, paths [p1, p2] with names [k1,
			// k2] and p2 not installed removes k2 only.
			for (int i = 0; paths.size() > i; i++) {
				String pkgname = paths.get(i);
				PackageManager pm = getApplicationContext().getPackageManager();
				try {
					pm.getPackageInfo(pkgname, 0);
				} catch (PackageManager.NameNotFoundException exception) {
					GlobalValues.getScanResults(2).remove(names.get(i));
				}
			}
		}
		else {
			// Same pruning applied to map 4 when the second list is in use.
			res = GlobalValues.getScanResults(4).entrySet();
			for (Map.Entry<String, ScanResult> entry : res) {
				sr = entry.getValue();
				if (entry.getKey().startsWith(RootingResult.decryptString(""))) {
					paths.add(sr.getDescription());
					names.add(entry.getKey());
				}
			}
			for (int i = 0; paths.size() > i; i++) {
				String pkgname = paths.get(i);
				PackageManager pm = getApplicationContext().getPackageManager();
				try {
					pm.getPackageInfo(pkgname, 0);
				} catch (PackageManager.NameNotFoundException exception) {
					GlobalValues.getScanResults(4).remove(names.get(i));
				}
			}
		}
		// The callback is told which list was processed; it runs only once the queue is exhausted,
		// not after each item.
		if (ServiceCallbackController.getCallback() != null)
			ServiceCallbackController.getCallback().onServiceResult(useFirstList);
		finishWithoutAnimation();
	}

	/**
	 * Loads the four dialog strings by resource name. A missing resource makes getIdentifier
	 * return 0 and getString throw, which leaves an empty string. A blank or null result then
	 * falls back to a built-in text. Finally, a placeholder in the message is replaced with the
	 * app label.
	 */
	private void loadStringsForPackage(String pkgName) {
		try {
			titleText = getString(getResources().getIdentifier(RootingResult.decryptString(""), RootingResult.decryptString(""), getPackageName()));
		} catch (Exception ex) {
			titleText = "";
		}
		try {
			messageText = getString(getResources().getIdentifier(RootingResult.decryptString(""), RootingResult.decryptString(""), getPackageName()));
		} catch (Exception ex) {
			messageText = "";
		}
		try {
			positiveText = getString(getResources().getIdentifier(RootingResult.decryptString(""), RootingResult.decryptString(""), getPackageName()));
		} catch (Exception ex){
			positiveText = "";
		}
		try {
			negativeText = getString(getResources().getIdentifier(RootingResult.decryptString(""), RootingResult.decryptString(""), getPackageName()));
		} catch (Exception ex){
			negativeText = "";
		}
		if(titleText==null || titleText.trim().equals("")) {
			titleText = RootingResult.decryptString("");
		}
		if(messageText == null || messageText.trim().equals("")) {
			messageText = RootingResult.decryptString("");
		}
		if(positiveText == null || positiveText.trim().equals("")) {
			positiveText = RootingResult.decryptString("");
		}
		if(negativeText == null || negativeText.trim().equals("")) {
			negativeText = RootingResult.decryptString("");
		}
		messageText = messageText.replace(RootingResult.decryptString(""), pkgName);
	}

	/**
	 * Same loading and fallback as loadStringsForPackage, but the message placeholder is replaced
	 * with the file path.
	 */
	private void loadStrings(String path) {
		try {
			titleText = getString(getResources().getIdentifier(RootingResult.decryptString(""), RootingResult.decryptString(""), getPackageName()));
		} catch (Exception ex) {
			titleText = "";
		}
		try {
			messageText = getString(getResources().getIdentifier(RootingResult.decryptString(""), RootingResult.decryptString(""), getPackageName()));
		} catch (Exception ex) {
			messageText = "";
		}
		try {
			positiveText = getString(getResources().getIdentifier(RootingResult.decryptString(""), RootingResult.decryptString(""), getPackageName()));
		} catch (Exception ex){
			positiveText = "";
		}
		try {
			negativeText = getString(getResources().getIdentifier(RootingResult.decryptString(""), RootingResult.decryptString(""), getPackageName()));
		} catch (Exception ex){
			negativeText = "";
		}
		if(titleText==null || titleText.trim().equals("")) {
			titleText = RootingResult.decryptString("");
		}
		if(messageText == null || messageText.trim().equals("")) {
			messageText = RootingResult.decryptString("");
		}
		if(positiveText == null || positiveText.trim().equals("")) {
			positiveText = RootingResult.decryptString("");
		}
		if(negativeText == null || negativeText.trim().equals("")) {
			negativeText = RootingResult.decryptString("");
		}
		messageText = messageText.replace(RootingResult.decryptString(""), path);
	}

	/**
	 * Entry point that the dialog listeners use to move on to the next queued item.
	 */
	public static void advanceQueue(DialogRemoveFile drf) {
		drf.deleteNext();
	}

	public static boolean isFirstList(DialogRemoveFile drf) {
		return drf.useFirstList;
	}

	/**
	 * The dialog is built only while the activity is not finishing, so none is attached to an
	 * activity that is being closed.
	 */
	private void showDeleteFileDialog(final String path) {
		loadStrings(path);
		if (!isFinishing()) {
			AlertDialog.Builder deleteFileDialog = new AlertDialog.Builder(DialogRemoveFile.this);
			deleteFileDialog.setTitle(titleText);
			deleteFileDialog.setMessage(messageText);
			deleteFileDialog.setPositiveButton(positiveText, new DialogInterface.OnClickListener(){
				@Override
				public void onClick(DialogInterface dialog, int whichButton) {
					// Tries the path as given, then its canonical form with links resolved. The
					// scan entry, keyed by the original path, is removed only when a delete
					// succeeds. An IOException from getCanonicalFile is printed and the entry
					// kept. In every case the walk moves on.
					File f = new File(path);
					if (f.delete()) {
						if(isFirstList(DialogRemoveFile.this)) {
							GlobalValues.getScanResults(2).remove(path);
						}
						else {
								GlobalValues.getScanResults(4).remove(path);
							}
					}
					else {
						try {
							if (f.getCanonicalFile().delete()) {
								if(isFirstList(DialogRemoveFile.this)) {
									GlobalValues.getScanResults(2).remove(path);
								}
								else {
									GlobalValues.getScanResults(4).remove(path);
								}
							}
						} catch (IOException ioException) {
							ioException.printStackTrace();
						}
					}
					advanceQueue(DialogRemoveFile.this);
				}
			});
			deleteFileDialog.setNegativeButton(negativeText, new DialogInterface.OnClickListener(){
				@Override
				public void onClick(DialogInterface dialog, int whichButton) {
					advanceQueue(DialogRemoveFile.this);
				}
			});
			// Not cancelable, because only the buttons advance the walk; dismissing by back press
			// or an outside touch would leave the activity waiting.
			deleteFileDialog.setCancelable(false);
			dialog = deleteFileDialog.create();
			dialog.show();
		}
	}

	/**
	 * Passing 0, 0 right after finish suppresses the closing animation, so the transparent screen
	 * disappears without a visible transition.
	 */
	private void finishWithoutAnimation() {
		finish();
		overridePendingTransition(0, 0);
	}

	/**
	 * Looks the package up again and shows its label in the message. The positive button checks
	 * once more, at click time, that the package still exists; if it does not, the dialog is
	 * dismissed and the walk advances.
	 */
	private void showUninstallDialog(final String packageName) {
		ApplicationInfo pkgAppInfo = null;
		try {
			pkgAppInfo = getPackageManager().getApplicationInfo(packageName, 0);
		} catch(PackageManager.NameNotFoundException ex){
			deleteNext();
			return;
		}
		if(pkgAppInfo !=null){
			loadStringsForPackage(pkgAppInfo.loadLabel(getPackageManager()).toString());
			if(!isFinishing()){
				AlertDialog.Builder deleteAppDialog = new AlertDialog.Builder(DialogRemoveFile.this);
				deleteAppDialog.setTitle(titleText);
				deleteAppDialog.setMessage(messageText);
				deleteAppDialog.setPositiveButton(positiveText, new DialogInterface.OnClickListener(){
					@Override
					public void onClick(DialogInterface dialog, int whichButton){
						try {
							getPackageManager().getApplicationInfo(packageName, 0).loadLabel(getPackageManager()).toString();
						} catch (PackageManager.NameNotFoundException notFoundException) {
							dialog.dismiss();
							advanceQueue(DialogRemoveFile.this);
							return;
						} catch (Exception ex) {
							dialog.dismiss();
							advanceQueue(DialogRemoveFile.this);
						}
						// The data URI carries the package name as its scheme-specific part.
						// Request code 1 ties the result back to onActivityResult, which resumes
						// the walk.
						Intent uninstallIntent = new Intent(DroidXState.decryptString(""));
						uninstallIntent.setData(Uri.fromParts(DroidXState.decryptString(""), packageName, null));
						startActivityForResult(uninstallIntent, 1);
					}
				});
				deleteAppDialog.setNegativeButton(negativeText, new DialogInterface.OnClickListener(){
					@Override
					public void onClick(DialogInterface dialog, int whichButton){
						dialog.dismiss();
						advanceQueue(DialogRemoveFile.this);
					}
				});
				deleteAppDialog.setCancelable(false);
				dialog = deleteAppDialog.create();
				dialog.show();
			}
			return;
		}
		deleteNext();
	}

	/**
	 * Returns the most recently created dialog, or null before any has been shown.
	 */
	public Dialog getDialog() {
		return dialog;
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		DXLog.logDebug(RootingResult.decryptString(""), new StringBuilder().append(RootingResult.decryptString("")).append(resultCode).append(RootingResult.decryptString("")).append(requestCode).toString());
		if (requestCode == 1) {
			deleteNext();
		}
		super.onActivityResult(requestCode, resultCode, data);
	}

	@Override
	public void onCreate(Bundle savedInstanceState){
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		// Transparent background with no dimming, plus an empty full-screen layout, so only the
		// dialogs appear over the previous screen.
		getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
		getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
		LinearLayout mLayout = new LinearLayout(this);
		DisplayMetrics size = getApplicationContext().getResources().getDisplayMetrics();
		int width = size.widthPixels;
		int height = size.heightPixels;
		addContentView(mLayout, new LinearLayout.LayoutParams(width, height));
		fileList = new ArrayList<>();
		// Saved state takes precedence over the intent, which lets a recreated activity resume the
		// same queue and list.
		if (savedInstanceState != null) {
			useFirstList = savedInstanceState.getBoolean(RootingResult.decryptString(""));
			listIndex = savedInstanceState.getInt(RootingResult.decryptString(""));
			fileList = savedInstanceState.getStringArrayList(RootingResult.decryptString(""));
		}
		else {
			// The extra defaults to true, which selects map 2; an intent action, when present,
			// becomes the only queued path.
			useFirstList = getIntent().getBooleanExtra(RootingResult.decryptString(""), true);
			listIndex = 0;
			if (getIntent().getAction() != null) {
				DXLog.logDebug(logTag, new StringBuilder().append(RootingResult.decryptString("")).append(getIntent().getAction()).toString());
				DXLog.logDebug(logTag, new StringBuilder().append(RootingResult.decryptString("")).append(useFirstList).toString());
				fileList.add(getIntent().getAction());
			}
			else {
				if (useFirstList) {
					// Keys are copied into the queue, so later removals from the map do not
					// disturb the iterator.
					for (String key : GlobalValues.getScanResults(2).keySet())
						fileList.add(key);
				} else {
					for (String key : GlobalValues.getScanResults(4).keySet())
						fileList.add(key);
				}
			}
		}
		// Resumes where the saved state left off. For example, with the third item on screen
		// listIndex is 3 and 2 is saved; on restore the iterator starts at index 2, and that
		// item's dialog is shown again.
		fileIterator = fileList.listIterator(listIndex);
		// An empty queue finishes at once without calling deleteNext, so the callback is not
		// notified in that case.
		if (fileList == null || fileList.isEmpty()) {
			finishWithoutAnimation();
		}
		else {
			deleteNext();
		}
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
	}

	@Override
	public void onSaveInstanceState(Bundle savedInstanceState) {
		super.onSaveInstanceState(savedInstanceState);
		savedInstanceState.putBoolean(RootingResult.decryptString(""), useFirstList);
		// Saves one less than listIndex so that the item whose dialog was open is offered again
		// after recreation.
		savedInstanceState.putInt(RootingResult.decryptString(""), listIndex - 1);
		// putStringArrayList needs an ArrayList, hence the copy of fileList.
		savedInstanceState.putStringArrayList(RootingResult.decryptString(""), new ArrayList<>(fileList));
	}
}
