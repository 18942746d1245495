/*
 * Shared base for the command classes. Each subclass sets command, requestId and uid in its
 * constructor and implements buildProtocol. toPacket pairs requestId with the built Protocol, and
 * toJson serializes the command.
 */
package cn.jpush.im.android.protocol.command;

import cn.jpush.im.api.BasicCallback;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.annotations.Expose;

public abstract class BaseCommand {
	@Expose
	protected long requestId = 0;
	@Expose
	protected long uid = 0;
	protected int command;
	protected static Gson gson;
	protected BasicCallback callback;

	static {
		// toJson writes only @Expose fields, so command and callback are left out. requestId, uid
		// and each subclass's exposed fields are included.
		gson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();
	}

	abstract Protocol buildProtocol(long uid, String appkey);

	public final String toJson() {
		return gson.toJsonTree(this).toString();
	}

	/**
	 * The header uid is the command's own uid field, not a caller value; appkey may be null, and
	 * Protocol.toProto then omits it.
	 */
	public final cn.jpush.im.android.protocol.proto.packet.request.RequestPacket toPacket(String appkey) {
		return new cn.jpush.im.android.protocol.proto.packet.request.RequestPacket(requestId, buildProtocol(uid, appkey));
	}

	public final int getCommand() {
		return command;
	}

	public final void setCallback(BasicCallback callback) {
		this.callback = callback;
	}

	public final BasicCallback getCallback() {
		return callback;
	}
}
