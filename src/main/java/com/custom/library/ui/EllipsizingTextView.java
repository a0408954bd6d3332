/*
 * Keeps the full text last set on the view and, before the next draw after a change in text,
 * width, line limit, or (with no limit) height or padding, cuts it to fit the line limit and
 * appends an ellipsis character. onTextChanged records originalText and raises needsReset unless
 * settingText marks the change as the view's own; onDraw then runs resetText. resetText measures
 * with StaticLayout at the padded width, trims, calls setText under the settingText guard, and
 * notifies listeners only when the ellipsized state flips. With no max-lines limit, the line count
 * comes from how many whole lines fit in the padded height.
 */
package com.custom.library.ui;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.TextView;

import com.brilalin.sws.comm.debug.PrintLog;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.regex.Pattern;

public class EllipsizingTextView extends TextView {

    private static final String ellipsis = "\u2026";

    public interface EllipsizeListener {
        void onEllipsizeChanged(boolean ellipsized);
    }

    /**
     * Last state reported to listeners; resetText compares against it so listeners hear only
     * changes.
     */
    private boolean ellipsized;

    /**
     * Mirrors the limit for getMaxLines and getLinesCount; Integer.MAX_VALUE means no limit, and
     * the count then comes from the view height.
     */
    private int maxLines;
    /**
     * Kept here because createLayout must measure with the same spacing the view draws with.
     */
    private float lineSpacingMultiplier = 1.0f;
    private float lineSpacingExtra = 0.0f;

    private boolean needsReset;
    private final List<EllipsizeListener> ellipsizeListeners = new ArrayList<>();
    /**
     * True only while resetText calls setText, so onTextChanged does not replace originalText with
     * the trimmed text.
     */
    private boolean settingText;

    private String originalText;

    /**
     * Matches any trailing run of periods, commas, ellipses, semicolons, colons and whitespace, so
     * "Hello, " becomes "Hello" and then "Hello…".
     */
    private static final Pattern defaultEndPunctuation = Pattern.compile("[\\.,\u2026;\\:\\s]*$", Pattern.DOTALL);
    private Pattern endPunctuationPattern;

    public EllipsizingTextView(Context context){
        this(context, null);
    }

    public EllipsizingTextView(Context context, AttributeSet attrs){
        this(context, attrs, 0);
    }

    public EllipsizingTextView(Context context, AttributeSet attrs, int defStyle){
        super(context, attrs, defStyle);
        // Turns off TextView's own truncation; the setEllipsize override below ignores later
        // calls.
        super.setEllipsize(null);
        // Field initializers run only after the super constructor returns, so values set through
        // setLineSpacing during super() were overwritten and are read back here.
        lineSpacingMultiplier = getLineSpacingMultiplier();
        lineSpacingExtra = getLineSpacingExtra();

        TypedArray pa = context.obtainStyledAttributes(attrs, new int[]{android.R.attr.maxLines});
        // 기본값 Integer.MAX_VALUE 는 줄 수 제한 없음을 뜻함
        setMaxLines(pa.getInt(0, Integer.MAX_VALUE));
        pa.recycle();

        setEndPunctuationPattern(defaultEndPunctuation);

    }

    /**
     * Used once per trim with replaceFirst(""), so it should match only the trailing part to drop.
     */
    public void setEndPunctuationPattern(Pattern endPunctuationPattern) {
        this.endPunctuationPattern = endPunctuationPattern;
    }

    public void addEllipsizeListener(EllipsizeListener listener) {
        // Rejecting null keeps the notify loop in resetText from calling a null listener.
        Objects.requireNonNull(listener);

        ellipsizeListeners.add(listener);
    }

    public void removeEllipsizeListener(EllipsizeListener listener) {
        ellipsizeListeners.remove(listener);
    }

