/*
 * Sends a list of uids as command 18 in a MsgIdList. Protocol puts this in payload part17, not
 * part18, and an empty list gives a MsgIdList with no ids.
 */
package cn.jpush.im.android.protocol.command;

import cn.jpush.im.android.proto.MsgIdList;

import java.util.List;

import com.google.gson.annotations.Expose;

/**
 * 使用uid的消息的实体
 */
public class UidListCommand extends BaseCommand {
	@Expose
	List<Long> uids;

	public UidListCommand(List<Long> uids, long requestId, long uid) {
		command = 18;
		this.requestId = requestId;
		this.uid = uid;
		this.uids = uids;
	}

	@Override
	final Protocol buildProtocol(long uid, String appkey) {
		MsgIdList part18 = MsgIdList.newBuilder().addAllIds(uids).build();
		Protocol newInstance = new Protocol(18, uid, appkey, part18);
		return newInstance;
	}

	public final List<Long> getUids() {
		return uids;
	}
}
