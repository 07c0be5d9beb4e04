// Stand-in for AdvancedLuban's me.shaohui.advancedluban.OnCompressListener (library not on Maven Central).
package me.shaohui.advancedluban;

import java.io.File;

/** Callbacks of Luban.launch, all on the main thread. */
public interface OnCompressListener {
    void onStart();

    void onSuccess(File file);

    void onError(Throwable e);
}