    /**
     * Drops one trailing character at a time until the text plus the ellipsis lays out within the
     * line limit. callingCount is used only in the log.
     */
    private String trimToFit(String workingText, int callingCount) {
        PrintLog.printSingleLog("sds", "callingCount >> " + callingCount + " >> while before // workingText >> " + workingText);

        // Each pass builds a new StaticLayout for the text plus ellipsis, so the cost grows with
        // the number of characters removed.
        while (createLayout(workingText + ellipsis).getLineCount() > getLinesCount()) {
            workingText = workingText.substring(0, workingText.length() - 1);
            PrintLog.printSingleLog("sds", "while // callingCount >> " + callingCount + " >> workingText >> " + workingText);
        }
        PrintLog.printSingleLog("sds", "callingCount >> " + callingCount + " >> while after // workingText >> " + workingText);
        return workingText;

    }

    /**
     * Measures at the content width (view width minus horizontal padding) with the view's paint
     * and spacing, so line counts match what is drawn.
     */
    private Layout createLayout(String workingText) {
        return new StaticLayout(workingText, getPaint(), getWidth() - getPaddingLeft() - getPaddingRight(),
                Layout.Alignment.ALIGN_NORMAL, lineSpacingMultiplier, lineSpacingExtra, false);
    }

    /**
     * Appends to str1 only the first word of the overflow (str2 minus its str1 prefix), cutting at
     * the last space until none remains past index 0. Example: str1 "The quick", str2 "The quick
     * brown fox" gives overflow " brown fox"; the space at 6 cuts it to " brown"; the next space
     * is at 0, so the result is "The quick brown".
     */
    private String buildTrimmedText(String str1, String str2, int callingCount) {
        String result = str2.substring(str1.length(), str2.length());
        PrintLog.printSingleLog("sds", "workingText1 >>" + str1 +"<<");
        PrintLog.printSingleLog("sds", "workingText2 >>" + str2 +"<<");
        PrintLog.printSingleLog("sds", "11 result >>" + result +"<<");

        int lastSpace = result.lastIndexOf(' ');
        while(true) {
            PrintLog.printSingleLog("sds", "lastSpace >> " + lastSpace + " <<");
            if(lastSpace != -1 && lastSpace != 0) {
                result = result.substring(0, lastSpace);
                lastSpace = result.lastIndexOf(' ');
            } else {
                break;
            }
        }
        PrintLog.printSingleLog("sds", "22 result >>" + result +"<<");
        result = str1 + result;
        PrintLog.printSingleLog("sds", "callingCount >> " + callingCount + " // result >>" + result +"<<");
        return result;
    }

    // 패딩을 뺀 높이 안에 온전히 들어가는 줄 수를 반환
    private int getFullyVisibleLinesCount() {
        Layout layout = createLayout("");

        // getHeight() : 컴포넌트 높이 반환
        int height = getHeight() - getPaddingTop() - getPaddingBottom();
        // 한줄의 line이 그려지게 되면 line 크기가 몇 픽셀인지 알려줌
        return height / layout.getLineBottom(0);
    }

    /**
     * Returns the explicit limit, or with no limit the number of lines that fit in the height,
     * never less than 1.
     */
    private int getLinesCount() {
        if (isUnlimitedLines()) {
            int fullyVisibleLinesCount = getFullyVisibleLinesCount();
            // 1 미만이면 한줄만 출력되게한다.
            return fullyVisibleLinesCount < 1 ? 1 : fullyVisibleLinesCount;
        } else {
            return maxLines;
        }
    }

