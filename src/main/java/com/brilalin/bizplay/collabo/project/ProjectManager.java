/*
 * Sends the project-list server transactions and pushes each reply into whichever list fragments
 * are registered. Each request method builds a request object, stamps it with the cached userId
 * and companyId, and sends it through a ComTran. The ComTran's BizInterfaceAdapter callback
 * forwards the response to the main list fragment, and to the sub-list fragment when one is
 * registered. The fragments and the two ids are mutable fields shared by all calls, so
 * setCollaboListFragment has to run first: it loads the ids and supplies the fragment that most
 * methods build their requests with. Any exception while building or sending is caught and logged,
 * so a failed request is dropped without notice to the caller.
 */
package com.brilalin.bizplay.collabo.project;

import android.app.Activity;

import com.brilalin.bizplay.collabo.Collabo;
import com.brilalin.bizplay.collabo.MaterialSlideMenuActivity;
import com.brilalin.bizplay.collabo.comm.pref.BizPref;
import com.brilalin.bizplay.collabo.tran.BizInterfaceAdapter;
import com.brilalin.bizplay.collabo.tran.ComTran;
import com.brilalin.bizplay.collabo.tx.biz.TX_COLABO2_ADM_C002_REQ;
import com.brilalin.bizplay.collabo.tx.biz.TX_COLABO2_ADM_R002_REQ;
import com.brilalin.bizplay.collabo.tx.biz.TX_COLABO2_ALAM_L105_REQ;
import com.brilalin.bizplay.collabo.tx.biz.TX_COLABO2_ALAM_L105_RES;
import com.brilalin.bizplay.collabo.tx.biz.TX_COLABO2_BG_COLOR_U001_REQ;
import com.brilalin.bizplay.collabo.tx.biz.TX_COLABO2_BUY_R001_REQ;
import com.brilalin.bizplay.collabo.tx.biz.TX_COLABO2_C105_REQ;
import com.brilalin.bizplay.collabo.tx.biz.TX_COLABO2_FLD_D101_REQ;
import com.brilalin.bizplay.collabo.tx.biz.TX_COLABO2_L106_REQ;
import com.brilalin.bizplay.collabo.tx.biz.TX_COLABO2_SENDIENCE_D001_REQ;
import com.brilalin.bizplay.collabo.tx.biz.TX_COLABO2_U001_REQ;
import com.brilalin.bizplay.collabo.tx.biz.TX_FLOW_JOIN_REQ_R001_REQ;
import com.brilalin.sws.comm.debug.PrintLog;

/**
 *  프로젝트 목록 관련 통신을 처리하는 싱글톤.
 */

public class ProjectManager
{

    /**
     * Eagerly built shared instance. It is a separate object from the one getLazyInstance returns,
     * so fragments registered on one are not seen through the other.
     */
    public static final ProjectManager instance = new ProjectManager();

    public static ProjectManager getInstance() {

        return instance;
    }

    /**
     * Returns the holder's instance, created on first access under the JVM's class-initialisation
     * rules; it is not the same object getInstance() returns.
     */
    public static ProjectManager getLazyInstance() {

        return LazyHolder.instance;
    }

    /**
     * Main list fragment: supplies the context and activity for most requests and receives most
     * responses. Null until setCollaboListFragment runs and again after clearCollaboListFragment.
     */
    private CollaboListFragment collaboListFragment;
    /**
     * Optional sub-list fragment. Every callback checks it for null before forwarding, so each
     * request works whether or not it is registered.
     */
    private ProjectSubListFragment subListFragment;
    /**
     * Loaded from preferences only in setCollaboListFragment; it stays null until then and the
     * clear methods do not reset it.
     */
    private String userId;
    /**
     * Also loaded in setCollaboListFragment, from the preference read by getRgsnDttm, and sent in
     * each request's RgsnDttm, RegDttm or RegisterDttm field.
     */
    private String companyId;

    private static class LazyHolder{
        public static final ProjectManager instance = new ProjectManager();
    }

    /**
     * Private, so instances come only from the two static holders.
     */
    private ProjectManager()
    {
    }


