/*
 * The backend stand-in's dispatch actions (see BackendServer): the pending-dispatch list, the staff
 * who can take an order, dispatching and accepting an order, an order's trace and the orders an admin
 * dispatched. State: "orders", "repairmen" and "traces" of data/orders.json.
 *
 * An order's rawState: "0" reported, "1" handed back to the admin (with a reason), "2"/"3"/"4"
 * dispatched to a supervisor / repairman / service provider, "5" finished, "6" closed. rawAccept is the
 * id of the staff member it is dispatched to, rawIsAccept "1" while that one has not accepted it yet
 * ("0" otherwise); dispatchers maps each admin who dispatched it to the time of his latest dispatch. A
 * staff member's staffType is the code query_getAcceptList is asked for: "1" admin, "3" supervisor,
 * "4" repairman, "5" service provider.
 */
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;

public class DispatchActions {

    /** Dispatch type (maintainOrder.state) -> the staff type that takes it. */
    static final String[][] STAFF_TYPE = {{"1", "1"}, {"2", "3"}, {"3", "4"}, {"4", "5"}};

    static void register(BackendServer server) {
        server.on("query_orderDispatchList", DispatchActions::pendingList);
        server.on("query_getAcceptList", DispatchActions::acceptList);
        server.on("business_orderDispatchSave", DispatchActions::dispatch);
        server.on("business_orderAccept", DispatchActions::accept);
        server.on("query_getMaintainTraceList", DispatchActions::traceList);
        server.on("query_dispatchedList", DispatchActions::dispatchedList);
    }

    /** Orders waiting for this admin: type 1 gets its community's reported and handed-back orders, type 3 those dispatched to it. */
    static Object pendingList(Map<String, String> form, BackendServer server) {
        String adminId = form.get("admin.id");
        String adminType = form.get("admin.adminType");
        String community = form.get("admin.community");
        if (adminId == null || adminType == null || community == null) {
            return "1";
        }
        List<JsonObject> rows = new ArrayList<>();
        for (JsonElement e : server.list("orders")) {
            JsonObject o = e.getAsJsonObject();
            String state = str(o, "rawState");
            boolean mine = "1".equals(adminType) ? state.equals("0") || state.equals("1")
                    : "3".equals(adminType) && state.equals("2") && str(o, "rawAccept").equals(adminId);
            if (mine && str(o, "community").equals(community) && ofType(o, form.get("maintainOrderType"))) {
                rows.add(o);
            }
        }
        return page(rows, form);
    }

    /** The staff of the asked type in the order's community: [{"id":int,"name"}], or "2" when none. */
    static Object acceptList(Map<String, String> form, BackendServer server) {
        String type = form.get("common");
        String community = form.get("admin.community");
        if (type == null || community == null) {
            return "1";
        }
        JsonArray out = new JsonArray();
        for (JsonElement e : server.list("repairmen")) {
            JsonObject man = e.getAsJsonObject();
            if (str(man, "staffType").equals(type) && str(man, "community").equals(community)
                    && !str(man, "id").equals(form.get("admin.id"))) {
                JsonObject item = new JsonObject();
                item.addProperty("id", man.get("id").getAsInt());
                item.addProperty("name", str(man, "name"));
                out.add(item);
            }
        }
        return out.size() == 0 ? "2" : out.toString();
    }

