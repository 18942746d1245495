/*
 * Carries a group id, name and description as command 12 and maps them onto a KeyValueIdMessage
 * for the wire.
 */
package cn.jpush.im.android.protocol.command;

import cn.jpush.im.android.proto.KeyValueIdMessage;
import cn.jpush.im.android.proto.KeyValueIdMessageBuilder;

import com.google.gson.annotations.Expose;
import com.google.protobuf.ByteString;

public class GroupCommand extends BaseCommand {
	@Expose
	long id;
	@Expose
	String name;
	@Expose
	String description;

	public GroupCommand(long gid, String name, String description, long requestId, long uid) {
		command = 12;
		this.requestId = requestId;
		this.uid = uid;
		this.id = gid;
		this.name = name;
		this.description = description;
	}

	@Override
	final Protocol buildProtocol(long uid, String appkey) {
		// id goes into msgId, and name and description become the key and value as UTF-8 bytes. A
		// null name or description leaves that field unset, so copyFromUtf8 is only reached with a
		// non-null string.
		KeyValueIdMessageBuilder b = KeyValueIdMessage.newBuilder().setMsgId(id);
		if (name != null) {
			b.setKey(ByteString.copyFromUtf8(name));
		}
		if (description != null) {
			b.setValue(ByteString.copyFromUtf8(description));
		}
		return new Protocol(12, uid, appkey, b.build());
	}

	public final long getId() {
		return id;
	}

	public final String getName() {
		return name;
	}

	public final String getDescription() {
		return description;
	}
}
