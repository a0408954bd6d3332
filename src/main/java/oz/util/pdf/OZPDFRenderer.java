/*
 * Shows one page of a PDF at a time on a Canvas through PdfRenderer. A document comes from a path,
 * a File, or bytes written to a temp file. loadPage keeps a single page open. drawLoadedPage
 * renders the whole page once into a cached bitmap, at up to 2.5 times page size, and draws a
 * cropped, aspect-fitted, scaled part of it. mLock guards closing and drawing, and the size and
 * position of the last layout stay readable through the getters. Call openPDF, then drawPage (or
 * loadPage and drawLoadedPage), and finish with close.
 */
package oz.util.pdf;

import android.annotation.TargetApi;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.pdf.PdfRenderer;
import android.graphics.pdf.PdfRenderer.Page;
import android.os.Build;
import android.os.ParcelFileDescriptor;
import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

@TargetApi(Build.VERSION_CODES.LOLLIPOP)
public class OZPDFRenderer {
    private PdfRenderer mRenderer;
    private Page mLoadedPage;
    private Object mLock = new Object();
    private Paint mPaint;

    /**
     * Size and top-left of the page area from the last drawLoadedPage that passed its empty-size
     * checks; set even when canvas is null, so a null canvas can be used just to measure.
     */
    private float _width;
    private float _height;
    private float _posx;
    private float _posy;

    /**
     * -1 means no page is loaded; closePage resets it.
     */
    private int mLoadedPageIndex = -1;

    /**
     * Upper bound on bitmap pixels per page unit for the cache bitmap.
     */
    private static final float RENDER_MAX_SCALE = 2.5F;

    /**
     * Whole page rendered at the capped ratio; reused while its size matches and dropped with the
     * page.
     */
    private Bitmap mCacheBitmap;

    public OZPDFRenderer() {
        mPaint = new Paint();
        mPaint.setAntiAlias(true);
        mPaint.setFilterBitmap(true);
        mPaint.setDither(true);
    }

    /**
     * Timestamped name in the default temp directory; returns null if creation fails.
     */
    private File createTempFile() {
        File file = null;

        try {
            file = File.createTempFile(
                    String.format("OZTEMP_%d", System.currentTimeMillis()),
                    ".pdf");

        } catch (IOException e) {
            e.printStackTrace();
        }

        return file;
    }

    public void close() {
        if (this.isOpen() == false)
            return;

        // PdfRenderer must have no page open when it is closed, so the page goes first.
        closePage();
        synchronized (mLock) {
            mRenderer.close();
            mRenderer = null;
        }
    }

    public void closePage() {
        synchronized (mLock) {
            if (mLoadedPage != null) {
                mCacheBitmap = null;
                mLoadedPage.close();
                mLoadedPage = null;
                mLoadedPageIndex = -1;
            }
        }
    }

    /**
     * Reuses the page if it is already loaded; draws nothing when the index is at or past the page
     * count.
     */
    public void drawPage(Canvas canvas, int pageNumber,
            float canvasLeft, float canvasTop,
            float canvasWidth, float canvasHeight,
            float scale, float left, float top,
            float rightCrop, float bottomCrop){

        if (loadPage(pageNumber) == true)
            drawLoadedPage(canvas,
                    canvasLeft, canvasTop,
                    canvasWidth, canvasHeight,
                    scale, left, top,
                    rightCrop, bottomCrop);
    }

