/*
 * A voice recorder input component that draws one of two text labels on the page, chosen by
 * whether recorded data exists, and edits the recording in a dialog. Focus, a click or Open all
 * lead to onClick, which builds an OZVoiceDialog inside a component dialog and wires prev/next
 * buttons and a dismiss listener. On dismissal the recorder is stopped, its temp file cleared, and
 * m_data is sent to native code as a data URI. While the dialog is up, Del, Esc, Enter and Tab are
 * mapped to its buttons. Base64Decode and Base64Encode convert between stored data URIs and raw
 * bytes and carry the mime type between them.
 */
package oz.client.shape.ui;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.res.Configuration;
import android.graphics.Canvas;
import android.graphics.Point;
import android.graphics.Typeface;
import android.util.Base64;
import android.view.KeyEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import oz.main.OZStorage;
import oz.util.OZCommonDialogBuilder;
import oz.util.OZTypeface;

public class ICVoiceRecorderWnd extends	OZInputComponent {
	String text1;
	String text2;

	/**
	 * Label text pre-split into tokens, possibly in reversed order depending on gravity. realDraw
	 * uses text1's tokens while m_data is null and text2's tokens once data exists.
	 */
	private String[] m_text1_tokens;
	private String[] m_text2_tokens;
	
	/**
	 * Used by Base64Encode; it is replaced whenever Base64Decode reads a data URI, so re-encoding
	 * keeps the mime type that was loaded.
	 */
	String mimeType = "audio/mp4a-latm";
	public native  void  nativeOnVoiceRecorderData(String data);
	private native int nativeGetRecordTimeLimit();
	
	/**
	 * null means no recording; this decides which label realDraw shows.
	 */
	public byte []m_data = null;
	OZVoiceDialog voiceDialog;
	Dialog inputDialog;
	
	FrameLayout contentLayout;
	
	public ICVoiceRecorderWnd(Context context) {
		super(context, 58);

		realDraw_paint = OZInputComponent.createPaintGraphicType();
	}

	protected void setComponentText(String text1, String text2) {
		this.text1 = text1;
		this.text2 = text2;
		
		// Token order depends on gravity, so both texts are split again with the current reverse
		// flag.
		boolean isReverse = isReverseTextToken(getComponentGravity());
		m_text1_tokens = getTextToken(this.text1, isReverse);
		m_text2_tokens = getTextToken(this.text2, isReverse);
	}
	
	protected void setComponentGravity(int gravity, boolean isVertical) {
		// Tokens are rebuilt only when the reverse flag actually flips, which avoids re-splitting
		// on every gravity change.
		boolean isReverseBeforeSetting = isReverseTextToken(getComponentGravity());
		
		setComponentTextGravity(gravity);
		
		boolean isReverse = isReverseTextToken(getComponentGravity());
		if(isReverseBeforeSetting != isReverse){
			m_text1_tokens = getTextToken(text1, isReverse);
			m_text2_tokens = getTextToken(text2, isReverse);
		}
		
		setIsEform(isVertical);
	}
	
	/**
	 * The page view is invalidated so realDraw runs again and switches label when data appears or
	 * disappears.
	 */
	public void setVoiceData(byte[] data){
		this.m_data = data;
		if(getPageView() != null)
			getPageView().invalidate();
	}
	
	protected void setComponentData(String value) {
		m_data = Base64Decode(value);

	}
	
	@Override
	protected void setComponentFocus(boolean focus) {
		super.setComponentFocus(focus);
		
		// Gaining focus opens the dialog after a 300 ms delay through onClick; losing focus does
		// nothing extra.
		if(focus) {
			postDelayed(new Runnable() {
				@Override
				public void run() {
					onClick(); 
				}
			}, 300);
		}
	}
	
	/**
	 * Null or "" gives null. Plain Base64 is decoded whole and leaves mimeType alone. For
	 * "data:audio/wav;base64,XYZ" the text between "data:" and ";base64," becomes mimeType and
	 * only "XYZ" is decoded. A "data:" string without ";base64," gives null. Malformed Base64
	 * makes android.util.Base64.decode throw IllegalArgumentException.
	 */
	public byte[] Base64Decode(String base64) {
		if (base64 == null || "".equals(base64))
			return null;
		
		if (!base64.startsWith("data:")) {
			return android.util.Base64.decode(base64, android.util.Base64.NO_WRAP);
		} else {
			int endIndex = base64.indexOf(";base64,");
			if (endIndex > 0) {
				mimeType = base64.substring("data:".length(), endIndex);
				return android.util.Base64.decode(base64.substring(endIndex + ";base64,".length()),
						android.util.Base64.NO_WRAP);
			}
			
			return null;
		}
	}
	
