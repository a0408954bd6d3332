/*
 * Hosts a sign pad for e-form use by building a view tree of padding, border, white background and
 * an OZSignView inside one reused FrameLayout. The constructor sets default options, creates the
 * empty component and that outer layout. Each getComponentView or updateLayout call clears and
 * discards the previous tree, then builds a new one for the given size. The sign view is looked up
 * again by its fixed id, so clearing and the "clear" and "getpath" script commands act on the tree
 * from the last layout. The size from that layout is kept so getComponentData can fit the stored
 * sign path to it.
 */
package oz.client.shape.ui;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

import oz.main.OZStorage;

public class ICSignPadWndEform extends ICSignPadWnd implements EFormComponent{
	/**
	 * Never null once constructed, because setOptions ignores null; the rendering getters read it
	 * on every call, so edits to the shared object show up on the next draw or layout.
	 */
	private Options mOptions;
	private FrameLayout mView;
	
	/**
	 * Fixed id given to the OZSignView so it can be found again inside mView;
	 * isInputComponentViewCreated and clearInputComponentView depend on it.
	 */
	private static final int ID_SIGN = 257464099;
	  
	public static class Options{
		public String text;
		public int textGravity;
		public int textColor;	
		
	    public int borderColor;
	    public int backgroundColor;
	    
	    public int penColor;
	    public float penThick;
	}
	
	/**
	 * Defaults are empty centered black text, a grey border, a white background and a black pen of
	 * thickness 1.
	 */
	private void initDefaultOption(){
		mOptions = new Options();

		mOptions.text = "";
		mOptions.textColor = 0xff000000;
		mOptions.textGravity = Gravity.CENTER;
		
		mOptions.borderColor = 0xff888888;
		mOptions.backgroundColor = 0xffffffff;	
		
		mOptions.penColor = 0xff000000;
		mOptions.penThick = 1f;
	}
	
	/**
	 * Options must exist before any getter reads them. mView is created once here; later layouts
	 * only replace its children, so the same View object is always returned.
	 */
	public ICSignPadWndEform(Context context) {
		super(context);
		
		initDefaultOption();
		
		createEmptyComponent();
		
		mView = new FrameLayout(getContext());
		
	}
	
	/**
	 * Draws nothing itself; what is shown comes from the child views built in
	 * getInputComponentView.
	 */
	@Override
	protected void onDraw(Canvas canvas) {
	}
	
	@Override
	public void updateLayout(int width, int height) {
		
		getInputComponentView(width, height);

	}
	
	@Override
	public void dispose() {

		getInputComponentViewDispose();
		
		disposeEmptyComponent();
	}
	
	private int mLastWidth;
	private int mLastHeight;

	/**
	 * Returns null when no path has been recorded. mLastWidth and mLastHeight stay 0 until the
	 * first layout, so the path is fitted to the frame size of the most recent layout.
	 */
	public String getComponentData() {
		if(hasSignPathData())
			return nativeMakeFitToFrame(getImagePathData(), mLastWidth, mLastHeight);

		return null;
	}

	@Override
	public View getComponentView(int w, int h) {
		
		updateLayout(w, h);
		
		return mView;
	}

	@Override
	public void clearNativeBitmap() {
		
	}
	
	private int OZDpToPx(int dp){
		return OZStorage.DpToPx(getContext(), dp                                                                                                                                                                                          , true);
	}
	
	public void clearInputComponentView(){
		if(!isInputComponentViewCreated()) return;
		((OZSignView)mView.findViewById(ID_SIGN)).clear();
	}
	
