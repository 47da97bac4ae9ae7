/*
 * Declares a single no-argument callback, onJoinPointCallBack, for implementors to run.
 */
package com.app.annotation.aspect;

public interface JoinPointCallBack {
	void onJoinPointCallBack();
}
