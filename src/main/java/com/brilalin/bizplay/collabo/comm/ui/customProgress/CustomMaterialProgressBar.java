/*
 * Draws a circular animated progress indicator as an ImageView whose image is always its own
 * MaterialProgressDrawable. init reads colors, sizes and flags from XML attributes. onLayout turns
 * these into the drawable's size parameters, builds a circle background when none is set, and
 * starts the animation; onDraw can paint percent text on top. Changes in visibility and window
 * attachment stop the drawable or change its visibility, and most setters only store a value that
 * takes effect at the next layout or draw. Below Lollipop the shadow is drawn by OvalShadow with
 * software rendering and extra padding; otherwise it comes from view elevation.
 */
package com.brilalin.bizplay.collabo.comm.ui.customProgress;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RadialGradient;
import android.graphics.Shader;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.OvalShape;
import android.net.Uri;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.Animation;

import androidx.annotation.ColorRes;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.view.ViewCompat;

import com.brilalin.bizplay.collabo.R;

/**
 * - 옛날로딩
 *
 */
@SuppressWarnings("deprecation")
public class CustomMaterialProgressBar extends AppCompatImageView {

    // Progress text size
    public static final int DEFAULT_TEXT_SIZE = 9;
    /**
     * Shadow measurements in dp, multiplied by display density in onLayout. For example, 3.5 at
     * density 3 gives a shadowRadius of 10 pixels after truncation.
     */
    private static final float SHADOW_RADIUS = 3.5f;
    private static final float SHADOW_OFFSET_Y = 1.75f;
    private static final float DEFAULT_SHADOW_OFFSET_X = 0.0f;
    private static final int SHADOW_GRADIENT_COLOR = 0x3D000000;
    private static final int SHADOW_COLOR = 0x1E000000;
    /**
     * Fallback circle size in dp, used only when the measured view has no width or height.
     */
    private static final int DEFAULT_CIRCLE_SIZE = 70;
    private static final int DEFAULT_STROKE_WIDTH_DP = 4;
    private static final int DEFAULT_COLOR = 0xFFFAFAFA;
    private static final int DEFAULT_BORDER_WIDTH = 3;
    /**
     * The only image this view ever shows. setImageDrawable and setImageResource are overridden to
     * do nothing, so this drawable is attached through super calls.
     */
    private MaterialProgressDrawable progressDrawable;
    private int shadowRadius;
    private ShapeDrawable circleBackground;
    private Animation.AnimationListener animationListener;
    private int circleDiameter;
    /**
     * Colors handed to the progress drawable on every layout; setColorSchemeColors replaces them.
     */
    private int colorScheme[] = new int[]{
            Color.rgb(96, 90, 216) // Default color for drawable indefinite progress
    };

    // Border width
    private int borderWidth;

    // Indicate having arrow (real material)
    private boolean showArrow;

    // Arrow width and height (sharp triangle arrow)
    private int arrowWidth;
    private int arrowHeight;

    // Current progress
    private int progress;

    // Max. progress
    private int max;

    // Primary color
    private int primaryColor;

    // Secondary color
    private int secondaryColor;

    // Circle size
    private int circleSize;

    // Show progress text
    private boolean showProgressText;

    // Progress text paint
    private Paint textPaint;

    // Progress text color
    private int textColor;

    // Progress text size
    private int textSize;

    // Determine a progress circle will draw a background or not
    private boolean circleBackgroundEnabled;

    public CustomMaterialProgressBar(Context context) {
        super(
                context
        );

        init(context, null, 0);
    }

    public CustomMaterialProgressBar(Context context, AttributeSet attributeSet) {
        super(
                context,
                attributeSet
        );

        init(context, attributeSet, 0);
    }

    public CustomMaterialProgressBar(Context context, AttributeSet attributeSet, int style) {
        super(
                context,
                attributeSet,
                style
        );

        init(context, attributeSet, style);
    }

