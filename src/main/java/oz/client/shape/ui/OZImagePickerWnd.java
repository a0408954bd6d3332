/*
 * Builds the capture overlay for an image picker and wires its buttons to the shared pickerWnd
 * object. The constructor first fits the target size to the source aspect ratio. It then calls
 * getDefaultImagePickerView, which creates the container layouts and the shoot, close, choose and
 * save OZButtons, stores them on pickerWnd, and places them in rows chosen from prevNextIconPos
 * and m_ImagePickerIconPos. The row fields are created by one add*Row method and appended to by
 * later ones, so the call order inside getDefaultImagePickerView matters. Clicks on the four
 * buttons go through onClick to setReShootDescript, which picks a pickerWnd action from the
 * content description or the button's action number.
 */
package oz.client.shape.ui;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.PowerManager;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.widget.AbsoluteLayout;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import oz.main.OZStorage;
import oz.util.OZButton;

public class OZImagePickerWnd extends FrameLayout implements View.OnClickListener
{
	/**
	 * Row for the previous-navigation button. addPrevRow recreates it. In prev/next mode
	 * addNextRow appends the next button here, and when both positions are 1/1 or 2/2 the action
	 * buttons also land in it.
	 */
	LinearLayout prevRow;
	/**
	 * First created in getDefaultImagePickerView. The horizontal fallback of addButton1Row
	 * replaces it with a new row, which addButton2Row and addButton3Row then append to.
	 */
	LinearLayout button3Row; // row 3를 가리키는 변수
	/**
	 * Created by whichever of addButton0Row or addButton1Row runs first, as decided by
	 * isIconAtModePos. addButton2Row, addButton3Row and addNextRow append to it, so it must exist
	 * before they run.
	 */
	LinearLayout button2Row; // row 2를 가리키는 변수
	/**
	 * Recreated on every addButton0Row call. In the non prev/next path addNextRow then fills and
	 * attaches it, so addButton0Row must run before addNextRow.
	 */
	LinearLayout nextRow;
	LinearLayout topRow;
	LinearLayout bottomRow;
	/**
	 * Single-line label inside pickerWnd.bottomLayout that shows getTooltip_2(), in black on the
	 * white bar.
	 */
	TextView tooltipText;
	/**
	 * Placed inside absoluteLayout over the child bounds, grown by margin on every side. The
	 * constructor later adds the screen-close container to it, so getDefaultImagePickerView must
	 * have run first.
	 */
	RelativeLayout boundsLayout = null;
	AbsoluteLayout absoluteLayout = null;
	/**
	 * Extra size around the child bounds, applied on each side of boundsLayout and added once to
	 * the animated view's width and height.
	 */
	int margin = 6;
	/**
	 * Starts true, so nothing closes while the screen stays on. A draw with the screen off sets it
	 * false, and the next draw with the screen on closes the window once and sets it back to true.
	 */
	boolean screenCloseHandled = true;
	/**
	 * Shared state holder. This class reads its settings and writes the buttons, layouts and guide
	 * view it creates back into its fields.
	 */
	ICImagePickerWnd pickerWnd;
	Context context;
	/**
	 * Created only for camera type 7. It starts hidden and is handed to the guide view.
	 */
	private ProgressBar mIDProgressBar;
	OZImagePickerIDGuideView idGuideView;
	
	/**
	 * Set-up order: fit the size, build the default layout (which also creates boundsLayout and
	 * the buttons), add the optional ID overlay, attach the screen-watch view, then register click
	 * listeners on the buttons just created.
	 */
	public OZImagePickerWnd(Context context, ICImagePickerWnd pickerWnd, float viewWidth, float viewHeight, float sourceWidth, float sourceHeight)
	{		
	  super(context);
	  this.pickerWnd = pickerWnd;
	  this.context = context;
	  // Same as isShutterClicking = !isNullBitmap(): false when no image exists yet, true when a
	  // bitmap is already present.
	  if (pickerWnd.isNullBitmap())
		  pickerWnd.isShutterClicking = false;
	  else
		  pickerWnd.isShutterClicking = true; // 이미지 재촬영인경우 셔터버튼 클릭 여부를 뜻하는 중요한 변수의 디폴트는 true(셔터버튼클릭됨)
	  // The axis with the larger scale is shrunk so the result keeps the source aspect ratio. For
	  // example, a 1000x600 view with a 400x300 source gives xScale 2.5 and yScale 2, so the width
	  // becomes 600*400/300 = 800, giving 800x600 (4:3).
	  float xScale = viewWidth/sourceWidth;
	  float yScale = viewHeight/sourceHeight;
	  if (xScale != yScale) {
		  if (xScale > yScale)
			  viewWidth = viewHeight*sourceWidth/sourceHeight;
		  else
			  viewHeight = viewWidth*sourceHeight/sourceWidth;
	  }
	  // Must come before any use of boundsLayout or the four buttons, since this call creates
	  // them.
	  View defaultView = getDefaultImagePickerView(context, viewWidth, viewHeight);
	  this.addView(defaultView, new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
	  // Camera type 7 adds a full-size guide view and a centred large spinner. Both are added
	  // after the default view, so the FrameLayout draws them on top of it.
	  if (this.pickerWnd.getCameraType() == 7) {
		    mIDProgressBar = new ProgressBar(pickerWnd.getContext(), null, android.R.attr.progressBarStyleLarge);
		    mIDProgressBar.setVisibility(View.GONE);
			idGuideView = new OZImagePickerIDGuideView(getContext(), pickerWnd, mIDProgressBar);
			// The guide view receives the same child bounds that getDefaultImagePickerView uses to
			// place boundsLayout.
			idGuideView.setComponentPos(this.pickerWnd.childBoundLeft, this.pickerWnd.childBoundTop, this.pickerWnd.childBoundRight, this.pickerWnd.childBoundBottom);
			this.addView(idGuideView, new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT,LayoutParams.MATCH_PARENT));
			// Stored on pickerWnd so that code outside this class can reach the guide view.
			pickerWnd.idGuideView = idGuideView;
			this.addView(mIDProgressBar, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,Gravity.CENTER));
	  }
	  
	  FrameLayout screenCloseListenerContainer = new FrameLayout(context);
	  // Used in onDraw to poll whether the screen is on.
	  final PowerManager powerManager = (PowerManager)getContext().getSystemService(Context.POWER_SERVICE);
	  // Has no content of its own. The looping alpha animation below keeps redrawing it, which
	  // makes onDraw a periodic check of the screen state.
	  final View animatedView = new View(context)
	  {
		 
		  @Override
		  public void onDraw(Canvas canvas) 
		  {
			  if (powerManager.isScreenOn()) 
			  {
				  // Acts only on an off-to-on change. Turning isFlushAnimation off, closing
				  // without the flag, then invalidating pickerWnd runs once per such change.
				  if (!screenCloseHandled)
				  {
					  pickerWnd.isFlushAnimation = false;
		              pickerWnd.closeWindow(false);
		              pickerWnd.postInvalidate();
		              screenCloseHandled = true;
		          }
		      }
			  else 
			  {
				  screenCloseHandled = false;
		      }
		  }
	  };
	  
	  // Fades in over 1000 ms, then fades out over the next 1000 ms because of the start offset,
	  // giving a 2-second cycle. The set shares one interpolator (true).
	  Animation a1 = new AlphaAnimation(0, 1);
	  a1.setDuration(1000);
	  Animation a2 = new AlphaAnimation(1, 0);
	  a2.setDuration(1000);
	  a2.setStartOffset(1000);
	  AnimationSet s = new AnimationSet(true);
	  s.addAnimation(a1);
	  s.addAnimation(a2); 
	  animatedView.startAnimation(s);
	  // Restarting the same set from onAnimationEnd loops the cycle without end, so the redraws
	  // that drive the screen check never stop. The listener is attached after startAnimation,
	  // which is still before the first end event.
	  s.setAnimationListener(new Animation.AnimationListener(){
		  	@Override
	        public void	onAnimationStart(Animation animation) { }
		  
	        @Override
	        public void onAnimationRepeat(Animation animation) { }
		  
	        @Override
	        public void	onAnimationEnd(Animation animation) 
	        { 
	        	animatedView.startAnimation(animation);
	        }
	   });
	  // Sized to the fitted view plus margin and centred in its container.
	  screenCloseListenerContainer.addView(animatedView, new FrameLayout.LayoutParams((int)viewWidth+margin, (int)viewHeight+margin, Gravity.CENTER));
	  RelativeLayout.LayoutParams relLayOutParams1 = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
	  relLayOutParams1.addRule(RelativeLayout.CENTER_VERTICAL);
	  // Needs boundsLayout from getDefaultImagePickerView. A null here would mean the
	  // constructor's order changed.
	  boundsLayout.addView(screenCloseListenerContainer, relLayOutParams1);

