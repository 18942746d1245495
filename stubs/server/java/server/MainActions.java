/*
 * The backend stand-in's home-page action (see BackendServer): phoneAdmin_rereshAdmin reloads the
 * logged-in admin's card. The counters are counted from the store's orders (data/orders.json, see
 * DispatchActions for the states): noDispatch = the orders waiting for this admin's dispatch (an admin
 * of type 1: his community's reported or handed-back orders; a supervisor: those dispatched to him and
 * not yet passed on), noUntreated = the orders dispatched to him that are not finished or closed.
 * Without any orders in the store the admin record's own counters are sent.
 */
package server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Map;

public class MainActions {

    static void register(BackendServer server) {
        server.on("phoneAdmin_rereshAdmin", MainActions::refreshAdmin);
    }

    /** {"state":"true","content":{"data":admin}}, or state "false" with descriptions for an unknown user. */
    static Object refreshAdmin(Map<String, String> form, BackendServer server) {
        JsonObject reply = new JsonObject();
        JsonObject admin = server.find("admins", "userName", form.getOrDefault("admin.username", ""));
        if (admin == null) {
            reply.addProperty("state", "false");
            reply.addProperty("descriptions", "用户不存在");
            return reply.toString();
        }
        JsonObject out = LoginActions.adminJson(admin);
        if (server.data().has("orders")) {
            String id = out.get("id").getAsString();
            int noDispatch = 0;
            int noUntreated = 0;
            for (JsonElement e : server.list("orders")) {
                JsonObject o = e.getAsJsonObject();
                String state = str(o, "rawState");
                boolean toMe = str(o, "rawAccept").equals(id);
                if ("1".equals(str(out, "adminType")) ? (state.equals("0") || state.equals("1"))
                        && str(o, "community").equals(str(out, "communityId")) : state.equals("2") && toMe) {
                    noDispatch++;
                }
                if (toMe && "234".contains(state) && !state.isEmpty()) {
                    noUntreated++;
                }
            }
            out.addProperty("noDispatch", String.valueOf(noDispatch));
            out.addProperty("noUntreated", String.valueOf(noUntreated));
        }
        JsonObject content = new JsonObject();
        content.add("data", out);
        reply.addProperty("state", "true");
        reply.add("content", content);
        return reply.toString();
    }

    private static String str(JsonObject o, String field) {
        return o.has(field) && !o.get(field).isJsonNull() ? o.get(field).getAsString() : "";
    }
}
