/*
 * Sends a single text as command 2. buildProtocol stores the text's UTF-8 bytes as the value of an
 * Ack and leaves the value unset when the text is null.
 */
package cn.jpush.im.android.protocol.command;

import cn.jpush.im.android.proto.Ack;
import cn.jpush.im.android.proto.AckBuilder;

import com.google.gson.annotations.Expose;
import com.google.protobuf.ByteString;

public final class TextCommand extends BaseCommand {

	@Expose
	String text;

	public TextCommand(String text, long requestId, long uid) {
		command = 2;
		this.requestId = requestId;
		this.uid = uid;
		this.text = text;
	}

	@Override
	final Protocol buildProtocol(long uid, String appkey) {
		AckBuilder b = Ack.newBuilder();
		if (text != null) {
			b.setValue(ByteString.copyFromUtf8(text));
		}
		return new Protocol(2, uid, appkey, b.build());
	}
}
