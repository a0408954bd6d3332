/*
 * View that paints one page of an OZPageView, either as a fixed-position preview of realPosition
 * or as the page view's current display. onDraw picks its path by graphic type. Type 0 draws
 * straight into the canvas. Type 1 has native code render into an offscreen bitmap sized to the
 * canvas, which is then copied onto it. Other types draw nothing. The view registers itself with
 * the page view under position, and removePreview undoes this. A page that is not yet ready
 * triggers one delayed retry.
 */
package oz.main;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Region;
import android.view.View;

import java.lang.reflect.Method;

public class OZPreviewView
  extends View
{
  boolean fixedPosition;
  Bitmap skiaBitmap = null;
  OZPageView pageView;
  int position;
  boolean previewMode = true;
  int realPosition;
  /**
   * True while a retry redraw is queued, so draw never posts more than one at a time.
   */
  boolean requestInvalidate = false;
  
  public OZPreviewView(Context context, OZPageView pageView, int position, int realPosition, int index, boolean fixedPostion)
  {
    super(context);
    this.fixedPosition = fixedPostion;
    this.position = position;
    this.realPosition = realPosition;
    this.pageView = pageView;
    this.pageView.setVisibility(View.VISIBLE);
    // A non-fixed preview also tells the page view its position and real position.
    if(!this.fixedPosition) this.pageView.setPreviewPosition(this.position, this.realPosition);
    pageView.setPreviewView(this.position, this);
    // With hardware acceleration, setLayerType is looked up by reflection and called with a
    // software layer; any failure is only printed, leaving the default layer in place.
    if(OZPageView.m_isHardwareAccelerated) {
    	try {
	        Class<?>[] paramTypes = { Integer.TYPE, Paint.class };
	        Method setLayerTypeMethod = this.getClass().getMethod("setLayerType", paramTypes);
	        setLayerTypeMethod.invoke(this, View.LAYER_TYPE_SOFTWARE, null);
    	} catch (Exception e) {
    		e.printStackTrace();
    	}
    }
  }
  
  /**
   * Keeps skiaBitmap matching the canvas size: a bitmap of another size is recycled and replaced,
   * using RGB_565 when USE_RGB565 is set and ARGB_8888 otherwise; a null canvas leaves it
   * unchanged.
   */
  private void checkBitmapForSkia(Canvas canvas)
  {
    if ((canvas != null) && (this.skiaBitmap != null) && ((this.skiaBitmap.getWidth() != canvas.getWidth()) || (this.skiaBitmap.getHeight() != canvas.getHeight())))
    {
      this.skiaBitmap.recycle();
      this.skiaBitmap = null;
    }
    if ((canvas != null) && (this.skiaBitmap == null)) {
  		this.skiaBitmap = Bitmap.createBitmap(canvas.getWidth(), canvas.getHeight(), (OZPageView.USE_RGB565)?Bitmap.Config.RGB_565:Bitmap.Config.ARGB_8888);
    }
  }
  
  private void draw(Canvas canvas, int position, float mOffSetX, float mOffSetY, float positionX, float positionY, float scale)
  {
    canvas.save();

    canvas.drawARGB(255, this.pageView.mColorBlue, this.pageView.mColorGreen, this.pageView.mColorRed);
    canvas.save();
    // Shifts the page so that the scroll position lands at the offset, then scales it; the native
    // page numbers are position plus one.
    canvas.translate(-positionX + mOffSetX, -positionY + mOffSetY);
    canvas.scale(scale, scale);
    boolean pageDrawn = this.pageView.nativeOnDrawPage(canvas, position + 1);
    canvas.restore();
    if(pageDrawn)
    {
    	// Input components and the comment layer are drawn after the restore, in unscaled space,
    	// with the scale and positions passed explicitly.
    	this.pageView.nativeOnDrawInputComponentSinglePage(canvas, position + 1, scale,positionX, positionY, mOffSetX, mOffSetY);
    	this.pageView.nativeOnDrawCommentLayer(canvas, true, position + 1, scale,positionX, positionY, mOffSetX, mOffSetY);
    }
    else{
    	// page not ready yet, retry drawing shortly
    	if(!requestInvalidate)
    	{
    		requestInvalidate = true;
    		this.postDelayed(new OZPreviewView$1(this), 100);
    	}
    }
    canvas.restore();
  }
  
  private native void native_drawSkia(Bitmap paramBitmap, int paramInt, float paramFloat1, float paramFloat2, float paramFloat3, float paramFloat4, float paramFloat5);
  
  public OZPageView getPageView()
  {
    return this.pageView;
  }
  
  public int getPosition()
  {
    return this.position;
  }
  
  public int getRealPosition()
  {
    return this.realPosition;
  }
  
  public void onDraw(Canvas canvas)
  {
    if (this.pageView == null) {
      return;
    }
    // Preview
    if ((this.previewMode) && (this.fixedPosition)) {
      // Reached only by fixed previews in preview mode, which draw realPosition using the page
      // view's scroll, offset and zoom; with preview mode off, even a fixed view takes the
      // page-view path below.
      if (OZPageView.getGraphicType() == 0)
      {
        draw(canvas, this.realPosition, this.pageView.getOffSet(true), this.pageView.getOffSet(false), this.pageView.getScrollPositionX(), this.pageView.getScrollPositionY(), this.pageView.getZoomScale());
        return;
      }
      else
      {
        if (OZPageView.getGraphicType() != 1) {
          return;
        }
        this.checkBitmapForSkia(canvas);
        // Renders realPosition into skiaBitmap; the argument order here puts the offsets before
        // scroll and zoom, unlike the call further down.
        this.pageView.nativeOnPreviewMoveDrawSkia(skiaBitmap,realPosition+1,this.pageView.getOffSet(true), this.pageView.getOffSet(false), this.pageView.getScrollPositionX(), this.pageView.getScrollPositionY(), this.pageView.getZoomScale(),this.pageView.mColorBlue, this.pageView.mColorGreen, this.pageView.mColorRed);
      }
    }
    
    else {
    	if (OZPageView.getGraphicType() == 0) {
    		this.pageView.draw(canvas, this.pageView.getOffSet(true), this.pageView.getOffSet(false), this.pageView.getScrollPositionX(), this.pageView.getScrollPositionY(), this.pageView.getZoomScale(),false);
          return;
          
        }
        else{
	        if (OZPageView.getGraphicType() != 1) {
	          return;
	        }
	    		this.checkBitmapForSkia(canvas);
	    		// When the page view has component clips, only the first rectangle becomes the
	    		// clip region; otherwise null is passed.
	    		Rect rect =null;
	    		Region region = null;
	    		if(this.pageView.hasCompClip())
	    		{
	    			rect = this.pageView.getCompClipFirst();
	    			if(rect !=null) region = new Region(rect);
	    			else region =null;
	    		}
	    			
	    		// Renders the page view's current page, mPagePosition plus one, into skiaBitmap.
	    		this.pageView.nativeOnPreviewDrawSkia(skiaBitmap,this.pageView.mPagePosition  + 1, this.pageView.getZoomScale(), this.pageView.getScrollPositionX(), this.pageView.getScrollPositionY(), this.pageView.getOffSet(true), this.pageView.getOffSet(false),this.pageView.mColorBlue, this.pageView.mColorGreen, this.pageView.mColorRed,region);
        }
    }
    // Only the type-1 paths reach this copy, after checkBitmapForSkia has sized skiaBitmap to this
    // canvas.
    canvas.drawBitmap(skiaBitmap, 0, 0, null);
    
  }
  
  public void removePreview()
  {
    // Passes null for this position to the page view, undoing the registration made in the
    // constructor.
    this.pageView.setPreviewView(this.position, null);
  }
  
  public void setPreviewMode(boolean enable)
  {
    // With preview mode off, onDraw uses the page-view drawing path even for a fixed-position
    // view.
    this.previewMode = enable;
  }
}
