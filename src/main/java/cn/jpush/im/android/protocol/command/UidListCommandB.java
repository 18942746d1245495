/*
 * Sends a list of uids as command 19 in a ServerIdList. Protocol puts this in payload part18, and
 * an empty list gives a ServerIdList with no ids.
 */
package cn.jpush.im.android.protocol.command;

import cn.jpush.im.android.proto.ServerIdList;

import java.util.List;

import com.google.gson.annotations.Expose;

public class UidListCommandB extends BaseCommand {

	@Expose
	List<Long> uids;

	public UidListCommandB(List<Long> uids, long requestId, long uid) {
		command = 19;
		this.requestId = requestId;
		this.uid = uid;
		this.uids = uids;
	}

	@Override
	final Protocol buildProtocol(long uid, String appkey) {
		ServerIdList part19 = ServerIdList.newBuilder().addAllIds(uids).build();
		Protocol newInstance = new Protocol(19, uid, appkey, part19);
		return newInstance;
	}

	public final List<Long> getUids() {
		return uids;
	}

}