    /**
     * Deletes a folder by serial number, then asks the main list to reload its deploy info. The
     * refresh runs only when the passed activity is a MaterialSlideMenuActivity; from any other
     * screen the delete is still sent but nothing is refreshed.
     */
    public void requestFieldDelete(String colaboFldSrno, Activity activity) {
        try
        {
            // Built from the fragment's activity, not the activity argument, so a null
            // collaboListFragment throws here and the whole request is logged and dropped.
            final TX_COLABO2_FLD_D101_REQ txData = new TX_COLABO2_FLD_D101_REQ(collaboListFragment.getActivity(), "COLABO2_FLD_D101");
            txData.setUserId(userId);        // 사용자ID
            txData.setRgsnDttm(companyId);
            txData.setColaboFldSrno(colaboFldSrno);

            final ComTran comTran = new ComTran( collaboListFragment.getActivity(), new BizInterfaceAdapter() {
                @Override
                public void msgTrRecv(String trNm, Object response) {
                    super.msgTrRecv(trNm, response);
                    if(activity instanceof MaterialSlideMenuActivity) {
                        collaboListFragment.requestFlowDeployInfo();
                    }
                }
            });
            // The third argument is the flag requestCollaboListFull passes as showProgress; false
            // here sends without it.
            comTran.msgTrSend("COLABO2_FLD_D101", txData.getSendMessage(), false);
        }
        catch(Exception e)
        {
            PrintLog.printException(e);
        }
    }

    /**
     * Sends the hide flag for one project as "Y" or "N" and, on reply, updates both lists with the
     * same boolean. Each fragment is null-checked when the reply arrives, because either may have
     * been cleared while the request was in flight.
     */
    public void updateCollaboFlag(String colaboSrno, final boolean hiddenYn, Activity activity) {
        try {
            final TX_COLABO2_C105_REQ txData = new TX_COLABO2_C105_REQ(collaboListFragment.getContext(), "COLABO2_C105");
            txData.setUserId(userId);
            txData.setRgsnDttm(companyId);
            txData.setColaboSrno(colaboSrno);
            txData.setHiddenYn((hiddenYn ? "Y" : "N"));

            //통신수행
            final ComTran comTran = new ComTran( collaboListFragment.getActivity(), new BizInterfaceAdapter() {
                @Override
                public void msgTrRecv(String trNm, Object response) {
                    super.msgTrRecv(trNm, response);
                    if(collaboListFragment != null) {
                        collaboListFragment.onCollaboHideOrRefresh(colaboSrno, hiddenYn);
                    }
                    if(subListFragment != null) {
                        subListFragment.onPostHidden(colaboSrno, hiddenYn);
                    }
                }
            });
            comTran.msgTrSend("COLABO2_C105", txData.getSendMessage(), false);
        } catch(Exception e) {
            PrintLog.printException(e);
        }
    }


    // Sendience 요청
    public void requestSendience(String colaboSrno) {
        // Sends a COLABO2_SENDIENCE_D001 request addressed to the user themselves, with receiver
        // kind "U" and receiver id equal to userId. On reply it removes the project from the main
        // list and, if one is registered, from the sub-list.
        try {
            // 통신 설정
            final TX_COLABO2_SENDIENCE_D001_REQ txData = new TX_COLABO2_SENDIENCE_D001_REQ(collaboListFragment.getContext(), "COLABO2_SENDIENCE_D001");
            txData.setUserId(userId);
            txData.setRegDttm(companyId);
            txData.setColaboSrno(colaboSrno);
            txData.setReceiverGb("U");
            txData.setReceiverUserId(userId);

            //통신 수행
            final ComTran comTran = new ComTran( collaboListFragment.getActivity(), new BizInterfaceAdapter() {
                @Override
                public void msgTrRecv(String trNm, Object response) {
                    super.msgTrRecv(trNm, response);
                    collaboListFragment.removeCollaboBySrno(colaboSrno);

                    if(subListFragment != null) {
                        subListFragment.onPostRemoved(colaboSrno);
                    }
                }
            });

            comTran.msgTrSend("COLABO2_SENDIENCE_D001", txData.getSendMessage(), false);
        } catch(Exception e) {
            PrintLog.printException(e);
        }
    }

