/*
 * Holds the single process-wide ServiceCallback in a static field, replaced by each setCallback,
 * and unmasks strings by XOR.
 */
package net.melvivio.droidx3.moduleinterface;

public class ServiceCallbackController {

    private static ServiceCallback callback;

    public static ServiceCallback getCallback() {
        return callback;
    }

    public static void setCallback(ServiceCallback callback) {
        ServiceCallbackController.callback = callback;
    }

    // 복호화 function
    public static String decryptString(Object enStringObj){
        String enString=(String)enStringObj;
        int len = enString.length();
        char[] cArr = new char[len];
        // Works leftward from the last index, masking it with 0x2d and its left neighbour with
        // 0x4f; for length 3, indexes 2 and 0 get 0x2d and index 1 gets 0x4f.
        for (int i=len-1; i>=0; i-=2){
            cArr[i] = (char)(enString.charAt(i) ^ 0x2d);
            if (i-1 < 0)    break;
            cArr[i-1] = (char)(enString.charAt(i-1) ^ 0x4f);
        }
        return new String(cArr);
    }
}
