/*
 * Builds command 8 from a title and content, sent as the key and value of a KeyValueMessage
 * together with a fixed type and flag.
 */
package cn.jpush.im.android.protocol.command;

import cn.jpush.im.android.proto.KeyValueMessage;
import cn.jpush.im.android.proto.KeyValueMessageBuilder;

import com.google.gson.annotations.Expose;
import com.google.protobuf.ByteString;

public class MessageCommand extends BaseCommand {

	@Expose
	String title;
	@Expose
	String content;
	@Expose
	int type;
	@Expose
	int flag;

	public MessageCommand(String title, String content, long requestId, long uid) {
		command = 8;
		this.requestId = requestId;
		this.uid = uid;
		this.title = title;
		this.content = content;
		// Every instance has type 1 and flag 3; buildProtocol writes them as the code and flags
		// fields.
		this.type = 1;
		this.flag = 3;
	}

	@Override
	protected final Protocol buildProtocol(long uid, String appkey) {
		// A null title or content leaves the key or value unset instead of passing null to
		// copyFromUtf8.
		KeyValueMessageBuilder b = KeyValueMessage.newBuilder().setCode(type).setFlags(flag);
		if (title != null) {
			b.setKey(ByteString.copyFromUtf8(title));
		}
		if (content != null) {
			b.setValue(ByteString.copyFromUtf8(content));
		}
		return new Protocol(8, uid, appkey, b.build());
	}

	public final String getTitle() {
		return title;
	}

	public final String getContent() {
		return content;
	}

	public final int getType() {
		return type;
	}

	public final int getFlag() {
		return flag;
	}
}
