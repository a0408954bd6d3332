/*
 * Central build configuration: boolean switches choose which edition of the app is built and which
 * features it shows, and string constants fix endpoints, names and identifiers. Many switches are
 * aliases initialized from an earlier switch, so changing the source flag moves every alias with
 * it. The three static methods read the edition switches in a fixed order to pick the app-name
 * string resource and the privacy and terms links. Every boolean except IS_ENTERPRISE is a
 * compile-time constant that the compiler copies into calling classes, so those classes must be
 * rebuilt after a change; IS_ENTERPRISE is computed once when the class loads.
 */
package com.brilalin.bizplay.collabo.comm.conf;

import com.brilalin.bizplay.collabo.BuildConfig;
import com.brilalin.bizplay.collabo.R;

public class Conf {
    /**
     * Edition switches; getAppNameResId tests debugBuild and releaseBuild before the others, so
     * while either is true the remaining edition flags do not change the app name.
     */
    public static final boolean debugBuild = false;

    public static final boolean releaseBuild = true;

    public static final boolean affiliateBuild = false;

    public static final boolean securitiesBuild = false;

    public static final boolean partnerBuild = false;

    public static final boolean enterpriseBuild = false;

    public static final boolean alternateBuild = false;

    public static final boolean legalFirmBuild = false;

    public static final boolean capitalBuild = false;

    /**
     * This build's flavor ("enterprise", team.flow.flowEnt): the company edition, with no in-app
     * upgrade. Every customer-specific build below is off; the flags that stand for an existing
     * customer flag above take its value.
     */
    public static final boolean IS_ENTERPRISE = "enterprise".equals(BuildConfig.FLAVOR);
    /**
     * These flags are fixed literals rather than values read from BuildConfig, so turning one on
     * needs a source edit here, not a different flavor.
     */
    public static final boolean IS_ON_PREMISE = false;
    public static final boolean IS_FLOW = false;
    public static final boolean IS_FLOW_VARIANT = false;
    public static final boolean IS_GLOBAL = false;
    /**
     * An alias must stay declared below its source, because an initializer cannot refer forward to
     * a field by its simple name.
     */
    public static final boolean globalBuild = IS_GLOBAL;
    public static final boolean IS_ENGLISH = false;
    public static final boolean HIDE_FREE_TRIAL = false;
    public static final boolean IS_PREMIUM_FLAVOR = false;
    public static final boolean IS_WALKTHROUGH_FLAVOR_PRIMARY = false;
    public static final boolean IS_WALKTHROUGH_FLAVOR_SECONDARY = false;
    public static final boolean LIGHT_FLAVOR = false;
    public static final boolean STAND_ALONE_FLAVOR = false;
    public static final boolean USE_DETAIL_SEARCH_HINT = false;

    /**
     * Short aliases for the customer flags above: dbfiBuild follows securitiesBuild, bgfBuild
     * follows affiliateBuild, boraBuild follows partnerBuild and ktworksBuild follows
     * enterpriseBuild. Edit the source flag, not the alias, so both names and getAppNameResId
     * agree.
     */
    public static final boolean dbfiBuild = securitiesBuild;
    public static final boolean bgfBuild = affiliateBuild;
    public static final boolean boraBuild = partnerBuild;
    public static final boolean ktworksBuild = enterpriseBuild;
    public static final boolean isAlternateBuild = alternateBuild;
    public static final boolean partnerSubBuild = false;
    public static final boolean partnerAltBuild = false;
    public static final boolean isPartnerEdition = false;
    public static final boolean mdmBuild = false;
    public static final boolean fixedDomainBuild = false;
    public static final boolean logoTitleBuild = false;
    public static final boolean secondLogoTitleBuild = false;
    public static final boolean customBuild = false;
    /**
     * isCustomBuild and isCustomEdition both mirror customBuild, so all three hold the same value.
     */
    public static final boolean isCustomBuild = customBuild;
    public static final boolean isCustomEdition = customBuild;
    public static final boolean customLogoThemeBuild = false;
    public static final boolean customSignTypeBuild = false;
    public static final boolean financeThemeBuild = false;
    public static final boolean brandedBuild = false;
    public static final boolean subBrandBuild = false;
    public static final boolean pbSalesBuild = false;
    public static final boolean isUsBuild = false;
    public static final boolean videoBuild = false;
    public static final boolean isChatVideoMeetBuild = false;
    public static final boolean chatBuild = false;
    public static final boolean secureBuild = false;
    public static final boolean isRestrictedBuild = false;
    public static final boolean isSimpleInfoBuild = false;
    public static final boolean showExtraInfoBuild = false;
    public static final boolean keepAppLanguage = false;