    /**
     * Fits the crop rect (left, top, pageWidth - rightCrop, pageHeight - bottomCrop) into the
     * target rect keeping aspect ratio, centres it on the slack axis, then multiplies size and
     * offset by scale. A zero canvasWidth or canvasHeight means page size.
     */
    public void drawLoadedPage(Canvas canvas,
            float canvasLeft, float canvasTop,
            float canvasWidth, float canvasHeight,
            float scale, float left, float top,
            float rightCrop, float bottomCrop)
    {
        if (mLoadedPage == null)
            return;

        synchronized (mLock) {
            // Checked again under the lock because closePage may have run since the unlocked
            // check.
            if (mLoadedPage == null)
                return;

            if (canvasWidth == 0) canvasWidth = getPageWidth();
            if (canvasHeight == 0) canvasHeight = getPageHeight();

            RectF toRect = new RectF(canvasLeft, canvasTop,
                    canvasWidth+canvasLeft, canvasHeight+canvasTop);

            Rect srcRect = new Rect((int)left, (int)top,
                    (int)(getPageWidth() - rightCrop), (int)(getPageHeight() - bottomCrop));

            if (toRect.isEmpty() || srcRect.isEmpty())
                return;

            int limitLeft = 0;
            int limitTop = 0;

            int startX = (int)(toRect.left * 1 + limitLeft);
            int startY = (int)(toRect.top *1 + limitTop);
            float mulXRatio = 1;
            float mulYRatio = 1;
            float subZoom = 1;
            // Fits along the smaller ratio so the whole crop shows: an 800x600 target and 400x400
            // crop give 2 and 1.5, so this takes ratio 1.5 and centres horizontally by (800 - 600)
            // / 2 = 100.
            if (toRect.width()/srcRect.width() < toRect.height()/srcRect.height()) {
                //render as width
                mulXRatio = (float)(toRect.width() * 1) /(float)srcRect.width();
                mulYRatio = (float)(toRect.width() * 1) /(float)srcRect.width();
                startY += ((float)(toRect.height() * 1) - (float)(srcRect.height() * mulYRatio)) / 2f;
            } else {
                //render as height
                mulYRatio = (float)(toRect.height() * 1) /(float)srcRect.height();
                mulXRatio = (float)(toRect.height() * 1) /(float)srcRect.height();
                startX += ((float)(toRect.width() * 1) - (float)(srcRect.width() * mulXRatio)) / 2f;
            }
            mulXRatio = mulXRatio * scale * subZoom;
            mulYRatio = mulYRatio * scale * subZoom;

            int canvasWidth2 = (int) (srcRect.width() * mulXRatio);
            int canvasHeight2 = (int) (srcRect.height()* mulYRatio);

            // Offsets scale with zoom too, e.g. scale 2 moves startX 100 to 200.
            startX =  (int) (startX * scale);
            startY =  (int) (startY * scale);

            _width = canvasWidth2;
            _height = canvasHeight2;

            if (_width <=0 || _height <= 0)
                return;

            _posx = startX;
            _posy = startY;

            // Returns only after the layout fields are recorded.
            if (canvas == null)
                return;

            // cap the cache bitmap resolution
            float renderScale = Math.max(mulXRatio, mulYRatio);
            // Caps only the cache resolution: ratio 1.5 at scale 2 gives 3, adjusted by 2.5 / 3 to
            // 2.5; drawBitmap still stretches to the uncapped canvasWidth2 by canvasHeight2.
            if (renderScale > RENDER_MAX_SCALE) {
                if (mulXRatio == 1) {
                    mulXRatio = RENDER_MAX_SCALE;
                    mulYRatio = RENDER_MAX_SCALE;
                } else {
                    float adjustRatio = RENDER_MAX_SCALE / renderScale;
                    mulXRatio = mulXRatio * adjustRatio;
                    mulYRatio = mulYRatio * adjustRatio;
                }
            }

            // The cache covers the whole page, so changing crop or position reuses it and only a
            // ratio change re-renders.
            int cacheBitmapWidth = (int) (getPageWidth() * mulXRatio);
            int cacheBitmapHeight = (int) (getPageHeight() * mulYRatio);
            if ( mCacheBitmap == null || mCacheBitmap.getWidth() != cacheBitmapWidth
                    || mCacheBitmap.getHeight() != cacheBitmapHeight) {
                mCacheBitmap = Bitmap.createBitmap(cacheBitmapWidth, cacheBitmapHeight, Bitmap.Config.ARGB_8888);
                Canvas canvas2 = new Canvas(mCacheBitmap);
                // Rendering draws over existing pixels, so white fill gives the page an opaque
                // background.
                canvas2.drawColor(Color.WHITE);
                Rect rect = null;
                // With no clip or transform, the page is scaled to fill the whole bitmap.
                mLoadedPage.render(mCacheBitmap, rect, null, Page.RENDER_MODE_FOR_DISPLAY);
            }

            // Converts the crop from page units to cache pixels with the same capped ratios, e.g.
            // left 50 at 2.5 becomes 125.
            srcRect.set((int)(srcRect.left * mulXRatio), (int)(srcRect.top *mulYRatio),
                    (int)(srcRect.right * mulXRatio), (int)(srcRect.bottom * mulYRatio));
            toRect.set((int)_posx, (int)_posy, (int)_posx + canvasWidth2, (int)_posy + canvasHeight2);

            canvas.drawBitmap(mCacheBitmap, srcRect, toRect, mPaint);
        }
    }

