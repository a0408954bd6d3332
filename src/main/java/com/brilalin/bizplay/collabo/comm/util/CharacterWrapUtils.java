package com.brilalin.bizplay.collabo.comm.util;

import android.text.TextPaint;
import android.widget.TextView;

/**
 * 단어 단위가 아니라 글자 단위로 줄을 바꾼다 (한글 채팅방 이름이 한 단어째 다음 줄로 넘어가지 않게).
 */
public class CharacterWrapUtils {

    /** maxWidth(px) 를 넘기 전에 줄바꿈을 넣은 글 */
    public static String wrapText(TextView textView, String text, float maxWidth) {
        if (text == null) return "";
        TextPaint paint = textView.getPaint();
        StringBuilder result = new StringBuilder();
        StringBuilder line = new StringBuilder();
        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            if (c == '\n') {
                result.append(line).append('\n');
                line.setLength(0);
                continue;
            }
            if (line.length() > 0 && paint.measureText(line.toString() + c) > maxWidth) {
                result.append(line).append('\n');
                line.setLength(0);
            }
            line.append(c);
        }
        return result.append(line).toString();
    }
}