    /**
     * Fetches the join-request data for the current user and hands the raw response to the main
     * list's showJoinRequestCount.
     */
    public void requestFlowJoin() {
        try {

            // 통신 설정
            final TX_FLOW_JOIN_REQ_R001_REQ txData = new TX_FLOW_JOIN_REQ_R001_REQ(collaboListFragment.getContext(), "FLOW_JOIN_REQ_R001");
            txData.setUserId(userId);
            txData.setRgsnDttm(companyId);

            final ComTran comTran = new ComTran( collaboListFragment.getActivity(), new BizInterfaceAdapter()
            {
                @Override
                public void msgTrRecv(final String trNm, final Object response)
                {
                    super.msgTrRecv(trNm, response);
                    collaboListFragment.showJoinRequestCount(response);
                }
            });
            comTran.msgTrSend("FLOW_JOIN_REQ_R001", txData.getSendMessage(), false);
        } catch(Exception e) {
            PrintLog.printException(e);
        }
    }

    /**
     * Loads the main screen list with fixed parameters: page 1, 50 items, folder kind "1", folder
     * serial "3", mainYn "Y"; the reply goes to showFavoriteList. The list view code is read from
     * preferences on each call, so a changed view setting applies to the next request.
     */
    public void requestCollaboList() {
        try {
            // 통신 설정
            final TX_COLABO2_L106_REQ txData = new TX_COLABO2_L106_REQ(collaboListFragment.getContext(),	"COLABO2_L106");
            txData.setUserId(userId);
            txData.setRgsnDttm(companyId);
            txData.setPgNo("1");
            txData.setPgPerCnt("50");
            txData.setColaboFldKind("1");
            txData.setColaboFldSrno("3");
            txData.setMainYn("Y");
            txData.setListViewCd(BizPref.Config.INSTANCE.getListViewCd(collaboListFragment.getContext()));

            //통신 수행
            final ComTran comTran = new ComTran( collaboListFragment.getActivity(), new BizInterfaceAdapter()
            {
                @Override
                public void msgTrRecv(String trNm, Object response) {
                    super.msgTrRecv(trNm, response);
                    collaboListFragment.showFavoriteList(response);
                }
            });
            comTran.msgTrSend("COLABO2_L106", txData.getSendMessage(), false);
        } catch(Exception e) {
            PrintLog.printException(e);
        }
    }

    /**
     * Requests the admin notice list with gubun "A" and this device's id, and passes the reply to
     * updateNoticeResponse.
     */
    public void requestAdminList() {
        try {
            final TX_COLABO2_ADM_R002_REQ txData = new TX_COLABO2_ADM_R002_REQ(collaboListFragment.getContext(), "COLABO2_ADM_R002");
            txData.setUserId(userId);
            txData.setRgsnDttm(companyId);
            txData.setDuid(BizPref.Device.INSTANCE.getDeviceId(collaboListFragment.getActivity()));
            txData.setGubun("A");

            final ComTran comTran = new ComTran( collaboListFragment.getActivity(), new BizInterfaceAdapter() {
                @Override
                public void msgTrRecv(String trNm, Object response) {
                    super.msgTrRecv(trNm, response);
                    collaboListFragment.updateNoticeResponse(response);
                }
            });
            comTran.msgTrSend("COLABO2_ADM_R002", txData.getSendMessage(), false);
        } catch(Exception e) {
            PrintLog.printException(e);
        }
    }

    /**
     * 필터 요청
     */
    public void requestFilteredCollaboList(String filterType, Activity activity) {
        // Builds an L106 request for exactly one item (page 1, size 1) with filterType placed in
        // the colaboSrno field, so the reply carries a single project. That item is refreshed in
        // the main list and the sub-list only when activity is a MaterialSlideMenuActivity.
        try {
            final TX_COLABO2_L106_REQ txData = new TX_COLABO2_L106_REQ(activity, "COLABO2_L106");
            txData.setUserId(userId);
            txData.setRgsnDttm(companyId);
            txData.setPgNo("1");		// 페이지 번호
            txData.setPgPerCnt("1");		// 페이지 사이즈
            txData.setColaboFldSrno("1");		// 카테고리 번호
            txData.setColaboFldKind("1");		// 카테고리 종류
            txData.setColaboSrno(filterType);		// 검색값
            // The view code is read with the main fragment's context even though the request uses
            // the activity argument, so this line still needs collaboListFragment to be set.
            txData.setListViewCd(BizPref.Config.INSTANCE.getListViewCd(collaboListFragment.getContext()));

            final ComTran comTran = new ComTran( activity, new BizInterfaceAdapter()
            {
                @Override
                public void msgTrRecv(String trNm, Object response) {
                    super.msgTrRecv(trNm, response);
                    if (activity instanceof MaterialSlideMenuActivity) {
                        collaboListFragment.updateParticipantItem(response);
                        if (subListFragment != null) {
                            subListFragment.updateItem(response);
                        }
                    }
                }
            });
            comTran.msgTrSend("COLABO2_L106", txData.getSendMessage(), false);
        } catch(Exception e) {
            PrintLog.printException(e);
        }
    }

