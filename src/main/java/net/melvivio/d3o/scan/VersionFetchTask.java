/*
 * Fetches a version number over the network on an AsyncTask thread. doInBackground opens the URL
 * given as its first parameter and reads up to 1024 bytes. The little-endian int at offset 4 of
 * those bytes becomes the version string. The result goes to the result field and to
 * BEngineHelper's static version result, and only then is the waiting flag cleared. The engine
 * helper is held weakly and supplies the timeout.
 */
package net.melvivio.d3o.scan;

import android.os.AsyncTask;

import java.io.IOException;
import java.io.InputStream;
import java.lang.ref.WeakReference;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLConnection;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

import net.melvivio.droidx3.common.DXLog;
import net.melvivio.droidx3.engine.RootingResult;
import net.melvivio.droidx3.engine.bengine.BEngineHelper;

public class VersionFetchTask extends AsyncTask<String, Void, String> {
    
    public WeakReference<BEngineHelper> helperRef;
    
    public VersionFetchTask(BEngineHelper helper) {
        super();
        
        helperRef = new WeakReference<>(helper);
    }
    
    /**
     * 서버에서 버전 조회
     *
     * @param url 서버주소
     * @return 버전 문자열. 오류 시 empty string 가능
     */
    private String fetchVersion(final String url) {
        // Stays empty when the helper has been collected, when the URL is malformed, or when fewer
        // than 4 bytes arrive.
        String version = "";
        
        BEngineHelper e = helperRef.get();
        
        if (e != null) {
            URL connectUrl;
            
            try {
                connectUrl = new URL(url);
            } catch (MalformedURLException ex) {
                ex.printStackTrace();
                return version;
            }
    
            InputStream is = null;
            
            try {
                //연결시도
                URLConnection connection = connectUrl.openConnection();
                // Example: a 10-second timeout gives a 5000 ms connect timeout and a 2500 ms read
                // timeout.
                connection.setConnectTimeout(BEngineHelper.getTimeoutSeconds(e) * 1000 / 2);     // Conn Timeout
                connection.setReadTimeout(BEngineHelper.getTimeoutSeconds(e) * 1000 / 2 / 2);     // Read Timeout
                is = connection.getInputStream();
                
                byte[] bytes = new byte[1024];
                // Only one read call is made, so only the bytes delivered by that first read are
                // examined.
                int bytesRead = is != null ? is.read(bytes) : 0;
                
                if (bytesRead >= 4) {
                    // 스트림에서 버전 정보가 있어야 하는 부분 추출
                    ByteBuffer buffer = ByteBuffer.wrap(bytes, 4, 8);
                    buffer.order(ByteOrder.LITTLE_ENDIAN);
                    int intRevno = buffer.getInt();
                    version = String.valueOf(intRevno);
                }
                
                version = version.substring(0, 8) + RootingResult.decryptString("") + version.substring(8, 10);
            } catch (NullPointerException | IOException | IndexOutOfBoundsException e2) {
                // Failures are logged, and whatever version holds at that point is returned.
                DXLog.logError(RootingResult.decryptString(""), e2.getMessage());
            } finally {
                if (is != null) {
                    try {
                        is.close();
                    } catch (IOException e3) {
                        e3.printStackTrace();
                    }
                }
            }
        }
    
        return version;
    }
    
    @Override
    public String doInBackground(String... params) {
        // params[0] must be present; a call with no parameters throws
        // ArrayIndexOutOfBoundsException before anything is fetched.
        result = fetchVersion(params[0]);
        
        // The result is stored before the waiting flag is cleared, so code that reads it once the
        // flag is false finds it already set.
        BEngineHelper.setVersionResult(result);
        BEngineHelper.setVersionWaiting(false);
    
        return result;
    }
    
    @Override
    public void onPostExecute(String s) {
        DXLog.logDebug(RootingResult.decryptString(""), RootingResult.decryptString(""));
        super.onPostExecute(s);
    }
    
    public String result = null;
}