	/**
	 * null data encodes to "" rather than to an empty data URI, which is what the dismiss listener
	 * sends when nothing was recorded.
	 */
	public String Base64Encode(byte[] Data) {
		if(Data == null)
			return "";
		
		String data;
		
		data = "data:" + mimeType + ";base64," + Base64.encodeToString(Data,
				Base64.NO_WRAP);
		
		return data;
	}
	
	/**
	 * Set to true in onClick and cleared in the dismiss listener, so onClick cannot open a second
	 * dialog while one is showing.
	 */
	boolean dialogShowing;
	public int getRecordTimeLimit(){
		return nativeGetRecordTimeLimit();
	}
	
	/**
	 * The key handlers use voiceDialog, which exists only from onClick until the dialog is
	 * dismissed. Del is ignored while recording and otherwise presses the "don't input" button.
	 */
	@Override
	protected boolean OnDelKeyPress(KeyEvent event) {
		if(!voiceDialog.isRecording())
			voiceDialog.performDontInputBtnClick();
		return true;
	}
	
	@Override
	protected boolean OnESCKeyPress(KeyEvent event) {
		if(voiceDialog.isRecording())
			voiceDialog.performRecordStopBtnClick();
		else
			voiceDialog.performCancelBtnClick();
		return true;
	}
	
	/**
	 * Enter plays existing data, otherwise starts recording, and while recording saves the voice.
	 */
	@Override
	protected boolean OnEnterKeyPress(KeyEvent event) {
		if(voiceDialog.existRecordData())
			voiceDialog.performPlayBtnClick();
		else if(!voiceDialog.isRecording())
			voiceDialog.performRecordBtnClick();
		else
			voiceDialog.saveVoice();
		return true;
	}
	
	/**
	 * Tab saves any recording in progress, moves to the previous component when Shift is held and
	 * to the next otherwise, then closes this dialog.
	 */
	@Override
	protected boolean OnTabKeyPress(KeyEvent event) {
		boolean isShift = event.isShiftPressed();
		if(voiceDialog.recording)
			voiceDialog.saveVoice();
		showPrevNextComp(isShift ? getPrevCompId() : getNextCompId(), isShift);
		closeInputComponentDialog();
		return true;
	}
	
	public void onClick() {
		
		// dialogShowing keeps a second dialog from being opened
		if(isEform() && !dialogShowing && getComponentEnabled()){
			if(ableOpenInputComponentDialog()){
				getPageView().closeVideoPlayingComponent();
				
				openInputComponentDialog(this);
				
				// The focus event is sent before the status check below, so a component that turns
				// out to be blocked still gets a matching nativeOnFocus(false).
				nativeOnClick(!isStatus(1));
				nativeOnFocus(true);
				
				// If either of these statuses is set, focus is released and the component dialog
				// just opened is closed before any voice dialog is built.
				if(isStatus(new int[]{64, 32})){
					nativeOnFocus(false);
					closeInputComponentDialog();
					return;
				}
				
				// Set before the dialog is built so that repeated clicks during construction are
				// rejected by the guard above.
				dialogShowing = true;
				voiceDialog = new OZVoiceDialog(getContext(), null, this);
				voiceDialog.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.FILL_PARENT,
						LinearLayout.LayoutParams.FILL_PARENT, 1.0f));
				voiceDialog.setMinimumHeight(OZStorage
						.DpToPx(getContext(), 350, false));
				
				OZInputComponentDialogBuilder builder = new OZInputComponentDialogBuilder(this, getContext());
				builder.setTitle(getTooltip_2());
				builder.setUseCustomView(true);
				builder.setMinWidth(OZStorage.
						DpToPx(getContext(), 550, true, true, true));			
				builder.addView(voiceDialog, OZCommonDialogBuilder.ID_CONTENT);
				
				if(isEnablePrevNext()){
					nativeFindPrevNextComponent();
					
					if(isShowPrevNextBtn())
					builder.addPrevNextButton(getPrevButton(), getNextButton(),
							OZCommonDialogBuilder.ID_BUTTONS_LEFT, OZCommonDialogBuilder.ID_BUTTONS_RIGHT,
							new OnClickListener() {
								@Override
								public void onClick(View v) {
									if (isShowPrevBtn()
											&& v.isClickable()) {
										// Disabling the button at once keeps a double tap from
										// saving and navigating twice.
										v.setClickable(false);
													
										 if(voiceDialog.recording)
											voiceDialog.saveVoice();
										showPrevNextComp(getPrevCompId(), true);
										
										closeInputComponentDialog();
									}
								}

							}, new OnClickListener() {
								@Override
								public void onClick(View v) {
									if (isShowNextBtn()
											&& v.isClickable()) {
										v.setClickable(false);
												
										if(voiceDialog.recording)
											voiceDialog.saveVoice();
										showPrevNextComp(getNextCompId(), false);
										
										closeInputComponentDialog();
									}
								}
							});
					
				}					
				else{
					if(hasTooltip())
						builder.setUseCustomTitle(240);
					else
						builder.setUseCustomTitle(0);
	            }
				 
				// On screens whose smaller side is 550 dp or less, the 550 dp minimum width set
				// above is replaced by that side minus 20 dp. For example, if 20 dp converts to 60
				// px, a 1080 px side gives a minimum width of 1020 px.
				Point pt = OZStorage.getScreenSize(getContext());		
				if(Math.min(OZStorage.
					PxToDp(getContext(), pt.x, true), 
					OZStorage.
					PxToDp(getContext(), pt.y, false )) <= 550){
					builder.setMinWidth(Math.min(pt.x, pt.y) - OZStorage.DpToPx(getContext(), 20, true));
				}
				
				inputDialog = builder.create();
				
				voiceDialog.dialog = inputDialog;
				
				// On dismissal, recording state is torn down first, then m_data is encoded and
				// sent to native code (as "" when nothing was recorded), and focus is released.
				inputDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {

					@Override
					public void onDismiss(DialogInterface arg0) {
						
						dialogShowing = false;
						
						voiceDialog.stopVoice();
						
						voiceDialog.clearTempFile();
						voiceDialog = null;
						isUpdateValue = true;
						
						nativeOnVoiceRecorderData(Base64Encode(m_data));
						
						nativeOnFocus(false);
						closeInputComponentDialog();
					}
				});
				voiceDialog.setFocusable(true);
				voiceDialog.setFocusableInTouchMode(true);
				