    // Invitation and sign-up
    public static final boolean hideKakaoInvite = false;
    public static final boolean hideKakaoLogin = false;
    public static final boolean kakaoHiddenBuild = false;
    public static final boolean inviteEmployeesDirectly = false;
    public static final boolean isInviteHidden = false;
    public static final boolean useAlternateInviteText = false;
    public static final boolean useJoinUserIdTitle = false;
    public static final boolean teamSignUpRestricted = false;
    public static final boolean restrictedOpenProjectBuild = false;

    // Profile
    public static final boolean hideCellPhoneBuild = false;
    public static final boolean hideContactBuild = false;

    // Files: viewers, copy and upload rules
    public static final boolean browserViewerBuild = false;
    /**
     * isBrowserViewerBuild and useBrowserViewer both mirror browserViewerBuild;
     * browserPreviewBuild is a separate switch with no link to them.
     */
    public static final boolean isBrowserViewerBuild = browserViewerBuild;
    public static final boolean useBrowserViewer = browserViewerBuild;
    public static final boolean browserPreviewBuild = false;
    public static final boolean secureViewerBuild = false;
    /**
     * Follows secureViewerBuild; useWebViewer and IS_EXTERNAL_VIEWER are independent switches.
     */
    public static final boolean isSecureViewerBuild = secureViewerBuild;
    public static final boolean useWebViewer = false;
    public static final boolean extendedViewerBuild = false;
    public static final boolean IS_EXTERNAL_VIEWER = false;
    public static final boolean restrictedFileBuild = false;
    public static final boolean IS_UPLOAD_RESTRICTED = false;
    public static final boolean SECURE_FILE_CHECK = false;
    public static final boolean EXTENSION_BLOCK_BUILD = false;
    public static final boolean IS_UPLOAD_LIMIT = false;
    public static final boolean ONLY_IMAGE_UPLOAD = false;
    public static final boolean ONLY_PDF_UPLOAD = false;
    /**
     * IS_PDF_ONLY and pdfOnlyUploadBuild repeat ONLY_PDF_UPLOAD; ONLY_IMAGE_UPLOAD has no alias
     * and does not depend on it.
     */
    public static final boolean IS_PDF_ONLY = ONLY_PDF_UPLOAD;
    public static final boolean pdfOnlyUploadBuild = ONLY_PDF_UPLOAD;
    public static final boolean copyBlockedBuild = false;
    public static final boolean copyProtectedBuild = false;
    public static final boolean restrictTextSelection = false;
    /**
     * Follows restrictTextSelection, so the two names cannot disagree.
     */
    public static final boolean IS_TEXT_SELECTION_DISABLED = restrictTextSelection;

    // Maps
    public static final boolean googleMapOnly = false;
    /**
     * Follows googleMapOnly.
     */
    public static final boolean useGoogleMapOnly = googleMapOnly;

    /**
     * Returns the app-name string resource by testing flags in order, the first true test winning.
     * With releaseBuild true, the first test always succeeds and app_name is returned; only when
     * debugBuild and releaseBuild are both false do the customer flags apply, e.g. partnerBuild
     * true then gives app_name_bora. enterpriseBuild and alternateBuild share app_name_ktflow, and
     * app_name is also the fallback when no flag is set.
     */
    public static int getAppNameResId() {
        if (debugBuild || releaseBuild) {
            return R.string.app_name;
        } else if (securitiesBuild) {
            return R.string.app_name_dbfi;
        } else if (affiliateBuild) {
            return R.string.app_name_bgf;
        } else if (partnerBuild) {
            return R.string.app_name_bora;
        } else if (enterpriseBuild || alternateBuild) {
            return R.string.app_name_ktflow;
        } else if (legalFirmBuild) {
            return R.string.app_name_kimchang;
        } else if (capitalBuild) {
            return R.string.app_name_kbcapital;
        }
        return R.string.app_name;
    }

    public static final String APP_TAG = "FLOW";                                                                 // TAG
    public static final String DB_NAME = "collabo.db";                                                               //로컬디바비
    /**
     * Held as the text "20" rather than an int, so parse it before using it as a number.
     */
    public static final String MESSAGE_FIRST_LOAD_COUNT = "20";                                                                   //메시지 채널 첫로딩 갯수