    /**
     * Dispatches an order: maintainOrder.state "2"/"3"/"4" with common "staffId,staffName" assigns it to
     * that staff member of the matching type; state "1" with maintainTrace.describe hands it back with the
     * reason. "0" done, "1" a field missing, "2" refused (unknown order, it changed meanwhile, no such
     * staff member, no reason).
     */
    static Object dispatch(Map<String, String> form, BackendServer server) {
        String orderId = form.get("maintainOrder.id");
        String state = form.get("maintainOrder.state");
        String adminId = form.get("admin.id");
        if (orderId == null || state == null || adminId == null) {
            return "1";
        }
        JsonObject order = server.find("orders", "id", orderId);
        if (order == null || (form.containsKey("rawState") && !form.get("rawState").equals(str(order, "rawState")))) {
            return "2";
        }
        String st = str(order, "rawState");
        if (!(st.equals("0") || st.equals("1") || (st.equals("2") && str(order, "rawAccept").equals(adminId)))) {
            return "2";
        }
        String adminName = form.getOrDefault("admin.name", "");
        if (state.equals("1")) {
            String reason = form.getOrDefault("maintainTrace.describe", "").trim();
            if (reason.isEmpty()) {
                return "2";
            }
            order.addProperty("rawState", "1");
            order.addProperty("rawAccept", "");
            order.addProperty("rawIsAccept", "0");
            addDispatcher(order, adminId);
            trace(server, order, "1", "退回管理员", reason, form, "");
            return "0";
        }
        String staffType = null;
        for (String[] pair : STAFF_TYPE) {
            if (pair[0].equals(state)) {
                staffType = pair[1];
            }
        }
        String common = form.getOrDefault("common", "");
        String staffId = common.contains(",") ? common.substring(0, common.indexOf(',')) : common;
        JsonObject man = server.find("repairmen", "id", staffId);
        if (staffType == null || man == null || !str(man, "staffType").equals(staffType)) {
            return "2";
        }
        order.addProperty("rawState", state);
        order.addProperty("rawAccept", staffId);
        order.addProperty("rawIsAccept", "1");
        addDispatcher(order, adminId);
        String reason = form.getOrDefault("maintainTrace.describe", "");
        trace(server, order, state, "已派单", "派给" + staffTypeName(staffType) + " " + str(man, "name")
                + (reason.isEmpty() ? "" : "：" + reason), form, staffId);
        return "0";
    }

    /** The staff member an order is dispatched to accepts it: "0" done, "1" a field missing, "2" not his or already accepted. */
    static Object accept(Map<String, String> form, BackendServer server) {
        String orderId = form.get("maintainOrder.id");
        String adminId = form.get("admin.id");
        if (orderId == null || adminId == null) {
            return "1";
        }
        JsonObject order = server.find("orders", "id", orderId);
        if (order == null || !str(order, "rawAccept").equals(adminId) || !str(order, "rawIsAccept").equals("1")) {
            return "2";
        }
        order.addProperty("rawIsAccept", "0");
        trace(server, order, str(order, "rawState"), "已受理", form.getOrDefault("admin.name", "") + "已受理", form, adminId);
        return "0";
    }

    /** The order's trace, oldest first: a bare array, "2" when it has none, "1" without an order id. */
    static Object traceList(Map<String, String> form, BackendServer server) {
        String orderId = form.get("maintainOrder.id");
        if (orderId == null) {
            return "1";
        }
        JsonArray out = new JsonArray();
        for (JsonElement e : server.list("traces")) {
            if (str(e.getAsJsonObject(), "id").equals(orderId)) {
                out.add(e);
            }
        }
        return out.size() == 0 ? "2" : out.toString();
    }

    /** The orders this admin dispatched, newest first, with their state: the pending list's shape. */
    static Object dispatchedList(Map<String, String> form, BackendServer server) {
        String adminId = form.get("admin.id");
        if (adminId == null) {
            return "1";
        }
        List<JsonObject> rows = new ArrayList<>();
        for (JsonElement e : server.list("orders")) {
            JsonObject o = e.getAsJsonObject();
            if (o.has("dispatchers") && o.getAsJsonObject("dispatchers").has(adminId)
                    && ofType(o, form.get("maintainOrderType"))) {
                rows.add(o);
            }
        }
        rows.sort((a, b) -> str(b.getAsJsonObject("dispatchers"), adminId).compareTo(str(a.getAsJsonObject("dispatchers"), adminId)));
        return page(rows, form);
    }

