/*
 * Builds an administrator record from a JSON text. The static parse creates an empty instance,
 * fills each field from the JSON key of the same name and returns it, and the getters and toString
 * then only read those values, since no setters exist. Every value is stored as a String whatever
 * its JSON type, because optString turns numbers and booleans into text. A missing key gives an
 * empty string, while malformed JSON leaves every field null and still returns an object.
 */
package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * @Description 管理员信息模型
 */
public class AdminMode {

    /**
     * Either all of these fields are null, when the JSON text failed to parse, or all hold
     * strings, because optString returns an empty string for any absent key.
     */
    private String id;
    private String userName;
    private String name;
    private String staffNo;
    private String sex;
    private String email;
    private String phone;
    private String communityId;
    private String communityName;
    private String createTime;
    private String adminType;
    private String adminTypeName;
    private String parent;
    private String image;
    private String satisfaction;
    private String common;
    private String complaint;
    private String noDispatch;
    private String noUntreated;

    /**
     * Never returns null. To detect a failed parse, a caller must check a field for null, because
     * an absent key yields "" rather than null.
     */
    public static AdminMode parse(final String json) {
        final AdminMode mode = new AdminMode();
        mode.parseFields(json);
        return mode;
    }

    private void parseFields(final String json) {
        try {
            // Only this constructor can throw here, since optString never does, so a syntax error
            // skips every assignment below.
            final JSONObject obj = new JSONObject(json);
            id = obj.optString("id");
            userName = obj.optString("userName");
            name = obj.optString("name");
            staffNo = obj.optString("staffNo");
            sex = obj.optString("sex");
            email = obj.optString("email");
            phone = obj.optString("phone");
            communityId = obj.optString("communityId");
            communityName = obj.optString("communityName");
            createTime = obj.optString("createTime");
            adminType = obj.optString("adminType");
            adminTypeName = obj.optString("adminTypeName");
            parent = obj.optString("parent");
            image = obj.optString("image");
            satisfaction = obj.optString("satisfaction");
            common = obj.optString("common");
            complaint = obj.optString("complaint");
            noDispatch = obj.optString("noDispatch");
            noUntreated = obj.optString("noUntreated");

        } catch (final JSONException e) {
            // The exception is printed and swallowed, so parse still returns the half-built
            // object.
            e.printStackTrace();
        }
    }

    public String getId() {
        return id;
    }

    public String getUserName() {
        return userName;
    }

    public String getName() {
        return name;
    }

    public String getStaffNo() {
        return staffNo;
    }

    public String getSex() {
        return sex;
    }

    public String getEmail() {
        return email;
    }

    public String getPhone() {
        return phone;
    }

    public String getCommunityId() {
        return communityId;
    }

    public String getCommunityName() {
        return communityName;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getAdminType() {
        return adminType;
    }

    public String getAdminTypeName() {
        return adminTypeName;
    }

    public String getParent() {
        return parent;
    }

    public String getImage() {
        return image;
    }

    public String getSatisfaction() {
        return satisfaction;
    }

    public String getCommon() {
        return common;
    }

    public String getComplaint() {
        return complaint;
    }

    public String getNoDispatch() {
        return noDispatch;
    }

    public String getNoUntreated() {
        return noUntreated;
    }

    @Override
    public String toString() {
        // String concatenation prints null fields as the word null and empty ones as nothing. For
        // example, a failed parse shows "id=null" and a missing key shows "id=".
        return "AdminMode [id=" + id + ", userName=" + userName + ", name="
                + name + ", staffNo=" + staffNo + ", sex=" + sex + ", email="
                + email + ", phone=" + phone + ", communityId=" + communityId
                + ", communityName=" + communityName + ", createTime="
                + createTime + ", adminType=" + adminType
                + ", adminTypeName=" + adminTypeName + ", parent=" + parent
                + ", image=" + image + ", satisfaction=" + satisfaction
                + ", common=" + common + ", complaint=" + complaint
                + ", noDispatch=" + noDispatch + ", noUntreated="
                + noUntreated + "]";
    }

}