    public float getHeight() {
        return _height;
    }

    public int getPageCount() {
        return isOpen() ? mRenderer.getPageCount() : 0;
    }

    public int getPageHeight() {
        return mLoadedPage != null ? mLoadedPage.getHeight() : 0;
    }

    public int getPageWidth() {
        return mLoadedPage != null ? mLoadedPage.getWidth() : 0;
    }

    public float getPosX() {
        return _posx;
    }

    public float getPosY() {
        return _posy;
    }

    public float getWidth() {
        return _width;
    }

    public boolean isOpen() {
        return mRenderer != null;
    }

    public boolean loadPage(int page) {

        // Same index returns without reopening.
        if (mLoadedPageIndex == page) {
            return mLoadedPage != null;
        }

        // PdfRenderer allows one open page at a time, so the current page is closed before another
        // opens.
        closePage();
        // An index at or past getPageCount leaves nothing loaded and returns false; with no
        // document open the count is 0.
        if (page < getPageCount()) {
            mLoadedPage = mRenderer.openPage(page);
            mLoadedPageIndex = page;
        }

        return mLoadedPage != null;
    }

    /**
     * A null or empty path returns false and leaves any open document as it is.
     */
    public boolean openPDF(String path) {
        if (path != null && path.isEmpty() == false) {
            File file = new File(path);
            return openPDF(file);
        }

        return false;
    }

    /**
     * PdfRenderer reads from a file descriptor, so the bytes go to a temp file first; write errors
     * are caught, and a partial file then fails to open.
     */
    public boolean openPDF(byte[] data) {

        if (data != null) {
            File file = null;

            try {
                file = createTempFile();
                if (file != null) {

                    file.deleteOnExit();
                    OutputStream out;
                    out = new FileOutputStream(file);
                    try {
                        out.write(data);
                    } finally {
                        out.close();
                    }
                }
            } catch (Throwable t) {

            }

            if (file != null) {
                boolean ret = openPDF(file);
                // The renderer keeps its own descriptor, so the path can be removed right after
                // opening.
                file.delete();
                return ret;
            }
        }

        return false;
    }

    public boolean openPDF(File file)
    {
        // A missing path or a non-file returns false and keeps the current document; otherwise
        // that document is closed before opening.
        if (file.exists() && file.isFile()) {
            if (isOpen())
                close();

            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {
                try
                {
                    mRenderer = new PdfRenderer(ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY));

                } catch (Throwable err)
                {
                    err.printStackTrace();
                }
            }else{
                Log.e("OZViewer","[UserComponent_PDF] can't create. support Android 5.0 or above. check your Android version.");
            }


            // Success needs at least one page; a failed or empty open is closed and reports false.
            if (getPageCount() > 0)
                return true;

            if (isOpen())
                close();
        }

        return false;
    }
}