    private void resetText() {

        String workingText = originalText;
        Layout layout = createLayout(workingText);
        boolean ellipsisShown = false;
        int maxLines = getLinesCount();
        PrintLog.printSingleLog("sds", "resetText >> start ==================================================================================================================");
        PrintLog.printSingleLog("sds", "workingText >>" + workingText + "<< // layout.getLineCount() >> " + layout.getLineCount() + " // linesCount >> " + maxLines + " // length >> " + workingText.length());

        // When the text fits, workingText stays originalText, so a view that was trimmed gets its
        // full text back.
        if (layout.getLineCount() > maxLines) {

            // work1 runs to the end of the last allowed line, work2 through one more line;
            // getLineEnd(maxLines) is valid because the layout has more lines than maxLines.
            String work1 = originalText.substring(0, layout.getLineEnd(maxLines - 1)).trim();

            PrintLog.printSingleLog("sds", "aa // workingText1 >>" + work1 + "<< // linesCount >> " + maxLines + " // length >> " + work1.length());

            String work2 = originalText.substring(0, layout.getLineEnd(maxLines)).trim();
            PrintLog.printSingleLog("sds", "bb // workingText2 >>" + work2 + "<< // linesCount >> " + maxLines + " // length >> " + work2.length());

            int vol = createLayout(workingText + ellipsis).getLineCount();
            PrintLog.printSingleLog("sds", "createWorkingLayout(workingText + ELLIPSIS).getLineCount() >>" + vol);
            // The candidate is the allowed lines plus the next word, which the loop below trims
            // back to fit with the ellipsis.
            workingText = buildTrimmedText(work1, work2, 0);

            int i = 1;
            // trimToFit loops until the text fits, so this normally runs once; i only numbers the
            // log lines.
            while (createLayout(workingText + ellipsis).getLineCount() > maxLines) {
                workingText = trimToFit(workingText, i++);
            }

            // "..." 를 붙이기 전에 끝에 붙은 구두점과 공백을 제거
            workingText = endPunctuationPattern.matcher(workingText).replaceFirst("");
            PrintLog.printSingleLog("sds", "pattern after // workingText >> " + workingText);
            workingText = workingText + ellipsis;
            PrintLog.printSingleLog("sds", "ellipsis // workingText >> " + workingText);
            ellipsisShown = true;
        }

        // Skips setText when nothing changed, avoiding another layout pass.
        if (!workingText.equals(getText())) {

            // The finally block clears the guard even if setText throws, so later user text is
            // still recorded.
            settingText = true;

            try {
                setText(workingText);
                PrintLog.printSingleLog("sds", "settext // workingText >> " + workingText);
            } finally {
                settingText = false;
            }
        }

        PrintLog.printSingleLog("sds", "resetText >> end ==================================================================================================================");

        // Cleared after setText because the guarded setText does not raise it again.
        needsReset = false;

        if (ellipsisShown != ellipsized) {
            ellipsized = ellipsisShown;
            for (EllipsizeListener listener : ellipsizeListeners) {
                listener.onEllipsizeChanged(ellipsisShown);
            }
        }
    }

    public boolean isUnlimitedLines() {
        return maxLines == Integer.MAX_VALUE;
    }

    public boolean isEllipsized() {
        return ellipsized;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Trimming waits for the draw so width and height are known when measuring.
        if(needsReset) {
            resetText();
        }
        super.onDraw(canvas);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Width always affects wrapping; height sets the line count only when there is no line
        // limit, so a new height forces a re-trim only then.
        if(isUnlimitedLines() || w != oldw){
            needsReset = true;
        }
    }

    @Override
    protected void onTextChanged(CharSequence text, int start, int before, int after) {
        super.onTextChanged(text, start, before, after);
        // Only text from outside this class becomes the new original.
        if(!settingText) {
            originalText = text.toString();
            needsReset = true;
        }
    }

    @Override
    public void setMaxLines(int maxLines) {
        super.setMaxLines(maxLines);
        // Also called from the constructor with the XML value; the flag makes the next draw
        // re-trim.
        this.maxLines = maxLines;
        needsReset = true;
    }

    @Override
    public void setLineSpacing(float add, float mult) {
        // Stored before super so later layouts match; this does not raise needsReset.
        this.lineSpacingExtra = add;
        this.lineSpacingMultiplier = mult;
        super.setLineSpacing(add, mult);
    }

    @Override
    public void setEllipsize(TextUtils.TruncateAt where) {
        // Ellipsize is always END.
    }

    @Override
    public int getMaxLines() {
        return maxLines;
    }

    @Override
    public void setPadding(int left, int top, int right, int bottom) {
        super.setPadding(left, top, right, bottom);
        // Only the height-based count depends on vertical padding, so the flag is raised only when
        // there is no line limit.
        if(isUnlimitedLines()){
            needsReset = true;
        }
    }
}
