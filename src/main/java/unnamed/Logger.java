/*
 * Wraps one tag and message pair in a short-lived object. of and log build the same thing; info
 * writes at info level, while debug and print both write at debug level.
 */
package unnamed;

import android.util.Log;

/**
 * One log line: Logger.of(tag, msg).info() or .debug(); Logger.log(tag, msg).print().
 */
public class Logger {

	private String tag;
	private String msg;

	private Logger(String tag, String msg) {
		this.tag = tag;
		this.msg = msg;
	}

	public static Logger of(String tag, String msg) {
		return new Logger(tag, msg);
	}

	public static Logger log(String tag, String msg) {
		return new Logger(tag, msg);
	}

	public void info() {
		Log.i(tag, msg);
	}

	public void debug() {
		Log.d(tag, msg);
	}

	public void print() {
		Log.d(tag, msg);
	}
}
