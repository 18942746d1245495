/*
 * The backend stand-in's actions for the maintenance-order screens (see BackendServer): the order
 * list of all types or one type with its filter, an order's view with its trace and materials, the
 * filter's option lists (area types, areas, buildings, facilities, statuses), and the admin's recall
 * (cancel) and close of an order. State: "orders" and "traces" of data/orders.json; "areaTypes",
 * "areas", "ridgepoles", "facilities", "statuses", "materialEstimates" and "materialActuals" of
 * data/campus.json (a material record names its order in "maintainOrder").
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

import static server.DispatchActions.str;

public class MaintenanceActions {

    static void register(BackendServer server) {
        server.on("phoneAdmin_getAdminOrderList", MaintenanceActions::orderList);
        server.on("phoneAdmin_getMaintainOrderView", MaintenanceActions::orderView);
        server.on("phone_getAreaTypeByCommunity", MaintenanceActions::areaTypes);
        server.on("query_getArea", MaintenanceActions::areas);
        server.on("query_getridgepole", MaintenanceActions::ridgepoles);
        server.on("query_facilityConfigList", MaintenanceActions::facilities);
        server.on("phoneAdmin_getMaintainOrderStatus", MaintenanceActions::statuses);
        server.on("business_orderRecalling", MaintenanceActions::recall);
        server.on("business_AdminCloseOrder", MaintenanceActions::close);
    }

    /** Form field -> order field the filter compares for equality. */
    static final String[][] EQUAL = {{"maintainOrder.area", "area"}, {"maintainOrder.ridgepole", "ridgepole"},
            {"maintainOrder.specificNum", "specificNum"}, {"maintainOrder.facilityName", "facilityName"},
            {"maintainOrder.areaType", "areaType"}};

    /**
     * The community's orders, newest first, of maintainOrderType (all when absent), narrowed by the
     * filter fields; order number by part, dates on the creation day, status on the list status code.
     * {"state":"true","content":{"data":[{"totalSize":N}, rows...]}}; no community: state "false".
     */
    static Object orderList(Map<String, String> form, BackendServer server) {
        String community = form.get("community.id");
        if (community == null || community.isEmpty()) {
            return envelope("false", "缺少小区编号", null);
        }
        List<JsonObject> rows = new ArrayList<>();
        for (JsonElement e : server.list("orders")) {
            JsonObject o = e.getAsJsonObject();
            if (str(o, "community").equals(community) && !str(o, "isDel").equals("1")
                    && DispatchActions.ofType(o, form.get("maintainOrderType")) && matches(o, form)) {
                rows.add(0, o);
            }
        }
        int page = Integer.parseInt(form.getOrDefault("pager.currentPage", "1"));
        int size = Integer.parseInt(form.getOrDefault("pager.pageSize", "12"));
        JsonArray data = new JsonArray();
        JsonObject head = new JsonObject();
        head.addProperty("totalSize", String.valueOf(rows.size()));
        data.add(head);
        for (int i = (page - 1) * size; i < Math.min(rows.size(), page * size); i++) {
            JsonObject row = DispatchActions.orderJson(rows.get(i));
            row.addProperty("User", str(row, "user"));
            data.add(row);
        }
        JsonObject content = new JsonObject();
        content.add("data", data);
        return envelope("true", "", content);
    }

    static boolean matches(JsonObject o, Map<String, String> form) {
        for (String[] pair : EQUAL) {
            String want = form.get(pair[0]);
            if (want != null && !want.isEmpty() && !want.equals(str(o, pair[1]))) {
                return false;
            }
        }
        String no = form.get("maintainOrder.no");
        String day = str(o, "createTime").length() >= 10 ? str(o, "createTime").substring(0, 10) : "";
        String begin = form.get("beginTime");
        String end = form.get("endTime");
        String status = form.get("status");
        return (no == null || str(o, "no").contains(no))
                && (begin == null || day.compareTo(begin) >= 0)
                && (end == null || day.compareTo(end) <= 0)
                && (status == null || status.equals(DispatchActions.status(o)[0]));
    }

    /** One order with its trace and material records; an unknown or deleted order: state "false". */
    static Object orderView(Map<String, String> form, BackendServer server) {
        JsonObject order = server.find("orders", "id", form.getOrDefault("maintainOrder.id", ""));
        if (order == null || str(order, "isDel").equals("1")) {
            return envelope("false", "该工单不存在或已删除", null);
        }
        JsonObject content = new JsonObject();
        content.add("maintainOrder", DispatchActions.orderJson(order));
        JsonArray traces = new JsonArray();
        for (JsonElement e : server.list("traces")) {
            if (str(e.getAsJsonObject(), "id").equals(str(order, "id"))) {
                traces.add(e);
            }
        }
        content.add("maintainList", traces);
        content.add("materialEstimate", material(server, "materialEstimates", str(order, "id")));
        content.add("materialActual", material(server, "materialActuals", str(order, "id")));
        return envelope("true", "", content);
    }

    /** The order's latest record of the list, or {} when it has none. */
    static JsonObject material(BackendServer server, String key, String orderId) {
        JsonObject found = new JsonObject();
        for (JsonElement e : server.list(key)) {
            if (str(e.getAsJsonObject(), "maintainOrder").equals(orderId)) {
                found = e.getAsJsonObject();
            }
        }
        return found;
    }

    /** The community's area types used by maintainOrderType; content is sent as a JSON string. */
    static Object areaTypes(Map<String, String> form, BackendServer server) {
        String community = form.getOrDefault("user.community", "");
        String type = form.getOrDefault("maintainOrderType", "1");
        JsonArray data = new JsonArray();
        for (JsonElement e : server.list("areaTypes")) {
            JsonObject t = e.getAsJsonObject();
            if (str(t, "community").equals(community) && t.getAsJsonArray("orderTypes").toString().contains("\"" + type + "\"")) {
                data.add(idName(t));
            }
        }
        JsonObject content = new JsonObject();
        content.add("data", data);
        JsonObject out = new JsonObject();
        out.addProperty("type", "");
        out.addProperty("state", "true");
        out.addProperty("descriptions", "");
        out.addProperty("content", content.toString());
        return out.toString();
    }

    /** The community's areas of the area type: [{"id","name"}], "1" when none. */
    static Object areas(Map<String, String> form, BackendServer server) {
        return select(server, "areas", "community", form.get("community.id"), "areaType", form.get("areaType"));
    }

    /** The area's buildings: [{"id","name"}], "1" when none. */
    static Object ridgepoles(Map<String, String> form, BackendServer server) {
        return select(server, "ridgepoles", "area", form.get("maintainOrder.area"), null, null);
    }

    /** The community's facilities of the area type and config type, "1" when none. */
    static Object facilities(Map<String, String> form, BackendServer server) {
        JsonArray out = new JsonArray();
        for (JsonElement e : server.list("facilities")) {
            JsonObject f = e.getAsJsonObject();
            if (str(f, "community").equals(form.get("community.id")) && str(f, "areaType").equals(form.get("areaType"))
                    && str(f, "facilityConfigType").equals(form.get("facilityConfig.facilityConfigType"))) {
                JsonObject item = idName(f);
                item.addProperty("parent", str(f, "parent"));
                item.addProperty("community", str(f, "community"));
                item.addProperty("communityName", str(f, "communityName"));
                out.add(item);
            }
        }
        return out.size() == 0 ? "1" : out.toString();
    }

    /** The list statuses an order can have: {"content":{"data":[{"id","value"}]}}. */
    static Object statuses(Map<String, String> form, BackendServer server) {
        JsonObject content = new JsonObject();
        content.add("data", server.list("statuses").deepCopy());
        return envelope("true", "", content);
    }

    /**
     * Recalls a dispatched order (rawState 2/3/4) of the admin's community: it waits for dispatch
     * again and the trace records it. "0" done, "1" a field missing, "2" refused (unknown order, other
     * community, not dispatched, changed meanwhile).
     */
    static Object recall(Map<String, String> form, BackendServer server) {
        JsonObject order = checked(form, server);
        if (order == null || order == REFUSED) {
            return order == null ? "1" : "2";
        }
        String state = str(order, "rawState");
        if (!(state.equals("2") || state.equals("3") || state.equals("4"))) {
            return "2";
        }
        order.addProperty("rawState", "0");
        order.addProperty("rawAccept", "");
        order.addProperty("rawIsAccept", "0");
        DispatchActions.trace(server, order, "0", "已撤回", "管理员撤回工单", form, "");
        return "0";
    }

    /**
     * Closes an order with the reason in maintainOrder.handleResult; only admins of type 1, and not a
     * finished or closed order. "0" done, "1" a field missing, "2" refused.
     */
    static Object close(Map<String, String> form, BackendServer server) {
        JsonObject order = checked(form, server);
        if (order == null || order == REFUSED) {
            return order == null ? "1" : "2";
        }
        String reason = form.getOrDefault("maintainOrder.handleResult", "").trim();
        String state = str(order, "rawState");
        if (!"1".equals(form.get("admin.adminType")) || reason.isEmpty() || state.equals("5") || state.equals("6")) {
            return "2";
        }
        order.addProperty("rawState", "6");
        order.addProperty("handleResult", reason);
        order.addProperty("finishTime", new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date()));
        DispatchActions.trace(server, order, "6", "关闭", reason, form, "");
        return "0";
    }

    /** REFUSED when the order is unknown, of another community or changed meanwhile; null when a field is missing. */
    static final JsonObject REFUSED = new JsonObject();

    static JsonObject checked(Map<String, String> form, BackendServer server) {
        String id = form.get("maintainOrder.id");
        if (id == null || form.get("admin.id") == null || form.get("admin.community") == null) {
            return null;
        }
        JsonObject order = server.find("orders", "id", id);
        if (order == null || !str(order, "community").equals(form.get("admin.community"))
                || (form.containsKey("rawState") && !form.get("rawState").equals(str(order, "rawState")))) {
            return REFUSED;
        }
        return order;
    }

    static Object select(BackendServer server, String key, String field, String value, String field2, String value2) {
        JsonArray out = new JsonArray();
        for (JsonElement e : server.list(key)) {
            JsonObject o = e.getAsJsonObject();
            if (str(o, field).equals(value) && (field2 == null || str(o, field2).equals(value2))) {
                out.add(idName(o));
            }
        }
        return out.size() == 0 ? "1" : out.toString();
    }

    static JsonObject idName(JsonObject o) {
        JsonObject item = new JsonObject();
        item.addProperty("id", str(o, "id"));
        item.addProperty("name", str(o, "name"));
        return item;
    }

    static String envelope(String state, String descriptions, JsonObject content) {
        JsonObject out = new JsonObject();
        out.addProperty("type", "");
        out.addProperty("state", state);
        out.addProperty("descriptions", descriptions);
        if (content != null) {
            out.add("content", content);
        }
        return out.toString();
    }
}
