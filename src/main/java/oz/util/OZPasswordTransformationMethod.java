/*
 * Returns a view of the source text rather than a copy. Its length follows the source, and every
 * position reads as the mask character, so edits show up without another transform.
 */
package oz.util;

import android.text.method.PasswordTransformationMethod;
import android.view.View;

/**
 * Hides a password field's text behind a chosen character.
 */
public class OZPasswordTransformationMethod extends PasswordTransformationMethod {
	private final char passwordChar;

	public OZPasswordTransformationMethod(char passwordChar) {
		this.passwordChar = passwordChar;
	}

	@Override
	public CharSequence getTransformation(final CharSequence source, View view) {
		// length reads the source each time, so "abc" masked with '*' reads as "***", and a fourth
		// typed character makes it "****".
		return new CharSequence() {
			public int length() {
				return source.length();
			}

			public char charAt(int index) {
				return passwordChar;
			}

			public CharSequence subSequence(int start, int end) {
				StringBuilder sb = new StringBuilder();
				// Builds end minus start mask characters; a range with start equal to end gives an
				// empty sequence.
				for (int i = start; i < end; i++) sb.append(passwordChar);
				return sb;
			}

			@Override
			public String toString() {
				return subSequence(0, length()).toString();
			}
		};
	}
}
