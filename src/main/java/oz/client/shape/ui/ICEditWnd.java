package oz.client.shape.ui;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.InsetDrawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.StateListDrawable;
import android.graphics.drawable.shapes.RectShape;
import android.graphics.drawable.shapes.Shape;
import android.hardware.Camera;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.Spanned;
import android.text.TextWatcher;
import android.text.method.PasswordTransformationMethod;
import android.util.Log;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.AbsoluteLayout;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import java.lang.ref.WeakReference;
import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.EnumSet;

import oz.client.shape.ui.external.OZAddressView;
import oz.client.shape.ui.view.OZBillKeyboardView;
import oz.main.MainFrameView;
import oz.main.OZPageView;
import oz.main.OZStorage;
import oz.util.OZButton;
import oz.util.OZCommonDialogBuilder;
import oz.util.OZPasswordTransformationMethod;
import oz.util.OZTypeface;
import oz.util.barcode.BarcodeFormat;
import oz.util.barcode.client.android.DecodeFormatManager;
import oz.util.barcode.client.android.OZCaptureView;
import oz.viewer.ui.main.OZBarcodeInputDialog;

@SuppressWarnings({ "rawtypes" })
public class ICEditWnd extends OZInputComponent implements View.OnFocusChangeListener, View.OnTouchListener,
		TextView.OnEditorActionListener {
	
	/********** 상수 선언 [시작]	**************************************/
	
	private static final String EXTRA_ATTR_USE_PREVNEXT = "m_prevNextBtn";
	private static final String EXTRA_ATTR_ENABLE_PREV = "enable_prev";
	private static final String EXTRA_ATTR_ENABLE_NEXT = "enable_next";
	private static final String EXTRA_ATTR_ICON_TYPE = "icon_type";
	private static final String EXTRA_ATTR_TOOLTIP = "tooltip";
	private static final String EXTRA_ATTR_INPUT_RENDER = "input_render";
	private static final String EXTRA_ATTR_TITLE_ALIGN = "title_align";
	public static final String EXTRA_ATTR_VALIDATION = "validation";
	
	public static final int ACTION_CLOSE = 0;
	public static final int ACTION_PREV = 1;
	public static final int ACTION_NEXT = 2;
	
	public static final String EXTRA_RESULT_ACTION = "action";
	
	/** BARCODE 및 NFC에서 발생할수있는 에러를 구분하기 위해 */
	public static final String EXTRA_RESULT_ERR_CODE = "error_code";
	
	/** 알수 없는 에러 */
	public static final int ERROR_UNKNOWN = 0;
	public static final int ERROR_NOT_SUPPORTED = 1;
	public static final int ERROR_INVALID_ACCESS = 2;

	public static final int DIALOG_TYPE_BILL = 1;
	public static final int DIALOG_TYPE_BARCODE = 2;
	public static final int DIALOG_TYPE_NFC = 3;
	public static final int DIALOG_TYPE_ADDRESS = 4;

	public static final int INPUT_TYPE_KEYBOARD = 1;
	public static final int INPUT_TYPE_BARCODE = 2;
	public static final int INPUT_TYPE_NFC = 3;

	public static final int KEYBOARD_DEFAULT = 0;
	public static final int KEYBOARD_ENGLISH = 1;
	public static final int KEYBOARD_NUMERIC = 2;
	public static final int KEYBOARD_ADDRESS = 3;
	public static final int KEYBOARD_EMAIL = 4;
	public static final int KEYBOARD_PHONE = 5;
	public static final int KEYBOARD_URL = 6;
	public static final int KEYBOARD_NATIVE = 10;
	public static final int KEYBOARD_ENGLISH_FULL = 11;
	public static final int KEYBOARD_KATAKANA = 12;
	public static final int KEYBOARD_KATAKANA_HALF = 13;
	public static final int KEYBOARD_BILL = 14;
	public static final int KEYBOARD_EXTERNAL = 113;

	public static final int KEYBOARD_RETURNKEY_DEFAULT = 0;
	public static final int KEYBOARD_RETURNKEY_DONE = 1;
	public static final int KEYBOARD_RETURNKEY_GO = 2;
	public static final int KEYBOARD_RETURNKEY_JOIN = 3;
	public static final int KEYBOARD_RETURNKEY_NEXT = 4;
	public static final int KEYBOARD_RETURNKEY_SEARCH = 5;
	public static final int KEYBOARD_RETURNKEY_SEND = 6;

	public static final int STATUS_SET_EDIT_TEXT_ALREADY_UPDATE = -2147483648;

	public static final String CUSTOM_BG_RES_TEXTBOX_INITBTN = "OZTextBoxInitButton.Resource";
	public static final String CUSTOM_BG_RES_TEXTBOX_CONFIRMBTN = "OZTextBoxConfirmButton.Resource";
	private static final int ID_BILLKEYBOARD = 261720064;
	private static final int ID_ADDRESSKEYBOARD = 244942848;

	/************ 상수 선언 [끝]	*****************************************/
	
	

	/************	각종 변수들 	[시작]	*********************************/

	/** EditText 관련 요청을 UI 스레드에서 처리하기 위한 Handler */
	static class InputComponentHandler extends Handler {
		private final WeakReference<ICEditWnd> mEditWnd;

		InputComponentHandler(ICEditWnd editWnd) {
			mEditWnd = new WeakReference<ICEditWnd>(editWnd);
		}

		@Override
		public void handleMessage(Message msg) {
			ICEditWnd editWnd = mEditWnd.get();
			if (editWnd == null) return;

			switch (msg.what) {
				case 5:
					editWnd.requestComponentFocus();
					break;
				case 6:
					editWnd.requestFirstSetBound();
					break;
				case 7:
					editWnd.requestTextColor();
					break;
				case 8:
					editWnd.requestTextSize();
					break;
				case 9:
					Rect rect = (Rect) msg.obj;
					editWnd.requestComponentBounds(rect.left, rect.top, rect.right, rect.bottom);
					break;
			}
		}
		
		public void requestEditTextFocus(final ICEditWnd editWnd, long time) {
			if (!hasMessages(5)) sendEmptyMessageDelayed(5, time);
		}

		public void requestEditTextFirstSetBound(final ICEditWnd editWnd) {
			if (!hasMessages(6)) sendEmptyMessage(6);
		}

		public void requestEditTextShow(final ICEditWnd editWnd) {
			if (!hasMessages(7)) sendEmptyMessage(7);
		}
		
		public void requestEditTextTextSize(final ICEditWnd editWnd) {
			if (!hasMessages(8)) sendEmptyMessage(8);
		}

		public void requestEditTextSetBounds(final ICEditWnd editWnd, Rect rect) {
			Message msg = Message.obtain();
			msg.what = 9;
			msg.obj = rect;
			sendMessage(msg);
		}
	}

	private static Class LOADED_ADDRESS_MODULE;

	/** open activityForResult 용. */
	public static Dialog mPopupDlg;
	private static int mPopupDlgType;
	private static final ArrayList mNFCWaitList = new ArrayList<>();

	static long lastFocusTime;

	public final EditText editText;
	ScrollView editTextScrollView;
	public OZCaptureView m_cap;
	public String m_text;
	public String m_original_text;
	RectF tempRect;
	float paddingLeft, paddingRight, paddingTop, paddingBottom;
	int selectionStart;
	int selectionEnd;
	LinearLayout dialogLayout;
	
	/** Return Key를 눌렀을때 다음 단계로 Focus를 넘길할지 Focus를 풀지 결정하는 값. */
	private int mReturnType;
	
	protected int m_type;
	private int oldm_type = -1;
	public boolean m_isMultiLine = true;
	private char mPasswordChar = '\u0000';
	private char DOT = '\u2022';
	boolean isTextWatcherAdded;
	boolean keepOpenOnPrev;
	boolean keepOpenOnNext;

	int inputMode;
	int maxLength;
	boolean isPasswordMode, wasPasswordMode;

	int componentWidth;
	int componentHeight;

	/**  Barcode에서 Decode된 스트링 데이터. 배열크기 변화 없음 */
	String[] barcodeResult;
	String barcodeType = "";
	
	public EditText m_barcodeEditText = null;
	public boolean m_isHighlight;
	
	OZBarcodeInputDialog barcodeInputDialog;
	boolean mIsSetComponent;

	/** 소프트키보드 호출을 위한 dummyEditText */
	public EditText m_dummyEditText = null;

	/** 기본 폰트 높이를 저장하기 위한 멤버 변수 */
	private float m_textSize;
	
	/** 텍스트가 TransparentBackground 여부에 따라 투명/비투명 처리된 현재의 상태  */
	private boolean isForceChangedTextColor = false;
	
	boolean isEditHidden = false;
	boolean isEditBackgroundHidden = false;
	
	public boolean mShownKeyboard = false;

	/** 스크린 터치 이벤트 발생시 에디트박스 포커스를 해제하기 위한 변수 */
	public boolean isShow = false;
	boolean isRotation = false;

	float lastScale;
	boolean isFirstDraw = true;

	private int borderType = 0;
	private boolean isKeyboardTypeForceChanged = false;

	TextWatcher textWatcher = new TextWatcher() {
		
		int startPosition;
		int StartPosition2;
		
		@Override
		public void onTextChanged(CharSequence s, int start, int before, int count) {
			startPosition = start + before;
			StartPosition2 = start;
		}
		
		@Override
		public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

		@Override
		public void afterTextChanged(Editable s) {
			final String temp = s.toString();
			m_text = temp;
			nativeOnChange(temp);
			if (!nativeHasTextFilter())
				return;
			final String filter_text = nativeOnTextFilter(temp);
			final int caret = nativeOnTextFilterCaret();
			if (filter_text != null && (!filter_text.equals(temp) || caret > 0)) {
				postDelayed(new Runnable() {
					@Override
					public void run() {
						int caretPos = caret - 1;
						if (caret == 0 ) caretPos = editText.getText().length();
						else if (caret == -1) caretPos = startPosition;
						else if (caret == -2) caretPos = StartPosition2;
						editText.setText(filter_text);
						if (caretPos >= 0 && caretPos <= editText.getText().length()) editText.setSelection(caretPos);
					}
				}, 1);
			}
		}
	};

	/************	각종 변수들 	[끝]	****************************************/

	/***********	각종 내부 인터페이스		[시작] *********************************/

	private InputComponentHandler mHandler = new InputComponentHandler(this);
	private InputFilter dot_move_filter = null;

	/**********  	각종 인터페이스 [끝]	*********************************************/

	/**
	 * <pre>
	 * OZInputComponent생성자
	 * </pre>
	 *
	 * @param context
	 *            Context
	 */
	public ICEditWnd(Context context) {
		super(context, 54);
		editTextScrollView = new ScrollView(context) {
			@Override
			public void draw(Canvas canvas) {
				super.draw(canvas);
			}
			@Override
			protected void onDraw(Canvas canvas) {
				super.onDraw(canvas);
			}
		};
		
		editText = new EditText(context) {
		    @Override
		    protected void onDraw(Canvas canvas) {
		        if ( Build.VERSION.SDK_INT > Build.VERSION_CODES.GINGERBREAD ) {
		            super.onDraw(canvas);
		        }
		    }
		};
		editText.setOnEditorActionListener(this);
		editText.setOnFocusChangeListener(this);

		editText.setInputType(InputType.TYPE_NULL);
		editText.setFocusable(true);

		mReturnType = KEYBOARD_RETURNKEY_DEFAULT;
		updateReturnKeyType();

		editText.setClickable(true);
		editText.setFocusableInTouchMode(true);
		editText.setOnKeyListener( new View.OnKeyListener() {
			
			@Override
			public boolean onKey(View v, int keyCode, KeyEvent event) {
				if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP && isShow) {
					confirm("", false);
					return true;
				}
				return false;
			}
		});

		editText.setVerticalScrollBarEnabled(true);
		editText.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);
		editTextScrollView.setVisibility(View.INVISIBLE);
		editTextScrollView.addView(editText);
		paddingLeft = (float) ((editText.getPaddingLeft() / 2));
		paddingTop = (float) ((editText.getPaddingTop() / 2));
		paddingRight = (float) ((editText.getPaddingRight() / 2));
		paddingBottom = (float) ((editText.getPaddingBottom() / 2));
		bringToFront();
		isEditHidden = false;
		realDraw_paint = OZInputComponent.createPaintGraphicType();
		realDraw_paint.setAntiAlias(true);
		tempRect = new RectF();
	}

	/************ 각종 네이티브 함수 	[시작]	**************************/

	private native boolean nativeOnKeyReturn();
	private native boolean nativeExecuteNextButtonIfExist();
	final native void nativeRequestUpdateAddress(String address);

	public native void nativeAddViewEditTextPrevNextInMainFrm();
	public native String nativeBarcodeOnFilter(String value, String barcodeType);
	public native void nativeExternal();
	public native String nativeGetCaption();
	public native boolean nativeGetNFCAutoClose();
	public native String nativeGetNFCReplaceValue();
	public native boolean nativeHasTextFilter();
	public native void nativeOnChange(String value);
	public native void nativeOnKeyboardEvent(boolean isShowKeyboard);
	public native void nativeOnMoveComponent();
	public native String nativeOnNFCFilter(String value);
	public native String nativeOnTextFilter(String value);
	public native int nativeOnTextFilterCaret();
	public native void nativeSetBarcodeType();

	/************ 각종 네이티브 함수 	[끝]	**************************/

	public void MoveComponent () {
		nativeOnMoveComponent();
	}

	/** Navigate Compoenet 키 처리 없을경우 false반환 */
	@Override
	public boolean dispatchKeyEventPreIme(KeyEvent event) {
		
		if ( isShow &&
				(event.getKeyCode() == KeyEvent.KEYCODE_BACK || event.getKeyCode() == KeyEvent.KEYCODE_TAB)) {
			return onKeyPress(event.getKeyCode(), event);
		}
		return false;
	}
	
	/**
	 * <pre>
	 * EditText에 포커스 이동시 처리
	 * </pre>
	 *
	 * @param v            View 이벤트 발생한 View
	 * @param hasFocus            boolean 에디트박스 포커스 이동여부
	 */
	@Override
	public void onFocusChange(View v, boolean hasFocus) {
		Log.e("OZViewer", "editText " + hasFocus);
		//setFocus or KillFocus
		nativeOnFocus(hasFocus);
		
		if ( hasFocus == false ){
			if ( System.currentTimeMillis() - lastFocusTime < 200 ){
				Log.e("OZViewer", "editText too fast close");
			}
		}else{
			cancelIgnoreEvent();
			lastFocusTime = System.currentTimeMillis();
		}
		
		if ( hasFocus && isStatus(new int[]{64, 32}) ){
			nativeOnFocus(false);
			closeInputComponentDialog();
			return;
		}
		beginIgnoreScrollEvent();

		if (!hasFocus) {
			if ( MainFrameView.editTextPrevNextLayout != null && !MainFrameView.editTextPrevNextLayout.isWaitNextLayout()){
				MainFrameView.editTextPrevNextLayout.removeLayout();
				nativeOnKeyboardEvent(false);
			}
			if (isInputRender())
				editText.setVisibility(View.INVISIBLE);
			
			UpdateValue();
			mShownKeyboard = false;
			keyboardClose();
			setStatus(0);
			onCloseInputComponent(true);
			endIgnoreScrollEvent();
		}
		else if ( !isShow ) {
		    isShow = true;
		    //소프트키보드 노출
		    nativeOnKeyboardEvent(true);

		    requestTextColorTransparent();
		    editVisible(true);

		   	nativeGetTooltipText();

			//버튼 정렬 방식에 따라. ButtonView 처리
			final OZInputComponentDialogBuilder builder = new OZInputComponentDialogBuilder(this, getContext());
			
			int btnPosPrev, btnPosNext;
			
			switch(m_buttonAlign) {
				case 0: btnPosPrev = btnPosNext = OZCommonDialogBuilder.ID_BUTTONS_LEFT;	break;
				case 1: btnPosPrev = btnPosNext = OZCommonDialogBuilder.ID_BUTTONS_RIGHT; break;
				default: btnPosPrev = OZCommonDialogBuilder.ID_BUTTONS_LEFT; btnPosNext = OZCommonDialogBuilder.ID_BUTTONS_RIGHT; break;
			}
			
			if (isEnablePrevNext() || hasTooltip() || m_isIconType ) {
                if ( MainFrameView.editTextPrevNextLayout == null )
                	nativeAddViewEditTextPrevNextInMainFrm();
                
				builder.setTitle(getTooltip_2());
	            builder.setTitleTextColor(Color.BLACK);
				if (isEnablePrevNext()) {
					nativeFindPrevNextComponent();
					if ( isShowPrevNextBtn() ) {
			            builder.addPrevNextButton(getPrevButton(), getNextButton(), btnPosPrev, btnPosPrev, 
			            		new View.OnClickListener() {
									@Override
									public void onClick(View v) {
										showPrevNextComp(getPrevCompId(), true);
										confirm(getPrevCompId(), keepOpenOnPrev);
									}
								}, 
			            		new View.OnClickListener() {
									@Override
									public void onClick(View v) {
										showPrevNextComp(getNextCompId(), false);
										confirm(getNextCompId(), keepOpenOnNext);
									}
								});
					}
				} else if ( !m_isIconType ) {
					builder.setUseCustomTitle(240);
				}
			}

			if (isEform()) {
				if (!"".equals(editText.getText().toString())) {
					setEnableInitBtn(true);
				} else {
					setEnableInitBtn(false);
				}
				initButton = getInitButton(!isEnableInitBtn());
				builder.addButton(initButton, btnPosNext, new View.OnClickListener() {
					public void onClick(View v) {
						editText.setText("");
						v.setClickable(false);
						changeInitButtonDrawable(initButton, "resource/default_btn_empty_d@2x.png", m_isIconType);
					}
				});
			}
			builder.addButton(getCompleteButton(), btnPosNext, new View.OnClickListener() {
        		public void onClick(View v) {
        			confirm("", false);
        		}
			});
			post(new Runnable () {
				@Override
				public void run() {
					if ( MainFrameView.editTextPrevNextLayout != null )
						MainFrameView.editTextPrevNextLayout.addLayout(builder);
				}
			});
        	// 소프트키보드 설정
		    keyboardShow();
		    
		    postDelayed(new Runnable() {
				@Override
				public void run() {
					showEditText();
				}
			}, 300);
		}
	}

	@Override
	public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
		if (actionId == EditorInfo.IME_ACTION_GO || actionId == EditorInfo.IME_ACTION_SEARCH
				|| actionId == EditorInfo.IME_ACTION_SEND || actionId == EditorInfo.IME_ACTION_NEXT
				|| actionId == EditorInfo.IME_ACTION_DONE) {
			OnKeyReturn();
			if (getReturnKeyType() != KEYBOARD_RETURNKEY_NEXT)
				confirm(null, false);
		}
		return false;
	}

	@Override
	protected void onConfigurationChanged(Configuration newConfig) {
		if ( isShow ) {
			isRotation = true;
			if ( MainFrameView.editTextPrevNextLayout != null && ( newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE || newConfig.orientation == Configuration.ORIENTATION_PORTRAIT ) ) {
				onChangeOrientation(MainFrameView.editTextPrevNextLayout.getLayout());
			}
			postDelayed(new Runnable() { @Override public void run() { isRotation = false; }}, 1500);
		}
		super.onConfigurationChanged(newConfig);
	}
	
    @Override
    protected void onChangeOrientation(View layout) {
    	if (isEnablePrevNext() || hasTooltip() || m_isIconType)
	    	super.onChangeOrientation(layout);
    }

	boolean isExternalMode() {
		return isKeyboardMode() && !isShowingMyDialog() && m_type == KEYBOARD_EXTERNAL;
	}
	boolean isDialogMode() {
		return isBillMode() || isAddressMode();
	}
	boolean isBillMode() {
		return isKeyboardMode() && (m_type == KEYBOARD_BILL || isShowingMyDialog() && mPopupDlgType == DIALOG_TYPE_BILL);
	}
	boolean isAddressMode() {
		return isKeyboardMode() && (m_type == KEYBOARD_ADDRESS || isShowingMyDialog() && mPopupDlgType == DIALOG_TYPE_ADDRESS);
	}
	boolean isBarcodeMode() {
		return 	inputMode == INPUT_TYPE_BARCODE;
	}
	boolean isNfcMode() {
		return 	inputMode == INPUT_TYPE_NFC;
	}
	boolean isKeyboardMode() {
		return 	inputMode == INPUT_TYPE_KEYBOARD;
	}
	boolean isNumericMode() {
		return 	isKeyboardMode() && !isShowingMyDialog() && m_type == KEYBOARD_NUMERIC;
	}
	boolean isEnglishMode() {
		return 	isKeyboardMode() && !isShowingMyDialog() && (m_type == KEYBOARD_ENGLISH || m_type == KEYBOARD_ENGLISH_FULL);
	}
	
	@Override
	protected boolean isOpenKeyboard() {
		return super.isOpenKeyboard() && (isExternalMode() || !isKeyboardMode());
	}

	@Override
	protected boolean isUpdateWithClose() {
		return isTransparentBackGround();
	}
	
	/**
	 * <pre>
	 * 에디트박스 보이기.
	 *
	 * @param mIsVisible            boolean 에디트박스가 보여질지 여부
	 * </pre>
	 */
	public void editVisible(boolean mIsVisible) {
		if (mIsVisible) {
			setEditTextComponentColor(getComponentBackGroundColor(), getComponentTextColor(), getComponentBackGroundAlpha());
			setEditTextPadding();
			isShow = true;
			isEditHidden = isEditBackgroundHidden = false;
		} else {
			editText.setBackgroundColor(0x00000000);
			editTextScrollView.setBackgroundColor(0x00000000);
			editText.setTextColor(0x00000000);
			isShow = false;
			isEditHidden = isEditBackgroundHidden = true;
		}
	}

	/** ScrollView, EditText 및 에디트박스 표시 요청 */
	protected void showEditText() {
		if (editText.isFocused() && isForceTransparentTextColor()) {
			 isForceChangedTextColor = false;
			 getCompHandler().requestEditTextShow(this);
		}
	}
	
	/**
	 * <pre>
	 * EditText 제거
	 * </pre>
	 */
	public void removeEditText() {
		post(new Runnable() {
			public void run() {
				if (editTextScrollView.getParent() != null) {
					removeView(editTextScrollView);
				}
			}
		});
		isEditHidden = false;
	}
	
	/**
	 * <pre>
	 * EditText Component 뒷배경 색상 및 글자 색상 설정
	 * </pre>
	 *
	 * @param color            int 배경색
	 * @param textColor            int 글자색
	 * @param alpha            int 알파값
	 */
	protected void setComponentColor(int color, int textColor, int alpha) {
		setComponentBackGroundColor(color, color != 0);
		setComponentTextColor(textColor);
		setComponentBackGroundAlpha(alpha);
		setEditTextComponentColor(getComponentBackGroundColor(), getComponentTextColor(), getComponentBackGroundAlpha());
		if (isTransparentBackGround()) {
			setComponentBackGroundColor(0, false);
		}
	}
	
	@Override
	protected void setComponentColor(int color, int textColor, int alpha, boolean forceTextColor) {
		this.setComponentColor(color, textColor, alpha);
	}

	/**
	 * <pre>
	 * EditText 크기 결정
	 * </pre>
	 * @param left            int 시작 x좌표
	 * @param top            int 시작 y좌표
	 * @param right            int 마지막 x좌표
	 * @param bottom            int 마지막 y좌표
	 */
	@SuppressWarnings("deprecation")
	public void requestComponentBounds(int left, int top, int right, int bottom) {
		int extraSize = (int)(OZStorage.getDensityDPI() * 1.0f);
		componentWidth = right - left + extraSize;

		componentHeight = bottom - top + extraSize;
		editText.setMinimumHeight(componentHeight);
		
		//소프트키보드 팝업시 큰 크기로 늘어났던 EditText가 다시 본래 크기로 복귀하도록 measure 호출
		editText.measure(99999, 99999);

		editTextScrollView.setVisibility(View.VISIBLE);
		editTextScrollView.setLayoutParams(new AbsoluteLayout.LayoutParams(componentWidth,componentHeight, left, top));
		editTextScrollView.setFillViewport(true);

		if (!mIsSetComponent && ( left !=0 || top!=0 )) //초기 생성시 0 , 0 이면 무시됨.
			mHandler.requestEditTextFirstSetBound(this);
		
		// 화면 크기를 아직 받지 못한 경우 부모 크기로 보정
		if (getWidth() == 0 && getParent() instanceof ViewGroup ) {
			layout(0, 0, ((ViewGroup)getParent()).getWidth(), ((ViewGroup)getParent()).getHeight());
		}
	}

	public void requestFirstSetBound () {
		mIsSetComponent = true;
	}
	
	public void requestComponentFocus() {
		if ( !editText.isFocused() ) {
			if (editTextScrollView.getParent() == null) {
				_setComponentTextSize();
				addView(editTextScrollView);
				if (editText.getParent() == null) {
					editTextScrollView.addView(editText);
				}
				getPageView().setShowEdit(this);
			}
			editText.requestFocus();
		}
	}
	
	/** TextColor, Size 설정은 handler를 통해 처리 */
	public void requestTextColor() {
		editText.setTextColor(getComponentTextColor());
	}
	public void requestTextSize() {
		editText.setTextSize(TypedValue.COMPLEX_UNIT_PX, m_textSize);
	}

  	private void _setComponentTextSize() {
  		getCompHandler().requestEditTextTextSize(this);
  	}
  	public void _setComponentBounds(int l, int t, int r, int b) {
  		getCompHandler().requestEditTextSetBounds(this, new Rect(l, t, r, b));
  	}

	private InputComponentHandler getCompHandler() {
		return mHandler;
	}

	protected void setTextBoxUseHighlight(boolean isHighlight) {
		m_isHighlight = isHighlight;
	}
	
	// 투명값을 가질때만 true 리턴.
	private boolean isTransparentBackGround(int backGroundColor, int backGroundAlpha){
		if ( isInputRender() && ( backGroundColor == 0 || backGroundAlpha < 255 ))
			return true;
		return false;
	}
	private boolean isTransparentBackGround(){
		return isTransparentBackGround(getComponentBackGroundColor(), getComponentBackGroundAlpha());
	}

	/**
	 * <pre>
	 * 텍스트 박스 설정
	 * </pre>
	 * @param component_text            String 설정하고자 하는 최종 문자열
	 * @param component_err_text        String 원본 문자열
	 * @param selStart            int 설정하고자 하는 텍스트 시작위치
	 * @param selEnd            int 설정하고자 하는 텍스트 마지막 위치
	 * @param returnType            int Return Key 종류
	 */
	protected void setComponentText(String component_text, String component_err_text, int selStart, int selEnd, int returnType ) {
		
		m_text = component_text;
		m_original_text = component_err_text;

		if ( mReturnType != returnType ) {
			mReturnType = returnType;
			updateReturnKeyType();
		}
				
		if ( isBarcodeMode() ) {
			if ( m_barcodeEditText != null && !m_barcodeEditText.getText().toString().equals(component_text))
				m_barcodeEditText.setText(component_text);
		}else if ( isNfcMode() ) {
		}else if ( isBillMode() ){
			OZBillKeyboardView gridview = getBillKeyboardView();
			if ( gridview != null ) {
				gridview.setRealText(component_text);
				gridview.requestUpdateText();
			}
		}else if ( isAddressMode() ) {
			
		}
		else {
			try {
				if (isTransparentBackGround() && !isStatus(STATUS_SET_EDIT_TEXT_ALREADY_UPDATE) ) {
					editText.setText("");
					addStatus(STATUS_SET_EDIT_TEXT_ALREADY_UPDATE);
				}
				editText.setText(m_text);
				editText.setSelection(m_text.length());
				
				selectionStart = selStart;
				selectionEnd = selEnd;
				setFilters(editText);
			} catch (Throwable t) {
				Log.e("OZViewer", "setComponentText=" + t.getLocalizedMessage(), t);
			}
		}
	}
	protected int getSelectionStart() {
		return getSelectionBillKeyboard(getDisplayEditText().getSelectionStart());
	}

	protected int getSelectionEnd() {
		return getSelectionBillKeyboard(getDisplayEditText().getSelectionEnd());
	}
	
	/**
	 * <pre>
	 * EditText 선택 텍스트 위치 설정
	 * </pre>
	 *
	 * @param st            int 텍스트 시작위치
	 * @param en            int 텍스트 마지막 위치
	 */
	protected void setSelection(int st, int en) {
		
		if ( isBillMode() ) {
			Dialog dialog = mPopupDlg;
			if ( dialog != null && dialog.isShowing() ) {
				OZBillKeyboardView gridview = getBillKeyboardView();
				if ( gridview != null ) {
					gridview.setCaret(st);
				}
			}
		}else if ( isAddressMode() ) {
			
		}else{
			EditText edittext = getDisplayEditText();
			
			int curTextLength = edittext.getText().length();
			
			if (st > curTextLength) {
			    st = curTextLength;
			}
			if (en < 0 || en > curTextLength) {
				en = curTextLength;
			}
			try {
				if (st != en) {
					if ( edittext.getSelectionStart() != st || edittext.getSelectionEnd() != en )
						edittext.setSelection(st, en);
				} else {
					if ( edittext.getSelectionEnd() != en )
						edittext.setSelection(en);
				}
			} catch (Exception exception) {
			}
		}
	}
	
	private int getSelectionBillKeyboard (final int defaultSelection) {
		OZBillKeyboardView billKeyboardView = getBillKeyboardView();
		return billKeyboardView != null ? billKeyboardView.getCaret() : defaultSelection;
	}

	private OZBillKeyboardView getBillKeyboardView() {
		if ( isBillMode() ) {
			Dialog dialog = mPopupDlg;
			if ( dialog != null && dialog.isShowing() )
				return (OZBillKeyboardView) mPopupDlg.findViewById(ID_BILLKEYBOARD);
		}
		return null;
	}

	private EditText getDisplayEditText() {
		EditText displayEditText = editText;
		if ( isBarcodeMode() ) {
			if ( barcodeInputDialog != null && barcodeInputDialog.isShowingDialog() && barcodeInputDialog.getBarcodeInputEditText() != null )
				displayEditText = barcodeInputDialog.getBarcodeInputEditText();
		}
		return displayEditText;
	}
	
	public void keyboardTypeSetting_Normal(EditText display_edittext) {
		int realType = getRealKeyboardType();
		display_edittext.setInputType(realType);
		
		if ( isEnglishMode() )
			display_edittext.setPrivateImeOptions("defaultInputmode=english");
	}

	int getRealKeyboardType() {
		int realType = InputType.TYPE_CLASS_TEXT;
		switch(m_type){
			case KEYBOARD_ENGLISH			:
			case KEYBOARD_ENGLISH_FULL		: realType = InputType.TYPE_CLASS_TEXT|InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD;break;
			case KEYBOARD_NUMERIC			: realType = InputType.TYPE_CLASS_NUMBER|InputType.TYPE_NUMBER_FLAG_SIGNED|InputType.TYPE_NUMBER_FLAG_DECIMAL;break;
			case KEYBOARD_EMAIL				: realType = InputType.TYPE_CLASS_TEXT|InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS;break;
			case KEYBOARD_PHONE				: realType = InputType.TYPE_CLASS_PHONE;break;
			case KEYBOARD_URL				: realType = InputType.TYPE_CLASS_TEXT|InputType.TYPE_TEXT_VARIATION_URI;break;
		}
		return realType;
	}
	
	int getRealKeyboardTypePassword() {
		return isNumericMode()
				? InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_SIGNED | InputType.TYPE_NUMBER_FLAG_DECIMAL | InputType.TYPE_TEXT_VARIATION_PASSWORD
				: InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD;
	}

	private void keyboardTypeSetting_Password(EditText display_edittext, char passwordChar) {
		int realType = getRealKeyboardTypePassword();
		display_edittext.setInputType(realType);
		display_edittext.setSingleLine();
		keyboardTypeSetting_Password_Char(display_edittext, passwordChar);
	}

	private void keyboardTypeSetting_Password_Char(TextView display_edittext, char passwordChar) {
		
		if ( display_edittext != null ) {
			if ( passwordChar == '\u0000' || passwordChar == DOT )
				display_edittext.setTransformationMethod(PasswordTransformationMethod.getInstance());
			else{
				display_edittext.setTransformationMethod(new OZPasswordTransformationMethod(passwordChar));
			}
		}
	}
	
	private void keyboardTypeSetting_Common(boolean isPassword) {
		if ( isPassword )
			keyboardTypeSetting_Password(editText, mPasswordChar);
		else
			keyboardTypeSetting_Normal(editText);
	}

	private void keyboardTypeSetting() {
		boolean isTypeChanged = false;
		if ( oldm_type != m_type || isPasswordMode != wasPasswordMode )
			isTypeChanged = true;
		
		if ( isTypeChanged || isKeyboardTypeForceChanged) {
			isKeyboardTypeForceChanged = false;
			keyboardTypeSetting_Common(isPasswordMode);
			if ( isTypeChanged ) {
				oldm_type = m_type;
				wasPasswordMode = isPasswordMode;
			}
		}
	}
	
	private void keyboardShow() {

		/** 소프트키보드 노출 하기 */ 
		keyboardTypeSetting();
		
		if (!isPasswordMode) editText.setSingleLine(m_isMultiLine ? false : true);
		
		Configuration configuration = getResources().getConfiguration();
		// 하드키보드 없는 경우에만 소프트키보드 호출
		if (configuration.keyboard == Configuration.KEYBOARD_NOKEYS
				|| configuration.hardKeyboardHidden == Configuration.HARDKEYBOARDHIDDEN_YES) {
			if (isInputRender() && m_dummyEditText != null) {
				InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
				imm.showSoftInput (editText, InputMethodManager.SHOW_IMPLICIT);
				removeView(m_dummyEditText);
				m_dummyEditText = null;
			}else{
				postDelayed(new Runnable() { @Override public void run() {
					InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
					imm.showSoftInput (editText, InputMethodManager.SHOW_IMPLICIT);
		        } }, 200);
			}
        }
		mShownKeyboard = true;
	}
	
	protected void setComponentKeyboardType(int keyboardType, boolean isMultiLine, int _maxLength, String password_mode, boolean is_password_mode, int _inputMode){
		
		if ( LOADED_ADDRESS_MODULE == null && keyboardType == KEYBOARD_ADDRESS ) {
			
			String msg = "";

			try {
				LOADED_ADDRESS_MODULE = Class.forName("oz.util.address.OZAddressView");
	        } catch (ClassNotFoundException e) {
	        	msg = e.getMessage();
			} catch (NoClassDefFoundError e) {
				msg = e.getMessage();
			}
	        if ( LOADED_ADDRESS_MODULE == null ) {
	        	Log.w("OZViewer", "Failed load ozrpack_address.jar : " + msg );
	        	keyboardType = KEYBOARD_DEFAULT;
	        }
		}
		
		m_type = keyboardType;
		m_isMultiLine = isMultiLine;
		maxLength = _maxLength;
		mPasswordChar = password_mode != null && !password_mode.isEmpty() ? password_mode.charAt(0) : '\u0000';
		isPasswordMode = is_password_mode;
		inputMode = _inputMode;
		keyboardTypeSetting();
		
		if (!isPasswordMode) editText.setSingleLine(!m_isMultiLine);
	}

	@SuppressWarnings("deprecation")
	private void setEditTextComponentColor(int backGroundColor, int textColor, int backGroundAlpha) {
		if (editText != null) {
			if ( isInputRender() && ( backGroundColor == 0 || backGroundAlpha < 255 ) ) {
				editText.setBackgroundDrawable(null);
				editTextScrollView.setBackgroundDrawable(null);
			}else{
				editText.setBackgroundDrawable(getBackgroundDrawable(backGroundColor));
				editTextScrollView.setBackgroundDrawable(getBackgroundDrawable(backGroundColor));
			}
			if ( !isForceTransparentTextColor() )
				editText.setTextColor(textColor);
		}
	}

	private Drawable getBackgroundDrawable(int backGroundColor) {
		if ( !m_isHighlight ) {
			Drawable[] layers = new Drawable[2];
			 
			ColorDrawable color = new ColorDrawable(backGroundColor);
			if (!isInputRender() && backGroundColor != 0 ) {
				if ( borderType == 1 )
					layers[0] = new ColorDrawable(0xFF000000);
				else
					layers[0] = new ColorDrawable(0x00000000);
			} else
				layers[0] = new ColorDrawable(0x00000000);
			layers[1] = new InsetDrawable(color, 1);
			 
			// Set up a LayerDrawable
			Drawable drawable = new LayerDrawable(layers);
			
			return drawable;
		}
		else{
			StateListDrawable states = new StateListDrawable();
			
			RectShape r1 = new RectShape();
			RectShape r2 = new RectShape();
			FocusShapeDrawable drawable1 = new FocusShapeDrawable(r1, backGroundColor, 0xFF000000, 1f, false);
			FocusShapeDrawable drawable2 = new FocusShapeDrawable(r2, backGroundColor, 0xFFFF0000, 2f, true);
			states.addState(new int[] { -android.R.attr.state_focused }, drawable1);
			states.addState(new int[] { android.R.attr.state_focused }, drawable2);
			
			return states;
		}
		
	}
	
	class FocusShapeDrawable extends ShapeDrawable {
		private final Paint mFillPaint, mStrokePaint;
		
		public FocusShapeDrawable(Shape s, int fillColor, int strokeColor, float strokeWidth, boolean focused) {
			super(s);
			mFillPaint = new Paint(getPaint());
			mFillPaint.setColor(fillColor);
			mStrokePaint = new Paint(mFillPaint);
			mStrokePaint.setStrokeWidth(strokeWidth);
			mStrokePaint.setStyle(Paint.Style.STROKE);
			mStrokePaint.setColor(strokeColor);
		}
		
		@Override
		protected void onDraw(final Shape ds, final Canvas canvas, final Paint paint) {
			// draw the fill, and the stroke
			ds.draw(canvas, mFillPaint);
			ds.draw(canvas, mStrokePaint);
		}
	}

	private boolean hasFilter() {
		return maxLength > 0 || isNumericMode();
	}
	
	/**
	 * <pre>
	 * 필터 설정
	 * </pre>
	 */
	public void setFilters(EditText edittext) {
		
		if ( hasFilter() ){
			ArrayList<InputFilter> filters = new ArrayList<InputFilter>();
			if ( maxLength > 0 ){
				if ( edittext.length() > maxLength )
					filters.add(new InputFilter.LengthFilter(edittext.length()));
				else
					filters.add(new InputFilter.LengthFilter(maxLength));
			}
			
			if ( isNumericMode() ) {
				if ( dot_move_filter == null ) {
					dot_move_filter = new InputFilter() {
						@Override
						public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
							// 소수점이 두 개 이상 입력되지 않도록 제한
							String result = dest.subSequence(0, dstart).toString() + source.subSequence(start, end)
									+ dest.subSequence(dend, dest.length());
							if ( result.indexOf('.') != result.lastIndexOf('.') )
								return "";
							return null;
						}
					};
				}
				filters.add(dot_move_filter);
			}
			InputFilter[] InputFilters = new InputFilter[filters.size()];

			InputFilters = filters.toArray(InputFilters);
			edittext.setFilters(InputFilters);
		}
	}

	/**
	 * <pre>
	 * component의 text가 권한체계에 따라 변경이 가능한지 불가능한지 설정
	 * </pre>
	 *
	 * @param eidited            boolean 변경이 가능한지 여부
	 */
	@Override
	public void setComponentEnabled(boolean eidited) {
		super.setComponentEnabled(eidited);
		editText.setEnabled(eidited);
	}

	/** 컴포넌트 포커스 설정 */
	@Override
	protected void setComponentFocus(boolean hasFocus) { 
		super.setComponentFocus(hasFocus);
		if (!isTextWatcherAdded) {
			editText.addTextChangedListener(textWatcher);
			isTextWatcherAdded = true;
		}
		
		if ( isKeyboardMode() && !isExternalMode() && !isDialogMode() ) {
			getCompHandler().requestEditTextFocus(this, 250);
		}
	}
	
	/** 에디트박스 글씨 정렬 */
	protected void setComponentGravity(int align, boolean multiLine) {
		super.setComponentTextGravity(multiLine ? align : align | Gravity.TOP);
		editText.setGravity(getComponentGravity());
	}

	/**
	 * <pre>
	 * 다시쓰기 처리 ( 클린 버튼 변경 )
	 * </pre>
	 */
	@Override
	protected boolean OnDelKeyPress(KeyEvent event) {
		if (event.isShiftPressed()) {
			if ( isBarcodeMode() ) {
				if ( barcodeInputDialog != null && barcodeInputDialog.isShowingDialog() )
					barcodeInputDialog.performInitBtnClick();
				else
					return false;
			}else if ( isNfcMode() ) {
				return false;
			}else if ( isBillMode() ) {
				return false;
			}else if ( isAddressMode() ) {
				return false;
			}else{
				// 다시쓰기 해당되는 부분
				editText.setText("");
				if (initButton != null) {
					initButton.setClickable(false);
					changeInitButtonDrawable(initButton, "resource/default_btn_empty_d@2x.png", m_isIconType);
				}
			}
			
			return true;
		}
		return false;
	}
	
	/**
	 * <pre>
	 * 취소 버튼 처리.
	 * </pre>
	 */
	@Override
	protected boolean OnESCKeyPress(KeyEvent event) {

		if ( isBarcodeMode() ) {
			if ( barcodeInputDialog !=null && barcodeInputDialog.isShowingDialog() )
				barcodeInputDialog.closeShowingDialog();
			else 
				if(mPopupDlg!=null) mPopupDlg.dismiss();
		}else if ( isNfcMode() ) {
			if(mPopupDlg!=null) mPopupDlg.dismiss();
		}else if ( isBillMode() ) {
			if(mPopupDlg!=null) mPopupDlg.dismiss();
		}else if ( isAddressMode() ) {
			if(mPopupDlg!=null) mPopupDlg.dismiss();
		}else{
			confirm("", false);
		}

		return true;
	}

	/**
	 * <pre>
	 * 한줄 입력시 Return Key 처리
	 * </pre>
	 */
	private void OnKeyReturn() {
		
		if ( !m_isMultiLine && isKeyboardMode() && !isDialogMode() && !isExternalMode() ) {
			if ( nativeOnKeyReturn() ) {
				switch(getReturnKeyType()) {
					case KEYBOARD_RETURNKEY_GO		:
					case KEYBOARD_RETURNKEY_JOIN	:
					case KEYBOARD_RETURNKEY_SEARCH	:
					case KEYBOARD_RETURNKEY_SEND	:
						nativeExecuteNextButtonIfExist();
						break;
					case KEYBOARD_RETURNKEY_NEXT	:
						showPrevNextComp(getNextCompId(), false);
						confirm(getNextCompId(), keepOpenOnNext);
						break;
				}
			}
		}
	}
	
	/**
	 * <pre>
	 * 캐리지 리턴 처리(엔터키 등 시)
	 * </pre>
	 */
	@Override
	protected boolean OnEnterKeyPress(KeyEvent event) {
		
		if (isNfcMode())
			return false;
		
		if (!m_isMultiLine || isBarcodeMode() ) {
			
			if ( isBarcodeMode() && barcodeInputDialog !=null && barcodeInputDialog.isShowingDialog() && m_isMultiLine) {
				return false;
			}
			if ( isBillMode() ){
				return true;
			}else if ( isAddressMode() ){
				return true;
			}else{
				OnKeyReturn();
				return OnESCKeyPress(event);
			}
		}
		return false;
	}
	
	/**
	 * <pre>
	 * <p>탭 동작 처리</p>
	 * Shift키 동시에 눌렀는지의 경우에 따라.
	 * <b>prev(view) - current(this editText) - next(view)</b> component로 이동
	 * </pre>
	 */
	@Override
	protected boolean OnTabKeyPress(KeyEvent event) {
		final boolean isShiftPressed = event.isShiftPressed();

		if ( isBarcodeMode() || isNfcMode() || isDialogMode() ) {
			
			boolean hasDialog = false;
			
			if ( isBarcodeMode() ){
				if ( barcodeInputDialog == null || !barcodeInputDialog.isShowingDialog() )
					hasDialog = true;
			} else {
				Dialog dialog = mPopupDlg;
	        	if ( dialog != null && dialog.isShowing() )
	        		hasDialog = true;
			}
			
			if ( hasDialog ) {
				mPopupDlg.dismiss();
				postDelayed(new Runnable(){
						public void run() {
							showPrevNextComp(isShiftPressed ? getPrevCompId() : getNextCompId(), isShiftPressed);
						}
					}, 50);
			}
			return true;
		}
		showPrevNextComp(isShiftPressed ? getPrevCompId() : getNextCompId(), isShiftPressed);

		confirm(isShiftPressed ? getPrevCompId() : getNextCompId(), isShiftPressed ? keepOpenOnPrev : keepOpenOnNext);
		return true;
	}

	final void confirm(String nextCompId, boolean keepOpen) {
		if (isShow || isEditHidden) {
			isShow = false;
			mShownKeyboard = false;
			if (!keepOpen) {
				keyboardHide();
				keyboardClose();
			}
		}
		UpdateValue();
	}

	@Override
	protected void closeInputComponentDialog() {
		if ( isKeyboardMode() && !isDialogMode() )
			flushInputControls();
		else{
			if ( barcodeInputDialog != null ) {
				barcodeInputDialog.closeShowingDialog();
				barcodeInputDialog = null;
			}
			
			if ( mPopupDlg != null ) {
				mPopupDlg.dismiss();
				mPopupDlg = null;
			}
		}
		super.closeInputComponentDialog();
	}
	
	public void flushInputControls () {
		if (isShow | isEditHidden) {
			mShownKeyboard = false;
			keyboardHide();
			keyboardClose();
		}
	}
	
	@Override
	protected void Open() {
		super.Open();

		boolean openKeyboardFirst = isKeyboardMode() && !isDialogMode() && getMainFrameView() != null ? getMainFrameView().isOpenKeyboardFirst() : false;
		
		if ( !isOpenKeyboard() && !openKeyboardFirst ) {
			boolean postOpen;
			
	        if ( isStatus(1) ) {
	        	if ( MainFrameView.editTextPrevNextLayout != null && MainFrameView.editTextPrevNextLayout.getLayout() != null ) {
					if ( m_dummyEditText == null ) {
						m_dummyEditText = new OZInputComponent.DummyEditText(this, getContext());
						m_dummyEditText.setOnFocusChangeListener(new View.OnFocusChangeListener() {
							@Override
							public void onFocusChange(View v, boolean hasFocus) {
								if ( hasFocus ) {
									beginIgnoreScrollEvent();
								}
							}
						});
					}
					if ( m_dummyEditText.getParent() != null ) {
						removeView(m_dummyEditText);
					}
					keyboardTypeSetting();
					m_dummyEditText.setInputType(editText.getInputType());
					m_dummyEditText.setImeOptions(editText.getImeOptions());
					addView(m_dummyEditText);
					if ( MainFrameView.editTextPrevNextLayout != null)
						MainFrameView.editTextPrevNextLayout.waitNextLayout(1000);
					m_dummyEditText.requestFocus();
					postOpen = true;
	        	}else{
	        		Configuration configuration = getResources().getConfiguration();
	        		postOpen = !(configuration.keyboard == Configuration.KEYBOARD_NOKEYS
	        				|| configuration.hardKeyboardHidden == Configuration.HARDKEYBOARDHIDDEN_YES);
	        	}
	        } else {
	        	postOpen = false;
	        }
	        
	        if ( !postOpen ) {
	        	onClick(0, getPageView());
	        	onClick(1, getPageView());
	        	return;
	        }
			postDelayed(new Runnable() {
				@Override
				public void run() {
					onClick(0, getPageView());
					onClick(1, getPageView());
				}
			}, 100);
		} else {
			if ( openKeyboardFirst ) getMainFrameView().setOpenKeyboardFirst();
			// Close설정 : 소프트키보드 잔존하는 경우 있음
			removeKeyboardByDummy();
			beginIgnoreScrollEvent();
			postDelayed(new Runnable(){
					public void run() {
						onClick(0, getPageView());
						onClick(1, getPageView());
					}
				}, 200);
		}
	}
	
	@Override
	protected void onSizeChanged(int w, int h, int oldw, int oldh) {
		
		if ( isShow && mShownKeyboard && !isRotation ) {
			int softKeypadSize = OZStorage.getKeyBoardSize(getContext());

			boolean acceptingText;

			try {
				InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
				acceptingText = imm.isAcceptingText();
			}catch( Exception e) {
				Log.w("OZViewer", "failed EditText isAcceptingText");
				e.printStackTrace();
				acceptingText = false;
			}				
			if ( softKeypadSize == 0 && !acceptingText ) {
				confirm("", false);
			}
		}
		super.onSizeChanged(w, h, oldw, oldh);
	}

	public void keyboardHide() {
		editText.setInputType(InputType.TYPE_CLASS_TEXT);
		isKeyboardTypeForceChanged = true;
		InputMethodManager imm = (InputMethodManager)getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
		imm.hideSoftInputFromWindow(editText.getWindowToken(), 0);
	}

	public void keyboardClose() {
		isShow = false;
		removeEditText();
		isEditHidden = false;
	}
	
	@Override
	public void removeFromParent() {
		if (isShow | isEditHidden) {
			keyboardHide();
			editText.setFocusable(false);
		}
		flushInputControls();
		
		if (getParent() instanceof ViewGroup){
			postDelayed(new Runnable() { public void run() { 
				closeInputComponentDialog();
				ICEditWnd.super.removeFromParent(); 
			} }, 200);
		}
	}
	
	@Override
	protected void realDraw(Canvas canvas, float component_left,
			float component_top, float component_right,
			float component_bottom, float scale, int android_font_size,
			Typeface mTypeface) {

		OZTypeface typeface = new OZTypeface(canvas, mTypeface);
		
		boolean isScaleChanged = m_scale != scale;
		
		setComponentBounds(component_left, component_top, component_right, component_bottom, scale);
		
		// 크기만 변경되었을때는 ScrollView/EditText 크기 재설정 필요
		if ( isFirstDraw || lastScale != scale ) {
			componentWidth = (int)component_right - (int)component_left;
		}
		lastScale = scale;
		
		_setComponentBounds(getPageView() != null ? (int)component_left + getPageView().getUserOffSetX() : (int)component_left,
							getPageView() != null ? (int)component_top + getPageView().getUserOffSetY() : (int)component_top,
							getPageView() != null ? (int)component_right + getPageView().getUserOffSetX() : (int)component_right,
							getPageView() != null ? (int)component_bottom + getPageView().getUserOffSetY() : (int)component_bottom);
		
		canvas.save();

		// 스케일 값을 저장
		m_scale = scale;

		/** 에디터 표시 status인 경우 좌표 보정 */
		float rect_final_left = component_left;
		float rect_final_top = component_top;
		float rect_final_right = component_right;
		float rect_final_bottom = component_bottom;
		if ( isShow && getPageView() != null ) {
			rect_final_left -= getPageView().getUserOffSetX();
			rect_final_top -= getPageView().getUserOffSetY();
			rect_final_right -= getPageView().getUserOffSetX();
			rect_final_bottom -= getPageView().getUserOffSetY();
		}
		
		realDraw_paint.reset();
		realDraw_paint.setAntiAlias(true);

		/***** 편집 status인 경우 background 처리 [시작]	*******************************/
		realDraw_paint.setColor(getComponentBackGroundColor());
		final float stroke_alpha = Math.min(1, scale);
		
		final RectF rect_overlapped_rounded = tempRect;
		rect_overlapped_rounded.set(rect_final_left-stroke_alpha, rect_final_top-stroke_alpha, rect_final_right+stroke_alpha, rect_final_bottom+stroke_alpha);
		canvas.clipRect(tempRect);
		
		final RectF rect_final_rounded = tempRect;
		rect_final_rounded.set(rect_final_left, rect_final_top, rect_final_right, rect_final_bottom);
		
		canvas.drawRect(rect_final_rounded, realDraw_paint);
		/***** 편집 status인 경우 background 처리 [끝]	*******************************/

		realDraw_paint.setColor(Color.BLACK);
		m_textSize = Math.round(Math.abs(android_font_size * scale));
		
		if (isFirstDraw) { 
			try {
				if ( isTextBold() )
					editText.setTypeface(typeface.getAndroidTypeface(), Typeface.BOLD);
				else
					editText.setTypeface(typeface.getAndroidTypeface());
				isFirstDraw = false;
			} catch (Throwable t) {
			}
		}
		typeface.setTypefaceToPaint(realDraw_paint);
		realDraw_paint.setTextSize(m_textSize);
		realDraw_paint.setFakeBoldText(isTextBold());

		// 배율 변경시
		if ( isScaleChanged )
			_setComponentTextSize();

		// 값을 표시해야하는 경우.
		if (!isShow && mIsSetComponent) {
			
			char tempChar = mPasswordChar == '\u0000' ? DOT : mPasswordChar;
			String text = editText.getText().toString();
			
			// 비밀번호 표시 방식의 경우 변환
			if (isPasswordMode ) {
				StringBuffer s = new StringBuffer();
				
				for (int i = 0; i < text.length(); i++) {
					s.append(tempChar);
				}
				text = s.toString();
			}
			String[] split = m_isMultiLine ? text.split("\n") : new String[] { text };
			
			drawTextSelf(canvas, realDraw_paint, split, getCompRect(), m_textSize, getComponentGravity());
		}

		if (getComponentBackGroundColor() == 0 || !isShow) {
			if ( borderType == 1 || (isEditHidden && borderType == 1 ) ) {
				realDraw_paint.setAntiAlias(true);
				realDraw_paint.setColor(Color.BLACK);
				realDraw_paint.setStyle(Paint.Style.STROKE);
				realDraw_paint.setStrokeWidth((float) 0.21 * scale);
				canvas.drawRect(new Rect((int) rect_final_left,
						(int) rect_final_top, (int) rect_final_right,
						(int) rect_final_bottom), realDraw_paint);
			}
		}
		
		if ( isShow && borderType == 1 && !isEditHidden ) {
			realDraw_paint.setColor(Color.BLACK);
			realDraw_paint.setStyle(Paint.Style.STROKE);
			canvas.drawRect(new Rect((int) rect_final_left,
					(int) rect_final_top, (int) rect_final_right,
					(int) rect_final_bottom), realDraw_paint);
		}
		canvas.restore();
	}
	
	public void realDrawEx(Canvas canvas, float component_left,
			float component_top, float component_right,
			float component_bottom, float scale, int android_font_size,
			Typeface mTypeface, boolean afterPageDraw) {
		
        OZTypeface typeface = new OZTypeface(canvas, mTypeface);
		if ( isExternalMode() )
			return;
		
		setComponentBounds(component_left, component_top, component_right, component_bottom, scale);
		
		// 크기만 변경되었을때는 ScrollView/EditText 크기 재설정 필요
		if ( isFirstDraw || lastScale != scale ) {
			componentWidth = (int)component_right - (int)component_left;
		}
		lastScale = scale;
		
		_setComponentBounds(getPageView() != null ? (int)component_left + getPageView().getUserOffSetX() : (int)component_left,
							getPageView() != null ? (int)component_top + getPageView().getUserOffSetY() : (int)component_top,
							getPageView() != null ? (int)component_right + getPageView().getUserOffSetX() : (int)component_right,
							getPageView() != null ? (int)component_bottom + getPageView().getUserOffSetY() : (int)component_bottom);
		
		// 스케일 값을 저장
		m_scale = scale;
		
		// 컴포넌트 배경색이 불투명하고 에디터 배경이 숨겨지지 않은 경우는 텍스트 스타일을 설정하지 않음
		afterPageDraw = getComponentBackGroundColor() != 0 && getComponentBackGroundAlpha() == 255 && !isEditBackgroundHidden ? false : afterPageDraw;
		
		canvas.save();
		
		/** 에디터 표시 status인 경우 좌표 보정 */
		float rect_final_left = component_left;
		float rect_final_top = component_top;
		float rect_final_right = component_right;
		float rect_final_bottom = component_bottom;
		if ( isShow && getPageView() != null ) {
			rect_final_left -= getPageView().getUserOffSetX();
			rect_final_top -= getPageView().getUserOffSetY();
			rect_final_right -= getPageView().getUserOffSetX();
			rect_final_bottom -= getPageView().getUserOffSetY();
		}
		
		if ( isEditBackgroundHidden ) {
			realDraw_paint.reset();
			realDraw_paint.setAntiAlias(true);
			
			/***** 편집 status인 경우 background 처리 [시작]	*******************************/
			realDraw_paint.setColor(getComponentBackGroundColor());
			final float stroke_alpha = Math.min(1, scale);
			
			final RectF rect_overlapped_rounded = tempRect;
			rect_overlapped_rounded.set(rect_final_left-stroke_alpha, rect_final_top-stroke_alpha, rect_final_right+stroke_alpha, rect_final_bottom+stroke_alpha);
			canvas.clipRect(tempRect);
			
			final RectF rect_final_rounded = tempRect;
			rect_final_rounded.set(rect_final_left, rect_final_top, rect_final_right, rect_final_bottom);
			
			canvas.drawRect(rect_final_rounded, realDraw_paint);
			/***** 편집 status인 경우 background 처리 [끝]	*******************************/
		}
		
		// 텍스트 처리
		m_textSize = Math.round(Math.abs(android_font_size * scale));
		
		if (isFirstDraw) { 
			try {
				if ( isTextBold() ) {
					editText.setTypeface(typeface.getAndroidTypeface(), Typeface.BOLD);
				}
				else {
					editText.setTypeface(typeface.getAndroidTypeface());
				}
				isFirstDraw = false;
			} catch (Throwable t) {
			}
		}
		
		if ( afterPageDraw || isEditBackgroundHidden ) {
			typeface.setTypefaceToPaint(realDraw_paint);
			realDraw_paint.setTextSize(m_textSize);
			realDraw_paint.setFakeBoldText(isTextBold());
		}
		
		_setComponentTextSize();

		post(new Runnable() {
			public void run() {
				setEditTextPadding();
			}
		});

		// 값을 표시해야하는 경우.
		if (!isShow && mIsSetComponent) {
			String text = editText.getText().toString();
			// 비밀번호 표시 방식의 경우 변환
			if (isPasswordMode ) {
				char tempChar = mPasswordChar == '\u0000' ? DOT : mPasswordChar;
				StringBuffer s = new StringBuffer();
				
				for (int i = 0; i < text.length(); i++) {
					s.append(tempChar);
				}
				text = s.toString();
			}
			
			String[] split = m_isMultiLine ? text.split("\n") : new String[] { text };
			
			realDraw_paint.setColor(getComponentTextColor());
			drawTextSelf(canvas, realDraw_paint, split, getCompRect(), m_textSize, getComponentGravity());
		}

		canvas.restore();
	}

    public float getPadding(){
    	float padding = 0;
        if(realDraw_paint.measureText(editText.getText().toString()) < componentWidth) {
        	float mpadding = (componentWidth - realDraw_paint.measureText(editText.getText().toString()))/2;
        	if(mpadding >= paddingLeft)
        		padding = paddingLeft*m_scale/2;
        	else
        		padding = mpadding*m_scale/2;
        }
        return padding;
    }
	
	/** 텍스트 길이에 따라 EditText 좌우 여백 설정 */
	public void setEditTextPadding() {
		
		if(realDraw_paint.measureText(editText.getText().toString()) < componentWidth) {
        	float mpadding = (componentWidth - realDraw_paint.measureText(editText.getText().toString()))/2;
        	if(mpadding >= paddingLeft*m_scale/2)
        		editText.setPadding((int)(paddingLeft*m_scale/2), 0, (int)(paddingLeft*m_scale/2), 0);
        	else
        		editText.setPadding((int)mpadding, 0, (int)mpadding, 0);
        }
        else
        	editText.setPadding(0, 0, 0, 0);
	}

	private void requestTextColorTransparent() {
		
		if ( isTransparentBackGround() && !isForceTransparentTextColor() &&  !m_text.equals("") ) {
			editText.setTextColor(Color.TRANSPARENT);
			isForceChangedTextColor = true;
		}
	}
	
	private boolean isForceTransparentTextColor() {
		return isForceChangedTextColor;
	}
	
	public void setRequesterWnd() {
		mNFCWaitList.add(this);
	}

	static public ICEditWnd getRequesterWnd(String wndId) {
		if ( wndId != null ) {
			for ( int i = 0; i < mNFCWaitList.size(); i++ ) {
				if ( ((ICEditWnd)mNFCWaitList.get(i)).toString().equalsIgnoreCase(wndId) ) {
					ICEditWnd editWnd = ((ICEditWnd)mNFCWaitList.get(i));
					mNFCWaitList.remove(editWnd);
					return editWnd;
				}
			}
		}
		return null;
	}

	final void getAttributesToIntent(Intent intent) {
		intent.putExtra(EXTRA_ATTR_VALIDATION, toString());
		intent.putExtra(EXTRA_ATTR_TOOLTIP, getTooltip_2());
		intent.putExtra(EXTRA_ATTR_INPUT_RENDER, isInputRender());
		intent.putExtra(EXTRA_ATTR_ICON_TYPE, m_isIconType);
		intent.putExtra(EXTRA_ATTR_USE_PREVNEXT, isShowPrevNextBtn());
		intent.putExtra(EXTRA_ATTR_ENABLE_PREV, isShowPrevBtn());
		intent.putExtra(EXTRA_ATTR_ENABLE_NEXT, isShowNextBtn());
		intent.putExtra(EXTRA_ATTR_TITLE_ALIGN, getOZInputComponentTitleTextAlign());
	}

	public boolean setAttributesFromIntent(Intent intent) {
		String validation = intent.getStringExtra(EXTRA_ATTR_VALIDATION);
		boolean result = false;
		if ( validation != null ) {
			setTooltipText(intent.getStringExtra(EXTRA_ATTR_TOOLTIP));
			if ( getTooltip_2() != null ) {
				boolean usePrevNext = intent.getBooleanExtra(EXTRA_ATTR_USE_PREVNEXT, false);
				if ( usePrevNext ) {
					setShowPrevNextBtn(usePrevNext);
					if ( intent.getBooleanExtra(EXTRA_ATTR_ENABLE_PREV, false) )
						setPrevCompId("exist");
					if ( intent.getBooleanExtra(EXTRA_ATTR_ENABLE_NEXT, false) )
						setNextCompId("exist");
				}
				setInputRender(intent.getBooleanExtra(EXTRA_ATTR_INPUT_RENDER, false));
				m_isIconType = intent.getBooleanExtra(EXTRA_ATTR_ICON_TYPE, true);
				result = true;
			}
			setOZInputComponentTitleTextAlignDirect(intent.getIntExtra(EXTRA_ATTR_TITLE_ALIGN, 17));
		}
		return result;
	}

	public void onShowInputDialog (){
		barcodeInputDialog = new OZBarcodeInputDialog(getContext(), this, m_isMultiLine, m_text);
		barcodeInputDialog.show();
		m_cap.stopPreview();
	}
	
	public void NFCDispose() {
		nativeOnFocus(false);
		onCloseInputComponent(true);
		UpdateValue();

		closeInputComponentDialog();
		endIgnoreScrollEvent();
	}
	
	/** 이전/다음 버튼 처리 */
	public void NFCDialogPrevNextClick(final View v, boolean prev) {
		
		if ( prev ) {
			if ( !isShowPrevBtn() || !v.isClickable() )
				return;
			v.setClickable(false);
			mPopupDlg.dismiss();
			postDelayed(new Runnable() { public void run() {
				showPrevNextComp(getPrevCompId(), true);
			}}, 50);
		}else{
			if ( !isShowNextBtn() || !v.isClickable() )
				return;
			v.setClickable(false);
			mPopupDlg.dismiss();
			postDelayed(new Runnable() { public void run() {
				showPrevNextComp(getNextCompId(), false);
			}}, 50);
		}
	}
	
	public Dialog openNFCDialog(View v, int maxWidth, int maxHeight, View.OnClickListener reScanListener, View.OnClickListener confirmListener, View.OnClickListener prevListener, View.OnClickListener nextListener, DialogInterface.OnDismissListener dismissListener) {
				
    	dialogLayout = new LinearLayout(getContext());
    	
    	OZInputComponent.OZInputComponentDialogBuilder builder = new OZInputComponent.OZInputComponentDialogBuilder(this, getContext());
    	
    	builder.setTitle(getTooltip_2());
        builder.setTitleTextColor(Color.BLACK);
    	builder.setUseCustomView(true);
    	builder.addView(dialogLayout, OZCommonDialogBuilder.ID_CONTENT);
    	
		dialogLayout.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.FILL_PARENT, 0, 1));
        //button layout
		LinearLayout buttonlayout = new LinearLayout(getContext());
		buttonlayout.setId(OZCommonDialogBuilder.ID_BOTTOM);
		buttonlayout.setOrientation(LinearLayout.HORIZONTAL);
		buttonlayout.setGravity(Gravity.CENTER);
		buttonlayout.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.FILL_PARENT, OZStorage.DpToPx(getContext(), 50, true)));
		builder.addView(buttonlayout, OZCommonDialogBuilder.ID_CONTENT);
        //button1-1
		Button reScanBtn = getNFCReScanButton();
		reScanBtn.setId(65534);
		reScanBtn.setOnClickListener(reScanListener);
		reScanBtn.setVisibility(View.GONE);
		builder.addView(reScanBtn, OZCommonDialogBuilder.ID_BOTTOM);
		//space
		TextView space = new TextView(getContext());
		space.setLayoutParams(new LinearLayout.LayoutParams(OZStorage.DpToPx(getContext(), 5, true),1));
		builder.addView(space, OZCommonDialogBuilder.ID_BOTTOM);
		//button1-2
		builder.addButton(getBarcodeCloseButton(), OZCommonDialogBuilder.ID_BOTTOM, confirmListener);
		
		if ( isEnablePrevNext() && isShowPrevNextBtn() )
			builder.addPrevNextButton(getPrevButton(), getNextButton(), OZCommonDialogBuilder.ID_BUTTONS_LEFT, OZCommonDialogBuilder.ID_BUTTONS_RIGHT, prevListener, nextListener);
		else if ( hasTooltip() )
        	builder.setUseCustomTitle(240);
		else
			builder.setUseCustomTitle(0);
		
        dialogLayout.addView(v);
        
        mPopupDlg = builder.create();
        mPopupDlgType = DIALOG_TYPE_NFC;
        mPopupDlg.findViewById(OZCommonDialogBuilder.ID_ROOT).setLayoutParams(new FrameLayout.LayoutParams(maxWidth, FrameLayout.LayoutParams.WRAP_CONTENT));
		
		View mId = mPopupDlg.findViewById(OZCommonDialogBuilder.ID_TITLE);
		if ( mId!= null ) { 
			mId.setPadding(0, mId.getPaddingTop(), 0, mId.getPaddingBottom());
		}
		
		if ( mPopupDlg.findViewById(OZCommonDialogBuilder.ID_HEADER) != null ) {
			if ( hasTooltip() ) {
				mPopupDlg.findViewById(OZCommonDialogBuilder.ID_TITLE_TEXT).measure(0, 0);
				if ( mPopupDlg.findViewById(OZCommonDialogBuilder.ID_BUTTONS) != null ) {
					mPopupDlg.findViewById(OZCommonDialogBuilder.ID_BUTTONS_LEFT).measure(0, 0);
					mPopupDlg.findViewById(OZCommonDialogBuilder.ID_BUTTONS_RIGHT).measure(0, 0);
				}
			}else if ( isEnablePrevNext() ) {
				mPopupDlg.findViewById(OZCommonDialogBuilder.ID_BUTTONS_LEFT).setBackgroundColor(0xe6ffffff);
				mPopupDlg.findViewById(OZCommonDialogBuilder.ID_BUTTONS_RIGHT).setBackgroundColor(0xe6ffffff);
			}
			mPopupDlg.findViewById(OZCommonDialogBuilder.ID_HEADER).measure(0, 0);
		}
		
		if ( hasTooltip() ) {
			if ( isEnablePrevNext() ) {
				int totalWidth = maxWidth - mPopupDlg.findViewById(OZCommonDialogBuilder.ID_BUTTONS_LEFT).getMeasuredWidth() - mPopupDlg.findViewById(OZCommonDialogBuilder.ID_BUTTONS_RIGHT).getMeasuredWidth() - mPopupDlg.findViewById(OZCommonDialogBuilder.ID_BUTTONS_CENTER).getMeasuredWidth();
				
				mPopupDlg.findViewById(OZCommonDialogBuilder.ID_TITLE).setBackgroundColor(0xe6ffffff);
				if ( totalWidth < 0 )  {
					mPopupDlg.findViewById(OZCommonDialogBuilder.ID_BUTTONS_CENTER).setVisibility(View.INVISIBLE);
				}else{
					mPopupDlg.findViewById(OZCommonDialogBuilder.ID_HEADER_ROW).setVisibility(View.GONE);
				}
			}else{
				mPopupDlg.findViewById(OZCommonDialogBuilder.ID_HEADER).setBackgroundColor(0xe6ffffff);
			}
		}
		
        mPopupDlg.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        mPopupDlg.getWindow().setBackgroundDrawable(new ColorDrawable(0));
        mPopupDlg.setOnDismissListener(dismissListener);
        mPopupDlg.show();

		return mPopupDlg;
	}

	private void openNFCActivity() {

		if ( isEnablePrevNext() )
			nativeFindPrevNextComponent();
		
		nativeGetTooltipText();

		setRequesterWnd();
		postDelayed(new Runnable() { public void run() {
	    	getPageView().beginIgnoreScrollEvent();
		}}, 200);
	}
	
	private void openBarcodeDialog() {
		Dialog dialog = openDialog();
		mPopupDlg = dialog;
		mPopupDlgType = DIALOG_TYPE_BARCODE;
		
		View mId = dialog.findViewById(OZCommonDialogBuilder.ID_TITLE);
		if ( mId!= null ) { 
			mId.setPadding(0, mId.getPaddingTop(), 0, mId.getPaddingBottom());
		}
		// Back key Close
		dialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
			@Override
			public boolean onKey(DialogInterface dialogInterface, int keyCode, KeyEvent event) {
				if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP) {
					dialogInterface.dismiss();
					return true;
				}
				return false;
			}
		});
		
		// 크기 측정 전
		if ( dialog.findViewById(OZCommonDialogBuilder.ID_HEADER) != null ) {
			
			if ( hasTooltip() ) {
				dialog.findViewById(OZCommonDialogBuilder.ID_TITLE_TEXT).measure(0, 0);
				if ( dialog.findViewById(OZCommonDialogBuilder.ID_BUTTONS) != null ) {
					dialog.findViewById(OZCommonDialogBuilder.ID_BUTTONS_LEFT).measure(0, 0);
					dialog.findViewById(OZCommonDialogBuilder.ID_BUTTONS_RIGHT).measure(0, 0);
				}
			}else if ( isEnablePrevNext() ) {
				dialog.findViewById(OZCommonDialogBuilder.ID_BUTTONS_LEFT).setBackgroundColor(0xe6ffffff);
				dialog.findViewById(OZCommonDialogBuilder.ID_BUTTONS_RIGHT).setBackgroundColor(0xe6ffffff);
			}
			dialog.findViewById(OZCommonDialogBuilder.ID_HEADER).measure(0, 0);
		}
			
		//buttomView
		dialog.findViewById(OZCommonDialogBuilder.ID_BOTTOM).measure(0, 0);
		((LinearLayout)dialog.findViewById(OZCommonDialogBuilder.ID_BOTTOM)).setGravity(Gravity.BOTTOM);
		
		nativeSetBarcodeType();
		// barcode process
		barcodeType = barcodeType.toLowerCase();
		EnumSet<BarcodeFormat> decodeFormats = EnumSet.noneOf(BarcodeFormat.class);
		if (barcodeType.isEmpty()) {
		     decodeFormats.addAll( DecodeFormatManager.ONE_D_FORMATS );
		} else if (barcodeType.contains("all")) {
		    decodeFormats.addAll( DecodeFormatManager.ONE_D_FORMATS );
		    decodeFormats.addAll( DecodeFormatManager.TWO_D_FORMATS );
		} else {
		    if (barcodeType.contains("one_dimensional")) decodeFormats.addAll( DecodeFormatManager.ONE_D_FORMATS );
		    else {
		        if (barcodeType.contains("code39")) decodeFormats.add(BarcodeFormat.CODE_39);
		        if (barcodeType.contains("code93")) decodeFormats.add(BarcodeFormat.CODE_93);
		        if (barcodeType.contains("code128")) decodeFormats.add(BarcodeFormat.CODE_128);
		        if (barcodeType.contains("codabar")) decodeFormats.add(BarcodeFormat.CODABAR);
		        if (barcodeType.contains("itf")) decodeFormats.add(BarcodeFormat.ITF);
		        if (barcodeType.contains("rss14")) decodeFormats.add(BarcodeFormat.RSS_14);
		        if (barcodeType.contains("rss_expanded")) decodeFormats.add(BarcodeFormat.RSS_EXPANDED);
		        if (barcodeType.contains("upca")) decodeFormats.add(BarcodeFormat.UPC_A);
		        if (barcodeType.contains("upce")) decodeFormats.add(BarcodeFormat.UPC_E);
		        if (barcodeType.contains("ean8")) decodeFormats.add(BarcodeFormat.EAN_8);
		        if (barcodeType.contains("ean13")) decodeFormats.add(BarcodeFormat.EAN_13);
		    }
		    if (barcodeType.contains("two_dimensional")) decodeFormats.addAll( DecodeFormatManager.TWO_D_FORMATS );
		    else {
		        if (barcodeType.contains("datamatrix")) decodeFormats.add(BarcodeFormat.DATA_MATRIX);
		        if (barcodeType.contains("qrcode")) decodeFormats.add(BarcodeFormat.QR_CODE);
		        if (barcodeType.contains("aztec")) decodeFormats.add(BarcodeFormat.AZTEC);
		        if (barcodeType.contains("pdf417")) decodeFormats.add(BarcodeFormat.PDF_417);
		    }
		}

		barcodeResult = new String[1];
		OZCaptureView captureView = new OZCaptureView(getContext(), dialog, barcodeResult, this);
		m_cap = captureView;
		
		if ( !m_isMultiLine &&  m_text.length() > 0 )
			m_text = m_text.replaceAll("[\n\r]", "");
		
		if ( !m_text.equalsIgnoreCase("") ) {
			if ( m_cap != null )
				m_cap.setText(m_text);
		}
		m_cap.setDecodeFormats(decodeFormats);
		m_barcodeEditText = m_cap.getResultEdit();
		dialog.findViewById(65534).setOnClickListener(captureView);
		dialogLayout.addView(captureView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.FILL_PARENT, LinearLayout.LayoutParams.FILL_PARENT));
		
		// 다이얼로그 Window사이즈 설정
		openInputComponentDialog(this);
		WindowManager.LayoutParams params = dialog.getWindow().getAttributes();
		
		Camera mCamera = Camera.open();
		Point previewSize = m_cap.getPreviewSize(mCamera.getParameters(), OZStorage.getScreenSize(getContext()));
		mCamera.release();
		
		float previewWidth = previewSize.x;
		float previewHeight = previewSize.y;
		float smaller;
		float larger;
		if ( previewWidth < previewHeight ) {
			smaller = previewWidth;
			larger = previewHeight;
		} else {
			larger = previewWidth;
			smaller = previewHeight;
		}
		// 카메라 미리보기 크기의 최대공약수를 구해 가로세로 비율 계산
		while ( true ) {
			float remainder = smaller % larger;
			if ( remainder == 0.0F )
				break;
			smaller = larger;
			larger = remainder;
		}
		float ratioX = previewWidth / larger;
		float ratioY = previewHeight / larger;
		
		// 카메라 가로세로 정보와 단말 가로 세로정보가 다른 경우는 단말정보에 따라 비율 설정
		if ( OZStorage.IsDisplayLandscape(getContext()) ) {
			float temp_ratio = ratioY;
			ratioY = ratioX;
			ratioX = temp_ratio;
		}
		
		float maxHeight = OZStorage.PxToDp(getContext(), OZStorage.getScreenSize(getContext()).y, false) - 60.0F;
		float maxWidth = OZStorage.PxToDp(getContext(), OZStorage.getScreenSize(getContext()).x, false) - 60.0F;
		float dialogWidth = 0.7F * maxWidth;
		float cameraHeight = ratioX * dialogWidth / ratioY;
		
		float addHeight = (dialog.findViewById(OZCommonDialogBuilder.ID_HEADER) != null ? dialog.findViewById(OZCommonDialogBuilder.ID_HEADER).getMeasuredHeight() + 0.0F : 0.0F)
				+ dialog.findViewById(OZCommonDialogBuilder.ID_BOTTOM).getMeasuredHeight();
		float addHeightDp = OZStorage.PxToDp(getContext(), (int) addHeight, false);
		
		// 화면 높이를 넘으면 비율을 유지하며 축소
		if ( maxHeight < addHeightDp + cameraHeight ) {
			float availableHeight = maxHeight - addHeightDp;
			dialogWidth *= availableHeight / cameraHeight;
			cameraHeight = availableHeight;
		}
		if ( maxWidth < dialogWidth ) {
			cameraHeight *= maxWidth / dialogWidth;
		} else {
			maxWidth = dialogWidth;
		}
		params.width = OZStorage.DpToPx(getContext(), maxWidth, true);
		
		if ( hasTooltip() ) {
			if ( isEnablePrevNext() ) {
				int totalWidth = params.width - dialog.findViewById(OZCommonDialogBuilder.ID_TITLE_TEXT).getMeasuredWidth()
						- dialog.findViewById(OZCommonDialogBuilder.ID_BUTTONS_LEFT).getMeasuredWidth() - dialog.findViewById(OZCommonDialogBuilder.ID_BUTTONS_RIGHT).getMeasuredWidth();
				dialog.findViewById(OZCommonDialogBuilder.ID_TITLE).setBackgroundColor(0xe6ffffff);
				if ( totalWidth < 0 )  {
					dialog.findViewById(OZCommonDialogBuilder.ID_BUTTONS_CENTER).setVisibility(View.INVISIBLE);
				}else{
					dialog.findViewById(OZCommonDialogBuilder.ID_HEADER_ROW).setVisibility(View.GONE);
					addHeightDp -= OZStorage.PxToDp(getContext(), dialog.findViewById(OZCommonDialogBuilder.ID_HEADER_ROW).getMeasuredHeight(), false);
				}
			}else{
				dialog.findViewById(OZCommonDialogBuilder.ID_HEADER).setBackgroundColor(0xe6ffffff);
			}
		}
		params.height = OZStorage.DpToPx(getContext(), cameraHeight + addHeightDp, false);
		
        dialog.getWindow().setAttributes(params);
        dialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
        dialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        dialog.show();
        
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
			@Override
			public void onDismiss(DialogInterface dialogInterface) {
				if ( m_cap != null )
					m_cap.stopPreview();
				mPopupDlg = null;
				closeInputComponentDialog();
			}
		});
	}

	private Dialog openDialog(){
		
    	dialogLayout = new LinearLayout(getContext());
    	
    	OZInputComponent.OZInputComponentDialogBuilder builder = new OZInputComponent.OZInputComponentDialogBuilder(this, getContext());
    	
    	builder.setTitle(getTooltip_2());
        builder.setTitleTextColor(Color.BLACK);
    	builder.setUseCustomView(true);
    	builder.addView(dialogLayout, OZCommonDialogBuilder.ID_CONTENT);
    	
		dialogLayout.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.FILL_PARENT, 0, 1));
        //button layout
		LinearLayout buttonlayout = new LinearLayout(getContext());
		buttonlayout.setId(OZCommonDialogBuilder.ID_BOTTOM);
		buttonlayout.setOrientation(LinearLayout.HORIZONTAL);
		buttonlayout.setGravity(Gravity.CENTER);
		buttonlayout.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.FILL_PARENT, OZStorage.DpToPx(getContext(), 50, true)));
		builder.addView(buttonlayout, OZCommonDialogBuilder.ID_CONTENT);
        //button1-1
		Button shootButton = getBarcodeShootButton();
		shootButton.setId(65534);
		builder.addView(shootButton, OZCommonDialogBuilder.ID_BOTTOM);
		//space
		TextView space = new TextView(getContext());
		space.setLayoutParams(new LinearLayout.LayoutParams(OZStorage.DpToPx(getContext(), 5, true),1));
		builder.addView(space, OZCommonDialogBuilder.ID_BOTTOM);
		//button1-2
		builder.addButton(getBarcodeCloseButton(), OZCommonDialogBuilder.ID_BOTTOM, new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if ( mPopupDlg != null )
					mPopupDlg.dismiss();
			}
		});
		
		if ( isEnablePrevNext() ) {
			nativeFindPrevNextComponent();
		}
		
		if ( isEnablePrevNext() && isShowPrevNextBtn() )
			builder.addPrevNextButton(getPrevButton(), getNextButton(), OZCommonDialogBuilder.ID_BUTTONS_LEFT, OZCommonDialogBuilder.ID_BUTTONS_RIGHT, 
					new View.OnClickListener() {
						@Override
						public void onClick(View v) {
							NFCDialogPrevNextClick(v, true);
						}
					}, 
					new View.OnClickListener() {
						@Override
						public void onClick(View v) {
							NFCDialogPrevNextClick(v, false);
						}
					});
		else if ( hasTooltip() )
        	builder.setUseCustomTitle(240);
		else
			builder.setUseCustomTitle(0);
		
        return builder.create();
	}

	public static void closeEditBarcode() {
		if ( mPopupDlg != null ) 
			mPopupDlg.dismiss();
	}
	
	private void openAddressDialog () {
		
		initProp();
		
		OZInputComponentDialogBuilder builder = new OZInputComponentDialogBuilder(this, getContext());
		
		builder.setUseCustomView(true);
    	builder.setTitle(getTooltip_2());
    	builder.setMinWidth(OZStorage.DpToPx(getContext(), 550, true, true, true));

		OZAddressView view = null;
		
		try {
			view = (OZAddressView)LOADED_ADDRESS_MODULE.getDeclaredConstructor(new Class[] { Context.class }).newInstance(new Object[] { getContext() });
		} catch (InstantiationException e) {
			e.printStackTrace();
		} catch (IllegalAccessException e) {
			e.printStackTrace();
		} catch (IllegalArgumentException e) {
			e.printStackTrace();
		} catch (InvocationTargetException e) {
			e.printStackTrace();
		} catch (NoSuchMethodException e) {
			e.printStackTrace();
		}
		
		if ( view != null ) {
			
			view.getRealView().setId(ID_ADDRESSKEYBOARD);
			
			view.setAddressListener(new OZAddressView.OZAddressListener() {			
				@Override
				public void onAddress(String address) {
					nativeRequestUpdateAddress(address);
				}
			});
			
			LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
					LinearLayout.LayoutParams.FILL_PARENT,
					LinearLayout.LayoutParams.WRAP_CONTENT);
			
			view.getRealView().setLayoutParams(params);
			builder.addView(view.getRealView(), OZCommonDialogBuilder.ID_CONTENT);
		}
		
		if ( isShowPrevNextBtn() ) {
			builder.addPrevNextButton(getPrevButton(), getNextButton(), OZCommonDialogBuilder.ID_BUTTONS_LEFT, OZCommonDialogBuilder.ID_BUTTONS_LEFT, 
					new View.OnClickListener() {
						@Override
						public void onClick(View v) {
							NFCDialogPrevNextClick(v, true);
						}
					}, 
					new View.OnClickListener() {
						@Override
						public void onClick(View v) {
							NFCDialogPrevNextClick(v, false);
						}
					});
		}
		builder.addButton(getCancelButton(), OZCommonDialogBuilder.ID_BUTTONS_RIGHT, new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if ( mPopupDlg != null )
					mPopupDlg.dismiss();
			}
		});
		
		builder.addButton(getConfirmButton(), OZCommonDialogBuilder.ID_BUTTONS_RIGHT, new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				UpdateValue();
				if ( mPopupDlg != null )
					mPopupDlg.dismiss();
			}
		});
		
		mPopupDlg = builder.create();
		mPopupDlgType = DIALOG_TYPE_ADDRESS;
		mPopupDlg.show();
		mPopupDlg.setOnDismissListener(new DialogInterface.OnDismissListener() {
			@Override
			public void onDismiss(DialogInterface dialog) {
				mPopupDlg = null;
				closeInputComponentDialog();
			}
		});
		onDialogChangeOrientation(mPopupDlg);
	}

	private void updateAddress(String address) {
		if ( mPopupDlgType == DIALOG_TYPE_ADDRESS ) {
			Dialog dialog = mPopupDlg;
			if ( dialog != null && dialog.isShowing() ) {
				OZAddressView view = (OZAddressView) mPopupDlg.findViewById(ID_ADDRESSKEYBOARD);
				if ( view != null )
					view.setResult(address);
			}
		}
	}

	private void openBillDialog() {
		if ( isEnablePrevNext() )
			nativeFindPrevNextComponent();
		
		nativeGetTooltipText();
		
		OZBillKeyboardView billKeyboardView = new OZBillKeyboardView(getContext());
		billKeyboardView.setId(ID_BILLKEYBOARD);
		
		Point screenSize = OZStorage.getScreenSize(getContext());
		int maxSize = (int) (Math.min(screenSize.x, screenSize.y) * (OZStorage.isSmallDevice(getContext()) ? 0.6F : 0.5F));
		billKeyboardView.setKeyboardScale(OZStorage.PxToDp(getContext(), billKeyboardView.getKeyboardWidth(), true) / 250.0F);
		int keyboardSize = maxSize - billKeyboardView.getDisplayTextViewHeight();
		if ( keyboardSize > 0 ) {
			billKeyboardView.setKeyboardWidth(keyboardSize);
			billKeyboardView.setKeyboardHeight(keyboardSize);
		}
		billKeyboardView.setBackgroundColor(Color.rgb(210, 213, 218));
		billKeyboardView.setBillKeyListener(new OZBillKeyboardView.OnBillKeyListener() {
			@Override
			public void onBillKey(String realText) {
				m_text = realText;
				nativeOnChange(realText);
			}
		});
		billKeyboardView.setRealText(m_text);
		billKeyboardView.updateKeyboard();
		
		if ( isPasswordMode )
			keyboardTypeSetting_Password_Char(billKeyboardView.getDisplayTextView(), mPasswordChar);
		
		openBillDialog(billKeyboardView, new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				NFCDialogPrevNextClick(v, true);
			}
		}, new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				NFCDialogPrevNextClick(v, false);
			}
		}, new DialogInterface.OnDismissListener() {
			@Override
			public void onDismiss(DialogInterface dialog) {
				mPopupDlg = null;
				if ( getPageView() != null )
					getPageView().isNotInvalidate(false);
				closeInputComponentDialog();
			}
		});
		getPageView().isNotInvalidate(true);
	}
	
	private Dialog openBillDialog(OZBillKeyboardView billKeyboardView, View.OnClickListener onClickListenerPrev, View.OnClickListener onClickListenerNext, DialogInterface.OnDismissListener dialogDismissListener) {
		
    	dialogLayout = new LinearLayout(getContext());
    	OZInputComponent.OZInputComponentDialogBuilder inputComponentDialog = new OZInputComponent.OZInputComponentDialogBuilder(this, getContext());
    	inputComponentDialog.setTitle(getTooltip_2());
    	inputComponentDialog.setTitleTextColor(Color.BLACK);
    	inputComponentDialog.setUseCustomView(true);
    	inputComponentDialog.addView(dialogLayout, OZCommonDialogBuilder.ID_CONTENT);
    	
		dialogLayout.setLayoutParams(new LinearLayout.LayoutParams( billKeyboardView.getKeyboardWidth() + (int)(OZStorage.padding_10 * billKeyboardView.getKeyboardScale() + OZStorage.padding_1 * 2.0F), LinearLayout.LayoutParams.WRAP_CONTENT));
		dialogLayout.setBackgroundColor(Color.rgb(136, 138, 142));
		dialogLayout.setGravity(Gravity.CENTER);
		float padding_1 = OZStorage.padding_1;
		dialogLayout.setPadding((int)padding_1, (int)padding_1, (int)padding_1, (int)padding_1);
		
		if ( isEnablePrevNext() && isShowPrevNextBtn() )
            inputComponentDialog.addPrevNextButton(getPrevButton(), getNextButton(), OZCommonDialogBuilder.ID_BUTTONS_LEFT, OZCommonDialogBuilder.ID_BUTTONS_RIGHT, onClickListenerPrev, onClickListenerNext);
		else if ( hasTooltip() )
        	inputComponentDialog.setUseCustomTitle(240);
		else
			inputComponentDialog.setUseCustomTitle(0);
		
		dialogLayout.addView(billKeyboardView);
		mPopupDlg = inputComponentDialog.create();
    	mPopupDlgType = DIALOG_TYPE_BILL;
		View mId = mPopupDlg.findViewById(OZCommonDialogBuilder.ID_TITLE);
		if ( mId!= null ) { 
			mId.setPadding(0, mId.getPaddingTop(), 0, mId.getPaddingBottom());
		}
		
		if ( mPopupDlg.findViewById(OZCommonDialogBuilder.ID_HEADER) != null ) {
			mPopupDlg.findViewById(OZCommonDialogBuilder.ID_HEADER).setLayoutParams(new LinearLayout.LayoutParams(
					billKeyboardView.getKeyboardWidth() + (int)(OZStorage.padding_10 * billKeyboardView.getKeyboardScale() + OZStorage.padding_1 * 2.0F), LinearLayout.LayoutParams.WRAP_CONTENT));
			if ( hasTooltip() ) {
				mPopupDlg.findViewById(OZCommonDialogBuilder.ID_TITLE_TEXT).measure(0, 0);
				if ( mPopupDlg.findViewById(OZCommonDialogBuilder.ID_BUTTONS) != null ) {
					mPopupDlg.findViewById(OZCommonDialogBuilder.ID_BUTTONS_LEFT).measure(0, 0);
					mPopupDlg.findViewById(OZCommonDialogBuilder.ID_BUTTONS_RIGHT).measure(0, 0);
				}
			}else if ( isEnablePrevNext() ) {
				mPopupDlg.findViewById(OZCommonDialogBuilder.ID_BUTTONS_LEFT).setBackgroundColor(0xe6ffffff);
				mPopupDlg.findViewById(OZCommonDialogBuilder.ID_BUTTONS_RIGHT).setBackgroundColor(0xe6ffffff);
			}
			mPopupDlg.findViewById(OZCommonDialogBuilder.ID_HEADER).measure(0, 0);
		}
		
		if ( hasTooltip() || isEnablePrevNext() ) {
			if ( isEnablePrevNext() ) {
				int totalWidth = billKeyboardView.getKeyboardWidth() - mPopupDlg.findViewById(OZCommonDialogBuilder.ID_BUTTONS_LEFT).getMeasuredWidth() - mPopupDlg.findViewById(OZCommonDialogBuilder.ID_BUTTONS_RIGHT).getMeasuredWidth() - mPopupDlg.findViewById(OZCommonDialogBuilder.ID_BUTTONS_CENTER).getMeasuredWidth();
				
				if ( hasTooltip() ) {
					mPopupDlg.findViewById(OZCommonDialogBuilder.ID_TITLE).setBackgroundColor(0xe6ffffff);
					if ( totalWidth < 0 )  {
						mPopupDlg.findViewById(OZCommonDialogBuilder.ID_BUTTONS_CENTER).setVisibility(View.INVISIBLE);
					}else{
						mPopupDlg.findViewById(OZCommonDialogBuilder.ID_HEADER_ROW).setVisibility(View.GONE);
					}
				}else{
					mPopupDlg.findViewById(OZCommonDialogBuilder.ID_HEADER_ROW).setVisibility(View.GONE);
				}
			}else{
				mPopupDlg.findViewById(OZCommonDialogBuilder.ID_HEADER).setBackgroundColor(0xe6ffffff);
			}
		}
		
        mPopupDlg.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        mPopupDlg.getWindow().setBackgroundDrawable(new ColorDrawable(0));
        mPopupDlg.setOnDismissListener(dialogDismissListener);
        mPopupDlg.show();
        
		return mPopupDlg;
	}

	protected OZButton getBarcodeCloseButton() {
		OZButton button = getOZButtonFromResouce(null, "resource/default_btn_init@2x.png", "camera.close", false);
		if ( !button.isResource() )
			button.setTextColor(Color.BLACK);
		setOZButtonCommonInit(button);
		return button;
	}

	public OZButton getBarcodeKeyboardButton() {
		OZButton button = getOZButtonFromResouce(null, "resource/barcode_input_keypad@2x.png", null, false);
		setOZButtonCommonInit(button);
		return button;
	}

	protected OZButton getBarcodeShootButton() {
		OZButton button = getOZButtonFromResouce(null, "resource/default_btn_confirm@2x.png", "barcode.scan", false);
		if ( !button.isResource() )
			button.setTextColor(Color.WHITE);
		setOZButtonCommonInit(button);
		return button;
	}

	protected OZButton getNFCReScanButton() {
		OZButton button = getOZButtonFromResouce(null, "resource/default_btn_confirm@2x.png", "barcode.rescan", false);
		if ( !button.isResource() )
			button.setTextColor(Color.WHITE);
		setOZButtonCommonInit(button);
		return button;
	}

	@Override
	protected String[] getCancelButtonCustomBGResourceId() {
		return new String[] { CUSTOM_BG_RES_TEXTBOX_INITBTN, "OZInputComponentCancelButton.Resource" };
	}

	@Override
	protected String[] getConfirmButtonCustomBGResourceId() {
		return new String[] { CUSTOM_BG_RES_TEXTBOX_CONFIRMBTN, "OZInputComponentConfirmButton.Resource" };
	}

	protected void setComponentBorderType(int borderType) {
		this.borderType = borderType;
	}

	final void changeInitButtonDrawable(OZButton button, String path, boolean isIconType) {
		if (!button.isResource() )
			changeDrawable(button, path, isIconType);
	}

	public void setBarcodeType(String type) {
		barcodeType = type;
	}

	protected void setNextCompId(String compId, boolean keepOpen) {
		setNextCompId(compId);
		keepOpenOnNext = keepOpen;
	}

	protected void setPrevCompId(String compId, boolean keepOpen) {
		setPrevCompId(compId);
		keepOpenOnPrev = keepOpen;
	}

	@Override
	protected void setStatus(int status) {
		boolean alreadyUpdated = isStatus(STATUS_SET_EDIT_TEXT_ALREADY_UPDATE);
		super.setStatus(status);
		if ( alreadyUpdated )
			addStatus(STATUS_SET_EDIT_TEXT_ALREADY_UPDATE);
	}

	/** 같은 부모에 있는 다른 입력 컴포넌트의 키보드를 닫음 */
	private void actionDown(OZPageView pageView) {
		ViewParent parent = getParent();
		if ( parent instanceof FrameLayout ) {
			FrameLayout layout = (FrameLayout) parent;
			int childCount = layout.getChildCount();
			boolean closed = false;
			for ( int index = 0; index < childCount; index++ ) {
				View child = layout.getChildAt(index);
				if ( child instanceof ICSignPadWnd ) {
					ICSignPadWnd signPadWnd = (ICSignPadWnd) child;
					if ( signPadWnd.mShownKeyboard )
						signPadWnd.closeWindow();
				} else if ( child instanceof ICEditWnd ) {
					ICEditWnd editWnd = (ICEditWnd) child;
					if ( editWnd != this ) {
						editWnd.keyboardClose();
						closed = true;
					}
				}
			}
			if ( pageView != null && closed )
				pageView.invalidate();
		}
	}

	public boolean onClick(int action, final OZPageView pageView) {
		if ( pageView == null )
			return false;
		
		if ( action == 1 && (!editText.isEnabled() || isExternalMode() || isBarcodeMode()) )
			setStatus(0);
		
		if ( editText.isEnabled() ) {
			if ( getOpenDialogComponent() != null ) {
				final OZInputComponent openDialogComponent = getOpenDialogComponent();
				postDelayed(new Runnable() {
					@Override
					public void run() {
						openDialogComponent.closeInputComponentDialog();
					}
				}, 100);
				postDelayed(new Runnable() {
					@Override
					public void run() {
						onClick(0, pageView);
						onClick(1, pageView);
					}
				}, 300);
				return false;
			}
			
			if ( !isDialogMode() && !isExternalMode() && isKeyboardMode() ) {
				if ( !isTextWatcherAdded ) {
					editText.addTextChangedListener(textWatcher);
					isTextWatcherAdded = true;
				}
				if ( action == 0 ) {
					bringToFront();
					if ( isInputRender() ) {
						_setComponentBounds(0, 0, 0, 0);
					} else if ( pageView != null ) {
						_setComponentBounds((int) m_left + pageView.getUserOffSetX(), (int) m_top + pageView.getUserOffSetY(),
								(int) m_right + pageView.getUserOffSetX(), (int) m_bottom + pageView.getUserOffSetY());
					}
					if ( editTextScrollView.getParent() == null ) {
						_setComponentTextSize();
						addView(editTextScrollView);
						if ( editText.getParent() == null ) {
							editTextScrollView.addView(editText);
						}
						pageView.setShowEdit(this);
					}
					actionDown(pageView);
				} else if ( action == 1 && !isShow ) {
					editText.requestFocus();
					pageView.invalidate();
				}
			} else {
				if ( editTextScrollView != null )
					editTextScrollView.setVisibility(View.VISIBLE);
				
				if ( action == 0 ) {
					actionDown(pageView);
				} else if ( action == 1 ) {
					if ( isExternalMode() ) {
						nativeExternal();
					} else {
						getPageView().closeVideoPlayingComponent();
						getPageView().beginIgnoreScrollEvent();
						nativeOnFocus(true);
						if ( isStatus(new int[]{64, 32}) ) {
							endIgnoreScrollEvent();
							nativeOnFocus(false);
							closeInputComponentDialog();
							return false;
						}
						cancelIgnoreEvent();
						openInputComponentDialog(this);
						
						if ( isBarcodeMode() ) {
							openBarcodeDialog();
						} else if ( isNfcMode() ) {
							openNFCActivity();
						} else if ( isBillMode() ) {
							openBillDialog();
						} else if ( isAddressMode() ) {
							openAddressDialog();
						} else {
							closeInputComponentDialog();
						}
					}
				}
			}
		}
		return false;
	}

	@Override
	public boolean onTouch(View v, MotionEvent event) {
		FrameLayout pageView = getPageView();
		if ( pageView != null ) {
			return pageView.dispatchTouchEvent(event);
		}else
			return false;
	}

	private void updateReturnKeyType () {
		int imeOptions = Build.VERSION.SDK_INT > Build.VERSION_CODES.GINGERBREAD_MR1 ? EditorInfo.IME_FLAG_NO_FULLSCREEN : EditorInfo.IME_FLAG_NO_EXTRACT_UI;
			
		switch (getReturnKeyType()) {			
			case KEYBOARD_RETURNKEY_GO		: imeOptions |= EditorInfo.IME_ACTION_GO; break;
			case KEYBOARD_RETURNKEY_NEXT	: imeOptions |= EditorInfo.IME_ACTION_NEXT; break;
			case KEYBOARD_RETURNKEY_SEARCH	: imeOptions |= EditorInfo.IME_ACTION_SEARCH; break;
			case KEYBOARD_RETURNKEY_SEND	: imeOptions |= EditorInfo.IME_ACTION_SEND; break;
			default							: imeOptions |= EditorInfo.IME_ACTION_DONE; break;
		}
		editText.setImeOptions(imeOptions);
	}
	
	private int getReturnKeyType () {
		return isKeyboardMode() && !m_isMultiLine ? mReturnType : KEYBOARD_RETURNKEY_DEFAULT;
	}
}
