package oz.api;

import android.view.ViewGroup;

/**
 * 보고서와 관련된 기능을 제공함
 */
@SuppressWarnings("unused")
public class OZReportAPI {

    /**
     * 새 보고서 뷰어 생성
     *
     * @param viewGroup    OZReportViewer객체를 붙일 Container
     * @param reportURL    열 보고서 정보
     */
    public static OZReportViewer createViewer( ViewGroup viewGroup,
                                               String reportURL) {

        OZReportViewerImpl oZReportViewerImpl = new OZReportViewerImpl();
        oZReportViewerImpl.internalInit(viewGroup);

        String strUseMemoryStream = System.getProperty("UserOption.MemoryStreamExport");

        if (strUseMemoryStream != null && strUseMemoryStream.equalsIgnoreCase("true"))
            oZReportViewerImpl.SetUserOption("UserOption.MemoryStreamExport",strUseMemoryStream);

        oZReportViewerImpl.NewReport(reportURL, "\n");

        return oZReportViewerImpl;
    }

    /**
     * 새 보고서 뷰어 생성
     *
     * @param viewGroup    OZReportViewer객체를 붙일 Container
     * @param reportURL    열 보고서 정보
     * @param szXMLOrDataName NewReport 에 함께 전달되는 데이터
     */
    public static OZReportViewer createViewer(  ViewGroup viewGroup,
                                                String reportURL,
                                                String szXMLOrDataName) {
        OZReportViewerImpl oZReportViewerImpl = new OZReportViewerImpl();
        oZReportViewerImpl.internalInit(viewGroup);

        String strUseMemoryStream = System.getProperty("UserOption.MemoryStreamExport");

        if (strUseMemoryStream != null && strUseMemoryStream.equalsIgnoreCase("true"))
            oZReportViewerImpl.SetUserOption("UserOption.MemoryStreamExport", strUseMemoryStream);

        oZReportViewerImpl.NewReport(reportURL, szXMLOrDataName);

        return oZReportViewerImpl;
    }

    /**
     * 새 보고서 뷰어 생성 (리스너 포함)
     *
     * @param viewGroup    OZReportViewer객체를 붙일 Container
     * @param cmdListener  OZ보고서뷰어로 부터 발생된 이벤트를 처리하기 위한 처리기
     * @param reportURL    열 보고서 정보
     */
    public static OZReportViewer createViewer(  ViewGroup viewGroup,
                                                OZReportCommandListener cmdListener,
                                                String reportURL) {
        OZReportViewerImpl oZReportViewerImpl = new OZReportViewerImpl();
        oZReportViewerImpl.internalInit(viewGroup);
        oZReportViewerImpl.setListener(cmdListener);

        String strUseMemoryStream = System.getProperty("UserOption.MemoryStreamExport");

        if (strUseMemoryStream != null && strUseMemoryStream.equalsIgnoreCase("true"))
            oZReportViewerImpl.SetUserOption("UserOption.MemoryStreamExport",strUseMemoryStream);

        oZReportViewerImpl.NewReport(reportURL, "\n");

        return oZReportViewerImpl;
    }

    /**
     * 새 보고서 뷰어 생성 (리스너 포함)
     *
     * @param viewGroup       OZReportViewer객체를 붙일 Container
     * @param cmdListener     OZ보고서뷰어로 부터 발생된 이벤트를 처리하기 위한 처리기
     * @param reportURL       열 보고서 정보
     * @param szXMLOrDataName NewReport 에 함께 전달되는 데이터
     */
    public static OZReportViewer createViewer(  ViewGroup viewGroup,
                                                OZReportCommandListener cmdListener,
                                                String reportURL,
                                                String szXMLOrDataName) {

        OZReportViewerImpl oZReportViewerImpl = new OZReportViewerImpl();
        oZReportViewerImpl.internalInit(viewGroup);
        oZReportViewerImpl.setListener(cmdListener);

        String strUseMemoryStream = System.getProperty("UserOption.MemoryStreamExport");

        if (strUseMemoryStream != null && strUseMemoryStream.equalsIgnoreCase("true"))
            oZReportViewerImpl.SetUserOption("UserOption.MemoryStreamExport",strUseMemoryStream);

        oZReportViewerImpl.NewReport(reportURL, szXMLOrDataName);

        return oZReportViewerImpl;
    }

    /**
     * 새 보고서 뷰어 생성
     *
     * @param viewGroup OZReportViewer객체를 붙일 Container
     */
    public static OZReportViewer createViewer_NotStart(ViewGroup viewGroup) {
        OZReportViewer retViewer = null;

        OZReportViewerImpl oZReportViewerImpl = new OZReportViewerImpl();
        oZReportViewerImpl.internalInit(viewGroup);  // 보고서 시작안함
        retViewer = oZReportViewerImpl;

        String strUseMemoryStream = System.getProperty("UserOption.MemoryStreamExport");

        if (strUseMemoryStream != null&& strUseMemoryStream.equalsIgnoreCase("true"))
            oZReportViewerImpl.SetUserOption("UserOption.MemoryStreamExport",strUseMemoryStream);

        return retViewer;
    }

    /**
     * 서버와의 통신의 타임아웃 지정
     *
     * @param seconds 타임아웃 시간(초), 밀리초로 변환되어 저장됨
     */
    public static void setRequestTimeout(int seconds) {
        System.setProperty("OZ_HTTP_REQUEST_TIMEOUT", "" + (seconds * 1000));
    }

}
