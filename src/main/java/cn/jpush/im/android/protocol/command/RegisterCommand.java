/*
 * Builds command 1 from a username, password and appKey, writing them as the key, value and extra
 * of a UserPayload with a fixed platform count.
 */
package cn.jpush.im.android.protocol.command;

import cn.jpush.im.android.proto.UserPayload;
import cn.jpush.im.android.proto.UserPayloadBuilder;

import com.google.gson.annotations.Expose;
import com.google.protobuf.ByteString;

public final class RegisterCommand extends BaseCommand {

	@Expose
	String username;
	@Expose
	String password;
	@Expose
	int platform;
	@Expose
	String appKey;

	public RegisterCommand(String username, String password, String appKey, long requestId) {
		command = 1;
		// uid is not assigned, so it keeps BaseCommand's 0 and toPacket encodes uid 0 in the
		// header.
		this.requestId = requestId;
		this.username = username;
		this.password = password;
		this.platform = 1;
		this.appKey = appKey;
	}

	@Override
	final Protocol buildProtocol(long uid, String appkey) {
		UserPayloadBuilder b = UserPayload.newBuilder().setCount(platform);
		if (username != null) {
			b.setKey(ByteString.copyFromUtf8(username));
		}
		if (password != null) {
			b.setValue(ByteString.copyFromUtf8(password));
		}
		// The appKey field goes into extra, while the appkey argument goes to the Protocol header
		// separately. Either may be null; a null appKey leaves extra unset.
		if (appKey != null) {
			b.setExtra(ByteString.copyFromUtf8(appKey));
		}
		return new Protocol(1, uid, appkey, b.build());
	}

	public final String getUsername() {
		return username;
	}

	public final String getPassword() {
		return password;
	}
}