    private boolean isLollipopOrLater() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP;
    }

    /**
     * Reads all attributes in one pass and recycles the TypedArray before building the drawable,
     * so nothing after recycle may read from it. Dimensions left at -1 mean "not set" and are
     * replaced in onLayout by values derived from the border width.
     */
    private void init(Context context, AttributeSet attributeSet, int defStyle) {
        // Attributes
        final TypedArray attributes = context.obtainStyledAttributes(
                attributeSet,
                R.styleable.MaterialProgressBar,
                defStyle,
                0
        );

        // Density
        final float density = this.getContext().getResources().getDisplayMetrics().density;

        // Indexes into R.styleable.MaterialProgressBar
        primaryColor = attributes.getColor(2, DEFAULT_COLOR);
        secondaryColor = attributes.getColor(20, DEFAULT_COLOR);

        circleDiameter = attributes.getDimensionPixelOffset(4, -1);
        // The default border width is 3 dp, for example 9 pixels at density 3.
        borderWidth = attributes.getDimensionPixelOffset(21, (int) (DEFAULT_BORDER_WIDTH * density));
        arrowWidth = attributes.getDimensionPixelOffset(1, -1);
        arrowHeight = attributes.getDimensionPixelOffset(0, -1);

        textSize = attributes.getDimensionPixelOffset(23, (int) (DEFAULT_TEXT_SIZE * density));
        textColor = attributes.getColor(22, Color.BLACK);

        showArrow = attributes.getBoolean(25, false);
        circleBackgroundEnabled = attributes.getBoolean(3, true);
        progress = attributes.getInt(19, 0);
        max = attributes.getInt(5, 100);

        int showText = attributes.getInt(24, 1);
        // Text is shown for any value other than 1. Since 1 is the default, text stays off unless
        // the attribute sets another value.
        showProgressText = showText != 1;

        textPaint = new Paint();
        textPaint.setStyle(Paint.Style.FILL);
        textPaint.setColor(textColor);
        textPaint.setTextSize(textSize);
        textPaint.setAntiAlias(true);

        attributes.recycle();

        progressDrawable = new MaterialProgressDrawable(this.getContext(), this);

        // super is used here because this class's own setImageDrawable ignores every call.
        super.setImageDrawable(progressDrawable);
    }

    public boolean isCircleBackgroundEnabled() {
        return circleBackgroundEnabled;
    }

    public boolean isShowArrow() {
        return showArrow;
    }

    public boolean isShowProgressText() {
        return showProgressText;
    }

    public int getMax() {
        return max;
    }

    public int getProgress() {
        return progress;
    }

    @Override
    public int getVisibility() {
        return super.getVisibility();
    }

    @Override
    public void onAnimationEnd() {
        super.onAnimationEnd();

        // Forwards the view's animation callbacks to the listener set through
        // setAnimationListener, if there is one.
        if (animationListener != null) {
            animationListener.onAnimationEnd(getAnimation());
        }
    }

    @Override
    public void onAnimationStart() {
        super.onAnimationStart();

        if (animationListener != null) {
            animationListener.onAnimationStart(getAnimation());
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();

        if (progressDrawable != null) {
            // On attach, any running animation is stopped and the drawable is marked visible only
            // if the view is visible. The animation is started again by onLayout.
            progressDrawable.stop();
            progressDrawable.setVisible(getVisibility() == VISIBLE, false);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();

        if (progressDrawable != null) {
            progressDrawable.stop();
            progressDrawable.setVisible(false, false);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        if (showProgressText) {
            String text = String.format("%s%%", progress);
            // The text is roughly centered by estimating its width as a quarter of the text size
            // per character instead of measuring it. For example, progress 50 at textSize 27 gives
            // "50%", x = width/2 - 81/4 = width/2 - 20 and y = height/2 + 6. The value is printed
            // as stored, not as a fraction of max.
            canvas.drawText(text, (getWidth() / 2) - ((text.length() * textSize) / 4), (getHeight() / 2) + (textSize / 4), textPaint);
        }
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(
                changed,
                left,
                top,
                right,
                bottom
        );

        final float density = this.getContext().getResources().getDisplayMetrics().density;
        // The circle follows the smaller measured side, so a 200 by 120 view gives a 120-pixel
        // circle; a result of zero or less falls back to 70 dp.
        this.circleSize = Math.min(this.getMeasuredWidth(), this.getMeasuredHeight());

        if (circleSize <= 0) {
            circleSize = (int) (density * DEFAULT_CIRCLE_SIZE);
        }

        // Draw a circle background when no background is set
        if (getBackground() == null && circleBackgroundEnabled) {
            // A background is built only when the view has none. Once the first layout sets it,
            // later layouts skip this block and keep that background.
            final int shadowYOffset = (int) (density * SHADOW_OFFSET_Y);
            final int shadowXOffset = (int) (density * DEFAULT_SHADOW_OFFSET_X);
            this.shadowRadius = (int) (density * SHADOW_RADIUS);
            ShapeDrawable drawable;

            if (this.isLollipopOrLater()) {
                drawable = new ShapeDrawable(
                        new OvalShape()
                );

                // On Lollipop and later, the shadow comes from an elevation of 4 dp applied to a
                // plain oval.
                ViewCompat.setElevation(
                        this,
                        DEFAULT_STROKE_WIDTH_DP * density
                );
            } else {
                final OvalShadow ovalShadow = new OvalShadow(
                        shadowRadius,
                        circleSize
                );

                drawable = new ShapeDrawable(ovalShadow);
                // Below Lollipop the shadow layer is painted in software. Padding equal to the
                // shadow radius keeps the content from covering that shadow.
                ViewCompat.setLayerType(
                        this,
                        ViewCompat.LAYER_TYPE_SOFTWARE,
                        drawable.getPaint()
                );

                drawable.getPaint().setShadowLayer(
                        shadowRadius,
                        shadowXOffset,
                        shadowYOffset,
                        SHADOW_COLOR
                );

                final int padding = shadowRadius;

                // Set padding for carve out space for shadow
                this.setPadding(
                        padding,
                        padding,
                        padding,
                        padding
                );
            }

            drawable.getPaint().setColor(primaryColor);
            this.setBackgroundDrawable(drawable);

            circleBackground = drawable;
        }

        // The drawable is reconfigured on every layout, so size, color and arrow changes made
        // through setters since the last layout are applied here.
        progressDrawable.setBackgroundColor(primaryColor);
        progressDrawable.setColorSchemeColors(colorScheme);

        // Unset values are derived from the border width. For example, circleSize 210 and
        // borderWidth 9 with no attributes give an inner diameter of (210 - 18) / 4 = 48, an arrow
        // width of 36 and an arrow height of 18.
        progressDrawable.setSizeParameters(
                circleSize, // Outer diameter
                circleSize, // Outer height
                circleDiameter > 0 ? circleDiameter : ((circleSize - borderWidth * 2) / 4), // Inner diameter
                borderWidth, // Border width
                arrowWidth < 0 ? borderWidth * 4 : arrowWidth, // Arrow width
                arrowHeight < 0 ? borderWidth * 2 : arrowHeight // Arrow height
        );

        if (isShowArrow()) {
            progressDrawable.setArrowScale(1.0f);
            progressDrawable.showArrow(true);
        } else {
            progressDrawable.showArrow(false);
        }

        // Re-attach the progress drawable so the view redraws it
        super.setImageDrawable(null);
        super.setImageDrawable(progressDrawable);

        // Start animating
        progressDrawable.setAlpha(255);
        // Every layout pass restarts the animation at full opacity.
        progressDrawable.start();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(
                widthMeasureSpec,
                heightMeasureSpec
        );

        if (!this.isLollipopOrLater()) {
            // Below Lollipop the measured size grows by the shadow radius on each side.
            // shadowRadius stays 0 until the first onLayout sets it, so the first measure pass
            // gets no extra room.
            final int width = getMeasuredWidth() + (shadowRadius * 2);
            final int height = getMeasuredHeight() + (shadowRadius * 2);
            this.setMeasuredDimension(width, height);
        }
    }

    public void setAnimationListener(Animation.AnimationListener animationListener) {
        this.animationListener = animationListener;
    }

    @Override
    public void setBackgroundColor(@ColorRes int color) {
        // Only a ShapeDrawable background, such as the circle built in onLayout, takes the new
        // color; with any other background the call has no effect.
        if (getBackground() instanceof ShapeDrawable) {
            final ShapeDrawable shapeDrawable = (ShapeDrawable) getBackground();
            shapeDrawable.getPaint().setColor(color);
        }
    }

    public void setCircleBackgroundEnabled(boolean enabled) {
        // Takes effect at the next layout, and only while no background has been set yet.
        circleBackgroundEnabled = enabled;
    }

    /**
     * Ignored so that callers cannot replace the progress drawable; the class itself attaches it
     * through super.setImageDrawable.
     */
    @Override
    public final void setImageDrawable(Drawable drawable) {
    }

    public void setColorSchemeColors(int... colorSchemes) {
        // The array is stored as given and forwarded at once if the drawable already exists; in
        // either case onLayout applies it again.
        colorScheme = colorSchemes;
        if (progressDrawable != null) {
            progressDrawable.setColorSchemeColors(colorScheme);
        }
    }

    public void setColorSchemeResources(int... colorSchemes) {
        final Resources resources = getResources();

        int[] colorSchemeRes = new int[colorSchemes.length];
        for (int i = 0; i < colorSchemes.length; i++) {
            // Each color resource id is resolved to a color value before delegating to
            // setColorSchemeColors.
            colorSchemeRes[i] = resources.getColor(colorSchemes[i]);
        }

        setColorSchemeColors(colorSchemeRes);
    }

    @Override
    public final void setImageResource(int resId) {
    }

    @Override
    public final void setImageURI(Uri uri) {
        super.setImageURI(uri);
    }

    public void setMax(int max) {
        this.max = max;
    }

    public void setProgress(int progress) {
        // The value is kept only while max is positive. It is not clamped to max, so 150 with max
        // 100 displays "150%".
        if (getMax() > 0) {
            this.progress = progress;
        }
    }

    /**
     * Set or disable a progress circle has an arrow like as real material
     *
     * @param shouldShowArrow True to show it, and False otherwise
     */
    public void setShowArrow(boolean shouldShowArrow) {
        // Update property
        showArrow = shouldShowArrow;
    }

    /**
     * Set or disable progress text
     *
     * @param showProgressText True to enable this text, and False otherwise
     */
    public void setShowProgressText(boolean showProgressText) {
        // Update property
        this.showProgressText = showProgressText;
    }

    @Override
    public void setVisibility(int visibility) {
        super.setVisibility(visibility);

        // Control drawable while show/hide this via #setVisibility()
        if (progressDrawable != null) {
            // Hiding the view stops the animation. Showing it only marks the drawable visible;
            // restarting the animation is left to onLayout.
            if (visibility != View.VISIBLE) {
                progressDrawable.stop();
            }

            progressDrawable.setVisible(visibility == View.VISIBLE, false);
        }
    }

    /**
     * Circle shape used below Lollipop that paints a radial shadow ring around the filled circle.
     */
    private class OvalShadow extends OvalShape {
        private int shadowRadius;

        private Paint shadowPaint;

        /**
         * Circle diameter
         */
        private int diameter;

        private RadialGradient shadowGradient;

        /**
         * Constructor with shadow radius and calculated size.
         *
         * @param shadowRadius Shadow radius
         * @param diameter     Circle diameter
         */
        public OvalShadow(int shadowRadius, int diameter) {
            super();
            this.shadowPaint = new Paint();
            this.shadowRadius = shadowRadius;
            this.diameter = diameter;
            // The gradient is centered on the middle of the circle in its own coordinates and
            // fades from the shadow color to transparent over shadowRadius pixels.
            shadowGradient = new RadialGradient(
                    this.diameter / 2,
                    this.diameter / 2,
                    this.shadowRadius,
                    new int[]{
                            SHADOW_GRADIENT_COLOR,
                            Color.TRANSPARENT
                    },
                    null,
                    Shader.TileMode.CLAMP
            );

            shadowPaint.setShader(shadowGradient);
        }

        @Override
        public void draw(Canvas canvas, Paint paint) {
            final int viewWidth = CustomMaterialProgressBar.this.getWidth();
            final int viewHeight = CustomMaterialProgressBar.this.getHeight();

            // Draws the shadow disc first and the filled circle on top, both centered on the view
            // rather than on the shape bounds. For example, diameter 120 and shadowRadius 10 give
            // radii of 70 and 60.
            canvas.drawCircle(
                    viewWidth / 2,
                    viewHeight / 2,
                    (diameter / 2) + shadowRadius,
                    shadowPaint
            );
            canvas.drawCircle(
                    viewWidth / 2,
                    viewHeight / 2,
                    diameter / 2,
                    paint
            );
        }
    }
}
