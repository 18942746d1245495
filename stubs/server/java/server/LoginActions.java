/*
 * The backend stand-in's log-in and client-update actions (see BackendServer).
 */
package server;

import com.google.gson.JsonObject;

import java.util.Map;

public class LoginActions {

    /** The fields of an admin that the app reads (AdminMode.parse). */
    static final String[] ADMIN_FIELDS = {"id", "userName", "name", "staffNo", "sex", "email", "phone",
            "communityId", "communityName", "createTime", "adminType", "adminTypeName", "parent", "image",
            "satisfaction", "common", "complaint", "noDispatch", "noUntreated"};

    static void register(BackendServer server) {
        server.on("login_adminLogin", LoginActions::login);
        server.on("query_getDownloadVersion", (form, s) -> s.data().getAsJsonObject("client").get("versionCode").getAsString());
        server.on("query_downloadPhoneCilent", (form, s) -> s.file("client/" + form.get("fileName")));
    }

    /** "1" when a field is missing, "2" for an unknown user or a wrong password, "3" for a disabled account, else the admin. */
    static Object login(Map<String, String> form, BackendServer server) {
        String userName = form.get("admin.username");
        String password = form.get("admin.password");
        if (userName == null || password == null) {
            return "1";
        }
        JsonObject admin = server.find("admins", "userName", userName);
        if (admin == null || !admin.get("password").getAsString().equals(password)) {
            return "2";
        }
        if (admin.has("disabled") && admin.get("disabled").getAsBoolean()) {
            return "3";
        }
        return adminJson(admin).toString();
    }

    /** The admin as the app reads it, without its password. */
    public static JsonObject adminJson(JsonObject admin) {
        JsonObject out = new JsonObject();
        for (String field : ADMIN_FIELDS) {
            out.addProperty(field, admin.has(field) ? admin.get(field).getAsString() : "");
        }
        return out;
    }
}