    /** An order as the app's list parsers read it (orderDispatchMode, SendOrderHistoryMode, FixOrderListMode). */
    public static JsonObject orderJson(JsonObject order) {
        JsonObject out = order.deepCopy();
        out.remove("dispatchers");
        String state = str(order, "rawState");
        String[] status = status(order);
        out.addProperty("state", state);
        out.addProperty("stateName", stateName(state));
        out.addProperty("accept", str(order, "rawAccept"));
        out.addProperty("isAccept", str(order, "rawIsAccept"));
        out.addProperty("status", status[0]);
        out.addProperty("statusName", status[1]);
        return out;
    }

    /** The list status: 0 waiting (for dispatch or acceptance), 1 in progress, 2 finished, 3 closed. */
    static String[] status(JsonObject order) {
        String state = str(order, "rawState");
        if (state.equals("5")) {
            return new String[] {"2", "已完成"};
        }
        if (state.equals("6")) {
            return new String[] {"3", "已关闭"};
        }
        if (state.equals("0") || state.equals("1")) {
            return new String[] {"0", "待派单"};
        }
        return str(order, "rawIsAccept").equals("1") ? new String[] {"0", "待受理"} : new String[] {"1", "处理中"};
    }

    static String stateName(String state) {
        switch (state) {
            case "0": return "已报修";
            case "1": return "退回管理员";
            case "2": return "已派主管";
            case "3": return "已派维修员";
            case "4": return "已派服务商";
            case "5": return "完成";
            case "6": return "关闭";
            default: return "";
        }
    }

    static String staffTypeName(String staffType) {
        switch (staffType) {
            case "1": return "管理员";
            case "3": return "主管";
            case "4": return "维修员";
            default: return "服务商";
        }
    }

    /** Page pager.currentPage (1-based) of pager.pageSize rows: [{"totalSize":N}, rows...], or "2" when there are none. */
    static Object page(List<JsonObject> rows, Map<String, String> form) {
        if (rows.isEmpty()) {
            return "2";
        }
        int page = Integer.parseInt(form.getOrDefault("pager.currentPage", "1"));
        int size = Integer.parseInt(form.getOrDefault("pager.pageSize", "12"));
        JsonArray out = new JsonArray();
        JsonObject head = new JsonObject();
        head.addProperty("totalSize", String.valueOf(rows.size()));
        out.add(head);
        for (int i = (page - 1) * size; i < Math.min(rows.size(), page * size); i++) {
            out.add(orderJson(rows.get(i)));
        }
        return out.toString();
    }

    static boolean ofType(JsonObject order, String type) {
        return type == null || type.isEmpty() || type.equals("0") || type.equals(str(order, "maintainOrderType"));
    }

    static void addDispatcher(JsonObject order, String adminId) {
        if (!order.has("dispatchers")) {
            order.add("dispatchers", new JsonObject());
        }
        order.getAsJsonObject("dispatchers").addProperty(adminId, new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
    }

    /** Adds a step to the order's trace, done now by the posting admin. */
    static void trace(BackendServer server, JsonObject order, String state, String stateName, String describe,
                      Map<String, String> form, String accept) {
        JsonObject t = new JsonObject();
        t.addProperty("id", str(order, "id"));
        t.addProperty("state", state);
        t.addProperty("stateName", stateName);
        t.addProperty("describe", describe);
        t.addProperty("operateTime", new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date()));
        t.addProperty("operator", form.getOrDefault("admin.name", ""));
        JsonObject man = server.find("repairmen", "id", form.get("admin.id"));
        t.addProperty("operatorTel", man == null ? "" : str(man, "phone"));
        t.addProperty("adminType", form.getOrDefault("admin.adminType", ""));
        t.addProperty("accept", accept);
        server.list("traces").add(t);
    }

    static String str(JsonObject o, String field) {
        return o.has(field) && !o.get(field).isJsonNull() ? o.get(field).getAsString() : "";
    }
}
