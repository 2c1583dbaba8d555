/*
 * Holds the server endpoint addresses the app calls, each a public static string made by appending
 * a relative path to one private base address. Every field is built once, when the class
 * initializes, so each string keeps the base it saw at that moment. None of the fields is final,
 * so any class can reassign one. The certification presenter chooses between uploadID and
 * uploadIdOrHumanFaceTwo when it sends a photo.
 */
package com.example.society.network;

public class UrlUtils {
    /**
     * Ends in a slash while every path below starts without one, so each concatenation yields
     * exactly one separator; without the trailing slash, host and path would run together.
     */
    private static String baseUri = "http://www.sample-host.example/";

    public static String shop = baseUri + "itemlist";

    public static String getShopList = baseUri + "apprights/select";


    public static String editpassword = baseUri + "apprights/editpassword";
    public static String check = baseUri + "appregister/check";
    public static String register = baseUri + "appregister/register";
    public static String loginApp = baseUri + "appregister/loginApp";
    public static String countStatus = baseUri + "appregister/countStatus";

    public static String appmsg_categoryListAll = baseUri + "appmsg/categoryListAll";

    public static String listMsg = baseUri + "appmsg/listMsg";

    public static String msgDetail = baseUri + "appmsg/msgDetail";
    public static String editPhoneNum = baseUri + "appregister/editPhoneNum";
    public static String editPsd = baseUri + "appregister/editPsd";
    public static String userHeadPhoto = baseUri + "appregister/userHeadPhoto";
    public static String newVersion = baseUri + "appinfo/newVersion";
    public static String appcategory_listMsg = baseUri + "appcategory/listMsg";
    public static String showRound = baseUri + "appround/showRound";
    public static String ForgetPsd = baseUri + "appregister/ForgetPsd";
    public static String editNick = baseUri + "appregister/editNick";
    public static String viewMsg = baseUri + "appviewmsg/viewMsg";
    public static String checkImei = baseUri + "appregister/checkImei";
    public static String messageDetails = baseUri + "appinfo/messageDetails";
    public static String columnListAll = baseUri + "appinfo/columnListAll";
    public static String messageList = baseUri + "appinfo/messageList";
    public static String totalCertification = baseUri + "appinfo/totalCertification";
    public static String messageListUp = baseUri + "appinfo/messageListUp";
    public static String findInsuredByID = baseUri + "appauthentic/findInsuredByID";
    public static String saveLocation = baseUri + "appauthentic/saveLocation";
    /**
     * The field name differs from its path. The certification presenter sends to it for type "1"
     * and for any type other than "2".
     */
    public static String uploadID = baseUri + "appauthentic/uploadIdOrHumanFace";
    /**
     * The certification presenter uses this only when the screen type is "2".
     */
    public static String uploadIdOrHumanFaceTwo = baseUri + "appauthentic/uploadIdOrHumanFaceTwo";

    public static String getDict = baseUri + "appdictionaries/getDict";

    public static String listAuthentic = baseUri + "appauthentic/listAuthentic";



    //统计分析

    public static String StatisticAnalysis = baseUri + "appregister/personnel";
    public static String StatisticAnalysisArea = baseUri + "appdictionaries/getArea";
    //机构

    public static String AppdictionariesGetOrganization = baseUri + "appdictionaries/getOrganization";


    //统计分析单位
    public static String StatisticAnalysislinkage = baseUri + "appdictionaries/linkage";

    public static String toStatistics = baseUri + "appinfo/toStatistics";

    //机构
    public static String toStatisticsInstitution = baseUri + "appinfo/toStatisticsInstitution";

    //企业
    public static String AppdictionariesGetEnterprise = baseUri + "appdictionaries/getEnterprise";

    //投诉
    public static String complaint = baseUri + "appinfo/complaint";

    /**
     * complaint and complaintList share the appinfo prefix; ComplaintList further down is a
     * separate field under another controller.
     */
    public static String complaintList = baseUri + "appinfo/complaintList";

    public static String setInformation = baseUri + "appexamine/setInformation";




    public static String appauthenticdelete = baseUri + "appauthentic/delete";
    public static String appauthenticsave = baseUri + "appauthentic/save";
    public static String appfaqList = baseUri + "appfaq/list";

    public static String appguidancelist = baseUri + "appguidance/list";

    public static String appuser_tagAllList = baseUri + "appuser/tagAllList";
    public static String appuser_communityList = baseUri + "appuser/communityList";
    /**
     * These endpoints use nested path segments, appended as one plain string with no extra slash
     * handling.
     */
    public static String add_community = baseUri + "appuser/add/community";
    public static String add_dynamic = baseUri + "appuser/add/dynamic";
    public static String add_count = baseUri + "appuser/add/count";
    public static String dynamicDetails = baseUri + "appuser/dynamicDetails";
    public static String add_commentt = baseUri + "appuser/add/comment";
    public static String community_admin = baseUri + "appuser/community/admin";
    public static String exit_community = baseUri + "appuser/exit/community";
    public static String dynamicList = baseUri + "appuser/dynamicList";
    public static String file_save = baseUri + "appuser/file/save";
    public static String userOpenCommunity = baseUri + "appuser/userOpenCommunity";
    public static String dynamicListByUser = baseUri + "appuser/dynamicListByUser";
    public static String deleteDynamic = baseUri + "appuser/deleteDynamic";
    public static String messageCount = baseUri + "appuser/messageCount";
    public static String appuser_messageList = baseUri + "appuser/messageList";
    public static String readMessage = baseUri + "appuser/readMessage";
    public static String deleteMessage = baseUri + "appuser/deleteMessage";


    /**
     * Differs from complaintList only in the case of its first letter. Java treats them as two
     * separate fields, and this one points at a different controller path.
     */
    public static String ComplaintList = baseUri + "appComplanint/ComplaintList";

    public static String questionnaire = baseUri + "appauthentic/questionnaire";

}
