/*
 * Builds full request URLs for the backend by appending fixed endpoint names to the one base
 * address from getBaseUrl. Every getter concatenates at call time, and nothing is cached or
 * validated, so changing getBaseUrl moves every endpoint at once. Only getFacilityPhotoUrl
 * assembles a path from arguments. getHeaderUrl returns a bare prefix that callers must complete.
 */
package unnamed;

import android.util.Log;

public class ApiUrls {
    /**
     * The base ends in a slash, and every getter below relies on that because each appends a bare
     * name with no leading slash.
     */
    public static String getBaseUrl() {
        return "http://service.example/";
    }

    //登录接口
    public final static String getLoginUrl(){
        // The result is base plus endpoint name with no query string. Any request parameters are
        // left entirely to the caller.
        return getBaseUrl() + "login_adminLogin.do";
    }

    /**************************************everyday**************************************/
    //刷新用户信息接口
    public final static String getRefreshAdminUrl(){
        return getBaseUrl() + "phoneAdmin_rereshAdmin.do";
    }
    //业主撤回工单
    public final static String getRecallOrderUrl() {
        return getBaseUrl() + "business_orderRecalling.do";
    }
    //网站获取APP版本接口
    public final static String getDownloadVersionUrl(){
        return getBaseUrl() + "query_getDownloadVersion.do";
    }
    //手机下载APP接口
    public final static String getDownloadClientUrl(){
        return getBaseUrl() + "query_downloadPhoneCilent.do";
    }
    /**************************************everyday**************************************/


    /**************************************待处理**************************************/
    //维修人员待处理的维修工单数量查询接口
    public final static String getPersonMaintainOrderNumUrl() {
        // The count, save and trace URLs here differ only by endpoint name. The HTTP method and
        // parameters are chosen by whoever sends the request.
        return getBaseUrl() + "phoneAdmin_getPersonMaintainOrderNum.do";
    }

    //结果处理保存接口
    public final static String getResultHandleSaveUrl() {
        return getBaseUrl() + "business_resultHandleSave.do";
    }

    //查询维保轨迹列表接口
    public final static String getMaintainTraceListUrl() {
        return getBaseUrl() + "query_getMaintainTraceList.do";
    }
    /**************************************待处理**************************************/

    /**************************************新增**************************************/
    //查询所有小区台区
    public final static String getAreaUrl() {
        // Together with getRidgepoleUrl this is a plain name lookup, and no community or level
        // argument is encoded in the URL.
        return getBaseUrl() + "query_getArea.do";
    }
    //查询所有的栋或单元或楼层
    public final static String getRidgepoleUrl() {
        return getBaseUrl() + "query_getridgepole.do";
    }
    /**************************************新增**************************************/

    /**************************************工单派工**************************************/
    //网站工单派工，待派单列表查询接口
    public final static String getOrderDispatchListUrl(){
        // Pending, dispatched and done lists each have their own endpoint, so a list screen must
        // pick the getter that matches its tab.
        return getBaseUrl() + "query_orderDispatchList.do";
    }
    //网站工单派工，获取基础设施配置序列接口
    public final static String getFacilityConfigListUrl(){
        return getBaseUrl() + "query_facilityConfigList.do";
    }
    /**************************************工单派工**************************************/


    /**************************************维保工单**************************************/
    //网站工单派工, 已派单列表查询接口
    public final static String getDispatchedListUrl(){
        return getBaseUrl() + "query_dispatchedList.do";
    }
    //网站工单派工, 已完成列表查询接口
    public final static String getDoneListUrl(){
        return getBaseUrl() + "query_doneList.do";
    }
    //获取机构下维修人员列表
    public final static String getPersonListUrl() {
       return getBaseUrl() + "phoneAdmin_personList.do";
    }
    //维修人员查询接口
    public final static String getAdminOrderListUrl() {
        return getBaseUrl() + "phoneAdmin_getAdminOrderList.do";
    }
    //业主端工单关闭接口
    public final static String getAdminCloseOrderUrl() {
       return getBaseUrl() + "business_AdminCloseOrder.do";
    }
    /**************************************维保工单**************************************/


    /**************************************运维工单**************************************/
    //工单派工、待接单列表查询接口
    public final static String getAcceptListUrl(){
        return getBaseUrl() + "query_getAcceptList.do";
    }
    //工单派工，工单派工保存接口
    public final static String getOrderDispatchSaveUrl(){
        return getBaseUrl() + "business_orderDispatchSave.do";
    }
    //工单派工，接单接口
    public final static String getOrderAcceptUrl(){
        return getBaseUrl() + "business_orderAccept.do";
    }
    /**************************************运维工单**************************************/

    /**************************************公共**************************************/
    //获取现场图片
    public final static String getFacilityPhotoUrl(String id,String orderId ,String ext) {
        // The path is base + "facilityPoto/" + ext + "/" + orderId + "/" + id. For example, ext
        // "x", orderId "42" and id "7" give base + "facilityPoto/x/42/7". A null argument becomes
        // the text "null" through string concatenation. The string is built twice, once for the
        // log and once for the return value.
        Log.v("facilityPoto/------", String.format("%s%s%s", getBaseUrl(),"facilityPoto/"+ext+"/"+orderId+"/", id));
        return String.format("%s%s%s", getBaseUrl(),"facilityPoto/"+ext+"/"+orderId+"/", id);
    }
    //获取头像(无id后缀)
    public final static String getHeaderUrl() {
        // The result ends with "header/" and carries no file part, so callers append the final
        // segment themselves.
        return getBaseUrl() + "header/" ;
    }
    //网站维修工单，服务产品化工单，派单及处理接口
    public final static String getPersonHandleUrl(){
        return getBaseUrl() + "business_personHandle.do";
    }
    //保修工/ 运维工单派工 同意或拒绝
    public final static String getPersonDisHandleSaveUrl() {
        return getBaseUrl() + "business_personDisHandleSave.do";
    }
    /**************************************公共**************************************/

    //根据业主号，小区获取区域及台区信息接口
    public static String getAreaTypeByCommunityUrl() {
        // These getters are static but not final. Behaviour is the same as above, because static
        // calls through ApiUrls always resolve to these definitions.
        return getBaseUrl() + "phone_getAreaTypeByCommunity.do";
    }

    //查询维保工单状态
    public static String getMaintainOrderStatusUrl() {
        return getBaseUrl() + "phoneAdmin_getMaintainOrderStatus.do";
    }

    //安装人员上门记录
    public static String getMaintainOrderOfVisitRecordUrl() {
        return getBaseUrl() + "phoneAdmin_getMaintainOrderOfVisitRecord.do";
    }
    //物料类型查询接口
    public static String getQueryMaterialTypeUrl() {
        return getBaseUrl() + "phoneAdmin_queryMaterialType.do";
    }
    //物料名称查询接口
    public static String getQueryMaterialNameUrl() {
        return getBaseUrl() + "phoneAdmin_queryMaterialName.do";
    }
    //物料预估保存接口
    public static String getSaveMaterialEstimateUrl() {
        return getBaseUrl() + "phoneAdmin_saveMaterialEstimate.do";
    }
    //物料实际保存接口
    public static String getSaveMaterialActualUrl() {
        return getBaseUrl() + "phoneAdmin_saveMaterialActual.do";
    }
    //单个工单查询接口
    public static String getMaintainOrderViewUrl() { return getBaseUrl() + "phoneAdmin_getMaintainOrderView.do";}
}
