// Stand-in for cn.jpush.android.api.TagAliasCallback of the JPush (JiGuang) push SDK, which is not
// served by Maven Central. It is a stand-in, written from the app's own implementations.
package cn.jpush.android.api;

import java.util.Set;

/**
 * Receives the outcome of a tag/alias request: the result code (0 = success), the alias and the
 * tags that were set.
 */
public interface TagAliasCallback {

    void gotResult(int code, String alias, Set<String> tags);
}