    /**
     * 페이징 처리 요청
     */
    public void requestCollaboListPage(String page, String pageSize, String sortOrder, String sortKey, Activity activity) {
        // Paging entry point with no checklist filter: it passes "" to
        // requestCollaboListWithOption, which forwards with showProgress true.
        requestCollaboListWithOption(page, pageSize, sortOrder, sortKey, "", activity);
    }

    /**
     * Same as requestCollaboListPage, except the caller decides whether the progress flag is set.
     */
    public void requestCollaboListPageWithFlag(String page, String pageSize, String sortOrder, String sortKey, Activity activity, boolean showProgress) {
        requestCollaboListFull(page, pageSize, sortOrder, sortKey, "", activity, showProgress);
    }

    /**
     * Paging request that always sends the reply to the main list's showParticipantList, even when
     * a sub-list is registered. Here mainYn is "N" and colaboSrno is empty, whereas
     * requestCollaboList sends "Y".
     */
    public void requestCollaboListWithReturn(String page, String pageSize, String sortOrder, String sortKey, final Boolean showProgress) {
        try {
            final TX_COLABO2_L106_REQ txData = new TX_COLABO2_L106_REQ(collaboListFragment.getActivity(), "COLABO2_L106");
            txData.setUserId(userId);
            txData.setRgsnDttm(companyId);
            txData.setPgNo(page);         // 페이지 번호
            txData.setPgPerCnt(pageSize);     // 페이지 사이즈
            // Per the field comments, sortOrder fills the category-number field and sortKey the
            // category-kind field.
            txData.setColaboFldSrno(sortOrder);       // 카테고리 번호
            txData.setColaboFldKind(sortKey);        // 카테고리 종류
            txData.setColaboSrno("");
            txData.setMainYn("N");
            txData.setListViewCd(BizPref.Config.INSTANCE.getListViewCd(Collabo.getInstance()));

            final ComTran comTran = new ComTran( collaboListFragment.getActivity(), new BizInterfaceAdapter()
            {
                @Override
                public void msgTrRecv(String trNm, Object response) {
                    super.msgTrRecv(trNm, response);
                    collaboListFragment.showParticipantList(response);
                }
            });
            comTran.msgTrSend("COLABO2_L106", txData.getSendMessage(), showProgress);
        } catch(Exception e) {
            PrintLog.printException(e);
        }
    }

    /**
     * 페이징 처리 요청
     */
    public void requestCollaboListWithOption(final String page, String pageSize, String sortOrder, String sortKey, String masterCheckListCollabo, Activity activity) {
        // Forwards with showProgress true; it differs from requestCollaboListPage only in letting
        // masterCheckListCollabo fill the colaboSrno field.
        requestCollaboListFull(page, pageSize, sortOrder, sortKey, masterCheckListCollabo, activity, true);
    }

