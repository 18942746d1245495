/*
 * Sends a single text as command 23. buildProtocol stores the text's UTF-8 bytes as the value of a
 * Notice and leaves the value unset when the text is null.
 */
package cn.jpush.im.android.protocol.command;

import cn.jpush.im.android.proto.Notice;
import cn.jpush.im.android.proto.NoticeBuilder;

import com.google.gson.annotations.Expose;
import com.google.protobuf.ByteString;

public class TextCommandB extends BaseCommand {

	@Expose
	String text;

	public TextCommandB(String text, long requestId, long uid) {
		command = 23;
		this.requestId = requestId;
		this.uid = uid;
		this.text = text;
	}

	@Override
	final Protocol buildProtocol(long uid, String appkey) {
		NoticeBuilder b = Notice.newBuilder();
		if (text != null) {
			b.setValue(ByteString.copyFromUtf8(text));
		}
		return new Protocol(23, uid, appkey, b.build());
	}
}
