/*
 * Packs bytes into a bit accumulator and emits a character whenever six or more bits are waiting.
 * A final partial group is padded with zero bits on the right. Only the set method fills the
 * fixed-length buffer, and any unset byte is zero.
 */
package oz.util;

/**
 * Bytes written as text six bits a character (the Base64 alphabet, no padding).
 */
public class OZByte6Array {
	private static final String ALPHABET = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789+/";
	private final byte[] bytes;

	public OZByte6Array(int length) {
		bytes = new byte[length];
	}

	public void set(int index, byte value) {
		bytes[index] = value;
	}

	@Override
	public String toString() {
		StringBuilder sb = new StringBuilder();
		int bits = 0;
		int count = 0;
		// Fewer than six bits are ever left over, so only the low 14 bits matter, and bits shifted
		// out of the int are never read.
		for (byte b : bytes) {
			bits = (bits << 8) | (b & 0xff);
			count += 8;
			while (count >= 6) {
				count -= 6;
				sb.append(ALPHABET.charAt((bits >> count) & 0x3f));
			}
		}
		// One byte 0x4D gives 010011 ('T'), then its last two bits 01 padded to 010000 ('Q'), so
		// the result is "TQ".
		if (count > 0) sb.append(ALPHABET.charAt((bits << (6 - count)) & 0x3f));
		return sb.toString();
	}
}
