package server;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.Before;
import org.junit.Test;

import java.util.HashMap;
import java.util.Map;

/** The rules the dispatch jobs rest on, asked of the stand-in's actions directly. */
public class DispatchActionsTest {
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

    private static Map<String, String> admin(String id, String type, String... more) {
        Map<String, String> form = form(more);
        form.putAll(form("admin.id", id, "admin.adminType", type, "admin.community", "3", "admin.name", "王管理"));
        return form;
    }

    private JsonArray pending(String id, String type, int page) throws Exception {
        Object reply = DispatchActions.pendingList(admin(id, type, "maintainOrderType", "0",
                "pager.currentPage", "" + page, "pager.pageSize", "12"), server);
        return JsonParser.parseString((String) reply).getAsJsonArray();
    }

    @Test
    public void pendingListPagesTheCommunitysOpenOrdersWithTheTotalFirst() throws Exception {
        JsonArray first = pending("1", "1", 1);
        assertEquals("16", first.get(0).getAsJsonObject().get("totalSize").getAsString());
        assertEquals(13, first.size());
        assertEquals(5, pending("1", "1", 2).size());
        // a supervisor sees only what was dispatched to him
        JsonArray mine = pending("11", "3", 1);
        assertEquals(3, mine.size());
        assertEquals("11", mine.get(1).getAsJsonObject().get("rawAccept").getAsString());
        // no permission type, missing fields
        assertEquals("2", DispatchActions.pendingList(admin("2", "2"), server));
        assertEquals("1", DispatchActions.pendingList(form("admin.id", "1"), server));
    }

    @Test
    public void staffListFollowsTheDispatchTypeCode() {
        String repairmen = (String) DispatchActions.acceptList(admin("1", "1", "common", "4"), server);
        assertEquals("[{\"id\":2,\"name\":\"李师傅\"},{\"id\":12,\"name\":\"赵师傅\"}]", repairmen);
        assertTrue(((String) DispatchActions.acceptList(admin("1", "1", "common", "3"), server)).contains("陈主管"));
        assertTrue(((String) DispatchActions.acceptList(admin("1", "1", "common", "5"), server)).contains("安居物业公司"));
        Map<String, String> otherCampus = admin("1", "1", "common", "5");
        otherCampus.put("admin.community", "4");
        assertEquals("2", DispatchActions.acceptList(otherCampus, server));
    }

    @Test
    public void dispatchAssignsOnlyAStaffMemberOfTheChosenType() {
        // a repairman's id under the supervisor type is refused
        assertEquals("2", DispatchActions.dispatch(admin("1", "1", "maintainOrder.id", "101",
                "maintainOrder.state", "2", "common", "2,李师傅", "rawState", "0"), server));
        assertEquals("0", DispatchActions.dispatch(admin("1", "1", "maintainOrder.id", "101",
                "maintainOrder.state", "3", "common", "2,李师傅", "rawState", "0"), server));
        JsonObject order = server.find("orders", "id", "101");
        assertEquals("3", order.get("rawState").getAsString());
        assertEquals("2", order.get("rawAccept").getAsString());
        assertEquals("1", order.get("rawIsAccept").getAsString());
        // sent again with the old state: the order has moved on
        assertEquals("2", DispatchActions.dispatch(admin("1", "1", "maintainOrder.id", "101",
                "maintainOrder.state", "3", "common", "12,赵师傅", "rawState", "0"), server));
        String trace = (String) DispatchActions.traceList(form("maintainOrder.id", "101"), server);
        assertTrue(trace, trace.contains("派给维修员 李师傅"));
        assertEquals("1", DispatchActions.dispatch(form("maintainOrder.id", "101"), server));
    }

    @Test
    public void handingBackNeedsAReasonAndOnlyTheAssigneeAccepts() {
        assertEquals("2", DispatchActions.dispatch(admin("11", "3", "maintainOrder.id", "117",
                "maintainOrder.state", "1", "maintainTrace.describe", " "), server));
        assertEquals("2", DispatchActions.accept(admin("12", "3", "maintainOrder.id", "117"), server));
        assertEquals("0", DispatchActions.accept(admin("11", "3", "maintainOrder.id", "117"), server));
        assertEquals("2", DispatchActions.accept(admin("11", "3", "maintainOrder.id", "117"), server));
        assertEquals("0", DispatchActions.dispatch(admin("11", "3", "maintainOrder.id", "117",
                "maintainOrder.state", "1", "maintainTrace.describe", "缺配件"), server));
        assertEquals("1", server.find("orders", "id", "117").get("rawState").getAsString());
        String trace = (String) DispatchActions.traceList(form("maintainOrder.id", "117"), server);
        assertTrue(trace, trace.contains("已受理") && trace.contains("缺配件"));
    }

    @Test
    public void dispatchedListShowsMyOrdersNewestFirstWithTheirStatus() {
        JsonArray rows = JsonParser.parseString((String) DispatchActions.dispatchedList(
                form("admin.id", "1", "pager.currentPage", "1", "pager.pageSize", "12"), server)).getAsJsonArray();
        assertEquals("5", rows.get(0).getAsJsonObject().get("totalSize").getAsString());
        JsonObject newest = rows.get(1).getAsJsonObject();
        assertEquals("121", newest.get("id").getAsString());
        assertEquals("3", newest.get("status").getAsString());
        assertEquals("已关闭", newest.get("statusName").getAsString());
        assertEquals("0", rows.get(5).getAsJsonObject().get("status").getAsString());
        assertEquals("2", DispatchActions.dispatchedList(form("admin.id", "2"), server));
        assertEquals("2", DispatchActions.traceList(form("maintainOrder.id", "999"), server));
    }
}