    /**
     * Not final: this shared user-agent can be reassigned at run time, while USER_AGENT_HEADER
     * keeps its own copy of the starting text, so a change here does not reach the header
     * constant.
     */
    public static String userAgent = "Mozilla/5.0 (Linux; U; Android 2.1; en-us; sdk Build/ERD79) AppleWebKit/530.17 (KHTML, like Gecko) Version/4.0 Mobile Safari/530.17";

    public static final int DEFAULT_PROFILE_IMAGE = R.drawable.person_icon_circle;                                                 //프로필 기본이미지

    public static final String GOOGLE_ANALYTICS_ID = "UA-00000000-0";                                                            //구글 API코드
    /**
     * CHANNEL_URL ends with a slash and WEBSOCKET_URL does not, so code that appends paths must
     * account for the difference.
     */
    public static final String CHANNEL_URL = "http://203.0.113.10:5001/";
    public static final String WEBSOCKET_URL = "http://203.0.113.10:5003";
    /**
     * Same agent text as the initial userAgent with the header name in front, for use as a whole
     * header line.
     */
    public static final String USER_AGENT_HEADER = "User-Agent: Mozilla/5.0 (Linux; U; Android 2.1; en-us; sdk Build/ERD79) AppleWebKit/530.17 (KHTML, like Gecko) Version/4.0 Mobile Safari/530.17";
    public static final String LEGACY_PRIVACY_URL = "http://www.portal.example/privacy.html";
    public static final String CUSTOMER_ID = "00000000-0000-0000-0000-000000000000";                                            // CUSTOMER_ID                        // 발급받은 의뢰기관 Acess Key
    public static final String SIGN_API_URL = "https://signgate.example/gw/ApiGate";    // 의뢰기관 전자서명 서버 API 호출 URL
    public static final String ENTERPRISE_PRIVACY_URL = "https://workspace.example/privacy.act";
    public static final String ENTERPRISE_TERMS_URL = "https://workspace.example/terms.act";
    /**
     * Sample document-viewer link built by concatenation; its query values are percent-encoded,
     * some of them twice, so edit it in encoded form.
     */
    public static final String DOC_VIEWER_SAMPLE_URL = "" +
            "https://docviewer.workspace.example:81/mview_scroll.php?FURL=https%3A%2F%2Fdocviewer.workspace.example%3A81%2FsMobile%2F" +
            "%3Furl%3Dhttps%253A%252F%252Fworkspace.example%252FFLOW_DOWNLOAD_R001.act%253FRAND_KEY%253DFLOW_20201207381662" +
            "4_191ac091-fb4e-465c-a062-b4fca45e4c63%2526ATCH_SRNO%253D1002664%2526USER_ID%253Ddemo1%2526DUID%253D344965" +
            "-764-817-166317%2526OBJ_CNTS_NM%253D%2526USE_INTT_ID%253DBFLOW_200805162638%2526ATCH_SRNO%253D1002664%26e" +
            "xt%3Dpdf%26page%3D%5BPAGE%5D%26size%3D1280*1024%26type%3Djpg%26webid%3Ddemo1%26signcode%3D&FTYPE=jpeg&&FFI" +
            "LENAME=workspace+%C3%AB%C2%A7%C2%A4%C3%AB%C2%89%C2%B4%C3%AC%C2%96%C2%BC+20201202.pdf&FEXT=pdf&FENCRYPT=0&F" +
            "LIVESERVER=https://docviewer.workspace.example:81/sMobile/&FLTPATOKEN=abcde";

    public static final String SUPPORT_URL = "https://support.partner.example";

    /**
     * Picks the privacy link: enterpriseBuild is checked before partnerBuild, so if both were true
     * the enterprise link would win; with both false, as now, the default page is returned.
     */
    public static String getPrivacyUrl() {
        if (enterpriseBuild)
            return ENTERPRISE_PRIVACY_URL;
        if (partnerBuild)
            return "https://app.example/privacy.act";
        return "https://app.example/m_privacy.html";
    }

    /**
     * Uses the same flag order as getPrivacyUrl, so the terms and privacy links always come from
     * the same edition.
     */
    public static String getTermsUrl() {
        if (enterpriseBuild)
            return ENTERPRISE_TERMS_URL;
        if (partnerBuild)
            return "https://app.example/terms.act";
        return "https://app.example/m_terms.html";
    }
}