    /**
     * Core paging request that the three overloads above funnel into. It builds from the activity
     * argument and reads the view code through Collabo.getInstance(), so sending needs no
     * fragment; the fragments matter only when the reply arrives.
     */
    public void requestCollaboListFull(final String page, String pageSize, String sortOrder, String sortKey, String masterCheckListCollabo, final Activity activity, boolean showProgress) {
        try {
            final TX_COLABO2_L106_REQ txData = new TX_COLABO2_L106_REQ(activity, "COLABO2_L106");
            txData.setUserId(userId);
            txData.setRgsnDttm(companyId);
            txData.setPgNo(page);         // 페이지 번호
            txData.setPgPerCnt(pageSize);     // 페이지 사이즈
            txData.setColaboFldSrno(sortOrder);       // 카테고리 번호
            txData.setColaboFldKind(sortKey);        // 카테고리 종류
            txData.setColaboSrno(masterCheckListCollabo);
            txData.setMainYn("N");
            txData.setListViewCd(BizPref.Config.INSTANCE.getListViewCd(Collabo.getInstance()));

            final ComTran comTran = new ComTran( activity, new BizInterfaceAdapter()
            {
                @Override
                public void msgTrRecv(String trNm, Object response) {
                    super.msgTrRecv(trNm, response);

                    // Replies are applied only for a MaterialSlideMenuActivity caller. A
                    // registered sub-list takes priority: the page goes to onListLoaded and the
                    // main list is left unchanged. Only when no sub-list is registered does the
                    // page go to showParticipantList.
                    if(activity instanceof MaterialSlideMenuActivity) {
                        if(subListFragment != null) {
                            subListFragment.onListLoaded(response);
                        } else if(collaboListFragment != null) {
                            collaboListFragment.showParticipantList(response);
                        }
                    }
                }
            });
            comTran.msgTrSend("COLABO2_L106", txData.getSendMessage(), showProgress);
        } catch(Exception e) {
            PrintLog.printException(e);
        }
    }

    /**
     * Despite the parameter name, the boolean is sent as the ImptYn flag. The reply passes the
     * same string to onFavoriteChanged and onItemLeft; for example, true sends and reports "Y".
     */
    public void updateCollaboVisibility(final String colaboSrno, final boolean hiddenYn) {
        try {
            final TX_COLABO2_U001_REQ txData = new TX_COLABO2_U001_REQ(collaboListFragment.getContext(), "COLABO2_U001");
            txData.setUserId(userId);
            txData.setRgsnDttm(companyId);
            txData.setColaboSrno(colaboSrno);
            txData.setImptYn((hiddenYn ? "Y" : "N"));

            //통신수행
            final ComTran comTran = new ComTran( collaboListFragment.getActivity(), new BizInterfaceAdapter() {
                @Override
                public void msgTrRecv(String trNm, Object response) {
                    super.msgTrRecv(trNm, response);
                    collaboListFragment.onFavoriteChanged(colaboSrno, (hiddenYn ? "Y" : "N"));

                    // 서브 프로젝트 Fragment가 존재할때
                    if(subListFragment != null) {
                        subListFragment.onItemLeft(colaboSrno, (hiddenYn ? "Y" : "N"));
                    }
                }
            });
            comTran.msgTrSend("COLABO2_U001", txData.getSendMessage(), false); // 숨김 요쳥
        } catch(Exception e) {
            PrintLog.printException(e);
        }
    }

    /**
     * Fetches the badge count for one project. The reply is parsed into a response object, so the
     * serial and the count applied come from the server rather than from the colaboSrno argument;
     * the activity argument is used only for that parsing.
     */
    public void requestAlarmList(final String colaboSrno, final Activity activity) {
        try {
            final TX_COLABO2_ALAM_L105_REQ txData = new TX_COLABO2_ALAM_L105_REQ(collaboListFragment.getActivity(), "COLABO2_ALAM_L105");
            txData.setUserId(userId);
            txData.setRgsnDttm(companyId);
            txData.setColaboSrno(colaboSrno);

            final ComTran comTran = new ComTran( collaboListFragment.getActivity(), new BizInterfaceAdapter() {
                @Override
                public void msgTrRecv(String trNm, Object response) {
                    super.msgTrRecv(trNm, response);
                    // Parsing runs inside the callback, outside the outer try, so it needs its own
                    // catch. A malformed reply is logged and neither list's badge changes.
                    try
                    {
                        final TX_COLABO2_ALAM_L105_RES txData = new TX_COLABO2_ALAM_L105_RES(activity, response, "COLABO2_ALAM_L105");
                        collaboListFragment.updateProjectBadgeCount(txData.getColaboSrno(), txData.getBadgeCnt());

                        if(subListFragment != null) {
                            subListFragment.updateBadgeCount(txData.getColaboSrno(), txData.getBadgeCnt());
                        }
                    } catch(Exception e) {
                        PrintLog.printException(e);
                    }
                }
            });
            comTran.msgTrSend("COLABO2_ALAM_L105", txData.getSendMessage(), false);
        } catch(Exception e) {
            PrintLog.printException(e);
        }
    }

