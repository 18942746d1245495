package server;

import static org.junit.Assert.assertEquals;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.Before;
import org.junit.Test;

import java.util.HashMap;
import java.util.Map;

/** The rules the repairman's jobs rest on, asked of the stand-in's actions directly. */
public class RepairActionsTest {
    private BackendServer server;

    @Before
    public void load() throws Exception {
        server = BackendServer.standard();
    }

    private static Map<String, String> form(String... pairs) {
        Map<String, String> form = new HashMap<>();
        for (int i = 0; i < pairs.length; i += 2) {
            form.put(pairs[i], pairs[i + 1]);
        }
        return form;
    }

    private JsonArray mine(String id) {
        return JsonParser.parseString((String) RepairActions.personList(form("admin.id", id, "maintainOrderType", "0"), server))
                .getAsJsonObject().getAsJsonObject("content").getAsJsonArray("data");
    }

    private String save(String kind, String order, String name, String type, String num, String mark) {
        String p = kind + ".";
        Object reply = RepairActions.saveMaterial(form(p + "maintainOrderId", order, p + "creater", "2", p + "matreialNameId", name,
                p + "materialTypeId", type, p + (kind.equals("materialEstimate") ? "estimateNum" : "actualNum"), num, p + "mark", mark),
                server, kind, kind.equals("materialEstimate") ? "estimateNum" : "actualNum");
        JsonObject o = JsonParser.parseString((String) reply).getAsJsonObject();
        return o.get("state").getAsString() + o.get("descriptions").getAsString();
    }

    @Test
    public void inProcessRowsAreMineWithTheirRepairStep() {
        JsonObject order = server.find("orders", "id", "101");
        order.addProperty("rawState", "3");
        order.addProperty("rawAccept", "2");
        order.addProperty("rawIsAccept", "1");
        JsonArray rows = mine("2");
        assertEquals("2", rows.get(0).getAsJsonObject().get("totalSize").getAsString());
        assertEquals("2", rows.get(1).getAsJsonObject().get("status").getAsString()); // 119: estimate in
        assertEquals("待受理", rows.get(2).getAsJsonObject().get("statusName").getAsString());
        order.addProperty("rawIsAccept", "0");
        assertEquals("待维修", mine("2").get(2).getAsJsonObject().get("statusName").getAsString());
        assertEquals(1, mine("12").size()); // only the header: 121 of staff 12 is closed
    }

    @Test
    public void registrationsAreCheckedAndRecordAVisit() {
        int visits = server.list("visitRecords").size();
        assertEquals("false请选择材料类型和名称", save("materialEstimate", "119", "21", "1", "2", "x"));
        assertEquals("false请输入数量", save("materialEstimate", "119", "11", "1", "0", "x"));
        assertEquals("false请输入备注", save("materialActual", "119", "11", "1", "1", " "));
        assertEquals("false该工单不在您的处理中", save("materialActual", "101", "11", "1", "1", "x"));
        assertEquals("true", save("materialActual", "119", "11", "1", "1", "x"));
        assertEquals(visits + 1, server.list("visitRecords").size());
        assertEquals("LED灯管", MaintenanceActions.material(server, "materialActuals", "119").get("matreialName").getAsString());
        JsonObject names = JsonParser.parseString((String) RepairActions.materialNames(form("materialId", "9"), server)).getAsJsonObject();
        assertEquals("false", names.get("state").getAsString());
    }

    @Test
    public void refuseAndStateNeedMyCurrentOrderAndANote() {
        assertEquals("1", RepairActions.refuse(form("maintainOrder.id", "119"), server));
        assertEquals("2", RepairActions.refuse(form("maintainOrder.id", "119", "admin.id", "12", "common", "no"), server));
        assertEquals("2", RepairActions.refuse(form("maintainOrder.id", "119", "admin.id", "2", "common", " "), server));
        assertEquals("2", RepairActions.refuse(form("maintainOrder.id", "119", "admin.id", "2", "common", "no", "rawState", "2"), server));
        assertEquals("2", RepairActions.setState(form("maintainOrder.id", "119", "admin.id", "2", "maintainTrace.state", "5",
                "maintainTrace.describe", "x"), server));
        assertEquals("0", RepairActions.setState(form("maintainOrder.id", "119", "admin.id", "2", "maintainTrace.state", "4",
                "maintainTrace.describe", "零件缺货", "rawState", "3"), server));
        JsonObject order = server.find("orders", "id", "119");
        assertEquals("1", order.get("rawState").getAsString());
        assertEquals("", order.get("rawAccept").getAsString());
        assertEquals("2", RepairActions.refuse(form("maintainOrder.id", "119", "admin.id", "2", "common", "no"), server));
    }

    @Test
    public void finishedOrdersAndVisitRecordsPageWithTheirTotals() {
        assertEquals("2", RepairActions.doneList(form("admin.id", "11"), server));
        JsonArray done = JsonParser.parseString((String) RepairActions.doneList(form("admin.id", "2"), server)).getAsJsonArray();
        assertEquals("1", done.get(0).getAsJsonObject().get("totalSize").getAsString());
        JsonObject content = JsonParser.parseString((String) RepairActions.visitRecords(form("admin.id", "2",
                "pager.currentPage", "2", "pager.pageSize", "12"), server)).getAsJsonObject().getAsJsonObject("content");
        assertEquals("14", content.getAsJsonObject("pagerInfo").get("totalSize").getAsString());
        assertEquals(2, content.getAsJsonArray("data").size());
    }
}
