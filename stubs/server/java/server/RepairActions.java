/*
 * The backend stand-in's repairman actions (see BackendServer): my orders in process and finished, my
 * visit records, the material types and names, registering the estimated and the actual materials of
 * an order, refusing an order and setting its handling state. State: "orders" and "traces" of
 * data/orders.json (see DispatchActions for rawState/rawAccept/rawIsAccept), "materialTypes",
 * "materials" and "visitRecords" of data/materials.json.
 *
 * An order is in process for staff member X while rawState is "2"/"3"/"4" and rawAccept is X; it is
 * finished by X once rawState is "5"/"6" with rawAccept X. A registration is added to
 * "materialEstimates" / "materialActuals" of data/campus.json (naming its order in "maintainOrder", in
 * the shape MaterialEstimateMode / MaterialActualMode read; the order view shows the latest) and
 * records a visit of the registering staff member to the order.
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

public class RepairActions {

    static void register(BackendServer server) {
        server.on("phoneAdmin_personList", RepairActions::personList);
        server.on("query_doneList", RepairActions::doneList);
        server.on("phoneAdmin_getMaintainOrderOfVisitRecord", RepairActions::visitRecords);
        server.on("phoneAdmin_queryMaterialType", (form, s) -> envelope("true", "", s.list("materialTypes")).toString());
        server.on("phoneAdmin_queryMaterialName", RepairActions::materialNames);
        server.on("phoneAdmin_saveMaterialEstimate", (form, s) -> saveMaterial(form, s, "materialEstimate", "estimateNum"));
        server.on("phoneAdmin_saveMaterialActual", (form, s) -> saveMaterial(form, s, "materialActual", "actualNum"));
        server.on("business_personDisHandleSave", RepairActions::refuse);
        server.on("business_resultHandleSave", RepairActions::setState);
    }

    /**
     * My orders in process, newest first, narrowed by the filter dialog's fields as the order lists
     * are (MaintenanceActions.matches), in the envelope
     * {"state":"true","content":{"data":[{"totalSize":N}, order...]}}. A row's status is "0" not yet
     * accepted, "1" accepted and waiting for its repair, "2" repair under way (estimate registered).
     */
    static Object personList(Map<String, String> form, BackendServer server) {
        String adminId = form.get("admin.id");
        if (adminId == null || adminId.isEmpty()) {
            return envelope("false", "缺少管理员", null).toString();
        }
        List<JsonObject> rows = new ArrayList<>();
        for (JsonElement e : server.list("orders")) {
            JsonObject o = e.getAsJsonObject();
            if (inProcess(o) && str(o, "rawAccept").equals(adminId)
                    && DispatchActions.ofType(o, form.get("maintainOrderType")) && MaintenanceActions.matches(o, form)) {
                JsonObject row = DispatchActions.orderJson(o);
                String[] status = str(o, "rawIsAccept").equals("1") ? new String[] {"0", "待受理"}
                        : MaintenanceActions.material(server, "materialEstimates", str(o, "id")).size() > 0
                        ? new String[] {"2", "维修中"} : new String[] {"1", "待维修"};
                row.addProperty("status", status[0]);
                row.addProperty("statusName", status[1]);
                rows.add(0, row);
            }
        }
        JsonArray data = new JsonArray();
        JsonObject head = new JsonObject();
        head.addProperty("totalSize", String.valueOf(rows.size()));
        data.add(head);
        for (JsonObject row : page(rows, form)) {
            data.add(row);
        }
        JsonObject content = new JsonObject();
        content.add("data", data);
        return envelope("true", "", content).toString();
    }

    /** My finished orders, last finished first: [{"totalSize":N}, order...], "2" when there are none, "1" without an admin. */
    static Object doneList(Map<String, String> form, BackendServer server) {
        String adminId = form.get("admin.id");
        if (adminId == null || adminId.isEmpty()) {
            return "1";
        }
        List<JsonObject> rows = new ArrayList<>();
        for (JsonElement e : server.list("orders")) {
            JsonObject o = e.getAsJsonObject();
            if ((str(o, "rawState").equals("5") || str(o, "rawState").equals("6")) && str(o, "rawAccept").equals(adminId)
                    && DispatchActions.ofType(o, form.get("maintainOrderType"))) {
                rows.add(0, o);
            }
        }
        rows.sort((a, b) -> str(b, "finishTime").compareTo(str(a, "finishTime")));
        return DispatchActions.page(rows, form);
    }

    /**
     * The orders of my visit records, latest visit first:
     * {"state":"true","content":{"data":[order...],"pagerInfo":{"totalSize":N}}}.
     */
    static Object visitRecords(Map<String, String> form, BackendServer server) {
        String adminId = form.get("admin.id");
        if (adminId == null || adminId.isEmpty()) {
            return envelope("false", "缺少管理员", null).toString();
        }
        List<JsonObject> rows = new ArrayList<>();
        for (JsonElement e : server.list("visitRecords")) {
            JsonObject r = e.getAsJsonObject();
            JsonObject order = server.find("orders", "id", str(r, "order"));
            if (str(r, "admin").equals(adminId) && order != null) {
                JsonObject row = DispatchActions.orderJson(order);
                row.addProperty("visitTime", str(r, "visitTime"));
                rows.add(row);
            }
        }
        rows.sort((a, b) -> str(b, "visitTime").compareTo(str(a, "visitTime")));
        JsonArray data = new JsonArray();
        for (JsonObject row : page(rows, form)) {
            data.add(row);
        }
        JsonObject pagerInfo = new JsonObject();
        pagerInfo.addProperty("totalSize", String.valueOf(rows.size()));
        pagerInfo.addProperty("currentPage", form.getOrDefault("pager.currentPage", "1"));
        JsonObject content = new JsonObject();
        content.add("data", data);
        content.add("pagerInfo", pagerInfo);
        return envelope("true", "", content).toString();
    }

    /** The material names of type materialId. */
    static Object materialNames(Map<String, String> form, BackendServer server) {
        String typeId = form.getOrDefault("materialId", "");
        if (server.find("materialTypes", "id", typeId) == null) {
            return envelope("false", "没有该材料类型", null).toString();
        }
        JsonArray out = new JsonArray();
        for (JsonElement e : server.list("materials")) {
            if (str(e.getAsJsonObject(), "typeId").equals(typeId)) {
                JsonObject item = new JsonObject();
                item.addProperty("id", str(e.getAsJsonObject(), "id"));
                item.addProperty("name", str(e.getAsJsonObject(), "name"));
                out.add(item);
            }
        }
        return envelope("true", "", out).toString();
    }

    /**
     * Registers the estimated (before the repair) or actual (after it) material of an order of mine:
     * the material must be one of its type, the quantity a whole number above 0 and the remark given.
     */
    static Object saveMaterial(Map<String, String> form, BackendServer server, String kind, String numKey) {
        String p = kind + ".";
        JsonObject order = server.find("orders", "id", form.getOrDefault(p + "maintainOrderId", ""));
        String creater = form.getOrDefault(p + "creater", "");
        if (order == null || !str(order, "rawAccept").equals(creater) || !inProcess(order)) {
            return envelope("false", "该工单不在您的处理中", null).toString();
        }
        JsonObject material = server.find("materials", "id", form.getOrDefault(p + "matreialNameId", ""));
        if (material == null || !str(material, "typeId").equals(form.getOrDefault(p + "materialTypeId", ""))) {
            return envelope("false", "请选择材料类型和名称", null).toString();
        }
        String num = form.getOrDefault(p + numKey, "").trim();
        if (!num.matches("[1-9][0-9]*")) {
            return envelope("false", "请输入数量", null).toString();
        }
        if (form.getOrDefault(p + "mark", "").trim().isEmpty()) {
            return envelope("false", "请输入备注", null).toString();
        }
        String now = new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date());
        JsonObject m = new JsonObject();
        m.addProperty("equipment", form.getOrDefault(p + "equipment", ""));
        m.addProperty("matreialNameId", str(material, "id"));
        m.addProperty("matreialName", str(material, "name"));
        m.addProperty("materialTypeId", str(material, "typeId"));
        JsonObject type = server.find("materialTypes", "id", str(material, "typeId"));
        m.addProperty("materialTypeName", str(type, "name"));
        m.addProperty(numKey, num);
        m.addProperty("creater", creater);
        m.addProperty("createName", form.getOrDefault(p + "createName", ""));
        m.addProperty("createTime", now);
        m.addProperty("mark", form.get(p + "mark"));
        m.addProperty("maintainOrder", str(order, "id"));
        server.list(kind + "s").add(m);
        JsonObject visit = new JsonObject();
        visit.addProperty("admin", creater);
        visit.addProperty("order", str(order, "id"));
        visit.addProperty("visitTime", now);
        server.list("visitRecords").add(visit);
        return envelope("true", "", null).toString();
    }

    /**
     * I refuse an order dispatched to me, with a note: it goes back to the admins (rawState "1"). "0" done,
     * "1" a field missing, "2" not mine, it changed meanwhile, or no note.
     */
    static Object refuse(Map<String, String> form, BackendServer server) {
        String adminId = form.get("admin.id");
        JsonObject order = server.find("orders", "id", form.getOrDefault("maintainOrder.id", ""));
        if (adminId == null || !form.containsKey("maintainOrder.id")) {
            return "1";
        }
        if (!mine(order, adminId, form) || form.getOrDefault("common", "").trim().isEmpty()) {
            return "2";
        }
        order.addProperty("rawState", "1");
        order.addProperty("rawAccept", "");
        order.addProperty("rawIsAccept", "0");
        DispatchActions.trace(server, order, "1", "拒绝受理", form.get("common"), form, "");
        return "0";
    }

    /**
     * Sets the handling state of an order of mine: maintainTrace.state "3" repaired (the order is
     * finished, rawState "5"), "4" cannot be repaired (it goes back to the admins, rawState "1"). "0" done,
     * "1" a field missing, "2" not mine, it changed meanwhile, an unknown state or no note.
     */
    static Object setState(Map<String, String> form, BackendServer server) {
        String adminId = form.get("admin.id");
        String state = form.get("maintainTrace.state");
        if (adminId == null || state == null || !form.containsKey("maintainOrder.id")) {
            return "1";
        }
        JsonObject order = server.find("orders", "id", form.get("maintainOrder.id"));
        String describe = form.getOrDefault("maintainTrace.describe", "").trim();
        if (!mine(order, adminId, form) || describe.isEmpty() || !(state.equals("3") || state.equals("4"))) {
            return "2";
        }
        if (state.equals("3")) {
            order.addProperty("rawState", "5");
            order.addProperty("finishTime", new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date()));
            order.addProperty("handleResult", describe);
            DispatchActions.trace(server, order, "5", "维修完成", describe, form, form.getOrDefault("admin.parent", ""));
        } else {
            order.addProperty("rawState", "1");
            order.addProperty("rawAccept", "");
            order.addProperty("rawIsAccept", "0");
            DispatchActions.trace(server, order, "1", "无法维修", describe, form, "");
        }
        return "0";
    }

    /** The order is in process for this staff member and still has the rawState the app saw. */
    static boolean mine(JsonObject order, String adminId, Map<String, String> form) {
        return order != null && str(order, "rawAccept").equals(adminId) && inProcess(order)
                && form.getOrDefault("rawState", str(order, "rawState")).equals(str(order, "rawState"));
    }

    /** Dispatched to a supervisor, a repairman or a service provider, and not finished. */
    static boolean inProcess(JsonObject order) {
        String state = str(order, "rawState");
        return state.equals("2") || state.equals("3") || state.equals("4");
    }

    static List<JsonObject> page(List<JsonObject> rows, Map<String, String> form) {
        int page = Integer.parseInt(form.getOrDefault("pager.currentPage", "1"));
        int size = Integer.parseInt(form.getOrDefault("pager.pageSize", "12"));
        return rows.subList(Math.min(rows.size(), (page - 1) * size), Math.min(rows.size(), page * size));
    }

    static JsonObject envelope(String state, String descriptions, JsonElement content) {
        JsonObject out = new JsonObject();
        out.addProperty("type", "");
        out.addProperty("state", state);
        out.addProperty("descriptions", descriptions);
        if (content != null) {
            out.add("content", content);
        }
        return out;
    }
}