    /**
     * Sets a project's background colour code and, on reply, pushes the same code into whichever
     * lists are registered. Building and sending use only the activity argument, so this call
     * works with no main fragment; the callback null-checks both fragments.
     */
    public void updateBackgroundColor(final String colaboSrno, final String bgColorCd, final Activity activity) {
        try {
            final TX_COLABO2_BG_COLOR_U001_REQ txData = new TX_COLABO2_BG_COLOR_U001_REQ(activity, "COLABO2_BG_COLOR_U001");
            txData.setUserId(userId);
            txData.setRgsnDttm(companyId);
            txData.setColaboSrno(colaboSrno);
            txData.setBgColorCd(bgColorCd);   //배경색 코드 입력

            final ComTran comTran = new ComTran( activity, new BizInterfaceAdapter() {
                @Override
                public void msgTrRecv(String trNm, Object response) {
                    super.msgTrRecv(trNm, response);
                    if(collaboListFragment != null) {
                        collaboListFragment.updateProjectColor(colaboSrno, bgColorCd);
                    }

                    if(subListFragment != null) {
                        subListFragment.updateColorCode(colaboSrno, bgColorCd);
                    }
                }
            });
            comTran.msgTrSend("COLABO2_BG_COLOR_U001", txData.getSendMessage(), false);
        }
        catch(Exception e)
        {
            PrintLog.printException(e);
        }
    }

    /**
     * Sends a create for the given notice serial with gubun "A", the same value requestAdminList
     * uses. The reply goes to ignoreResponse.
     */
    public void requestAdminCreate(String noticeSrno) {
        try {
                final TX_COLABO2_ADM_C002_REQ txData = new TX_COLABO2_ADM_C002_REQ(collaboListFragment.getContext(), "COLABO2_ADM_C002");
                txData.setUserId(userId);
                txData.setRgsnDttm(companyId);
                txData.setNoticeSrno(noticeSrno);
                txData.setGubun("A");

                final ComTran comTran = new ComTran( collaboListFragment.getActivity(), new BizInterfaceAdapter() {
                    @Override
                    public void msgTrRecv(String trNm, Object response) {
                        super.msgTrRecv(trNm, response);
                        collaboListFragment.ignoreResponse(response);
                    }
                });
                comTran.msgTrSend("COLABO2_ADM_C002", txData.getSendMessage(), false);
        } catch(Exception e) {
            PrintLog.printException(e);
        }
    }

    /**
     * Sends the purchase query with only the user and company values. The callback does nothing
     * beyond the adapter's default handling, so no fragment receives the result.
     */
    public void requestBuy(Activity activity) {
        try {
            final TX_COLABO2_BUY_R001_REQ txData = new TX_COLABO2_BUY_R001_REQ(activity, "COLABO2_BUY_R001");
            txData.setUserId(userId);
            txData.setRegisterDttm(companyId);

            final ComTran comTran = new ComTran( activity, new BizInterfaceAdapter() {
                @Override
                public void msgTrRecv(String trNm, Object response) {
                    super.msgTrRecv(trNm, response);
                }
            });
            comTran.msgTrSend("COLABO2_BUY_R001", txData.getSendMessage(), false);
        } catch(Exception e) {
            PrintLog.printException(e);
        }
    }

    /**
     * collaboListFragment 필드값 설정
     */
    public void setCollaboListFragment(CollaboListFragment collaboListFragment) {
        // Has to be called before the request methods. Besides storing the fragment, it reloads
        // userId and companyId from preferences through the application instance, so calling it
        // again picks up changed values.
        this.collaboListFragment = collaboListFragment;
        userId = BizPref.Config.INSTANCE.getUserId(Collabo.getInstance());
        companyId = BizPref.Config.INSTANCE.getRgsnDttm(Collabo.getInstance());
    }
    
    public void setSubListFragment(ProjectSubListFragment subListFragment) {
        this.subListFragment = subListFragment;
    }

    /**
     * Clearing only drops the reference; callbacks of requests already sent check for null before
     * touching the sub-list.
     */
    public void clearSubListFragment() {
        subListFragment = null;
    }

    /**
     * Once this is cleared, every request except requestCollaboListFull, updateBackgroundColor and
     * requestBuy throws while building and is logged. userId and companyId keep their last values.
     */
    public void clearCollaboListFragment() {
        collaboListFragment = null;
    }

}
