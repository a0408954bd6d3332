package com.brilalin.bizplay.collabo.comm.util;

import com.brilalin.bizplay.collabo.comm.pref.BizPref;

/**
 * 검색 링크(q=) 매개변수용 AES-128: 앱 키(BizPref.Config.getAesKey) 앞 16바이트로 AESJoins 와 같이 암호화한다.
 */
public class AES128 {

    private final AESJoins cipher = new AESJoins(BizPref.Config.INSTANCE.getAesKey());

    public String encrypt(String text) throws Exception {
        return cipher.encrypt(text);
    }
}
