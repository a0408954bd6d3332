/*
 * Pads byte arrays to a multiple of a block size and strips that padding again. Zero bytes fill
 * the gap and the final byte holds the number of bytes added.
 */
package net.melvivio.d3o.scan;

import net.melvivio.droidx3.moduleinterface.ServiceCallbackController;

public class ZeroPadding implements ByteCipher {
    private final byte fillByte;
    private String label = ServiceCallbackController.decryptString("");

    public ZeroPadding() {
        this.fillByte = 0;
    }

    public String getLabel() {
        return label;
    }

    @Override
    public byte[] encrypt(byte[] bytes, int largest) {
        // Example with block 8: five bytes leave remain 5, so the bytes 0, 0, 3 are appended for a
        // length of 8.
        int remain = bytes.length % largest;
        // 블록에 맞는 데이터라도 끝이 패딩으로 읽히면 한 블록을 채워 붙인다.
        if (remain != 0 || bytes.length > 0 && decrypt(bytes, largest).length < bytes.length) {
            // If the data already fits but decrypt would strip its tail, remain is 0 and a whole
            // block ending in largest is appended. Empty input comes back unchanged.
            int fillCount = largest - remain;
            byte[] result = new byte[bytes.length + fillCount];
            System.arraycopy(bytes, 0, result, 0, bytes.length);
            for (int i = 0; i < fillCount; i++) {
                result[bytes.length + i] = fillByte;
            }
            result[result.length - 1] = (byte) fillCount;
            return result;
        } else {
            return bytes;
        }
    }

    @Override
    public byte[] decrypt(byte[] amount, int i) {
        // amount must not be empty. The last byte, read unsigned, is the pad count, and the count
        // minus one bytes before it must all be zero. If they are not, or the count exceeds i, the
        // same array is returned untouched.
        int count = amount[amount.length - 1] & 0xFF;

        // 끝 패딩이 블록 사이즈 보다 크면 안된다.
        boolean completion = count <= i;
        if (completion) {
            for (int limit = count - 1, step = 2; step < limit + 2; step++) {
                // 패딩 영역을 뒤에서부터 0인지 훑어봅니다.
                int position = amount.length - step;
                int remove = amount[position];
                if (remove != 0) {
                    completion = false;
                    break;
                }
            }
        }

        if (completion) {
            byte[] remove = new byte[amount.length - count];
            System.arraycopy(amount, 0, remove, 0, remove.length);
            amount = remove;
        }

        return amount;
    }
}