				inputDialog.show();
				voiceDialog.requestFocus();
				
				// The dialog is adjusted to the current orientation once it is shown;
				// onConfigurationChanged repeats this while it stays showing.
				onDialogChangeOrientation(inputDialog);
				 
			}else{
				if(isInputRender() && getOpenDialogComponent() != this)
					onCloseInputComponent(false);
			}
		}

		// When no dialog ended up open, for example because the guard or
		// ableOpenInputComponentDialog refused, the component status is reset to 0.
		if(inputDialog == null)
			setStatus(0);
		
	}
	
	@Override
	protected void onConfigurationChanged(Configuration newConfig) {
		
		if(inputDialog != null && inputDialog.isShowing()){
			onDialogChangeOrientation(inputDialog);
		}
		super.onConfigurationChanged(newConfig);
	}
	 
	@Override
	protected void Open() {
		super.Open();
		
		// If the soft keyboard is open, it is removed and scroll events are ignored for 200 ms
		// before the dialog opens, so the layout shift from hiding it does not scroll the page.
		if(isOpenKeyboard()){
			removeKeyboardByDummy();
			beginIgnoreScrollEvent();
			postDelayed(new Runnable() {
				@Override
				public void run() {
					endIgnoreScrollEvent();
					onClick();
				}
			}, 200);
		}else onClick();
	}
	/**
	 * The field is cleared after dismissal, so onClick's final check and onConfigurationChanged
	 * treat the dialog as gone.
	 */
	@Override
	protected void closeInputComponentDialog() {
		if(inputDialog != null){
			inputDialog.dismiss();
			inputDialog = null;
		}
		
		super.closeInputComponentDialog();
	}
	
	/**
	 * The canvas is clipped to the component bounds and the background is filled, then the label
	 * is drawn. realDraw_paint is shared state, so anti-aliasing, color and size are set again on
	 * every call.
	 */
	@Override
	protected void realDraw(Canvas canvas, float left, float top, float right, float bottom, float zoom, int textSize, Typeface typeface) {
		
		OZTypeface ztf = new OZTypeface(canvas, typeface);

		setComponentBounds(left, top, right, bottom, zoom);
		
		canvas.save();
		canvas.clipRect(left, top, right, bottom);
		
		realDraw_paint.setAntiAlias(false);
		
		// The condition reduces to drawing the background unless this is an e-form component
		// marked transparent.
		if(!isEform() || (isEform() && !isComponentTransparent())){
			realDraw_paint.setColor(getComponentBackGroundColor());
			canvas.drawRect(left, top, right, bottom, realDraw_paint);
		}
		// The font size is scaled by zoom and kept positive; textSize 12 at zoom 1.5 gives 18.
		float textSize2 = Math.abs(textSize * zoom);
		
		realDraw_paint.setAntiAlias(true);
		realDraw_paint.setColor(getComponentTextColor());
		ztf.setTypefaceToPaint(realDraw_paint);
		realDraw_paint.setTextSize(textSize2);
		realDraw_paint.setFakeBoldText(isTextBold());
		
		//텍스트
		String[] tokens = m_data != null ? m_text2_tokens : m_text1_tokens;
		drawTextSelf(canvas,
				realDraw_paint, tokens, left, top, right,
				bottom, textSize2, getComponentGravity());

		canvas.restore();

	}
}