	  // All four buttons share this listener. They exist only after getDefaultImagePickerView, so
	  // registration must come last.
	  pickerWnd.setOZButtonOnClickListener(pickerWnd.shootButton, this);
	  pickerWnd.setOZButtonOnClickListener(pickerWnd.closeButton, this);
	  pickerWnd.setOZButtonOnClickListener(pickerWnd.chooseButton, this);
	  pickerWnd.setOZButtonOnClickListener(pickerWnd.saveButton, this);
	}
	
	/**
	 * Runs the click action for a picker button. If every button keeps its own action (shoot 1,
	 * close 0, and choose 2 with save 3 or both hidden), it dispatches on the content description.
	 * Otherwise it dispatches on OZButton.getAction(). For example, a close button set up with
	 * action 1 fails the first test, so tapping it runs performShutterOrWarn.
	 */
	private void setReShootDescript(View view)
	{
		CharSequence descript = view.getContentDescription();
		if (pickerWnd.getCustomAction(1) == 1 && ((!pickerWnd.showChooseButton && !pickerWnd.saveButtonShown)||(pickerWnd.getCustomAction(2) == 2 && pickerWnd.getCustomAction(3) == 3)) && pickerWnd.getCustomAction(0) == 0)
		{
			// "shutter" and "reshutter" share one path. performShutterOrWarn gets the tapped view
			// and three other buttons: close, choose and save when the shoot button was tapped,
			// otherwise shoot, choose and save.
			if ("shutter".equals(descript) || "reshutter".equals(descript))
			{
				OZButton button = (OZButton)view;
				if (button == pickerWnd.shootButton)
				{	
					pickerWnd.performShutterOrWarn(view, pickerWnd.closeButton, pickerWnd.chooseButton, pickerWnd.saveButton);
				}		
				else
				{		
					pickerWnd.performShutterOrWarn(view, pickerWnd.shootButton, pickerWnd.chooseButton, pickerWnd.saveButton);
				}
				return ;
			}
			else if ("choose".equals(descript))
			{
				pickerWnd.showGallery();
				return ;
			}
			else if ("save".equals(descript))
			{
				// Saving runs only when a bitmap exists (isNullBitmap(false) is false) and the
				// view still accepts clicks.
				if (!pickerWnd.isNullBitmap(false) && view.isClickable())
				{
					pickerWnd.showSave();
				}
				return ;
			}
			else // 닫기(취소를 의미)
			{ 
				// Any other description, including none, counts as close. The scroll-event ignore
				// state is ended after closeAction.
				pickerWnd.closeAction();
				pickerWnd.endIgnoreScrollEvent();
				return ;
			}
		}
		// Custom mapping: action 1 shoots, 2 opens the gallery, 3 saves, and any other value
		// closes.
		OZButton button = (OZButton)view;
		int action = button.getAction();
		switch (action){
		case 1: {
			if (button == pickerWnd.shootButton)
			{	
				pickerWnd.performShutterOrWarn(view, pickerWnd.closeButton, pickerWnd.chooseButton, pickerWnd.saveButton);
			}		
			else
			{		
				pickerWnd.performShutterOrWarn(view, pickerWnd.shootButton, pickerWnd.chooseButton, pickerWnd.saveButton);
			}
			return ;
		}
		case 2: {
			pickerWnd.showGallery();
			return ;
		}
		case 3: {
			// The button is made unclickable while showSave runs and clickable again once it
			// returns, so the isClickable check blocks a repeat click during the save.
			if (!pickerWnd.isNullBitmap(false) && view.isClickable())
			{
				view.setClickable(false);
				pickerWnd.showSave();
				view.setClickable(true);
			}
			return ;
		}
		default : {
			pickerWnd.closeAction();
			pickerWnd.endIgnoreScrollEvent();
			return ;
		}
		}	
	}
	
	/**
	 * True only when prevNextIconPos is 5 to 8 and m_ImagePickerIconPos equals prevNextIconPos
	 * minus 4. For example, 6 and 2 give true, while 6 and 1 give false.
	 */
	boolean isIconAtModePos()
	{
		return pickerWnd.prevNextIconPos == 5 && pickerWnd.m_ImagePickerIconPos == 1 ||	// 아래에서 버튼 생성 순서를 결정하는 기준
			   pickerWnd.prevNextIconPos == 6 && pickerWnd.m_ImagePickerIconPos == 2 ||
			   pickerWnd.prevNextIconPos == 7 && pickerWnd.m_ImagePickerIconPos == 3 ||
			   pickerWnd.prevNextIconPos == 8 && pickerWnd.m_ImagePickerIconPos == 4;
	}
	
	/**
	 * The button goes straight into the layout whenever isMiddle() is true, since both branches do
	 * that. Otherwise it is wrapped in a new LinearLayout first. The text size is applied in every
	 * case. A view can have only one parent, so each button must pass through here once.
	 */
	public void addViewbutton(LinearLayout layout, OZButton button){
		if (pickerWnd.isMiddle() && (pickerWnd.isLanguage_US() && pickerWnd.isMiddle()))
		{
			layout.addView(button);
		} else {
			LinearLayout layout1 = new LinearLayout(getContext());
			if (pickerWnd.isMiddle())
				layout.addView(button);
			else {
				layout1.addView(button);
				layout.addView(layout1);
			}
		}
	    button.setTextSize(pickerWnd.getOZInputComponentButtonTextSize());
	}
	
	/**
	 * Positions 5 to 8 select the prev/next-mode layouts. Callers also check isEnablePrevNext().
	 */
	boolean isPrevNextMode()
	{
		return pickerWnd.prevNextIconPos == 5 || 
			   pickerWnd.prevNextIconPos == 6 || 
			   pickerWnd.prevNextIconPos == 7 || 
			   pickerWnd.prevNextIconPos == 8;
	}
	
	/**
	 * Places the choose button, between two padding_5-wide spacer TextViews like every row here.
	 * In prev/next mode it goes into button2Row; otherwise into prevRow for positions 1/1 or 2/2,
	 * or into button3Row.
	 */
	void addButton2Row()
	{
		OZButton button2 = pickerWnd.getIconButton(pickerWnd.chooseButton, 2, true);
		if (pickerWnd.isEnablePrevNext() && isPrevNextMode())
		{
			// Non-horizontal layouts return here. In that case addButton1Row, which always runs
			// earlier, has already put the choose button in its vertical column.
			if (!pickerWnd.isHorizontal()) return ;
			TextView textSpace = new TextView(context);
			button2Row.addView(textSpace, new FrameLayout.LayoutParams(OZStorage.padding_5, LayoutParams.WRAP_CONTENT));
			addViewbutton(button2Row, button2);
			textSpace = new TextView(context);
			button2Row.addView(textSpace, new FrameLayout.LayoutParams(OZStorage.padding_5, LayoutParams.WRAP_CONTENT));
		}
		else
		{
			if (!pickerWnd.isHorizontal()) return ;
			if (pickerWnd.prevNextIconPos == 1 && pickerWnd.m_ImagePickerIconPos == 1)
			{	
				TextView textSpace = new TextView(context);
				prevRow.addView(textSpace, new FrameLayout.LayoutParams(OZStorage.padding_5, LayoutParams.WRAP_CONTENT));
				addViewbutton(prevRow, button2);
				textSpace = new TextView(context);
				prevRow.addView(textSpace, new FrameLayout.LayoutParams(OZStorage.padding_5, LayoutParams.WRAP_CONTENT));
			}
			else if (pickerWnd.prevNextIconPos == 2 && pickerWnd.m_ImagePickerIconPos == 2)
			{
				TextView textSpace = new TextView(context);
				prevRow.addView(textSpace, new FrameLayout.LayoutParams(OZStorage.padding_5, LayoutParams.WRAP_CONTENT));
				addViewbutton(prevRow, button2);
				textSpace = new TextView(context);
				prevRow.addView(textSpace, new FrameLayout.LayoutParams(OZStorage.padding_5, LayoutParams.WRAP_CONTENT));
			}
			else
			{
				TextView textSpace = new TextView(context);
		        button3Row.addView(textSpace, new FrameLayout.LayoutParams(OZStorage.padding_5, LayoutParams.WRAP_CONTENT));  // 왼쪽 여백	        
		        addViewbutton(button3Row, button2);
		        textSpace = new TextView(context);
		        button3Row.addView(textSpace, new FrameLayout.LayoutParams(OZStorage.padding_5, LayoutParams.WRAP_CONTENT)); // 오른쪽 여백
			}
		}
	}
	
	/**
	 * Places the close button and recreates nextRow. In prev/next mode it creates button2Row when
	 * isIconAtModePos holds, because the caller then runs this method before addButton1Row. In the
	 * other mode it always creates button2Row, which addNextRow later fills for positions 1/1 or
	 * 2/2.
	 */
	void addButton0Row(){
		OZButton button0 = pickerWnd.getIconButton(pickerWnd.closeButton, 0, true);
		nextRow = new LinearLayout(context);
		if (pickerWnd.isEnablePrevNext() && isPrevNextMode())
		{
			if (pickerWnd.isHorizontal()){
				if (isIconAtModePos())
				{
					button2Row = new LinearLayout(context);
				}
				// Pairs 5/1 and 6/2 put the close button directly into the shared button2Row.
				if (pickerWnd.prevNextIconPos == 5 && pickerWnd.m_ImagePickerIconPos == 1)
				{	
					TextView textSpace = new TextView(context);
					button2Row.addView(textSpace, new FrameLayout.LayoutParams(OZStorage.padding_5, LayoutParams.WRAP_CONTENT));
					addViewbutton(button2Row, button0);
					textSpace = new TextView(context);
					button2Row.addView(textSpace, new FrameLayout.LayoutParams(OZStorage.padding_5, LayoutParams.WRAP_CONTENT));
				}
				else if (pickerWnd.prevNextIconPos == 6 && pickerWnd.m_ImagePickerIconPos == 2)
				{
					TextView textSpace = new TextView(context);
					button2Row.addView(textSpace, new FrameLayout.LayoutParams(OZStorage.padding_5, LayoutParams.WRAP_CONTENT));
					addViewbutton(button2Row, button0);
					textSpace = new TextView(context);
					button2Row.addView(textSpace, new FrameLayout.LayoutParams(OZStorage.padding_5, LayoutParams.WRAP_CONTENT));
				}
				else
				{
					// Positions 7 and 8 set nextRow's vertical side (7 bottom, 8 top). The left
					// side is used when the icon position is the other camera slot. For 7/3 and
					// 8/4, nextRow is nested inside button2Row instead of being added to the icon
					// layout.
					if (pickerWnd.prevNextIconPos == 7 || pickerWnd.prevNextIconPos == 8)
					{
						if (pickerWnd.prevNextIconPos == 7)
						{
							if (pickerWnd.m_ImagePickerIconPos == 4){
								nextRow.setGravity(Gravity.BOTTOM | Gravity.LEFT);
							} else{
								nextRow.setGravity(Gravity.BOTTOM | Gravity.RIGHT);
								if(pickerWnd.m_ImagePickerIconPos == 3)
								{
									button2Row.addView(nextRow);
								}
							}
						}
						else if (pickerWnd.m_ImagePickerIconPos == 3){
							nextRow.setGravity(Gravity.TOP | Gravity.LEFT);
						} else{
							nextRow.setGravity(Gravity.TOP | Gravity.RIGHT);
							if(pickerWnd.m_ImagePickerIconPos == 4)
							{
								button2Row.addView(nextRow);
							}
						}
					}else
					{
						// Icon positions 3 and 4 put the close button on the left. Otherwise it
						// goes on the right, at the top for 5 and the bottom for 6.
						boolean iconAtCamera = pickerWnd.m_ImagePickerIconPos == 3 || pickerWnd.m_ImagePickerIconPos == 4;
						if (pickerWnd.prevNextIconPos == 5)
						{	
							nextRow.setGravity(iconAtCamera ? Gravity.TOP | Gravity.LEFT : Gravity.TOP | Gravity.RIGHT);
						}			       
				        else{
				        	nextRow.setGravity(iconAtCamera ? Gravity.BOTTOM | Gravity.LEFT : Gravity.BOTTOM | Gravity.RIGHT);
				        }
			        }
				        TextView textSpace = new TextView(context);
				        nextRow.addView(textSpace, new FrameLayout.LayoutParams(OZStorage.padding_5, LayoutParams.WRAP_CONTENT));  // 왼쪽 여백	        
				        addViewbutton(nextRow, button0);
				        textSpace = new TextView(context);
				        nextRow.addView(textSpace, new FrameLayout.LayoutParams(OZStorage.padding_5, LayoutParams.WRAP_CONTENT)); // 오른쪽 여백
				        // A nested nextRow (7/3 or 8/4) gets plain wrap sizing. Every other case
				        // takes half weight and is added to the icon layout on its own.
				        if ((pickerWnd.prevNextIconPos == 7 && pickerWnd.m_ImagePickerIconPos == 3) ||
				        	(pickerWnd.prevNextIconPos == 8 && pickerWnd.m_ImagePickerIconPos == 4)){
							nextRow.setLayoutParams(new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
						}else{
							nextRow.setLayoutParams(new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, 0.5f));
							pickerWnd.addToIconLayout(nextRow);
						}	        
				}
			}else{
				// Non-horizontal layouts put the close button in a right-aligned, full-height,
				// half-weight cell of viewerMiddleLayout. That layout is created only when
				// m_ImagePickerIconPos is 5.
				LinearLayout layout = new LinearLayout(context);
				layout.setGravity(Gravity.RIGHT | Gravity.CENTER_VERTICAL);
		        layout.addView(new TextView(context), new FrameLayout.LayoutParams(OZStorage.padding_5, LayoutParams.WRAP_CONTENT));
		        addViewbutton(layout,button0);
		        layout.addView(new TextView(context), new FrameLayout.LayoutParams(OZStorage.padding_5, LayoutParams.WRAP_CONTENT));
		        layout.setLayoutParams(new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT, 0.5f));
			    pickerWnd.viewerMiddleLayout.addView(layout);
			}
		}
		else
		{
			if (pickerWnd.isHorizontal())
	        {
				// Gravity by icon position: 3 gives bottom-left, 4 top-left, 1 top-right, and
				// anything else bottom-right.
				button2Row = new LinearLayout(context);
				if (pickerWnd.m_ImagePickerIconPos == 3 || pickerWnd.m_ImagePickerIconPos == 4)
			        button2Row.setGravity(pickerWnd.m_ImagePickerIconPos == 3 ? Gravity.BOTTOM | Gravity.LEFT : Gravity.TOP | Gravity.LEFT);
				else
			        if (pickerWnd.m_ImagePickerIconPos == 1)
			        	button2Row.setGravity(Gravity.TOP | Gravity.RIGHT);
			        else
			        	button2Row.setGravity(Gravity.BOTTOM | Gravity.RIGHT);
			    button2Row.setLayoutParams(new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, 0.5f));
			    TextView s = new TextView(context);
		        button2Row.addView(s, new FrameLayout.LayoutParams(OZStorage.padding_5, LayoutParams.WRAP_CONTENT));  // 왼쪽 여백	        
		        addViewbutton(button2Row, button0);
		        s = new TextView(context);
		        button2Row.addView(s, new FrameLayout.LayoutParams(OZStorage.padding_5, LayoutParams.WRAP_CONTENT)); // 오른쪽 여백
		        pickerWnd.addToIconLayout(button2Row);
	        }else{
	        	LinearLayout layout = new LinearLayout(context);
				layout.setGravity(Gravity.RIGHT | Gravity.CENTER_VERTICAL);
		        layout.addView(new TextView(context), new FrameLayout.LayoutParams(OZStorage.padding_5, LayoutParams.WRAP_CONTENT)); //왼쪽 여백
		        addViewbutton(layout,button0);		        
		        layout.addView(new TextView(context), new FrameLayout.LayoutParams(OZStorage.padding_5, LayoutParams.WRAP_CONTENT));  //오른쪽 여백
		        layout.setLayoutParams(new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT, 0.5f));
			    pickerWnd.viewerMiddleLayout.addView(layout);
	        }
		}
	}
	
	/**
	 * Builds the next-navigation button and records it as nextNavButton. The click handler is
	 * attached only when prev/next buttons are shown. The argument passed to getNextButton is the
	 * negation of isShowNextBtn().
	 */
	void addNextRow()
	{
	  OZButton button = pickerWnd.getNextButton(!pickerWnd.isShowNextBtn());
	  pickerWnd.nextNavButton = button;
	  if (pickerWnd.isShowPrevNextBtn())
	  {
	  	pickerWnd.setNextButtonOnClickListener(button, new View.OnClickListener()
		{

			@Override
			public void onClick(View view) {
				// Nothing happens, not even the invalidate, unless canCloseAction allows it. The
				// button disables itself before showPrevNextComp so a second tap is ignored. The
				// previous button passes true where this one passes false.
				if (!pickerWnd.canCloseAction()) return ;
				if (pickerWnd.isShowNextBtn() && view.isClickable())
				{
					view.setClickable(false);
					pickerWnd.showPrevNextComp(pickerWnd.getNextCompId(),false);
				}
				pickerWnd.postInvalidate();
			}
	  	});
	  }
	  TextView s = new TextView(context);
      TextView m = new TextView(context);
      // Prev/next disabled hides the button completely. Enabled but not shown keeps its space as
      // INVISIBLE, except at position 7, where the button and both spacers are removed from layout
      // with GONE.
      if (!pickerWnd.isEnablePrevNext())
  	  {
  		  button.setVisibility(Button.GONE);
  	  }
  	  else if (!pickerWnd.isShowPrevNextBtn())
  	  {
  		  if (pickerWnd.prevNextIconPos == 7)
  		  {
  			button.setVisibility(Button.GONE);
  			s.setVisibility(Button.GONE);
  			m.setVisibility(Button.GONE);
  		  }
  		  else
  		  {
  			  button.setVisibility(Button.INVISIBLE);
  		  }
  	  }
	  // In prev/next mode the next button follows the previous button in prevRow, so addPrevRow
	  // must run first.
	  if (pickerWnd.isEnablePrevNext() && isPrevNextMode())
	  {
		  prevRow.addView(s, new FrameLayout.LayoutParams(OZStorage.padding_5, LayoutParams.WRAP_CONTENT));
		  addViewbutton(prevRow, button);
		  prevRow.addView(m, new FrameLayout.LayoutParams(OZStorage.padding_5, LayoutParams.WRAP_CONTENT));
	  }
      else if (pickerWnd.prevNextIconPos == 1 && pickerWnd.m_ImagePickerIconPos == 1)
      {
    	  button2Row.addView(s, new FrameLayout.LayoutParams(OZStorage.padding_5, LayoutParams.WRAP_CONTENT));
    	  addViewbutton(button2Row, button);
    	  button2Row.addView(m, new FrameLayout.LayoutParams(OZStorage.padding_5, LayoutParams.WRAP_CONTENT));
      }
      else if (pickerWnd.prevNextIconPos == 2 && pickerWnd.m_ImagePickerIconPos == 2)
      {
    	  button2Row.addView(s, new FrameLayout.LayoutParams(OZStorage.padding_5, LayoutParams.WRAP_CONTENT));
    	  addViewbutton(button2Row, button);
    	  button2Row.addView(m, new FrameLayout.LayoutParams(OZStorage.padding_5, LayoutParams.WRAP_CONTENT));
      }
      else
      {
    	  // Fallback placement: right side of the prev/next layout, at the top for positions 1 and
    	  // 4 and at the bottom otherwise. This matches addPrevRow's left-side rule.
    	  if (pickerWnd.prevNextIconPos == 1 || pickerWnd.prevNextIconPos == 4)
		  {	
			  nextRow.setGravity(Gravity.TOP | Gravity.RIGHT);
      	  }			       
          else
  		  {
        	  nextRow.setGravity(Gravity.BOTTOM | Gravity.RIGHT);
          }
    	  nextRow.setLayoutParams(new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, 0.5f));
    	  nextRow.addView(s, new FrameLayout.LayoutParams(OZStorage.padding_5, LayoutParams.WRAP_CONTENT));
    	  addViewbutton(nextRow, button);
          nextRow.addView(m, new FrameLayout.LayoutParams(OZStorage.padding_5, LayoutParams.WRAP_CONTENT));
          pickerWnd.addToPrevNextLayout(nextRow);
      }
	}
	
	/**
	 * Builds the previous-navigation button and a fresh prevRow with half weight, placed top-left
	 * for positions 1 and 4 and bottom-left otherwise. The row is added to the prev/next layout.
	 * addNextRow and the action-button methods may append to it later.
	 */
	void addPrevRow()
	{
		prevRow = null;
		OZButton button = pickerWnd.getPrevButton(!pickerWnd.isShowPrevBtn());
		pickerWnd.prevNavButton = button;
		if (pickerWnd.isShowPrevNextBtn())
		{
			pickerWnd.setPrevButtonOnClickListener(button, new View.OnClickListener()
			{

				@Override
				public void onClick(View view) {
					if (!pickerWnd.canCloseAction()) return ;
					if (pickerWnd.isShowPrevBtn() && view.isClickable())
					{
						view.setClickable(false);
						pickerWnd.showPrevNextComp(pickerWnd.getPrevCompId(),true);
					}
					pickerWnd.postInvalidate();
				}
			});
		}	
		TextView s = new TextView(context);
		TextView m = new TextView(context);
	    if (!pickerWnd.isEnablePrevNext())
	    {
		   button.setVisibility(Button.GONE);
	    }
	    else if (!pickerWnd.isShowPrevNextBtn())
  	    {
	    	// At position 7 only the button and its leading spacer are set GONE. The trailing
	    	// spacer keeps its width.
	    	if (pickerWnd.prevNextIconPos == 7)
		    {
	    		button.setVisibility(Button.GONE);
		  		s.setVisibility(Button.GONE);
		  	}
	    	else
	    	{
	    		button.setVisibility(Button.INVISIBLE);
	    	}	
 	    }
	    prevRow = new LinearLayout(context);
	    if (pickerWnd.prevNextIconPos == 1 || pickerWnd.prevNextIconPos == 4)
		{	
			prevRow.setGravity(Gravity.TOP | Gravity.LEFT);
		}			       
        else
		{
  		  prevRow.setGravity(Gravity.BOTTOM | Gravity.LEFT);
        }
	   	prevRow.setLayoutParams(new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, 0.5f));
	    prevRow.addView(s, new FrameLayout.LayoutParams(OZStorage.padding_5, LayoutParams.WRAP_CONTENT));
	    addViewbutton(prevRow, button);
	    prevRow.addView(m, new FrameLayout.LayoutParams(OZStorage.padding_5, LayoutParams.WRAP_CONTENT));
	    pickerWnd.addToPrevNextLayout(prevRow);
	}
	
	/**
	 * Places the save button using the same row choice as addButton2Row. It also returns early
	 * when not horizontal, because addButton1Row's vertical column already holds the save button.
	 */
	void addButton3Row(){
		OZButton button3 = pickerWnd.getIconButton(pickerWnd.saveButton, 3, true);
		if (pickerWnd.isEnablePrevNext() && isPrevNextMode())
		{
			if (!pickerWnd.isHorizontal()) return ;
			TextView textSpace = new TextView(context);
			button2Row.addView(textSpace, new FrameLayout.LayoutParams(OZStorage.padding_5, LayoutParams.WRAP_CONTENT));
			addViewbutton(button2Row, button3);
			textSpace = new TextView(context);
			button2Row.addView(textSpace, new FrameLayout.LayoutParams(OZStorage.padding_5, LayoutParams.WRAP_CONTENT));
		}
		else
		{
			if (!pickerWnd.isHorizontal()) return ;
			if (pickerWnd.prevNextIconPos == 1 && pickerWnd.m_ImagePickerIconPos == 1)
			{	
				TextView textSpace = new TextView(context);
				prevRow.addView(textSpace, new FrameLayout.LayoutParams(OZStorage.padding_5, LayoutParams.WRAP_CONTENT));
				addViewbutton(prevRow, button3);
				textSpace = new TextView(context);
				prevRow.addView(textSpace, new FrameLayout.LayoutParams(OZStorage.padding_5, LayoutParams.WRAP_CONTENT));
			}
			else if (pickerWnd.prevNextIconPos == 2 && pickerWnd.m_ImagePickerIconPos == 2)
			{
				TextView textSpace = new TextView(context);	
				prevRow.addView(textSpace, new FrameLayout.LayoutParams(OZStorage.padding_5, LayoutParams.WRAP_CONTENT));
				addViewbutton(prevRow, button3);
				textSpace = new TextView(context);
				prevRow.addView(textSpace, new FrameLayout.LayoutParams(OZStorage.padding_5, LayoutParams.WRAP_CONTENT));
			}
			else
			{
				TextView textSpace = new TextView(context);
		        button3Row.addView(textSpace, new FrameLayout.LayoutParams(OZStorage.padding_5, LayoutParams.WRAP_CONTENT));  
		        addViewbutton(button3Row, button3);
		        textSpace = new TextView(context);
		        button3Row.addView(textSpace, new FrameLayout.LayoutParams(OZStorage.padding_5, LayoutParams.WRAP_CONTENT)); 
			}
		}
	}
	/**
	 * Builds the full overlay: title container at the top, optional toolbar, viewer and camera
	 * bars chosen by position, the icon blocks above and below the fitted view, absoluteLayout
	 * holding boundsLayout, the four buttons, and finally the rows in a set order. widthIn and
	 * heightIn are the fitted sizes from the constructor.
	 */
	public View getDefaultImagePickerView(Context context, float widthIn, float heightIn)
	{
 		FrameLayout layout = new FrameLayout(context);
 		layout.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,FrameLayout.LayoutParams.MATCH_PARENT));
	    absoluteLayout = new AbsoluteLayout(context);
	    boundsLayout = new RelativeLayout(context);
	    // Left, top, right and bottom bounds each grow by margin. With left 100, right 500 and
	    // margin 6, the width is 412 and x is 94. The layout() call applies the same rectangle
	    // right away.
	    boundsLayout.setLayoutParams(new AbsoluteLayout.LayoutParams((int)(pickerWnd.childBoundRight - pickerWnd.childBoundLeft + 2*margin), (int)(pickerWnd.childBoundBottom - pickerWnd.childBoundTop + 2*margin), (int)(pickerWnd.childBoundLeft - margin), (int)(pickerWnd.childBoundTop - margin)));
		boundsLayout.layout((int)(pickerWnd.childBoundLeft - margin), (int)(pickerWnd.childBoundTop - margin), (int)(pickerWnd.childBoundRight + margin), (int)(pickerWnd.childBoundBottom + margin));
		absoluteLayout.addView(boundsLayout);
		pickerWnd.titleContainer = new LinearLayout(context);
		pickerWnd.titleContainer.setOrientation(LinearLayout.VERTICAL);
		pickerWnd.titleContainer.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT));
		pickerWnd.titleContainer.setPadding(OZStorage.padding_5, OZStorage.padding_10, OZStorage.padding_5, OZStorage.padding_10);
		layout.addView(pickerWnd.titleContainer,new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.TOP));
		
		// A toolbar row appears only when the toolbar is shown, flash or facing is enabled, and
		// the camera type is not 4. Its flash and facing containers are created before
		// addFlashButton and addFacingButton run further down.
		if (pickerWnd.showToolbar && 
				(pickerWnd.flashToolbarEnabled || pickerWnd.toolbarFacing) && 
				(pickerWnd.getCameraType() != 4)) {
			pickerWnd.cameraMiddleLayout = new LinearLayout(context);
			pickerWnd.cameraMiddleLayout.setOrientation(LinearLayout.HORIZONTAL);
			pickerWnd.cameraMiddleLayout.setLayoutParams(new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
			pickerWnd.titleContainer.addView(pickerWnd.cameraMiddleLayout);
			
			if (pickerWnd.flashToolbarEnabled) {
				pickerWnd.flashContainer = new LinearLayout(context);
				pickerWnd.flashContainer.setOrientation(LinearLayout.HORIZONTAL);
				pickerWnd.flashContainer.setLayoutParams(new FrameLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
				pickerWnd.flashContainer.setPadding(OZStorage.padding_5, 0, OZStorage.padding_5, OZStorage.padding_10);
				pickerWnd.cameraMiddleLayout.addView(pickerWnd.flashContainer);
			}
			
			if (pickerWnd.toolbarFacing) {
				pickerWnd.facingContainer = new LinearLayout(context);
				pickerWnd.facingContainer.setOrientation(LinearLayout.HORIZONTAL);
				pickerWnd.facingContainer.setLayoutParams(new FrameLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
				pickerWnd.facingContainer.setPadding(OZStorage.padding_5, 0, OZStorage.padding_5, OZStorage.padding_10);
				pickerWnd.cameraMiddleLayout.addView(pickerWnd.facingContainer);
			}
		}
		
		// The top viewer bar sits inside titleContainer. The bottom viewer bar is pinned to the
		// bottom of the frame with its own padding.
		if (pickerWnd.m_ImagePickerIconPos == 1 || 
			pickerWnd.prevNextIconPos == 1 || 
			pickerWnd.prevNextIconPos == 5)
		{
			pickerWnd.viewerTopLayout = new LinearLayout(context);
			pickerWnd.viewerTopLayout.setOrientation(LinearLayout.HORIZONTAL);
			pickerWnd.viewerTopLayout.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT));
			pickerWnd.titleContainer.addView(pickerWnd.viewerTopLayout);
		}

		if (pickerWnd.m_ImagePickerIconPos == 2 || 
			pickerWnd.prevNextIconPos == 2 || 
			pickerWnd.prevNextIconPos == 6)
		{
			pickerWnd.viewerBottomLayout = new LinearLayout(context);
			pickerWnd.viewerBottomLayout.setOrientation(LinearLayout.HORIZONTAL);
			pickerWnd.viewerBottomLayout.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT));
			pickerWnd.viewerBottomLayout.setPadding(OZStorage.padding_5, OZStorage.padding_10, OZStorage.padding_5, OZStorage.padding_10);
			layout.addView(pickerWnd.viewerBottomLayout,new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
		}
		// The camera-top block exists for position 3, prev/next at 3 or 7, or a non-empty second
		// tooltip. Its height wraps its content when a position triggered it, and otherwise equals
		// the tooltip height.
		if (pickerWnd.m_ImagePickerIconPos == 3 || 
			pickerWnd.prevNextIconPos == 3 || 
			pickerWnd.prevNextIconPos == 7 ||
			(pickerWnd.getTooltip_2() != null && !"".equalsIgnoreCase(pickerWnd.getTooltip_2())))
		{ 
			pickerWnd.cameraTopLayout = new LinearLayout(context);
			pickerWnd.cameraTopLayout.setOrientation(LinearLayout.HORIZONTAL);
			pickerWnd.cameraTopLayout.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
					pickerWnd.m_ImagePickerIconPos == 3 ||
					pickerWnd.prevNextIconPos == 3 ||
					pickerWnd.prevNextIconPos == 7 ? android.widget.LinearLayout.LayoutParams.WRAP_CONTENT : pickerWnd.getTooltipHeight()));
			pickerWnd.cameraTopLayout.setGravity(Gravity.BOTTOM);
			
			pickerWnd.titleLayout = new LinearLayout(this.context);
			pickerWnd.titleLayout.setGravity(Gravity.CENTER);
			pickerWnd.titleLayout.setLayoutParams(new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
			
			pickerWnd.bottomLayout = new LinearLayout(this.context);
			pickerWnd.bottomLayout.setGravity(Gravity.CENTER);
			pickerWnd.bottomLayout.setLayoutParams(new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, pickerWnd.getTooltipHeight()));
			pickerWnd.bottomLayout.setVisibility(View.VISIBLE);

			pickerWnd.bottomLayout.setPadding(OZStorage.padding_10, OZStorage.padding_5, OZStorage.padding_10, OZStorage.padding_5);
			pickerWnd.bottomLayout.setBackgroundColor(Color.WHITE);
			
			tooltipText = new TextView(this.context);
			tooltipText.setText(pickerWnd.getTooltip_2());
			tooltipText.setSingleLine();
			tooltipText.setGravity(pickerWnd.getOZInputComponentTitleTextAlign());
			tooltipText.setPadding(0, 0, 0, 0);
			tooltipText.setTextColor(Color.BLACK);
			tooltipText.setTextSize(TypedValue.COMPLEX_UNIT_DIP, pickerWnd.getOZInputComponentTitleTextSize());
			
			pickerWnd.bottomLayout.addView(tooltipText, new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));	    
			
			AbsoluteLayout iconLayout = new AbsoluteLayout(context);
			// alw is the block width. With prev/next shown, icon position 3 with prev/next 3 or 7
			// adds the prev/next margin, and icon position 5 with prev/next 3 or 7 uses that
			// margin alone. For example, with icon margin x 200 and prev/next margin x 120, these
			// give 320 and 120.
			int alw = OZStorage.m_ImagePickericonMargin.x;
			int alh = OZStorage.m_ImagePickericonMargin.y;
			if (pickerWnd.isShowPrevNextBtn())
			{
				if ((pickerWnd.m_ImagePickerIconPos == 3 && pickerWnd.prevNextIconPos == 3) ||
					(pickerWnd.m_ImagePickerIconPos == 3 && pickerWnd.prevNextIconPos == 7))
				{
					alw = alw + OZStorage.m_ImagePickerPrevNexticonMargin.x;
				}
				else if ((pickerWnd.m_ImagePickerIconPos == 5 && pickerWnd.prevNextIconPos == 3) ||
						 (pickerWnd.m_ImagePickerIconPos == 5 && pickerWnd.prevNextIconPos == 7))
				{
					alw = OZStorage.m_ImagePickerPrevNexticonMargin.x;
				}
			}
			RelativeLayout combinedLayout = new RelativeLayout(context);
			// The block is at least as wide as the fitted view, centred on the child bounds, with
			// its bottom on the view's top edge. For example, a bounds centre y of 400, a heightIn
			// of 500 and a block height of 80 + 40 give y = 400 - 250 - 120 = 30.
			pickerWnd.componentScale = alw > widthIn ? alw : widthIn;
			combinedLayout.setLayoutParams(new AbsoluteLayout.LayoutParams((int)pickerWnd.componentScale, 
					                                                       alh + pickerWnd.getTooltipHeight(), 
					                                                       (int)((pickerWnd.childBoundLeft+pickerWnd.childBoundRight)/2f - pickerWnd.componentScale/2f), 
					                                                       (int)((pickerWnd.childBoundTop+pickerWnd.childBoundBottom)/2f - heightIn/2f - (alh + pickerWnd.getTooltipHeight()))));
			
			// Stacked from top to bottom: a padding_5-tall spacer, the white tooltip bar, then
			// cameraTopLayout.
			LinearLayout combinedLinearLayout = new LinearLayout(this.context);
			combinedLinearLayout.setOrientation(LinearLayout.VERTICAL);
			TextView temp = new TextView(getContext());
			combinedLinearLayout.addView(temp,new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, OZStorage.padding_5));
			combinedLinearLayout.addView(pickerWnd.bottomLayout, new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, pickerWnd.getTooltipHeight()));
			combinedLinearLayout.addView(pickerWnd.cameraTopLayout);
            if (pickerWnd.getTooltip_2() != null && !"".equalsIgnoreCase(pickerWnd.getTooltip_2()))
            	   pickerWnd.cameraTopLayout.setBackgroundColor(Color.WHITE);
            
			iconLayout.addView(combinedLayout);
			combinedLayout.addView(combinedLinearLayout, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
			combinedLayout.setGravity(Gravity.BOTTOM);
			layout.addView(iconLayout);
		}
		
		// The camera-bottom block hangs just under the fitted view, at y = centre y + heightIn/2,
		// with the same width rule. Here the margin adjustment depends on isEnablePrevNext rather
		// than on whether the buttons are shown.
		if (pickerWnd.m_ImagePickerIconPos == 4 || 
			pickerWnd.prevNextIconPos == 4 || 
			pickerWnd.prevNextIconPos == 8)
		{
			pickerWnd.cameraBottomLayout = new LinearLayout(context);
			pickerWnd.cameraBottomLayout.setOrientation(LinearLayout.HORIZONTAL);
			pickerWnd.cameraBottomLayout.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT));
			
			AbsoluteLayout iconLayout = new AbsoluteLayout(context);
			int alw = OZStorage.m_ImagePickericonMargin.x;
			if (pickerWnd.isEnablePrevNext())
			{
				if ((pickerWnd.m_ImagePickerIconPos == 4 && pickerWnd.prevNextIconPos == 4) ||
						(pickerWnd.m_ImagePickerIconPos == 4 && pickerWnd.prevNextIconPos == 8))
				{
					alw = alw + OZStorage.m_ImagePickerPrevNexticonMargin.x;
				}
				else if ((pickerWnd.m_ImagePickerIconPos == 5 && pickerWnd.prevNextIconPos == 4) ||
						 (pickerWnd.m_ImagePickerIconPos == 5 && pickerWnd.prevNextIconPos == 8))
				{
					alw = OZStorage.m_ImagePickerPrevNexticonMargin.x;
				}
			}
			RelativeLayout combinedLayout = new RelativeLayout(context);
			combinedLayout.setLayoutParams(new AbsoluteLayout.LayoutParams((int)(alw > widthIn ? alw : widthIn), 
					                                                       OZStorage.m_ImagePickericonMargin.y, 
					                                                       ((int)((pickerWnd.childBoundLeft+pickerWnd.childBoundRight)/2f - (alw > widthIn ? alw : widthIn)/2f)), 
					                                                       ((int)((pickerWnd.childBoundTop+pickerWnd.childBoundBottom)/2f + heightIn/2f))));
			iconLayout.addView(combinedLayout);
			combinedLayout.addView(pickerWnd.cameraBottomLayout);
			combinedLayout.setGravity(Gravity.TOP);
			combinedLayout.setGravity(Gravity.TOP);
			layout.addView(iconLayout);
		}
        
		// Exists only for icon position 5. The non-horizontal branches of addButton0Row and
		// addButton1Row add their cells to it.
		if (pickerWnd.m_ImagePickerIconPos == 5)
		{
			pickerWnd.viewerMiddleLayout = new LinearLayout(context);
			pickerWnd.viewerMiddleLayout.setOrientation(LinearLayout.HORIZONTAL);
			pickerWnd.viewerMiddleLayout.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT));
			pickerWnd.viewerMiddleLayout.setPadding(OZStorage.padding_10, 0, OZStorage.padding_10, 0);
			layout.addView(pickerWnd.viewerMiddleLayout,new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER_VERTICAL));
		}
		
		// Added after the icon blocks, so the FrameLayout draws boundsLayout and the screen-watch
		// view above them.
		layout.addView(absoluteLayout);
		
		button3Row = new LinearLayout(context);
		
		if (pickerWnd.isHorizontal()){
			button3Row.setOrientation(LinearLayout.HORIZONTAL);
		    button3Row.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,FrameLayout.LayoutParams.WRAP_CONTENT));
		}
		
		// Each button gets its action from getCustomAction with its own index (close 0, shoot 1,
		// choose 2, save 3). setReShootDescript compares against this mapping later.
		pickerWnd.shootButton = new OZButton(context,pickerWnd);
		pickerWnd.shootButton.setAction(pickerWnd.getCustomAction(1));
		pickerWnd.shootButton.setPadding(OZStorage.padding_5, 0, OZStorage.padding_5, 0);

		pickerWnd.closeButton = new OZButton(context,pickerWnd);
		pickerWnd.closeButton.setAction(pickerWnd.getCustomAction(0));
		pickerWnd.closeButton.setPadding(OZStorage.padding_5, 0, OZStorage.padding_5, 0);

		pickerWnd.chooseButton = new OZButton(context,pickerWnd);
		pickerWnd.chooseButton.setAction(pickerWnd.getCustomAction(2));
		pickerWnd.chooseButton.setPadding(OZStorage.padding_5, 0, OZStorage.padding_5, 0);

		pickerWnd.saveButton = new OZButton(context,pickerWnd);
		pickerWnd.saveButton.setAction(pickerWnd.getCustomAction(3));
		pickerWnd.saveButton.setPadding(OZStorage.padding_5, 0, OZStorage.padding_5, 0);
		
		// The flash mode is read before updateFlashModes, and both run before the flash and facing
		// buttons are added.
		pickerWnd.flashMode = pickerWnd.nativeGetFlashMode();
		pickerWnd.updateFlashModes();
		pickerWnd.addFlashButton();		
		pickerWnd.addFacingButton();
		
		// Prev/next mode builds the previous row and then the next row first, because addNextRow
		// appends to prevRow.
		if (pickerWnd.isEnablePrevNext() && isPrevNextMode())
		{
			addPrevRow();
			addNextRow();
			// The title is added for any icon position except 3, and also for 3 when prev/next
			// sits at 7.
			if ((pickerWnd.m_ImagePickerIconPos != 3) || 
					(pickerWnd.m_ImagePickerIconPos == 3 && 
							pickerWnd.prevNextIconPos == 7))
			{
				if(pickerWnd.hasTooltip())
				{
					// Without visible prev/next buttons, the title takes the tooltip height.
					int height = pickerWnd.isShowPrevNextBtn() ? LayoutParams.MATCH_PARENT : pickerWnd.getTooltipHeight();
					// The title takes weight 17 inside cameraTopLayout, with wrap width here and
					// full width in the other mode.
					pickerWnd.cameraTopLayout.addView(pickerWnd.titleLayout, new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, height, 17.0f));
				}
			}
			// The order decides who creates button2Row. With isIconAtModePos the sequence is
			// close, shoot, choose, save, and addButton0Row creates it. Otherwise shoot comes
			// first and addButton1Row creates it, with close last.
			if (isIconAtModePos())
			{
				addButton0Row();
				addButton1Row();
				if (pickerWnd.showChooseButton)
				{
					addButton2Row();
			    }
			    if (pickerWnd.saveButtonShown)
			    {
				    addButton3Row();
			    }
			}else
			{
				addButton1Row();
				if (pickerWnd.showChooseButton)
				{
					addButton2Row();
			    }
			    if (pickerWnd.saveButtonShown)
			    {
				    addButton3Row();
			    }
			    addButton0Row();				
			}
		}
		else
		{	
			// Non prev/next order: previous row, title, shoot, choose, save, close, next.
			// addNextRow must come last because it uses the nextRow, and for 1/1 or 2/2 the
			// button2Row, that addButton0Row has just made.
			addPrevRow();
			if (pickerWnd.m_ImagePickerIconPos != 3)
			{
				if(pickerWnd.hasTooltip())
				{
					// -1 has the same value as LayoutParams.MATCH_PARENT.
					int height = pickerWnd.isShowPrevNextBtn() ? -1 : pickerWnd.getTooltipHeight();
					pickerWnd.cameraTopLayout.addView(pickerWnd.titleLayout, new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, height, 17.0f));
				}
			}
			addButton1Row();
			if (pickerWnd.showChooseButton)
				addButton2Row();
			if (pickerWnd.saveButtonShown)
			    addButton3Row();
			addButton0Row();
			addNextRow();
		}
		
		// The title text is created only after every row exists.
		if (pickerWnd.hasTooltip())
		{
			pickerWnd.createTitleText();
		}		
	    return layout;
	}
	
	/**
	 * Places the shoot button. In prev/next mode it goes into button2Row, created here unless
	 * addButton0Row already made it. When not horizontal it goes into a vertical column in
	 * viewerMiddleLayout that also holds the choose and save buttons. Otherwise it goes into
	 * prevRow for 1/1 or 2/2, or into a new button3Row.
	 */
	void addButton1Row(){	 
		OZButton button1 = pickerWnd.getIconButton(pickerWnd.shootButton, 1, true);
	    if (pickerWnd.isEnablePrevNext() && isPrevNextMode())
        {
        	if (pickerWnd.isHorizontal()){
        		if (!isIconAtModePos())
        			button2Row = new LinearLayout(context);
        		// Gravity: icon position 3 gives bottom-right and 4 gives top-right. Position 1
        		// gives top-left, or top-right with prev/next 5. Any other position gives
        		// bottom-left, or bottom-right with prev/next 6.
        		if (pickerWnd.m_ImagePickerIconPos == 3 || pickerWnd.m_ImagePickerIconPos == 4)
        			button2Row.setGravity(pickerWnd.m_ImagePickerIconPos == 3 ? Gravity.BOTTOM | Gravity.RIGHT : Gravity.TOP | Gravity.RIGHT);
        		else
        		{
        			if (pickerWnd.m_ImagePickerIconPos == 1)
        			{	
        				if (pickerWnd.prevNextIconPos != 5)
        					button2Row.setGravity(Gravity.TOP | Gravity.LEFT);
        				else
        					button2Row.setGravity(Gravity.TOP | Gravity.RIGHT);
        			}		
        			else
        				if (pickerWnd.prevNextIconPos != 6)
        					button2Row.setGravity(Gravity.BOTTOM | Gravity.LEFT);
        				else
        					button2Row.setGravity(Gravity.BOTTOM | Gravity.RIGHT);
        		}	
        		button2Row.setLayoutParams(new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, 0.5f));
        		TextView textSpace = new TextView(context);
        		button2Row.addView(textSpace, new FrameLayout.LayoutParams(OZStorage.padding_5, LayoutParams.WRAP_CONTENT));  // 왼쪽 여백	        	        
        		addViewbutton(button2Row, button1);
        		textSpace = new TextView(context);
        		button2Row.addView(textSpace, new FrameLayout.LayoutParams(OZStorage.padding_5, LayoutParams.WRAP_CONTENT)); // 오른쪽 여백
        	}
        	else{ 
        		LinearLayout layout = new LinearLayout(context);
        		layout.setGravity(Gravity.LEFT | Gravity.CENTER_VERTICAL);
        		layout.setLayoutParams(new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT, 0.5f));
        		layout.addView(new TextView(context), new FrameLayout.LayoutParams(OZStorage.padding_5, LayoutParams.WRAP_CONTENT));
        		// The column holds shoot, then choose, then save if shown, with padding_5 gaps
        		// between them. With save only, it holds shoot and save. With neither, the shoot
        		// button goes straight into the cell.
        		if (pickerWnd.showChooseButton)
        		{
        			// 버튼들을 세로로 쌓는 열
        			LinearLayout column = new LinearLayout(context);
        			column.setOrientation(LinearLayout.VERTICAL);
        			column.setGravity(Gravity.CENTER);
        			column.setLayoutParams(new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        			addViewbutton(column, button1);
        			column.addView(new TextView(context), new FrameLayout.LayoutParams(OZStorage.padding_5, OZStorage.padding_5));
        			addViewbutton(column, pickerWnd.chooseButton);
        			if (pickerWnd.saveButtonShown)
        			{
        				column.addView(new TextView(context), new FrameLayout.LayoutParams(OZStorage.padding_5, OZStorage.padding_5));
        				addViewbutton(column, pickerWnd.saveButton);
        			}
        			layout.addView(column);
        		}
        		else if (!pickerWnd.saveButtonShown)
        		{
        			addViewbutton(layout, button1);
        		}
        		else
        		{
        			LinearLayout column = new LinearLayout(context);
        			column.setOrientation(LinearLayout.VERTICAL);
        			column.setGravity(Gravity.CENTER);
        			column.setLayoutParams(new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        			addViewbutton(column, button1);
        			column.addView(new TextView(context), new FrameLayout.LayoutParams(OZStorage.padding_5, OZStorage.padding_5));
        			addViewbutton(column, pickerWnd.saveButton);
        			layout.addView(column);
        		}
        		layout.addView(new TextView(context), new FrameLayout.LayoutParams(OZStorage.padding_5, LayoutParams.WRAP_CONTENT));
        		pickerWnd.viewerMiddleLayout.addView(layout); 
        	}
        	// Reached after either branch in prev/next mode. addButton2Row and addButton3Row may
        	// still append to the row after it is registered.
        	pickerWnd.addToIconLayout(button2Row);
        }else{        
        	if (pickerWnd.isHorizontal()){
        		if (pickerWnd.prevNextIconPos == 1 && pickerWnd.m_ImagePickerIconPos == 1)
        		{
        			TextView textSpace = new TextView(context);
        			prevRow.addView(textSpace, new FrameLayout.LayoutParams(OZStorage.padding_5, LayoutParams.WRAP_CONTENT));
        			addViewbutton(prevRow, button1);
        			textSpace = new TextView(context);
        			prevRow.addView(textSpace, new FrameLayout.LayoutParams(OZStorage.padding_5, LayoutParams.WRAP_CONTENT));
        		}
        		else if (pickerWnd.prevNextIconPos == 2 && pickerWnd.m_ImagePickerIconPos == 2)
        		{
        			TextView textSpace = new TextView(context);
        			prevRow.addView(textSpace, new FrameLayout.LayoutParams(OZStorage.padding_5, LayoutParams.WRAP_CONTENT));
        			addViewbutton(prevRow, button1);
        			textSpace = new TextView(context);
        			prevRow.addView(textSpace, new FrameLayout.LayoutParams(OZStorage.padding_5, LayoutParams.WRAP_CONTENT));
        		}
        		else
        		{
        			// Replaces the button3Row made in getDefaultImagePickerView. Gravity puts it
        			// on the right for icon positions 3 and 4, otherwise top-left for 1 and
        			// bottom-left for the rest.
        			button3Row = new LinearLayout(context);
        			if (pickerWnd.m_ImagePickerIconPos == 3 ||
        				pickerWnd.m_ImagePickerIconPos == 4)
        			{
        				button3Row.setGravity(pickerWnd.m_ImagePickerIconPos == 3 ? Gravity.BOTTOM | Gravity.RIGHT : Gravity.TOP | Gravity.RIGHT);
        			}else {
        				button3Row.setGravity(pickerWnd.m_ImagePickerIconPos == 1 ? Gravity.TOP | Gravity.LEFT : Gravity.BOTTOM | Gravity.LEFT);
        			}
        		
        			button3Row.setLayoutParams(new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, 0.5f));
        			TextView textSpace = new TextView(context);
        			button3Row.addView(textSpace,  new FrameLayout.LayoutParams(OZStorage.padding_5, LayoutParams.WRAP_CONTENT));  // 왼쪽 여백      	
        			addViewbutton(button3Row, button1);
        			textSpace = new TextView(context);
        			button3Row.addView(textSpace, new FrameLayout.LayoutParams(OZStorage.padding_5, LayoutParams.WRAP_CONTENT)); // 오른쪽 여백
        			pickerWnd.addToIconLayout(button3Row);
        		}
        	}else{ 
        		// The same vertical column rule as the prev/next branch applies here.
        		LinearLayout layout = new LinearLayout(context);
        		layout.setGravity(Gravity.LEFT | Gravity.CENTER_VERTICAL);
        		layout.setLayoutParams(new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT, 0.5f));
        		layout.addView(new TextView(context), new FrameLayout.LayoutParams(OZStorage.padding_5, LayoutParams.WRAP_CONTENT));
        		if (pickerWnd.showChooseButton)
        		{
        			// 버튼들을 세로로 쌓는 열
        			LinearLayout column = new LinearLayout(context);
        			column.setOrientation(LinearLayout.VERTICAL);
        			column.setGravity(Gravity.CENTER);
        			column.setLayoutParams(new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        			addViewbutton(column, button1);
        			column.addView(new TextView(context), new FrameLayout.LayoutParams(OZStorage.padding_5, OZStorage.padding_5));
        			addViewbutton(column, pickerWnd.chooseButton);
        			if (pickerWnd.saveButtonShown)
        			{
        				column.addView(new TextView(context), new FrameLayout.LayoutParams(OZStorage.padding_5, OZStorage.padding_5));
        				addViewbutton(column, pickerWnd.saveButton);
        			}
        			layout.addView(column);
        		}
        		else if (!pickerWnd.saveButtonShown)
        		{
        			addViewbutton(layout, button1);
        		}
        		else
        		{
        			LinearLayout column = new LinearLayout(context);
        			column.setOrientation(LinearLayout.VERTICAL);
        			column.setGravity(Gravity.CENTER);
        			column.setLayoutParams(new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        			addViewbutton(column, button1);
        			column.addView(new TextView(context), new FrameLayout.LayoutParams(OZStorage.padding_5, OZStorage.padding_5));
        			addViewbutton(column, pickerWnd.saveButton);
        			layout.addView(column);
        		}
        		layout.addView(new TextView(context), new FrameLayout.LayoutParams(OZStorage.padding_5, LayoutParams.WRAP_CONTENT));
        		pickerWnd.viewerMiddleLayout.addView(layout); 
        	}
        }
	}
	@Override
	public void onClick(View view)
	{
		// The four picker buttons all route here.
		setReShootDescript(view);
	}
	
	/**
	 * Finds the first button whose description is "reshutter", checking shoot, close, choose and
	 * save in that order, and runs its click action. skipInputClear is cleared even when no button
	 * matches.
	 */
	public void setReShoot()
	{
		OZButton button = null;
		
		if("reshutter".equals(pickerWnd.shootButton.getContentDescription()))
			button = pickerWnd.shootButton;
        else if("reshutter".equals(pickerWnd.closeButton.getContentDescription()))
            button = pickerWnd.closeButton;
        else if("reshutter".equals(pickerWnd.chooseButton.getContentDescription()))
             button = pickerWnd.chooseButton;
        else if("reshutter".equals(pickerWnd.saveButton.getContentDescription()))
             button = pickerWnd.saveButton;
		     
		pickerWnd.skipInputClear = false;
		
		if (button == null)
			return ;
		setReShootDescript(button);
	}  
}// OZButton의 Action에 따라 버튼 clicked event에 따른 반응이 다르게 나타난다.
// 셔터와 취소, 선택(, 저장) 버튼 중 하나를 재촬영 버튼으로 선택이 가능하다. [description = "reshutter"]
