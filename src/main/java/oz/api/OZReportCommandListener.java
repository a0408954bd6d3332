package oz.api;

/**
 *
 * 보고서 개체로 부터 발생되는 이벤트를 처리하기 위한 객체 <BR>
 * 기본 구현은 아무 처리도 하지 않음
 */
@SuppressWarnings("unused")
public abstract class OZReportCommandListener {

    /**
     * 보고서 뷰어에서 현재 디스플레이되고 있는 페이지 정보에 변화가 생겼을때 호출됩니다.<BR>
     *
     * @param szDocIndex 보고서 뷰어 객체의 인덱스
     */
    public void OZPageChangeCommand(String szDocIndex) {
    }

    /**
     * 보고서 뷰어에서 현재 디스플레이되고 있는 페이지 정보에 변화가 생기기 전에 호출됩니다.<BR>
     * @param nDocIndex 보고서 뷰어 객체의 인덱스
     * @param nPageNo 페이지 인덱스
     */
    public boolean OZWillChangeIndex_Paging(int nDocIndex ,int nPageNo) {
        return true;
    }

    /**
     * 보고서 뷰어의 진행상황에 대한 정보를 받음<BR>
     * @param szDocIndex 보고서 뷰어 객체의 인덱스
     * @param szDocID 서버의 보고서 ID 구분명
     * @param szProgressInfo 상태를 나타내는 메세지
     */
    public void OZProgressCommand(String szDocIndex, String szDocID, String szProgressInfo) {
    }

    /**
     * 사용자 명령이 발생시 호출됨
     * @param szDocIndex 보고서 뷰어 객체의 인덱스
     * @param szCmd 사용자 이벤트 타입명령
     */
    public void OZUserActionCommand(String szDocIndex, String szCmd) {
    }

    /**
     * 키보드 이벤트가 발생했을 때 호출됩니다.
     * @param szDocIndex 보고서 뷰어 객체의 인덱스
     * @param szDocID 보고서 ID
     */
    public void OZKeyboardEventCommand(String szDocIndex, String szDocID) {
    }

    /**
     * 보고서 페이지 바인딩 명령
     * @param szDocIndex 보고서 뷰어 객체의 인덱스
     * @param szDocID 보고서 ID
     */
    public void OZPageBindCommand(String szDocIndex, String szDocID) {
    }

    /**
     * TextBox 컴포넌트 관련 명령
     * @param TextBoxCmd 대상 TextBox 컴포넌트
     * @param nOnOff 상태값
     */
    public void OZTextBoxCommand(OZRTextBoxCmd TextBoxCmd, int nOnOff) {
    }

    /**
     * 보고서 뷰어에서 발생되는 명령이 있을경우 호출된다
     * @param szDocIndex 보고서 뷰어 객체의 인덱스
     * @param szCmd 명령종류
     */
    public void OZCommand(String szDocIndex, String szCmd) {
    }


    /**
     * 보고서 뷰어에서 발생되는 에러를 처리 하기 위해 호출된다<BR>
     * @param szDocIndex 보고서 뷰어 객체의 인덱스
     * @param szReportID 보고서 ID
     * @param szErrorCode 에러 코드
     * @param szErrorMsg 에러 메세지
     */
    public void OZErrorCommand(String szDocIndex, String szReportID, String szErrorCode, String szErrorMsg) {
    }

    /**
     * 보고서 개체의 처리가 끝났을때 호출됩니다<BR>
     */
    public void OZExitCommand() {
    }

    /**
     * 링크 명령이 발생했을 때 호출된다<BR>
     * @param szDocIndex 보고서 뷰어 객체의 인덱스
     * @param szLinkType 링크 타입
     * @param szParam1 인자1
     * @param szParam2 인자2
     * @param szParam3 인자3
     */
    public void OZLinkCommand(String szDocIndex, String szLinkType, String szParam1,
                              String szParam2, String szParam3) {
    }

    /**
     * 내보내기 후에 내보내진 파일에 대한 정보와 함께 전달된다<BR>
     * @param szDocIndex 보고서 뷰어 객체의 인덱스
     * @param szType 내보내기 타입
     * @param szResPath 내보내기 대상
     * @param szRetMsg 내보내기결과
     * @param szHttpResData 응답 데이터
     */
    public void OZExportCommand(String szDocIndex, String szType, String szResPath,
                                String szRetMsg, String szHttpResData) {
    }

    /**
     * 메모리 스트림 내보내기 콜백 <BR>
     * @param szDocIndex 보고서 뷰어 객체의 인덱스
     */
    public void OZExportMemoryStreamCallBack(String szDocIndex) {
    }

    /**
     * 메일발송 후에 호출된다<BR>
     * @param szDocIndex 보고서 뷰어 객체의 인덱스
     */
    public void OZMailCommand(String szDocIndex) {
    }

    /**
     * 보고서 뷰어에서 출력시 호출된다<BR>
     * @param szDocIndex 보고서 뷰어 객체의 인덱스
     * @param szPrinterName 프린터명
     * @param szPaperName 용지명
     * @param szTop 용지 상여백
     * @param szLeft 용지 좌여백
     * @param szWidth 인쇄영역의 폭
     * @param szHeight 인쇄영역의 높이
     * @param szCopyCount 인쇄매수
     * @param szWidthLen 페이지 사이즈(폭)
     * @param szHeightLen 페이지 사이즈(높이)
     */
    public void OZPrintCommand(String szDocIndex, String szPrinterName, String szPaperName, String szTop,
                               String szLeft, String szWidth, String szHeight, String szCopyCount,
                               String szWidthLen, String szHeightLen) {
    }

    /**
     * 보고서가 변경되었을 때 호출된다
     * @param szDocIndex 보고서 뷰어 객체의 인덱스
     */
    public void OZReportChangeCommand(String szDocIndex) {
    }

    /**
     * 사용자 이벤트 처리. 기본 구현은 빈 문자열을 반환
     */
    public String OZUserEvent(String szParam1, String szParam2, String szParam3) {
        return "";
    }

    /*
     * FormViewer의 변경 이벤트를 받는 메소드
     */
    public void OZEFormCustomEvent(String szCmd) {
    }

    public void OZEFormInputEventCommand(String szDocIndex, String szDocID, String szPageNo, String strCmd) {
    }

    public void OZPostCommand(String szDocIndex, String szCmd) {

    }

    public void OZBankBookPrintCommand(String szDocIndex) {

    }
}
