/*
 * Defines string codes for transaction failures: T-prefixed communication codes, A-prefixed codes
 * and HTTP status codes. getErrorMessage maps a code to a user-facing Korean message.
 */
package com.brilalin.bizplay.collabo.tran;

public class ComTranErrorCode {




    public final static String CODE_REQUEST_DATA        = "T001";  //요청데이타 생성시 오류
    public final static String CODE_RETRY_LATER         = "T002";  //잠시후 다시 시도해라
    public final static String CODE_COMM_STATE          = "T003";  //통신상태 불안정
    /**
     * T004, T999, A002 and A999 have no branch in getErrorMessage, so they get the generic message
     * at its end.
     */
    public final static String CODE_ERROR_T004          = "T004";
    public final static String CODE_CONNECTION          = "T005";  //인터넷 연결 불안정
    public final static String CODE_NETWORK             = "T006";  //네트워크 불안정
    public final static String CODE_ERROR_T999          = "T999";
    public final static String CODE_ERROR_A002          = "A002";
    public final static String CODE_ERROR_A999          = "A999";

    /**
     * Each HTTP code is the status number prefixed with HTTP. HTTP000 is paired with the
     * unknown-HTTP-error message below.
     */
    public final static String CODE_HTTP_BAD_REQUEST    = "HTTP400";
    public final static String CODE_HTTP_UNAUTHORIZED   = "HTTP401";
    public final static String CODE_HTTP_FORBIDDEN      = "HTTP403";
    public final static String CODE_HTTP_NOT_FOUND      = "HTTP404";
    public final static String CODE_HTTP_SERVER_ERROR   = "HTTP500";
    public final static String CODE_HTTP_UNKNOWN        = "HTTP000";


    /**
     * Compares errcode with each known code in turn using equals, so matching is exact and
     * case-sensitive. A null errcode throws NullPointerException at the first comparison. For
     * example, "HTTP404" returns the page-not-found message ending in (404).
     */
    public static String getErrorMessage(String errcode){

        if(errcode.equals(CODE_RETRY_LATER)){
            return "가끔씩 이럴때가 있어요. 다시 한번 시도 해주세요.";
        }else if(errcode.equals(CODE_NETWORK)){
            return "네트워크가 불안정합니다.\n 다시 한번 시도 해주세요.";
        }else if(errcode.equals(CODE_COMM_STATE)){
            return "통신 상태가 불안정합니다.\n잠시 후 이용하시기 바랍니다.";
        }else if(errcode.equals(CODE_CONNECTION)){
            return "인터넷 연결이 불안정합니다.\n연결 후 이용하시기 바랍니다.";
        }else if(errcode.equals(CODE_REQUEST_DATA)){
            return "요청데이터 생성 중 오류가 발생하였습니다.";
        }else if(errcode.equals(CODE_HTTP_BAD_REQUEST)){
            return "서버가 요청의 구문을 인식하지 못했습니다.(400)";
        }else if(errcode.equals(CODE_HTTP_UNAUTHORIZED)){
            return "이 요청은 인증이 필요합니다.(401)";
        }else if(errcode.equals(CODE_HTTP_FORBIDDEN)){
            return "서버가 요청을 거부하고 있습니다.(403)";
        }else if(errcode.equals(CODE_HTTP_NOT_FOUND)){
            return "서버가 요청한 페이지를 찾을 수 없습니다.(404)";
        }else if(errcode.equals(CODE_HTTP_SERVER_ERROR)){
            return "서버에 오류가 발생하여 요청을 수행할 수 없습니다.(500)";
        }else if(errcode.equals(CODE_HTTP_UNKNOWN)){
            return "알 수 없는 HTTP 오류가 발생하였습니다.(000)";
        }

        // Any unmatched code ends here with the generic processing-error message, for example T999
        // or a lowercase "http404".
        return "처리중 오류가 발생하였습니다.";
    }
}