	public boolean isInputComponentViewCreated(){
		return mView.findViewById(ID_SIGN) != null;
	}

	  
	/**
	 * The sign area is the full size minus padding and border on every side. With padding 40 and
	 * border 6 px, a 300x200 frame leaves 300-80-12 = 208 by 200-80-12 = 108. A 90x90 frame would
	 * invert the rect, so isEmpty is true, the area falls back to 90x90 and padding drops to 0.
	 * The border padding still applies in that case.
	 */
	public FrameLayout getInputComponentView(int width, int height){	
		// The old sign view is cleared before the whole tree is removed, so a rebuild starts with
		// no strokes and mView never holds two frames.
		clearInputComponentView();
		getInputComponentViewDispose();
			
		int padding = OZDpToPx(20);			
		int borderSize = OZDpToPx(3);
		Rect signViewRect = new Rect(0, 0, width, height);
		signViewRect.inset(padding, padding);
		signViewRect.inset(borderSize, borderSize);
        if(signViewRect.isEmpty()){
        	signViewRect.set(0, 0, width, height);
        	padding = 0;
        }
		// Text is pushed from the options on every layout, so a changed text takes effect on the
		// next size update.
		setComponentText(getOptions().text);
		
		FrameLayout frame = new FrameLayout(getContext());
		
		mLastWidth = width;
		mLastHeight = height;
		
		frame.setPadding(padding, padding, padding, padding);	

		frame.setBackgroundColor(0xffffffff);
		
		FrameLayout border = new FrameLayout(getContext());
		border.setPadding(borderSize, borderSize, borderSize, borderSize);
		border.setBackgroundColor(getOptions().borderColor);
		frame.addView(border);

		FrameLayout back = new FrameLayout(getContext());
		back.setBackgroundColor(0xffffffff);
		
		// The white back layer is sized exactly to the sign area, and the border layer's padding
		// draws the border color around it.
		border.addView(back, new FrameLayout.LayoutParams(signViewRect.width(), signViewRect.height()));
		  
		View sign = new OZSignView(getContext(), this, signViewRect.width(), signViewRect.height(), signViewRect.width(), signViewRect.height());
		sign.setId(ID_SIGN);
		back.addView(sign);
		
		// mView always ends up with exactly one child, this frame, at the full requested size.
		mView.addView(frame, new FrameLayout.LayoutParams(width, height));
		
		return mView;
	}
	
	public void getInputComponentViewDispose(){
		mView.removeAllViews();        
	}	
	
	/**
	 * "clear" in any letter case wipes the strokes and "getpath" returns the fitted path. Any
	 * other code, or a missing path, yields "" rather than null.
	 */
	public String script(String code)
	{
		String value = null;
		if("clear".equalsIgnoreCase(code))
			clearInputComponentView();

		else if("getpath".equalsIgnoreCase(code))
			value = getComponentData();

		if(value == null) value = "";
		return value;
	}

	public boolean isInputRender(){ 
		return true;
	}
	
	public boolean isTracingOutLine(){ 
		return false;
	}
	
	public int getSignViewType(){	
		return 2;
	}
	
	public int getSignModeType(){
		return 4;
	}
	
	/**
	 * This and the other option-backed getters read mOptions live instead of caching values, so
	 * replacing the options changes the pen and colors without a rebuild.
	 */
	public int getSignPenColor(){
		return getOptions().penColor;
	}
	
	@Override
	public float getSignPenWidth(){
		return getOptions().penThick;
	}
	
	public float getSignTextSize(){ 
		return 10;
	}

	public int getSignDrawMode(){ 
		return 2;
	}
	
	@Override
	public float getPageViewZoomScale() {
		return 1.0f;
	}
	
	public boolean isTextBold(){
		return false;
	}

	public int getComponentTextColor() {
		return getOptions().textColor;
	}
	
	public int getComponentBackGroundColor() {
		return getOptions().backgroundColor;
	}

	@Override
	public int getComponentBackGroundAlpha() {
		return 0;
	}
	
	public int getComponentGravity(){
		return getOptions().textGravity;
	}
	
	public void setImageBitmap(Bitmap bitmap, boolean keepRatio){
						
	}
	
	@Override
	public boolean isKeepRatioSign() { 
		return true;
	}
	
    @Override
	public void flushInputControls() {
		
	}
	
	public Options getOptions() {
		return mOptions;
	}

	/**
	 * A null argument keeps the current options. The object is stored by reference, so later
	 * changes made by the caller still reach this component.
	 */
	public void setOptions(Options options) {
		if(options != null) mOptions = options;
	    
	}
}
